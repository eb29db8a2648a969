package util

import android.content.Intent

/**
 * 0 stands for absent, so an insert time of 0 cannot name a remote.
 */
object IntentTimeUtil {

    /** The DEVICE_INSERT_TIME extra that names a saved remote (0 when absent). */
    fun getInsertTime(intent: Intent): Long = intent.getLongExtra("DEVICE_INSERT_TIME", 0L)
}
