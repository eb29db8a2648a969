/*
 * Asks ApduServiceInfoWrapper whether a service is enabled, returning its result as an Object.
 */
package com.oplus.compat.nfc.cardemulation;

import com.color.inner.nfc.cardemulation.ApduServiceInfoWrapper;

public class ApduServiceInfoNativeOplusCompat {

    public static Object isServiceEnabledCompat(Object apduObj, String pkg) {
        return ApduServiceInfoWrapper.isServiceEnabled(apduObj, pkg);
    }
}
