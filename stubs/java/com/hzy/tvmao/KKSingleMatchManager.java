// Stand-in for the vendor IR SDK's test-key matcher KKSingleMatchManager, written from its callers
// (MatchPresenter, KuKongAbility). Its fields survive the JSON round trip the app makes of it.
package com.hzy.tvmao;

import com.hzy.tvmao.control.BaseControl;
import com.hzy.tvmao.control.caller.CallerInfo;
import com.hzy.tvmao.interf.ISingleMatchResult;
import com.hzy.tvmao.offline.SDKSwitcher;
import com.seldeno.app.data.RcTestRemoteKeyListV3;
import com.seldeno.app.data.RcTestRemoteKeyV3;
import com.seldeno.sdk.ir.ResponseBean;

import java.util.List;

/**
 * Finds a remote by testing keys: each step offers the keys of one function, one per distinct code
 * among the candidate remotes; a key that works keeps its remotes, a group where none works drops
 * them. The steps are kept as the match state "ids_ids|fid|1_ids|fid|0...", which the SDK reads.
 */
public class KKSingleMatchManager {
    private int deviceType;
    private boolean testPower;
    private String matchState;

    public void getMatchKey(int deviceType, String remoteIds, boolean testPower, ISingleMatchResult result) {
        this.deviceType = deviceType;
        this.testPower = testPower;
        this.matchState = remoteIds;
        nextStep(result);
    }

    public void keyIsWorking(RcTestRemoteKeyV3 key, ISingleMatchResult result) {
        matchState += "_" + key.remoteIds + "|" + key.functionId + "|1";
        nextStep(result);
    }

    public void groupKeyNotWork(List<RcTestRemoteKeyV3> keys, ISingleMatchResult result) {
        if (keys.isEmpty()) {
            result.onError();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (RcTestRemoteKeyV3 key : keys) {
            ids.append(ids.length() == 0 ? "" : ",").append(key.remoteIds);
        }
        matchState += "_" + ids + "|" + keys.get(0).functionId + "|0";
        nextStep(result);
    }

    private void nextStep(final ISingleMatchResult result) {
        SDKSwitcher.getSDK().getSingleKeyTestIrData(matchState.split("_")[0], matchState, String.valueOf(deviceType),
                testPower, false, new BaseControl.ControlCallback(CallerInfo.from(this)) {
                    @Override
                    public void onControlResponse(ResponseBean response) {
                        Object data = response.getData();
                        if (response.isFailed() || !(data instanceof RcTestRemoteKeyListV3)) {
                            result.onError();
                            return;
                        }
                        RcTestRemoteKeyListV3 list = (RcTestRemoteKeyListV3) data;
                        if (!list.remoteKeyList.isEmpty()) {
                            result.onNextGroupKey(list.remoteKeyList);
                        } else if (list.defaultRemoteId > 0) {
                            result.onMatchedIR(String.valueOf(list.defaultRemoteId));
                        } else {
                            result.onNotMatchIR();
                        }
                    }
                });
    }
}
