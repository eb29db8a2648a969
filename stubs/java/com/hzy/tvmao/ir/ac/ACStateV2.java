// Stand-in for the vendor IR SDK's air-conditioner state ACStateV2, written from its callers
// (KKACManagerV2, KuKongAbility, the AC panel): what the remote supports and its current state.
package com.hzy.tvmao.ir.ac;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Modes 0 cool, 1 heat, 2 auto, 3 fan, 4 dry; temperatures 16-30; wind speed 0 (auto) to 3;
 * up/down wind 0 (none), 1-7 a fixed position, 8 swing; power 0 off, 1 on. What a remote supports
 * comes from its tags: 1501+mode holds the rules of a mode ("NA" unsupported, "T" no temperature,
 * "T&17,18" without those temperatures, the same with "S" for speeds, rules joined by '|'), 1506
 * the up/down wind support ("FULL" or "SWING").
 */
public class ACStateV2 implements Serializable {
    public enum UDWindDirectType { UDDIRECT_NONE, UDDIRECT_ONLY_SWING, UDDIRECT_FULL }

    public enum UDWindDirectKey { UDDIRECT_KEY_SWING, UDDIRECT_KEY_FIX }

    public static final int MODE_COUNT = 5, UD_SWING = 8;

    /** Temperatures and speeds a mode offers; null when the remote lacks the mode. */
    public static class ModeRule implements Serializable {
        public List<Integer> temps = new ArrayList<>();
        public List<Integer> speeds = new ArrayList<>();
    }

    /** The timer of one key (9 switch on, 10 switch off): its steps in minutes and its end time. */
    public static class TimeKey implements Serializable {
        public int key;
        public List<Integer> timeRangeList = new ArrayList<>();
        public int index;
        public long endTime;
    }

    public ModeRule[] modes = new ModeRule[MODE_COUNT];
    public UDWindDirectType udDirectType = UDWindDirectType.UDDIRECT_NONE;
    public boolean timingCanUse;
    public List<Integer> expandKeys = new ArrayList<>();

    public int power;
    public int mode;
    public int[] temps = new int[MODE_COUNT];
    public int[] speeds = new int[MODE_COUNT];
    public int udDirect;
    public Map<Integer, Integer> expandStates = new HashMap<>();
    public TimeKey curTimeKey;

    /** The capabilities of a remote from its tags, in the default state: off, 26 degrees, auto wind. */
    public static ACStateV2 fromRemote(Map<Integer, String> exts, boolean hasTimer, List<Integer> expandKeys) {
        ACStateV2 s = new ACStateV2();
        for (int m = 0; m < MODE_COUNT; m++) {
            String rules = exts == null ? null : exts.get(1501 + m);
            if ("NA".equals(rules)) {
                continue;
            }
            ModeRule rule = new ModeRule();
            for (int t = 16; t <= 30; t++) rule.temps.add(t);
            for (int w = 0; w <= 3; w++) rule.speeds.add(w);
            for (String ex : rules == null ? new String[0] : rules.split("\\|")) {
                ex = ex.trim();
                List<Integer> list = ex.startsWith("T") ? rule.temps : ex.startsWith("S") ? rule.speeds : null;
                if (list == null) continue;
                if (ex.length() == 1) {
                    list.clear();
                } else {
                    for (String v : ex.substring(ex.indexOf('&') + 1).split(",")) list.remove(Integer.valueOf(v.trim()));
                }
            }
            s.modes[m] = rule;
            s.temps[m] = rule.temps.isEmpty() ? -1 : rule.temps.contains(26) ? 26 : rule.temps.get(0);
            s.speeds[m] = rule.speeds.isEmpty() ? -1 : rule.speeds.get(0);
        }
        String ud = exts == null ? null : exts.get(1506);
        s.udDirectType = "FULL".equals(ud) ? UDWindDirectType.UDDIRECT_FULL
                : "SWING".equals(ud) ? UDWindDirectType.UDDIRECT_ONLY_SWING : UDWindDirectType.UDDIRECT_NONE;
        s.udDirect = s.udDirectType == UDWindDirectType.UDDIRECT_NONE ? 0 : UD_SWING;
        s.timingCanUse = hasTimer;
        s.expandKeys.addAll(expandKeys);
        while (s.mode < MODE_COUNT - 1 && s.modes[s.mode] == null) s.mode++;
        return s;
    }

    public boolean isContainsModel(int m) {
        return m >= 0 && m < MODE_COUNT && modes[m] != null;
    }

    public int getCurTemp() {
        return temps[mode];
    }

    public int getCurWindSpeed() {
        return speeds[mode];
    }

    public boolean isTempCanControl() {
        return isContainsModel(mode) && !modes[mode].temps.isEmpty();
    }

    public boolean isWindSpeedCanControl() {
        return isContainsModel(mode) && !modes[mode].speeds.isEmpty();
    }

    /** Moves the temperature one step up or down within the mode's range; returns the new one. */
    public int stepTemp(int step) {
        if (isTempCanControl()) {
            List<Integer> list = modes[mode].temps;
            int i = Math.max(0, Math.min(list.size() - 1, list.indexOf(temps[mode]) + step));
            temps[mode] = list.get(i);
        }
        return temps[mode];
    }

    /** The next wind speed of the mode, wrapping around. */
    public int nextWindSpeed() {
        if (isWindSpeedCanControl()) {
            List<Integer> list = modes[mode].speeds;
            speeds[mode] = list.get((list.indexOf(speeds[mode]) + 1) % list.size());
        }
        return speeds[mode];
    }

    /** Swing starts swinging; fix stops it, or moves a fixed wind to the next of the 7 positions. */
    public void changeUDDirect(UDWindDirectKey key) {
        if (udDirectType == UDWindDirectType.UDDIRECT_NONE) return;
        if (key == UDWindDirectKey.UDDIRECT_KEY_SWING) {
            udDirect = UD_SWING;
        } else if (udDirectType == UDWindDirectType.UDDIRECT_ONLY_SWING) {
            udDirect = 0;
        } else {
            udDirect = udDirect >= 1 && udDirect < 7 ? udDirect + 1 : 1;
        }
    }

    /** The timer of a key, made with steps of 30 minutes up to 24 hours when first asked for. */
    public TimeKey timeKey(int key) {
        if (curTimeKey == null || curTimeKey.key != key) {
            curTimeKey = new TimeKey();
            curTimeKey.key = key;
            for (int min = 30; min <= 24 * 60; min += 30) curTimeKey.timeRangeList.add(min);
        }
        return curTimeKey;
    }

    public boolean isTimingBeenSet() {
        return curTimeKey != null && curTimeKey.endTime > System.currentTimeMillis();
    }
}
