// Stand-in for the vendor IR SDK's Channel, written from its caller (StbControl).
package com.seldeno.sdk.bean;

import com.hzy.tvmao.model.legacy.api.data.ManualMatchData;

public class Channel {
    public int id;
    public String name;
    public String number;

    public static Channel create(ManualMatchData.Ch ch) {
        Channel channel = new Channel();
        channel.id = ch.cid;
        channel.name = ch.name;
        channel.number = ch.num;
        return channel;
    }
}
