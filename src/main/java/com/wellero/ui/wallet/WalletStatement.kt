package com.wellero.ui.wallet

import com.wellero.custom.CustomActivity

class WalletStatement : CustomActivity()
