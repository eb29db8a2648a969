// Stand-in for the vendor IR SDK's HostKeys, written from its callers: the code server's address.
// SDKConfig.setHost rewrites these fields (they start with baseUrl) to point at another server.
package com.seldeno.sdk.ir;

public class HostKeys {
    public static String baseUrl = "https://ir.seldeno.com";
    public static String API_BASE_URL = baseUrl + "/m";
}
