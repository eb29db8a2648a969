// Stand-in for the vendor IR SDK's compact AC encoder ZipCodeHelper, written from its callers: the
// frame of NormalCodeHelper (without a timer) as bytes rather than durations.
package com.hzy.tvmao.ir.encode;

import java.util.Map;

public class ZipCodeHelper {
    private final NormalCodeHelper helper;

    public ZipCodeHelper(int rid, int frequency, Map<Integer, String> exts, Map<Integer, Map<Integer, String>> keyExts) {
        helper = new NormalCodeHelper(rid, exts, keyExts);
    }

    public byte[] getKeyIr(int power, int mode, int temp, int windSpeed, int windDir, int fid, int repeat,
                           byte[] custom, String script, double nmt, int nms) {
        return helper.frame(power, mode, temp, windSpeed, windDir, 0, 0);
    }

    public void release() {
        helper.release();
    }
}
