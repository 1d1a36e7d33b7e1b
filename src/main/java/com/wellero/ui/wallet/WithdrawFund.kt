package com.wellero.ui.wallet

import com.wellero.custom.CustomActivity

class WithdrawFund : CustomActivity()
