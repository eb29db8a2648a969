// Stand-in for SplitController.isActivityEmbedded, a member of later androidx.window releases that
// window 1.0.0 (the version the build can link) lacks. It sits in the package of its callers, the
// panel and share fragments, so their calls resolve to it unchanged.
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import androidx.window.embedding.SplitController

/**
 * With window 1.0.0 an activity is embedded while one of the current splits holds it. The split
 * listener answers at once with the splits it knows; a device without activity embedding has none.
 */
fun SplitController.isActivityEmbedded(activity: Activity): Boolean {
    var embedded = false
    val listener = androidx.core.util.Consumer<List<androidx.window.embedding.SplitInfo>> { splits ->
        embedded = splits.any { it.primaryActivityStack.contains(activity) || it.secondaryActivityStack.contains(activity) }
    }
    addSplitListener(activity, Runnable::run, listener)
    removeSplitListener(listener)
    return embedded
}
