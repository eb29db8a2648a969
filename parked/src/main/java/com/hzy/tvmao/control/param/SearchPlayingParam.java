/*
 * Builds one comma-separated channel list string: each addChannel call appends a cid|hd entry,
 * plus |ctrid when ctrid is non-empty, and toString returns the text built so far.
 */
package com.hzy.tvmao.control.param;

import android.text.TextUtils;

import com.seldeno.app.data.api.LineupData;

public class SearchPlayingParam {

    StringBuilder sb = new StringBuilder();

    public void addChannel(int cid, int hd, String ctrid) {

        // The comma goes only between entries, so addChannel(5,1,null) followed by
        // addChannel(7,0,"9") gives "5|1,7|0|9".
        if (sb.length() > 0) {
            sb.append(",");
        }
        // 	Cid|hd  或者直属模式 96489|1 ，123456|0  或者非直属模式的， 44|0|1000011
        sb.append(cid)
                .append("|")
                .append(hd)
                .append(TextUtils.isEmpty(ctrid) ? "" : "|" + ctrid);
    }

    public void addChannel(LineupData.Chnnum chnnum)
    {
        addChannel(chnnum.cid, chnnum.hd, chnnum.ctrid);
    }

    @Override
    public String toString(){
        return sb.toString();
    }
}
