/*
 * Restores the app's data as the restore plugin of the backup SDK, and mirrors the backup plugin.
 * onCreate keeps the context and config, and the total is one from the start. onRestore calls
 * restore() until it is cancelled, a pass fails or the total is reached, and it posts progress
 * after each pass. onDestroy reports the result and counts and then calls release(), which clears
 * the config and resets both counts to zero.
 */
package com.oplus.consumerIRApp.backuprestore

import android.content.Context
import android.os.Bundle
import com.oplus.backup.sdk.common.host.BREngineConfig
import com.oplus.backup.sdk.component.BRPluginHandler
import com.oplus.backup.sdk.component.plugin.RestorePlugin
import com.oplus.backup.sdk.host.listener.ProgressHelper
import app.ir.util.Logger

class CIRManagerRestorePlugin : RestorePlugin(){
    companion object {
        private const val TAG = "CIRManagerRestorePlugin"
    }
    private var mContext: Context? = null
    private var mRestoreConfig: BREngineConfig? = null
    private var mCompleteRestoreCount = 0
    /**
     * Starts at 1, and only release() changes it, setting it to 0.
     */
    private var mTotalRestoreCount = 1
    private var mIsSuccess = false
    /**
     * Set only by onCancel, and release() does not reset it.
     */
    private var mIsCancel = false

    override fun onCreate(context: Context?, handler: BRPluginHandler?, config: BREngineConfig?) {
        super.onCreate(context, handler, config)
        Logger.info(TAG,"onCreate")
        mContext = context
        mRestoreConfig = config
    }

    override fun onPrepare(bundle: Bundle?): Bundle {
        val bundle = Bundle()
        bundle.putInt("max_count", mTotalRestoreCount)
        Logger.info(TAG, "onPrepare:${bundle }")
        return bundle
    }

    override fun onRestore(bundle: Bundle?) {
        Logger.info(TAG,"onRestore")
        // Returning here leaves mIsSuccess false, so onDestroy reports 3 for the cancel.
        if (mIsCancel) {
            Logger.info(TAG,"cancel onRestore");
            return;
        }
        if (mTotalRestoreCount > 0) {
            while (!mIsCancel && mCompleteRestoreCount < mTotalRestoreCount) {
                // A false result means a cancel was seen inside restore(), so no progress is
                // posted and the success check below is skipped.
                if(!restore()) {
                    mIsSuccess=false
                    return
                }
                val mResult = Bundle()
                ProgressHelper.putMaxCount(mResult, mTotalRestoreCount)
                ProgressHelper.putCompletedCount(mResult, mCompleteRestoreCount)
                pluginHandler.updateProgress(mResult)
            }
        }

        Logger.info(
            TAG,
            "mCompleteRestoreCount/mTotalRestoreCount = $mCompleteRestoreCount/$mTotalRestoreCount");
        // With 1/1 the restore counts as a success, while 0/1 or 0/0 after release() do not.
        if (mCompleteRestoreCount != 0 && mCompleteRestoreCount == mTotalRestoreCount) {
            mIsSuccess = true;
        }
    }

    private fun restore(): Boolean {
        Logger.info(TAG, "restore, mCompleteCount : $mCompleteRestoreCount")
        val backupAndRestorePluginImpl = BackupAndRestorePluginImpl()
        // restoreRootPath is null when onCreate received no config.
        backupAndRestorePluginImpl.attachPlugin(this@CIRManagerRestorePlugin,mRestoreConfig?.restoreRootPath)
        if(mIsCancel) {
            Logger.info(TAG,"cancel restore.")
            return false
        }
        // Throws if onCreate received a null context; nothing here catches it.
        backupAndRestorePluginImpl.restoreData(mContext!!)
        mCompleteRestoreCount++
        return true
    }

    /**
     * Returns null, so this plugin gives no preview data.
     */
    override fun onPreview(bundle: Bundle?): Bundle? {
        Logger.info(TAG, "onPreview")
        return null
    }

    override fun onPause(bundle: Bundle?) {
        Logger.info(TAG, "onPause")
    }

    override fun onContinue(bundle: Bundle?) {
        Logger.info(TAG, "onContinue")
    }

    /**
     * brResult stays 2 unless the success flag or the cancel flag is set.
     */
    override fun onDestroy(result: Bundle?): Bundle {
        // 1: success, 3: cancelled, 2: failed
        var brResult = 2
        if (mIsSuccess) brResult = 1 else if (mIsCancel) brResult =
            3
        val bundle = Bundle()
        ProgressHelper.putBRResult(bundle, brResult)
        ProgressHelper.putMaxCount(bundle, mTotalRestoreCount)
        ProgressHelper.putCompletedCount(bundle, mCompleteRestoreCount)
        Logger.info(TAG, "onDestroy:${bundle}")
        // Called after the bundle is filled, so the reported counts are the values from before the
        // reset.
        release()
        return bundle
    }

    override fun onCancel(bundle: Bundle?) {
        Logger.info(TAG, "onCancel")
        mIsCancel = true
    }

    /**
     * Leaves counts of 0/0, so a later onRestore skips its loop and never marks success.
     */
    private fun release() {
        mRestoreConfig = null
        mTotalRestoreCount = 0
        mCompleteRestoreCount = 0
    }
}
