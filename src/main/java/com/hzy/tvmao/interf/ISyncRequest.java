/*
 * Records a request's outcome so it can be read afterwards: onSuccess stores the message and data,
 * and onFail stores the message and error code.
 */
package com.hzy.tvmao.interf;

public final class ISyncRequest<T> implements IRequestResult<T> {
    private boolean success;
    private String msg;
    private T  data;
    private int errCode;

    @Override
    public final void onFail(Integer code, String msg) {
        this.msg = msg;
        // A failure keeps any data from an earlier success, so check isSuccess before reading
        // getData.
        this.errCode = code;
        this.success = false;
    }

    @Override
    public final void onSuccess(String msg, T data) {
        this.msg = msg;
        this.data = data;
        this.success = true;
    }

    public T getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
