package com.oplus.consumerIRApp.navigation

import android.app.Application
import android.content.Context
import androidx.window.embedding.SplitController
import app.session.ForegroundMonitor
import com.oplus.consumerIRApp.R
import com.oplus.epona.PrinodorBootstrap
import com.oplus.epona.PrinodorManager
import feedback.FeedbackUtils
import registry.ActivityRegistry

/**
 * The application: holds the application context that the SDK, the database and the presenters read.
 */
class IrApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, since the setups below and anything they start may read appContext.
        appContext = applicationContext
        // session statistics, the IPC library (its manager tracks the activities), the feedback SDK
        ForegroundMonitor.getInstance().register(this)
        PrinodorBootstrap.setup(this)
        PrinodorManager.initialize(this)
        FeedbackUtils.initialize(this)
        // large screens: Home with the panel or the placeholder beside it
        SplitController.initialize(this, R.xml.main_split_config)
    }

    companion object {
        /**
         * The JvmName keeps the property's Java getter from clashing with getAppContext() below.
         */
        @get:JvmName("appContextField")
        lateinit var appContext: Context

        /**
         * Reading appContext before onCreate throws UninitializedPropertyAccessException.
         */
        fun getAppContext(): Context = appContext

        fun getContext(): Context = appContext

        /**
         * Leaves the app: finishes every open activity registered with ActivityRegistry. The process
         * itself is left to the system.
         */
        @JvmStatic
        fun exitApp() {
            ActivityRegistry.getInstance().finishAll()
        }
    }
}
