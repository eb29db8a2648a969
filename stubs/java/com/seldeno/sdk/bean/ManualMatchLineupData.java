// Stand-in for the vendor IR SDK's ManualMatchLineupData, written from its caller (StbControl).
package com.seldeno.sdk.bean;

import java.util.List;

public class ManualMatchLineupData {
    private String lid;
    private List<Channel> list;
    private String result;
    private int resultCode;

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setList(List<Channel> list) {
        this.list = list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "ManualMatchLineupData [lid=" + lid + ", channels=" + (list == null ? 0 : list.size()) + ", result=" + result
                + ", resultCode=" + resultCode + "]";
    }
}
