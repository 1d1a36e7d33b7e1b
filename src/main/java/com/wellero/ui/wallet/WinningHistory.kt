package com.wellero.ui.wallet

import com.wellero.custom.CustomActivity

class WinningHistory : CustomActivity()
