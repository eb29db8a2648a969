package com.oplus.consumerIRApp.nfc

import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import app.ir.util.Logger

/**
 * Card emulation of the NFC share page: a reader that selects this app's AID (R.xml.aid_list) gets
 * the shared remote as "rid/type/name" followed by the status word 90 00. NfcShareFragment hands
 * the message in through startService while it is shown and clears it when it leaves.
 */
class CardService : HostApduService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_PASS_MESSAGE) {
            // A missing extra clears the message, so a later read gets only the status word.
            message = intent.getStringExtra(EXTRA_MESSAGE) ?: ""
            Logger.debug(TAG, "message: $message")
        }
        // Not recreated after being killed. The message lives in the companion, shared by every
        // instance, for as long as the process does.
        return START_NOT_STICKY
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray {
        // Anything but the exact SELECT of this AID, including a null APDU, gets 6A 82.
        if (commandApdu == null || !commandApdu.contentEquals(selectApdu())) {
            Logger.warn(TAG, "unknown command")
            return STATUS_UNKNOWN
        }
        // An empty message answers with just the 2 status bytes 90 00.
        return message.toByteArray(Charsets.UTF_8) + STATUS_OK
    }

    override fun onDeactivated(reason: Int) {
        Logger.debug(TAG, "onDeactivated: $reason")
    }

    companion object {
        private const val TAG = "CardService"
        const val ACTION_PASS_MESSAGE = "com.oplus.consumerIRApp.pass_nfc_msg"
        const val EXTRA_MESSAGE = "nfc_share_message"

        /** The AID of R.xml.aid_list. */
        const val AID = "F04952415050"
        val STATUS_OK = byteArrayOf(0x90.toByte(), 0x00)
        val STATUS_UNKNOWN = byteArrayOf(0x6A.toByte(), 0x82.toByte())

        private var message = ""

        /** SELECT by name (ISO 7816-4) of [AID]. */
        fun selectApdu(): ByteArray {
            // Each pair of hex digits becomes one byte, so the 12 digits give 6 bytes.
            val aid = AID.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            // CLA 00, INS A4 (SELECT), P1 04 (by name), P2 00, then Lc, the AID length of 6.
            return byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, aid.size.toByte()) + aid
        }
    }
}
