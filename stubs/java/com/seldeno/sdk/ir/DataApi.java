// Stand-in for the vendor IR SDK's DataApi, written from its callers (the controls): the code
// server's catalogue routes (ApiUrls) and their parameters.
package com.seldeno.sdk.ir;

import com.hzy.tvmao.control.ApiRequestHelper;
import com.hzy.tvmao.model.legacy.api.data.ManualMatchData;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

import java.util.HashMap;
import java.util.Map;

public class DataApi {
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Runs a request now; a failure to reach the server is a network error result. */
    private static <T> ApiResult<T> call(String url, Map<String, String> params, Class<T> type) {
        try {
            return ApiClient.execute(url, params, type);
        } catch (Exception e) {
            SdkLog.logErrorWithThrowable(url, e);
            return ApiResult.createNetworkError();
        }
    }

    public static ApiRequest<BrandList> getBrandList(String deviceType, String country) {
        return ApiRequest.create(ApiUrls.brandsUrl, params("devicetype", deviceType, "country", country), BrandList.class);
    }

    public static ApiResult<CountryList> getCountryList() {
        return call(ApiRequestHelper.buildUrl("/countries"), params(), CountryList.class);
    }

    public static ApiRequest<Integer> getAreaId(String province, String city, String district) {
        return ApiRequest.create(ApiUrls.areasUrl, params("province", province, "city", city, "district", district), Integer.class);
    }

    public static ApiRequest<SpList> getOperators(int areaId) {
        return ApiRequest.create(ApiUrls.spsUrl, params("areaid", String.valueOf(areaId)), SpList.class);
    }

    public static ApiResult<StbList> getIptvList(int spId) {
        return call(ApiUrls.stbsUrl, params("spid", String.valueOf(spId)), StbList.class);
    }

    public static ApiResult<RemoteList> getDvbs() {
        return call(ApiUrls.tvBoxUrl, params(), RemoteList.class);
    }

    public static ApiResult<String> searchStb(String name, int spId) {
        return call(ApiUrls.lineupsUrl, params("name", name, "spid", String.valueOf(spId)), String.class);
    }

    public static ApiResult<ManualMatchData> manualMatch(int lineupId, int spId, String name) {
        return call(ApiUrls.lineupIdUrl, params("lineupid", String.valueOf(lineupId), "spid", String.valueOf(spId), "name", name),
                ManualMatchData.class);
    }
}
