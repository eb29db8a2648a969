/*
 * Single-match callback base that is also a CallerProvider: getCaller returns the CallerInfo
 * passed to the constructor, or null when built without one.
 */
package com.hzy.tvmao.interf;

import com.hzy.tvmao.control.caller.CallerInfo;
import com.seldeno.sdk.ir.CallerProvider;

public abstract class ISingleMatchResult2 implements CallerProvider, ISingleMatchResult {

    @Override
    public final CallerInfo getCaller() {
        return caller;
    }

    private CallerInfo caller;

    public ISingleMatchResult2() {
    }

    public ISingleMatchResult2(CallerInfo caller) {
        this.caller = caller;
    }

    public void onCannelled() {

    }
}
