package com.oplus.consumerIRApp.navigation

class SettingAboutActivity : BaseActivity()
