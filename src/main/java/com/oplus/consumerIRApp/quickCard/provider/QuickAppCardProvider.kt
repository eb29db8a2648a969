/*
 * Serves a quick-card host through ContentProvider.call: each request names a card event, passes a
 * caller check, and is then logged, tracked with EventTracker and forwarded to CardEventSender,
 * with any answer returned in a Bundle. onCreate registers the provider as CardEventSender's data
 * listener, so data changes come back through onQuickCardDataChanged and go out as change
 * notifications on a per-card content uri. The query, insert, update, delete and getType overrides
 * only log and return null or 0.
 */
package com.oplus.consumerIRApp.quickCard.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Process

import card.CardDataListener
import card.CardEventSender

import com.oplus.consumerIRApp.navigation.IrApplication

import statistics.EventTracker

import app.ir.util.CardUtils
import app.ir.util.Logger

class QuickAppCardProvider :
    ContentProvider(),
    CardDataListener {
    private val TAG: String = "QuickAppCardProvider"

    /**
     * Notifies observers of the card's content uri that its data changed.
     */
    override fun onQuickCardDataChanged(quickCardId: String) {
        Logger.i(TAG, "dataChange quickCardId: $quickCardId")
        // One uri per card id under the provider's authority, so observers of a single card are
        // notified; with no context the notification is skipped.
        val uri =
            Uri.parse(
                "content://com.oplus.consumerIRApp.quickCard.provider/$quickCardId",
            )
        context?.contentResolver?.notifyChange(uri, null)
    }

    /**
     * Rejects by throwing SecurityException, so call() stops before any branch runs. Calls from
     * this app's own uid pass at once. Otherwise at least one package on the calling uid must have
     * a signature matching this app's, hold the named permission, or appear in TRUSTED_PACKAGES; a
     * uid with no packages is rejected.
     */
    private fun checkCallerAllowed(method: String) {
        val ctx = context ?: throw SecurityException("No context")
        val pm = ctx.packageManager
        val uid = Binder.getCallingUid()
        val myUid = Process.myUid()
        if (uid == myUid) {
            return
        }
        val callerPackages = pm.getPackagesForUid(uid)?.toList().orEmpty()
        if (callerPackages.isEmpty()) {
            Logger.w(TAG, "Reject call: no packages for uid=$uid, method=$method")
            throw SecurityException("Unauthorized caller")
        }
        val allowed =
            callerPackages.any { pkg ->
                val sigOk = pm.checkSignatures(pkg, ctx.packageName) == PackageManager.SIGNATURE_MATCH
                val permOk =
                    pm.checkPermission(
                        "com.oplus.permission.safe.SECURITY",
                        pkg,
                    ) == PackageManager.PERMISSION_GRANTED
                val pkgOk = pkg in TRUSTED_PACKAGES
                Logger.i(TAG, "Caller check: pkg=$pkg, signatureOk=$sigOk, permissionOk=$permOk, packageOk=$pkgOk")
                sigOk || permOk || pkgOk
            }
        if (!allowed) {
            Logger.w(TAG, "Reject call: unauthorized caller packages=$callerPackages, method=$method")
            throw SecurityException("Unauthorized caller")
        }
    }

    override fun call(
        method: String,
        arg: String?,
        extras: Bundle?,
    ): Bundle? {
        // Only the quickCardShow branch fills this, so in quickCardNoDataClick a null arg falls
        // back to an empty string.
        var widgetCode = ""
        // A Bundle is returned for every method, empty for unknown names and for branches that add
        // nothing.
        var result = Bundle()
        Logger.i(TAG, "call method = $method, arg = $arg")
        checkCallerAllowed(method)
        when (method) {
            "quickCardOnInit" -> {
                Logger.i(TAG, "QUICK_CARD_INIT")
                EventTracker(IrApplication.getAppContext())
                    .event("event_card_init")
                    .param("data_card_id", arg ?: "")
                    .send()
                result.putBoolean("isFoldDevice", CardUtils.hasFoldFeature())
            }

            "quickCardShow" -> {
                Logger.i(TAG, "QUICK_CARD_SHOW")
                // A non-empty replacedWidgetCode in extras makes CardEventSender.replaceCard
                // receive the card id in arg together with that code; without it nothing else
                // happens.
                extras?.getString("replacedWidgetCode")?.let {
                    widgetCode = it
                }
                Logger.i(TAG, "QUICK_CARD_SHOW oldCardId$widgetCode")
                if (widgetCode.isNotEmpty()) {
                    Logger.i(TAG, "QUICK_CARD_SHOW oldCardId = $widgetCode")
                    CardEventSender.replaceCard(arg, widgetCode)
                }
            }

            "quickCardClick" -> {
                Logger.i(TAG, "QUICK_CARD_CLICK")
                handleCardClick(extras)
            }

            "quickCardQuery" -> {
                Logger.i(TAG, "QUICK_CARD_QUERY")
                // Both query methods answer the same way: the device list for the card id in arg,
                // as a string.
                result.putString("deviceList", CardEventSender.getDeviceList(arg))
            }

            "quickCardRequestQuery" -> {
                Logger.i(TAG, "QUICK_CARD_REQUEST_QUERY")
                result.putString("deviceList", CardEventSender.getDeviceList(arg))
            }

            "quickCardNoDataClick" -> {
                Logger.i(TAG, "QUICK_CARD_NO_DATA_CLICK")
                EventTracker(IrApplication.getAppContext())
                    .event("event_click_no_data_card")
                    .param("data_card_id", arg ?: widgetCode)
                    .send()
                CardEventSender.onNoDataCardClick(arg)
            }

            "quickCardDestroy" -> {
                Logger.i(TAG, "QUICK_CARD_DESTROY")
                CardEventSender.onCardDestroy(arg)
            }

            else -> {}
        }
        return result
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        Logger.i(TAG, "delete")
        return 0
    }

    override fun getType(uri: Uri): String? {
        Logger.i(TAG, "getType")
        return null
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? {
        Logger.i(TAG, "insert")
        return null
    }

    override fun onCreate(): Boolean {
        Logger.i(TAG, "onCreate")
        CardEventSender.register(this)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        Logger.i(TAG, "query")
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        Logger.i(TAG, "update")
        return 0
    }

    /**
     * Reads the card id from the instanceId extra rather than arg. Only the exact string "[]" from
     * getDeviceList counts as empty and clears the card; any other result leaves it.
     */
    private fun handleCardClick(extras: Bundle?) {
        val widgetCode = extras?.getString("instanceId") ?: ""
        EventTracker(IrApplication.getAppContext())
            .event("event_click_card")
            .param("data_card_id", widgetCode)
            .send()
        Logger.i(TAG, "quickCardClick instanceId" + widgetCode + " ")
        if (CardEventSender.getDeviceList(widgetCode) == "[]") {
            Logger.i(TAG, "quickCardClick data is empty")
            CardEventSender.clearCard(widgetCode)
        }
    }

    companion object {
        /**
         * A caller from one of these packages passes the check without a signature match or
         * permission.
         */
        private val TRUSTED_PACKAGES =
            setOf(
                "com.oplus.consumerIRApp",
                "com.coloros.assistantscreen",
                "com.android.launcher",
            )
    }
}
