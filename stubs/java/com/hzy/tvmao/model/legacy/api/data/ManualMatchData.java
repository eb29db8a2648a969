// Stand-in for the vendor IR SDK's ManualMatchData, written from its caller (StbControl): a TV
// operator's channel line-up matched by hand.
package com.hzy.tvmao.model.legacy.api.data;

import java.util.List;

public class ManualMatchData {
    public String lid;
    public List<Ch> list;
    public String result;
    public int resultCode;

    /** One channel of the line-up: its id, name and number on the set-top box. */
    public static class Ch {
        public int cid;
        public String name;
        public String num;
    }

    public String getLid() {
        return lid;
    }

    public List<Ch> getList() {
        return list;
    }

    public String getResult() {
        return result;
    }

    public int getResultCode() {
        return resultCode;
    }
}
