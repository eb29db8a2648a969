// Stand-in for the vendor IR SDK's ApiService, written from its caller (MatchTaskControl): one step
// of a test-key match on the code server.
package com.seldeno.sdk.ir;

import com.seldeno.app.data.RcTestRemoteKeyListV3;

import java.util.HashMap;
import java.util.Map;

public class ApiService {
    /** The parameters of BaseSDK.getSingleKeyTestIrData. */
    public static ApiResult<RcTestRemoteKeyListV3> requestMatch(String remoteIds, String matchState, String deviceType,
                                                                boolean testPower) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("remoteids", remoteIds);
        params.put("state", matchState);
        params.put("devicetype", deviceType);
        params.put("power", testPower ? "1" : "0");
        return ApiClient.execute(ApiUrls.rcTestKeyUrl, params, RcTestRemoteKeyListV3.class);
    }
}
