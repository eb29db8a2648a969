/*
 * Turns the SDK's IRequestResult and ISingleMatchResult callbacks into calls on one ApiCallback
 * listener. Each event is routed through this class's own overrides, and an event whose needed
 * argument is null is dropped silently.
 */
package seldeno.bridge

import com.hzy.tvmao.interf.IRequestResult
import com.hzy.tvmao.interf.ISingleMatchResult
import com.seldeno.app.data.RcTestRemoteKeyV3

/**
 * 将SDK回调转发给listener，参数为空时不转发
 */
internal class MatchListenerBridge(val listener: ApiCallback<*>) : ApiCallback<Any> {

    override fun a(code: Int, msg: String) {
        listener.a(code, msg)
    }

    override fun onError() {
        listener.onError()
    }

    override fun onMatchedIR(remoteId: String) {
        listener.onMatchedIR(remoteId)
    }

    override fun onNextGroupKey(groupKeyList: MutableList<RcTestRemoteKeyV3>) {
        listener.onNextGroupKey(groupKeyList)
    }

    override fun onNotMatchIR() {
        listener.onNotMatchIR()
    }

    override fun onSuccess(msg: String, data: Any?) {
        // listener is an ApiCallback<*>, which accepts no value. The unchecked cast lets data
        // through, so a type mismatch surfaces only inside the listener.
        @Suppress("UNCHECKED_CAST")
        (listener as ApiCallback<Any?>).onSuccess(msg, data)
    }

    var requestResult: IRequestResult<Any> = object : IRequestResult<Any> {

        override fun onSuccess(msg: String?, data: Any?) {
            // A null msg drops the success even when data is non-null.
            msg?.let {
                this@MatchListenerBridge.onSuccess(msg, data)
            }

        }

        override fun onFail(code: Int?, msg: String?) {
            // A failure reaches the listener through a only when both code and msg are non-null;
            // if either is null the listener hears nothing.
            code?.let {
                msg?.let {
                    this@MatchListenerBridge.a(code, it)
                }
            }

        }


    }

    val singleMatchResult = object : ISingleMatchResult {

        override fun onNotMatchIR() {
            this@MatchListenerBridge.onNotMatchIR()
        }


        override fun onNextGroupKey(groupKeyList: MutableList<*>?) {
            groupKeyList?.let {
                // The cast does not check element types, so a list of the wrong kind fails only
                // when the listener reads an element.
                @Suppress("UNCHECKED_CAST")
                this@MatchListenerBridge.onNextGroupKey(groupKeyList as MutableList<RcTestRemoteKeyV3>)
            }

        }

        override fun onMatchedIR(remoteId: String?) {
            remoteId?.let {
                this@MatchListenerBridge.onMatchedIR(remoteId)
            }
        }

        override fun onError() {
            this@MatchListenerBridge.onError()
        }
    }
}
