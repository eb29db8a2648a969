/*
 * Answers two connectivity questions through ConnectivityManager: whether the active network link
 * is connected, and whether the system has validated internet access on it.
 */
package app.ir.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

object NetworkChecker {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context returns false instead of throwing.
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // With no active network, the safe call gives null and the result is false.
        return activeNetwork?.isConnected == true && activeNetwork.state == NetworkInfo.State.CONNECTED
    }

    fun hasInternetCapability(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // VALIDATED means the system's own internet check passed; with no active network the
        // capabilities are null and the result is false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }
}
