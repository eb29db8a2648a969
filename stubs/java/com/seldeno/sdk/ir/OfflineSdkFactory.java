// Stand-in for the vendor IR SDK's OfflineSdkFactory, written from its caller (OflIface).
package com.seldeno.sdk.ir;

import com.hzy.tvmao.offline.BaseSDK;

public class OfflineSdkFactory {
    /** An SDK over the offline database; sync answers on the calling thread, else on the main one. */
    public static BaseSDK create(boolean sync) {
        return new OfflineSdk(sync);
    }
}
