package com.wellero.ui

import com.wellero.custom.CustomActivity

class GameItem : CustomActivity()
