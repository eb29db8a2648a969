/*
 * Wraps the outcome of an API call: a response code, a message, typed data, optional raw bytes, a
 * task key and extras. It can be built from a bare code, from an ApiResult, or from a code,
 * message and data. A code of 1 is success and -2 is cancelled. Every code other than 1 and -1
 * counts as failed, so a cancelled response is also failed. Setting data through a constructor or
 * setData passes it to cacheData, which may overwrite the code and message.
 */
package com.seldeno.sdk.ir;

import java.util.List;

public class ResponseBean<T> {
    private T data = null;
    private byte[] respBytes = null;

    private int respCode;

    private String respMsg;
    private String taskKey;
    private List<?> extras = null;

    /**
     * Hook for turning data into text; this version returns null, so cacheData leaves the fields
     * alone unless a subclass returns text.
     */
    public String encode(T data) {
        return null;
    }

    public ResponseBean(int respCode) {
        super();
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public static ResponseBean ofTaskKey(String taskKey) {
        return new ResponseBean(0, taskKey, null);
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Null data is skipped. When encode gives text, the code becomes 0, the message becomes that
     * text, and the text is written at error level.
     */
    private void cacheData(T data) {
        if (data == null)
            return;

        String word = encode(data);

        if (word != null) {
            this.respCode = 0;
            this.respMsg = word;
            SdkLog.logError(word);
        }
    }

    public void setRespCode(int code) {
        this.respCode = code;
    }

    public void setData(T data) {
        this.data = data;
        cacheData(data);
    }

    /**
     * Declared as Object rather than T, so callers must cast the result.
     */
    public Object getData() {
        return data;
    }

    /**
     * A null result gives code 0 with a fixed message instead of throwing.
     */
    public ResponseBean(ApiResult<T> r) {
        super();
        if (r != null) {
            respCode = r.code;
            respMsg = r.message;
            data = r.data;
            respBytes = r.payload;
            cacheData(data);
        } else {
            this.respCode = 0;
            this.respMsg = "null was responsed";
        }
    }

    public ResponseBean(int code, String msg, T data) {
        super();
        this.respCode = code;
        this.respMsg = msg;
        this.data = data;
        cacheData(data);
    }

    public boolean isCancelled() {
        return respCode == -2;
    }

    /**
     * -1 is neither success nor failure under these two checks.
     */
    public boolean isFailed() {
        return respCode != 1 && respCode != -1;
    }

    public boolean isSuccess() {
        return respCode == 1;
    }

    @Override
    public String toString() {
        return "ModelBean [ taskKey="+ taskKey +", respCode=" + respCode + ", respMsg=" + respMsg
                + ", data=" + data + "]";
    }
}
