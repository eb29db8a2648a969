/*
 * Loads the remote keys to test for a device type and brand, starting at index 0.
 * IrRemoteRepository fills an RcTestRemoteKeyListV3, and progressEnd is then adjusted from the
 * result.
 */
package com.seldeno.sdk.ir;

import com.seldeno.app.data.RcTestRemoteKeyListV3;

public class TestRemoteKeyLoader {
    public RcTestRemoteKeyListV3 load(LocalDatabase db, int typeId, int brandId, String keyParam, String extraParam,boolean enabled) throws Exception {
       return this.buildKeyList(db, typeId, brandId, keyParam, extraParam,0,enabled);
    }

    private RcTestRemoteKeyListV3 buildKeyList(LocalDatabase db, int typeId, int brandId, String keyParam, String extraParam,int startIndex,boolean enabled) throws Exception {
        RcTestRemoteKeyListV3 keyList = new RcTestRemoteKeyListV3();
        IrRemoteRepository repository = IrRemoteRepository.getInstance();
        repository.fillRemoteKeyList(db, typeId, brandId, keyParam, extraParam, keyList,startIndex,enabled);
        // For example, defaultRemoteId 0 with three keys and progressEnd 100 ends at 99. A
        // positive defaultRemoteId or an empty key list sets 100, whatever the repository wrote.
        if(keyList.defaultRemoteId <= 0 && keyList.remoteKeyList.size() != 0) {
            // not finished yet, so progress must stay below 100
            if(keyList.progressEnd >= 100) {
                keyList.progressEnd = 99;
            }
        } else {
            keyList.progressEnd = 100;
        }

        return keyList;
    }

    public TestRemoteKeyLoader() {
    }
}
