package com.oplus.consumerIRApp.navigation

class ApplicationSettingActivity : BaseActivity()
