package com.wellero.ui.bankAccount

import com.wellero.custom.CustomActivity

class ManageBankDetails : CustomActivity()
