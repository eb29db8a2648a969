/*
 * Bundles a request URL, its string parameter map and the ValueType for the response in final
 * fields. The map reference is stored as given.
 */
package com.hzy.tvmao.utils.http;

import com.hzy.tvmao.model.legacy.api.ValueType;

import java.util.Map;

public class HttpParams<T> {

    public final String url;
    public final Map<String, String> params;
    public final ValueType<T> valueType;


    public HttpParams(final String targetUrl, final Map<String, String> urlParams, final ValueType<T> valueType) {
        this.url = targetUrl;
        this.params = urlParams;
        this.valueType = valueType;
    }

}
