package com.wellero.ui.starline

import com.wellero.custom.CustomActivity

class StarGameResultView : CustomActivity()
