/*
 * Builds a fixed, in-memory list of supported device types, each an integer id paired with a
 * display name, with no database or network access. The same list goes to the optional callback
 * and is returned.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.interf.IRequestResult;
import com.seldeno.sdk.bean.SupportDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类别
 */
public class DeviceTypeProvider {

    /**
     * 本地读取设备类别，硬编码实现
     *
     * @param callback 回调，可为null
     * @return 列表返回
     */
    public static List<SupportDevice> loadDeviceTypes(IRequestResult<List<SupportDevice>> callback) {
        // A new list is built on every call, so a caller can change the returned list without
        // affecting later calls. Entries keep the order added below, not id order: 5 comes first
        // and 100 last.
        List<SupportDevice> infos = new ArrayList<>();
        infos.add(new SupportDevice(5, "空调"));
        infos.add(new SupportDevice(1, "机顶盒"));
        infos.add(new SupportDevice(2, "电视"));
        infos.add(new SupportDevice(3, "盒子"));
        infos.add(new SupportDevice(6, "投影仪"));
        infos.add(new SupportDevice(8, "风扇"));
        infos.add(new SupportDevice(10, "灯泡"));
        infos.add(new SupportDevice(4, "DVD"));
        infos.add(new SupportDevice(7, "功放"));
        infos.add(new SupportDevice(9, "相机"));
        infos.add(new SupportDevice(12, "热水器"));
        infos.add(new SupportDevice(11, "空气净化器"));
        infos.add(new SupportDevice(14, "扫地机器人"));
        infos.add(new SupportDevice(13, "电暖器"));
        infos.add(new SupportDevice(15, "电动窗帘"));
        infos.add(new SupportDevice(16, "加湿器"));
        infos.add(new SupportDevice(17, "晾衣架"));
        infos.add(new SupportDevice(18, "足浴盆"));
        infos.add(new SupportDevice(100, "其他品类"));

        // When a callback is given, it gets an empty message string and the same list instance
        // that is returned.
        if (callback != null) {
            callback.onSuccess("", infos);
        }
        return infos;
    }
}
