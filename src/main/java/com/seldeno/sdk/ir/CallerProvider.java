/*
 * Supplies the CallerInfo instance used to send control codes.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.control.caller.CallerInfo;

public interface CallerProvider {
    /**
     * 控制发码器实例
     *
     * @return 要使用的控制器
     */
    CallerInfo getCaller();
}
