package com.oplus.consumerIRApp.nfc

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import app.ir.util.Logger
import presenter.NfcReceivePresenter
import java.io.IOException

/**
 * Reader-mode callback of the NFC receive screen: selects the share page's card (CardService's
 * AID) on each tag and hands the remote it answers with ("rid/type/name") to the presenter.
 */
class NfcReader(
    private val presenter: NfcReceivePresenter,
    private val callback: TagCallback
) : NfcAdapter.ReaderCallback {

    /** Told when a tag does not answer as the share page does. */
    interface TagCallback {
        fun showAbnormalText()
    }

    override fun onTagDiscovered(tag: Tag?) {
        // IsoDep.get gives null for a tag without ISO-DEP, as does a null tag.
        val isoDep = tag?.let { IsoDep.get(it) }
        if (isoDep == null) {
            Logger.warn(TAG, "not an ISO-DEP tag")
            callback.showAbnormalText()
            return
        }
        try {
            isoDep.connect()
            val response = isoDep.transceive(CardService.selectApdu())
            // This is the payload length. It is negative when the response is shorter than the
            // status word.
            val size = response.size - CardService.STATUS_OK.size
            // For example, a 10-byte response has 8 payload bytes, and its last 2 bytes must be 90
            // 00.
            if (size < 0 || !response.copyOfRange(size, response.size).contentEquals(CardService.STATUS_OK)) {
                Logger.warn(TAG, "tag refused the select")
                callback.showAbnormalText()
                return
            }
            // Decoded as UTF-8, the charset CardService encodes with.
            presenter.saveNfcController(String(response, 0, size, Charsets.UTF_8))
        } catch (e: IOException) {
            Logger.error(TAG, "read failed: $e")
            callback.showAbnormalText()
        } finally {
            try {
                isoDep.close()
            } catch (e: IOException) {
                Logger.error(TAG, "close failed: $e")
            }
        }
    }

    companion object {
        private const val TAG = "NfcReader"
    }
}
