// Stand-in for the vendor IR SDK's entry class KookongSDK, written from its callers. The catalogue
// calls go to the SDK SDKSwitcher chooses: the offline code database and/or the code server.
package com.hzy.tvmao;

import android.content.Context;

import com.hzy.tvmao.control.param.IrDataParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.model.legacy.api.EncryptDataUtil2;
import com.hzy.tvmao.offline.OflIface;
import com.hzy.tvmao.offline.SDKSwitcher;
import com.hzy.tvmao.utils.json.JacksonProxy;
import com.hzy.tvmao.utils.json.KKJsonProxy;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;
import com.seldeno.sdk.ir.DeviceInfo;
import com.seldeno.sdk.ir.SdkLog;

public class KookongSDK {
    /** The market the calls without a country code serve. */
    private static final String HOME_COUNTRY = "CN";
    private static Context context;
    private static String appKey;
    private static KKJsonProxy jsonProxy;

    /**
     * Keeps the application context and initialises the code library with the application key
     * (a call without one keeps the key given before); returns whether the library accepted it.
     */
    public static boolean init(Context ctx, String key, String channel) {
        context = ctx.getApplicationContext();
        if (key != null) {
            appKey = key;
        }
        DeviceInfo.init(context);
        return EncryptDataUtil2.init(context, key);
    }

    /** The application key given to init, sent to the code server with each request. */
    public static String getAppKey() {
        return appKey;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized KKJsonProxy getJsonProxy() {
        if (jsonProxy == null) {
            jsonProxy = new JacksonProxy();
        }
        return jsonProxy;
    }

    /** Nothing to switch: each request goes to the host URL SDKConfig.setHost gave, scheme included. */
    public static void setUseHttps(boolean https) {
    }

    public static void setDebugMode(boolean debug) {
        SdkLog.setLogEnabled(debug);
    }

    public static void setMode(SDKSwitcher.Mode mode) {
        SDKSwitcher.setMode(mode);
    }

    public static void setOfflineDBPath(String path) {
        OflIface.setOfflineDBPath(path);
    }

    public static int getOfflineDBVersion() {
        return OflIface.getOflDbVer();
    }

    /** A listener of a supertype of the result takes the result as well. */
    @SuppressWarnings("unchecked")
    private static <T> IRequestResult<T> narrow(IRequestResult<? super T> result) {
        return (IRequestResult<T>) result;
    }

    /** Brands of the SDK's home market. */
    public static void getBrandListFromNet(int deviceType, IRequestResult<? super BrandList> result) {
        getBrandListFromNet(deviceType, HOME_COUNTRY, result);
    }

    public static void getBrandListFromNet(int deviceType, String country, IRequestResult<? super BrandList> result) {
        SDKSwitcher.getSDK().getBrandList(deviceType, country, narrow(result));
    }

    /** Remotes of a brand in the home market, where set-top boxes go by service provider and area. */
    public static void getAllRemoteIds(int deviceType, int brandId, int spId, int areaId, IRequestResult<? super RemoteList> result) {
        SDKSwitcher.getSDK().getAllRemoteIds(deviceType, brandId, spId, areaId, HOME_COUNTRY, narrow(result));
    }

    public static void getAllRemoteIds(int deviceType, int brandId, String country, IRequestResult<? super RemoteList> result) {
        SDKSwitcher.getSDK().getAllRemoteIds(deviceType, brandId, 0, 0, country, narrow(result));
    }

    /** IR data of the remotes listed (comma separated). */
    public static void getIRDataById(String remoteIds, int deviceType, IRequestResult<? super IrDataList> result) {
        SDKSwitcher.getSDK().getRemoteDataById(new IrDataParam(remoteIds, deviceType), narrow(result));
    }

    public static void getIPTV(int spId, IRequestResult<? super StbList> result) {
        SDKSwitcher.getSDK().getIptvBrandList(spId, narrow(result));
    }

    public static void getOperaters(int areaId, IRequestResult<? super SpList> result) {
        SDKSwitcher.getSDK().getOperater(areaId, narrow(result));
    }

    public static void getAreaId(String province, String city, String district, IRequestResult<? super Integer> result) {
        SDKSwitcher.getSDK().getAreaId(province, city, district, narrow(result));
    }
}
