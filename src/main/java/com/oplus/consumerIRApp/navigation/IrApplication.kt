package com.oplus.consumerIRApp.navigation

import android.app.Application
import android.content.Context

/**
 * The application: holds the application context that the SDK, the database and the presenters read.
 */
class IrApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        @get:JvmName("appContextField")
        lateinit var appContext: Context

        fun getAppContext(): Context = appContext

        fun getContext(): Context = appContext
    }
}
