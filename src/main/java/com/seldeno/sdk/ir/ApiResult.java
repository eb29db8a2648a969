/*
 * Holds one call's outcome; only code 1 counts as success, and toResponse reduces any other code
 * to 0.
 */
package com.seldeno.sdk.ir;

public class ApiResult<T> {
    public int code;
    public String message;
    public String extra;
    public byte[] payload;
    public T data;
    private String tag;

    public ApiResult() {
        extra = "";
        payload = null;
        data = null;
    }

    public ApiResult<T> setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * A null message is replaced by the same fixed text that createNetworkError uses, so message
     * is never null here; e.g. create(5, null) gives code 5 with that text.
     */
    public static ApiResult create(int code, String message) {
        ApiResult result = new ApiResult();
        result.code = code;
        result.message = message != null ? message : "\u7f51\u7edc\u9519\u8bef";
        return result;
    }

    public static ApiResult createNetworkError() {
        return create(0, "\u7f51\u7edc\u9519\u8bef");
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public ResponseBean<T> toResponse() {
        return new ResponseBean<T>(isSuccess() ? 1 : 0, message, data);
    }
}
