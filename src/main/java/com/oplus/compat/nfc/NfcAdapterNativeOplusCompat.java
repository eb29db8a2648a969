/*
 * Starts and stops NFC by passing the adapter from NfcAdapter.getNfcAdapter(context) to
 * NfcAdapterWrapper and returning that call's result as an Object.
 */
package com.oplus.compat.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.color.inner.nfc.NfcAdapterWrapper;

class NfcAdapterNativeOplusCompat {
    public NfcAdapterNativeOplusCompat() {
    }

    public static Object enableQCompat(Context context) {
        return NfcAdapterWrapper.enable(NfcAdapter.getNfcAdapter(context));
    }

    public static Object disableQCompat(Context context) {
        return NfcAdapterWrapper.disable(NfcAdapter.getNfcAdapter(context));
    }
}
