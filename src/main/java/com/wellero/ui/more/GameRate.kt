package com.wellero.ui.more

import com.wellero.custom.CustomActivity

class GameRate : CustomActivity()
