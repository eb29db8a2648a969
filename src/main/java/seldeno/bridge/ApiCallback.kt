package seldeno.bridge

import com.seldeno.app.data.RcTestRemoteKeyV3

/**
 * Listener of one IR ability request. A failure arrives as a(code, msg); callers name it onFail,
 * onFailure or onDownloadFail, so each hands on to the next and a listener overrides the one it
 * uses. Every member has an empty default, so a listener overrides only the events it follows.
 */
interface ApiCallback<T> {
    fun onSuccess(msg: String, data: T?) {}

    /**
     * A failure that enters at a passes down the chain until a member is overridden. A listener
     * that overrides onFail therefore also catches failures reported through a, but not those
     * reported at onFailure.
     */
    fun a(code: Int, msg: String) = onFail(code, msg)

    fun onFail(code: Int, msg: String) = onFailure(code, msg)

    fun onFailure(code: Int, msg: String) = onDownloadFail(code, msg)

    fun onDownloadFail(code: Int, msg: String) {}

    fun onMatchedIR(remoteId: String) {}

    fun onNotMatchIR() {}

    /** The next group of test keys: each key stands for the remotes that share its code. */
    fun onNextGroupKey(groupKeyList: MutableList<RcTestRemoteKeyV3>) {}

    fun onError() {}
}
