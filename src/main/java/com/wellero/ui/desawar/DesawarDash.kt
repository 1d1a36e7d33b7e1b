package com.wellero.ui.desawar

import com.wellero.custom.CustomActivity

class DesawarDash : CustomActivity()
