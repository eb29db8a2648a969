/*
 * Backs up the app's data as a plugin run by the backup SDK, with progress and a final result
 * reported in Bundles through ProgressHelper. onCreate must come first: it stores the context and
 * config and sets the planned count to one. onPrepare and onPreview report that count, and
 * onPreview also reports a fixed preview size. onBackup calls backup() until it is cancelled, a
 * pass fails or the count is reached, and it posts progress after each pass that succeeds.
 * onCancel sets a flag that both the loop and backup() check, and onDestroy turns the success and
 * cancel flags into a result code.
 */
package com.oplus.consumerIRApp.backuprestore

import android.content.Context
import android.os.Bundle
import com.oplus.backup.sdk.common.host.BREngineConfig
import com.oplus.backup.sdk.component.BRPluginHandler
import com.oplus.backup.sdk.component.plugin.BackupPlugin
import com.oplus.backup.sdk.component.plugin.LockManager
import com.oplus.backup.sdk.host.listener.ProgressHelper
import com.oplus.util.OplusLog
import app.ir.util.Logger
import java.io.IOException

class CIRManagerBackupPlugin : BackupPlugin() {
    private var mBackupConfig: BREngineConfig? = null
    private var mContext: Context? = null
    /**
     * Stays 0 until onCreate sets it, and while it is 0 onBackup skips the loop and reports
     * nothing.
     */
    private var mMaxCount = 0
    private var mCompleteCount = 0
    /**
     * Only onCancel sets this, and nothing in this class clears it again.
     */
    private var mIsCancel = false
    private var mBackupSuccess = false

    companion object {
        private const val TAG = "CIRManagerBackupPlugin"
        /**
         * One pass, so a single successful backup() completes the whole backup.
         */
        private const val MAX_MOUNT = 1;
        /**
         * Reported only as the preview data size in onPreview.
         */
        private const val DATA_SIZE = 1000L
    }

    /**
     * Returns false when cancelled or when a ReflectiveOperationException is logged; mCompleteCount
     * is then left unchanged and onBackup stops its loop.
     */
    private fun backup(): Boolean {
        Logger.info(TAG, "backup");
        try {
            val backupAndRestorePluginImpl = BackupAndRestorePluginImpl()
            // backupRootPath is null when onCreate got no config, and that null is passed on to
            // attachPlugin.
            backupAndRestorePluginImpl.attachPlugin(this@CIRManagerBackupPlugin,mBackupConfig?.backupRootPath)
            // Checked after attaching and before backupData, so a cancel that arrives by then
            // skips the data copy and leaves mCompleteCount unchanged.
            if(mIsCancel) {
                OplusLog.i(TAG, "cancel backup.")
                return false
            }
            // Throws if onCreate received a null context, and only ReflectiveOperationException is
            // caught below.
            backupAndRestorePluginImpl.backupData(mContext!!)
            mCompleteCount++
        } catch (e: ReflectiveOperationException) {
            OplusLog.e(TAG, "onBackup failed : $e")
            return false
        }
        return true
    }

    override fun onCreate(context: Context?, handler: BRPluginHandler?, config: BREngineConfig?) {
        super.onCreate(context, handler, config)
        LockManager.getInstance().clearLock();
        this.mContext = context;
        this.mMaxCount = MAX_MOUNT;
        this.mBackupConfig = config;
        Logger.info(TAG, "onCreate");
    }

    override fun onPrepare(options: Bundle?): Bundle {
        val bundle = Bundle()
        bundle.putInt("max_count", mMaxCount);
        Logger.info(TAG, "onPrepare:${bundle}");
        return bundle;
    }

    override fun onPreview(p0: Bundle?): Bundle {
        val bundle = Bundle()
        ProgressHelper.putMaxCount(bundle, mMaxCount)
        ProgressHelper.putPreviewDataSize(bundle, DATA_SIZE)
        Logger.info(TAG, "onPreview:${bundle}")
        return bundle
    }

    override fun onBackup(p0: Bundle?) {
        Logger.info(TAG, "onBackup");
        try {
            if (mMaxCount > 0) {
                // With mMaxCount 1, the first successful pass raises mCompleteCount to 1 and ends
                // the loop; a false result breaks out without posting progress.
                while (!mIsCancel && mCompleteCount < mMaxCount) {
                    val success: Boolean = backup()
                    if(success){
                        val bundle = Bundle()
                        ProgressHelper.putMaxCount(bundle, mMaxCount)
                        ProgressHelper.putCompletedCount(bundle, mCompleteCount)
                        pluginHandler.updateProgress(bundle)
                    } else break
                }

                // Success needs a nonzero count equal to the maximum: 1 == 1 sets the flag, while
                // a cancel before the first pass leaves 0 and the flag false.
                if (mCompleteCount != 0 && mCompleteCount == mMaxCount) {
                    mBackupSuccess = true;
                }
            }
        } catch (e: IOException) {
            Logger.error(TAG, "onBackup IOException occurred");
        }
        Logger.info(TAG, "onBackup");
    }

    override fun onPause(p0: Bundle?) {
        Logger.info(TAG, "onPause");
    }

    override fun onCancel(p0: Bundle?) {
        // This only sets the flag, and a running loop notices it at its next check.
        mIsCancel = true;
        Logger.info(TAG, "onCancel");
    }

    override fun onDestroy(p0: Bundle?): Bundle {
        val bundle = Bundle()
        // 1: success, 3: cancelled, 2: failed
        val brResult : Int
        // Success is checked first, so a backup that finished before a late cancel still reports
        // 1.
        if (mBackupSuccess) brResult = 1 else if (mIsCancel) brResult =
            3 else brResult = 2
        ProgressHelper.putBRResult(bundle, brResult)
        ProgressHelper.putMaxCount(bundle, mMaxCount)
        ProgressHelper.putCompletedCount(bundle, mCompleteCount)
        Logger.info(
            TAG,
            "onDestroy:${bundle} , completeCount:${mCompleteCount},mMaxCount:${mMaxCount},brResult:${brResult}");
        return bundle
    }

    override fun onContinue(p0: Bundle?) {
        Logger.info(TAG, "onContinue");
    }

}
