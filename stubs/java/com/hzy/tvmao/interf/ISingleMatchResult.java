// Stand-in for the vendor IR SDK's ISingleMatchResult, written from its callers.
package com.hzy.tvmao.interf;

import java.util.List;

/** Outcome of one step of a test-key match (see KKSingleMatchManager). */
public interface ISingleMatchResult {
    void onNotMatchIR();

    /** The next keys to test, a list of RcTestRemoteKeyV3. */
    void onNextGroupKey(List<?> groupKeyList);

    void onMatchedIR(String remoteId);

    void onError();
}
