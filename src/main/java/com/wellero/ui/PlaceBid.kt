package com.wellero.ui

import com.wellero.custom.CustomActivity

class PlaceBid : CustomActivity()
