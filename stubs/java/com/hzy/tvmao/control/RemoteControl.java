// Stand-in for the vendor IR SDK's RemoteControl, written from its caller (OnlineSdk): the remotes of
// a brand and the IR data of remotes, from the code server.
package com.hzy.tvmao.control;

import com.hzy.tvmao.control.param.IrDataParam;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.sdk.ir.ApiRequest;
import com.seldeno.sdk.ir.ApiUrls;
import com.seldeno.sdk.ir.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class RemoteControl extends BaseControl {
    public void fetchRemotes(int deviceType, int brandId, int areaId, int spId, String country, ControlCallback callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("devicetype", String.valueOf(deviceType));
        params.put("brandid", String.valueOf(brandId));
        params.put("areaid", String.valueOf(areaId));
        params.put("spid", String.valueOf(spId));
        params.put("country", String.valueOf(country));
        request(ApiRequest.create(ApiUrls.remotesUrl, params, RemoteList.class), callback);
    }

    public void fetchIrData(IrDataParam param, ControlCallback callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("remoteids", param.getRemoteids());
        params.put("devicetype", String.valueOf(param.getDeviceType()));
        params.put("binary", String.valueOf(param.getBinary()));
        params.put("ackey", param.isAckey() ? "1" : "0");
        request(ApiRequest.create(ApiUrls.irsUrl, params, IrDataList.class), callback);
    }

    private static <T> void request(final ApiRequest<T> request, ControlCallback callback) {
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    return new ResponseBean<>(request.execute(this));
                } catch (Exception e) {
                    return new ResponseBean<>(0, String.valueOf(e), null);
                }
            }
        }.exec();
    }
}
