package com.seldeno.sdk.ir;

public class ApiUrls {
    /**
     * Every endpoint below is built from this base when the class loads.
     */
    public static final String baseUrl = HostKeys.baseUrl;
    public static final String brandsUrl = ApiUrls.baseUrl + "/m/brands";
    public static final String modelsUrl = ApiUrls.baseUrl + "/m/models";
    public static final String remotesUrl = ApiUrls.baseUrl + "/m/remotes";
    public static final String sameKeyRemotesUrl = ApiUrls.baseUrl + "/m/samekeyremotes";
    public static final String irsUrl = ApiUrls.baseUrl + "/m/irs";
    public static final String irSingleKeyUrl = ApiUrls.baseUrl + "/m/irsinglekey";
    public static final String filterRcUrl = ApiUrls.baseUrl + "/m/filterrc";
    public static final String rcTestKeyUrl = ApiUrls.baseUrl + "/m/rctestkey";
    public static final String tvBoxIrUrl = ApiUrls.baseUrl + "/m/tvboxir";
    public static final String addressUrl = ApiUrls.baseUrl + "/m/address";
    public static final String spsUrl = ApiUrls.baseUrl + "/m/sps";
    public static final String areasUrl = ApiUrls.baseUrl + "/m/areas";
    public static final String lineupsUrl = ApiUrls.baseUrl + "/m/lineups";
    public static final String lineupIdUrl = ApiUrls.baseUrl + "/m/lineupid";
    public static final String stbsUrl = ApiUrls.baseUrl + "/m/stbs";
    /**
     * This builds the same path as tvBoxIrUrl.
     */
    public static final String tvBoxIrAltUrl = ApiUrls.baseUrl + "/m/tvboxir";
    public static final String tvBoxUrl = ApiUrls.baseUrl + "/m/tvbox";
}
