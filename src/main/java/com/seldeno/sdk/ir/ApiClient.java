/*
 * Sends an HTTP request for an API path and turns the reply into an ApiResult. Every overload
 * fills in defaults and delegates to the six-argument execute: Class or TypeReference targets are
 * wrapped in a ValueType, both encryption flags default to false and the configurer to null. The
 * full method builds the request, lets the configurer adjust it, runs it, then parses the reply's
 * content as a JSON array of code, message and optional data.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.model.legacy.api.ValueType;
import com.hzy.tvmao.utils.json.TypeReference;

import java.util.Map;

import org.json.JSONArray;

public final class ApiClient {

    /**
     * 执行网络请求
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           Class<T> clazz) throws Exception {
        return execute(apiPath, params, clazz, (RequestConfigurer) null);
    }

    /**
     * 执行网络请求
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           TypeReference<T> typeRef) throws Exception {
        return execute(apiPath, params, new ValueType(typeRef), (RequestConfigurer) null);
    }

    /**
     * 执行网络请求
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           ValueType<T> type) throws Exception {
        return execute(apiPath, params, type, (RequestConfigurer) null);
    }

    /**
     * 执行网络请求(可配置request)
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           Class<T> clazz, RequestConfigurer configurer) throws Exception {
        // Class targets are wrapped in a ValueType here, so the data string is converted through
        // ValueType.get.
        return execute(apiPath, params, new ValueType(clazz), configurer);
    }

    /**
     * 执行网络请求(可配置request)
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           ValueType<T> type, RequestConfigurer configurer) throws Exception {
        return execute(apiPath, params, type, false, false, configurer);
    }

    /**
     * 执行网络请求
     */
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           Class<T> clazz, boolean encrypt, boolean returnEncryptData)
            throws Exception {
        return execute(apiPath, params, new ValueType(clazz), encrypt, returnEncryptData, null);
    }

    /**
     * 执行网络请求(可配置request)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiResult<T> execute(String apiPath, Map<String, String> params,
                                           ValueType<T> type, boolean encrypt, boolean returnEncryptData,
                                           RequestConfigurer configurer) throws Exception {
        // Encryption flags and params are set before the configurer runs, so anything it sets on
        // the request is applied last.
        HttpRequest req = new HttpRequest(true);
        req.setEncrypt(encrypt);
        req.setReturnEncryptData(returnEncryptData);
        if (params != null) req.addParams(params);
        if (configurer != null) configurer.configure(req);
        // The reply is a raw Map read by key: errno, content, Cookie and encrypt_data.
        Map execute = req.execute(apiPath, false);

        String tag = req.getTag();
        // errno is compared as the string "0"; any other value means failure, and content is then
        // taken as the error message.
        if (execute.get("errno").equals("0")) {
            String content = (String) execute.get("content");
            // content is a JSON array with the code at index 0, the message at 1 and optional data
            // at 2; e.g. [1,"ok","abc"] gives code 1, message ok and the data string abc.
            JSONArray json = new JSONArray(content);
            ApiResult result = new ApiResult<>();
            result.setTag(tag);
            result.code = json.getInt(0);
            result.message = json.getString(1);
            // A Cookie entry, when present, is handed back in extra.
            String cookie = (String) execute.get("Cookie");
            if (cookie != null) {
                result.extra = cookie;
            }
            // Code 2 keeps the data as the raw string without conversion through type, keeps the
            // encrypted payload if requested, and returns before the isSuccess check.
            if (result.code == 2) {
                result.data = json.length() > 2 ? json.getString(2) : "";
                if (returnEncryptData) {
                    result.payload = (byte[]) execute.get("encrypt_data");
                }
                return result;
            }
            // For other codes data is filled only when isSuccess holds; a missing third element is
            // converted from an empty string.
            if (result.isSuccess()) {
                result.data = type.get(json.length() > 2 ? json.getString(2) : "");
                if (returnEncryptData) {
                    result.payload = (byte[]) execute.get("encrypt_data");
                }
            }
            return result;
        } else {
            // Failures get code 0, the reply content as message, and the request tag.
            return ApiResult.create(0, (String) execute.get("content")).setTag(tag);
        }
    }

    /**
     * Callback that receives the request after the default flags and params are set and just
     * before it is executed.
     */
    public interface RequestConfigurer {
        void configure(HttpRequest request);
    }
}
