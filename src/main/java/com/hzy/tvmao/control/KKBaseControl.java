/*
 * Sends an HttpParams request through ApiClient on a network-checked ControlTask and hands the
 * response data, cast to T, to a UICallback. The task key falls back to the caller's class name,
 * because no group name is given.
 */
package com.hzy.tvmao.control;

import com.hzy.tvmao.control.caller.CallerInfo;
import com.hzy.tvmao.utils.callback.UICallback;
import com.hzy.tvmao.utils.http.HttpParams;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.ResponseBean;

public class KKBaseControl extends BaseControl {

    public <T> void exec(final HttpParams<T> params, final UICallback<T> callback, CallerInfo caller) {
        BaseControl.NamedTask ctrlTask = new BaseControl.ControlTask(new ControlCallback(caller) {
            @Override
            public void onControlResponse(ResponseBean result) {
                if (callback == null) {
                    return;
                }
                // The cast is unchecked. The callback receives null data when the device was
                // offline or the request threw, since both paths deliver a ResponseBean that
                // carries no data.
                callback.onPostUI(result != null ? (T) result.getData() : null);
            }
        }) {
            @Override
            public ResponseBean doInBackground() {
                ResponseBean result = null;
                try {
                    // The URL, parameters and valueType are passed straight through, and the code,
                    // message and data from the result are copied into the ResponseBean.
                    ApiResult ar = ApiClient.execute(params.url, params.params, params.valueType);
                    result = new ResponseBean(ar.code, ar.message, ar.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        };
        ctrlTask.exec();
    }

}
