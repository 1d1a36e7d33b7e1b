package com.wellero.ui.desawar

import com.wellero.custom.CustomActivity

class DesawarBidHistory : CustomActivity()
