// Stand-in for the vendor IR SDK's air-conditioner encoder NormalCodeHelper (its native code library
// can't be had), written from its callers: it builds the IR frame of an AC state.
package com.hzy.tvmao.ir.encode;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Encodes one AC state as a 6-byte frame sent NEC-style (9000/4500 leader, 560 µs marks, 560/1690
 * µs spaces, least significant bit first):
 * byte 0 the remote's address (remote tag 1500, hex; A1 when absent), byte 1 power (bit 7), mode
 * (bits 4-6) and wind speed (bits 0-3), byte 2 temperature - 16 (bits 4-7) and up/down wind
 * direction (bits 0-3), byte 3 the timer: set (bit 7), turns the AC on rather than off (bit 6) and
 * the hours left (bits 0-4), byte 4 the minutes left beyond those (0 when no timer is set),
 * byte 5 the sum of the others.
 */
public class NormalCodeHelper {
    private static final int ADDRESS_TAG = 1500;
    private static final byte[] PROTOCOL = "9000,4500,560,560,1690".getBytes(StandardCharsets.US_ASCII);

    private final int address;

    public NormalCodeHelper(int rid, Map<Integer, String> exts, Map<Integer, Map<Integer, String>> keyExts) {
        String tag = exts == null ? null : exts.get(ADDRESS_TAG);
        address = tag == null || tag.isEmpty() ? 0xA1 : Integer.parseInt(tag.trim(), 16) & 0xFF;
    }

    /**
     * The frame bytes of a state; a value below 0 (not controllable) is sent as 0. timerKey: 9 a timer
     * that turns the AC on, 10 one that turns it off, 0 none; timerMinutes: the minutes it has left.
     */
    public byte[] frame(int power, int mode, int temp, int windSpeed, int windDir, int timerKey, int timerMinutes) {
        int b1 = (power & 1) << 7 | (Math.max(mode, 0) & 7) << 4 | (Math.max(windSpeed, 0) & 0x0F);
        int b2 = (Math.max(temp - 16, 0) & 0x0F) << 4 | (Math.max(windDir, 0) & 0x0F);
        int b3 = timerKey == 0 ? 0 : 0x80 | (timerKey == 9 ? 0x40 : 0) | (timerMinutes / 60 & 0x1F);
        int b4 = timerKey == 0 ? 0 : timerMinutes % 60;
        return new byte[]{(byte) address, (byte) b1, (byte) b2, (byte) b3, (byte) b4, (byte) (address + b1 + b2 + b3 + b4)};
    }

    /** On/off durations of the frame bytes, in the NEC-style protocol above. */
    public static int[] toPattern(byte[] bytes) {
        synchronized (MeldaDor.class) {
            MeldaDor.createRemote(0, PROTOCOL);
            return MeldaDor.getTimePattern(bytes);
        }
    }

    /** The waves of a state without a timer: one frame. The trailing arguments of the vendor call are not used. */
    public int[][] getWaveCodes(int power, int mode, int temp, int windSpeed, int windDir, int fid, int repeat,
                                byte[] custom, String script, double nmt, int nms) {
        return new int[][]{toPattern(frame(power, mode, temp, windSpeed, windDir, 0, 0))};
    }

    public void release() {
    }
}
