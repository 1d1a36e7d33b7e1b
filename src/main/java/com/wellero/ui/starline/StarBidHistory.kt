package com.wellero.ui.starline

import com.wellero.custom.CustomActivity

class StarBidHistory : CustomActivity()
