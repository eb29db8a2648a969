// Stands in for the phone maker's system wrapper of NfcAdapter: forwards to the platform's enable/disable.
package com.color.inner.nfc;

import android.nfc.NfcAdapter;

public final class NfcAdapterWrapper {
    private NfcAdapterWrapper() {
    }

    public static boolean enable(NfcAdapter adapter) {
        return adapter != null && adapter.enable();
    }

    public static boolean disable(NfcAdapter adapter) {
        return adapter != null && adapter.disable();
    }
}
