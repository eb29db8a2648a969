// Stand-in for the vendor IR SDK's IRequestResult, written from its callers.
package com.hzy.tvmao.interf;

/** Result of one SDK request: exactly one of the two is called. */
public interface IRequestResult<T> {
    void onSuccess(String msg, T data);

    void onFail(Integer code, String msg);
}
