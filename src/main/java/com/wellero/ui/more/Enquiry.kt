package com.wellero.ui.more

import com.wellero.custom.CustomActivity

class Enquiry : CustomActivity()
