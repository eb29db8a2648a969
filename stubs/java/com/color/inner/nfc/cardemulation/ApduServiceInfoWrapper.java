// Stands in for the phone maker's system wrapper of ApduServiceInfo: a card-emulation service counts as enabled for
// a package when it belongs to that package.
package com.color.inner.nfc.cardemulation;

import android.nfc.cardemulation.ApduServiceInfo;

public final class ApduServiceInfoWrapper {
    private ApduServiceInfoWrapper() {
    }

    public static boolean isServiceEnabled(Object apduServiceInfo, String packageName) {
        return apduServiceInfo instanceof ApduServiceInfo
                && ((ApduServiceInfo) apduServiceInfo).getComponent().getPackageName().equals(packageName);
    }
}
