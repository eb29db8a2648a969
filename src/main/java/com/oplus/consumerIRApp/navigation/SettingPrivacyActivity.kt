package com.oplus.consumerIRApp.navigation

class SettingPrivacyActivity : BaseActivity()
