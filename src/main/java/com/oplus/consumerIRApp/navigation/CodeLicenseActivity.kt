package com.oplus.consumerIRApp.navigation

class CodeLicenseActivity : BaseActivity()
