/*
 * Fixed endpoint URLs, each built by appending a path to baseUrl.
 */
package com.seldeno.sdk.ir;

public class ApiUrls {
    /**
     * Static fields initialise in source order, so baseUrl is set before the others read it;
     * reassigning baseUrl later leaves every derived URL unchanged, because each holds its own
     * concatenated string.
     */
    public static String baseUrl = HostKeys.baseUrl;
    public static String brandsUrl = ApiUrls.baseUrl + "/m/brands";
    public static String modelsUrl = ApiUrls.baseUrl + "/m/models";
    public static String remotesUrl = ApiUrls.baseUrl + "/m/remotes";
    public static String sameKeyRemotesUrl = ApiUrls.baseUrl + "/m/samekeyremotes";
    public static String irsUrl = ApiUrls.baseUrl + "/m/irs";
    public static String irSingleKeyUrl = ApiUrls.baseUrl + "/m/irsinglekey";
    public static String filterRcUrl = ApiUrls.baseUrl + "/m/filterrc";
    public static String rcTestKeyUrl = ApiUrls.baseUrl + "/m/rctestkey";
    public static String tvBoxIrUrl = ApiUrls.baseUrl + "/m/tvboxir";
    public static String addressUrl = ApiUrls.baseUrl + "/m/address";
    public static String spsUrl = ApiUrls.baseUrl + "/m/sps";
    public static String areasUrl = ApiUrls.baseUrl + "/m/areas";
    public static String lineupsUrl = ApiUrls.baseUrl + "/m/lineups";
    public static String lineupIdUrl = ApiUrls.baseUrl + "/m/lineupid";
    public static String stbsUrl = ApiUrls.baseUrl + "/m/stbs";
    /**
     * Same path as tvBoxIrUrl.
     */
    public static String tvBoxIrAltUrl = ApiUrls.baseUrl + "/m/tvboxir";
    public static String tvBoxUrl = ApiUrls.baseUrl + "/m/tvbox";
}
