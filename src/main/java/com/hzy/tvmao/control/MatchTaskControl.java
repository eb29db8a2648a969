/*
 * Sends a match request for a brand, device, fastkey remote id and single-key flag on a background
 * NamedTask labeled MATCH_TASK_NAME. It wraps the resulting ApiResult in a ResponseBean for the
 * callback.
 */
package com.hzy.tvmao.control;

import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.ApiService;
import com.seldeno.sdk.ir.ResponseBean;

/**
 * 匹配任务控制层。
 * <p>
 * 在后台提交匹配请求，结果通过回调返回。
 */
public class MatchTaskControl extends BaseControl {
    /**
     * Passed to NamedTask as the name of every startMatch task.
     */
    public static String MATCH_TASK_NAME = "MATCH_TASK_SINGLEKEYV3";

    public void startMatch(final String brandId, final String deviceId, final String fastkeyRcId,
                           final boolean singlekey, final ControlCallback callback) {
        new NamedTask(callback, MATCH_TASK_NAME) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult result = null;
                try {
                    // The four arguments are forwarded unchanged; the singlekey flag goes to
                    // ApiService.requestMatch as given.
                    result = ApiService.requestMatch(brandId, deviceId, fastkeyRcId, singlekey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new ResponseBean(result);
            }
        }.exec();
    }
}
