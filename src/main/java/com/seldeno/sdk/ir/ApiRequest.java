/*
 * Wraps one server call: create stores a URL, parameter map and result type, and execute hands
 * them to ApiClient.execute. createEmpty yields a placeholder whose execute returns a
 * network-error result without making any call.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.control.BaseControl.NamedTask;
import com.hzy.tvmao.model.legacy.api.ValueType;

import java.util.Map;

public class ApiRequest<T> {
    private final String url;
    private final Map<String, String> params;
    private final ValueType<T> valueType;
    private final boolean empty;

    public static <T> ApiRequest<T> create(String url, Map<String, String> params, Class<T> clazz) {
        return new ApiRequest<T>(url, params, new ValueType<T>(clazz), false);
    }

    public static ApiRequest createEmpty() {
        return new ApiRequest(null, null, null, true);
    }

    /**
     * When a task is given, its UUID is written into the stored map under req_tag_uuid, so the map
     * the caller passed to create gains that entry.
     */
    public ApiResult<T> execute(NamedTask task) throws Exception {
        if (empty) {
            return ApiResult.createNetworkError();
        }
        if (task != null) {
            params.put("req_tag_uuid", task.taskUUID);
        }
        return ApiClient.execute(url, params, valueType);
    }

    private ApiRequest(String url, Map<String, String> params, ValueType<T> valueType, boolean empty) {
        this.url = url;
        this.params = params;
        this.valueType = valueType;
        this.empty = empty;
    }
}
