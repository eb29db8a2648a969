/*
 * Passes a short device description to CardService while this screen is in the foreground.
 * onCreateView looks up the NFC adapter and finishes the hosting activity when the device has
 * none, but it only logs when NFC is switched off. onResume builds the message from the fragment
 * arguments and starts the service with it. onPause starts the same service action with an empty
 * message, so the shared text is cleared whenever the fragment leaves the foreground.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ir.util.Logger
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.nfc.CardService

class NfcShareFragment : Fragment() {

    private var nfcAdapter: NfcAdapter? = null

    companion object {
        private const val TAG = "NfcShareFragment"
    }

    /**
     * Keeps the default adapter in nfcAdapter as a side effect, and the enabled check in
     * onCreateView reads that field.
     */
    private fun setupNfcAdapter(): Boolean {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        return nfcAdapter != null
    }

    // Builds "<rid>/<type>/<name>" from the fragment arguments
    fun getPassMessage(): String {

        Logger.debug(TAG, "getPassMessage")

        // Without arguments the message is empty, the same value onPause sends.
        if (arguments == null) {
            return "";
        }

        val remoteId: Int = arguments?.getInt("DEVICE_RID") ?: -1
        val deviceType: Int = arguments?.getInt("DEVICE_TYPE") ?: -1
        val deviceName: String = arguments?.getString("DEVICE_NAME") ?: ""
        // For example, rid 5, type 2 and name TV give 5/2/TV.
        return ("$remoteId/$deviceType/$deviceName");
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.nfc_share_layout, container, false)

        if (!setupNfcAdapter()) {
            Logger.warn(TAG, "Nfc is not supported on this device")
            activity?.finish()
        }

        // A disabled adapter is only logged, so the fragment stays open and still sends its
        // message on resume.
        if (nfcAdapter?.isEnabled == false) {
            Logger.warn(TAG, "NFC disabled on this device. Turn on to proceed")
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug(TAG, "onDestroy")
    }

    override fun onPause() {
        super.onPause()
        Logger.debug(TAG, "onPause")

        val intent = Intent(activity, CardService::class.java).apply {
            // The empty extra under the same action replaces the message that onResume sent.
            putExtra("nfc_share_message", "")
            action = "com.oplus.consumerIRApp.pass_nfc_msg"
        }
        activity?.startService(intent)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug(TAG, "onResume")
        val intent = Intent(activity, CardService::class.java)
        val passStr = getPassMessage()
        Logger.debug(TAG, "PassMessage: $passStr")
        intent.apply {
            putExtra("nfc_share_message", passStr)
            action = "com.oplus.consumerIRApp.pass_nfc_msg"
        }
        activity?.startService(intent)
    }
}
