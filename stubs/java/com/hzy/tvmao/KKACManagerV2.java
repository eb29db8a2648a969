// Stand-in for the vendor IR SDK's air-conditioner manager KKACManagerV2, written from its callers:
// it keeps an ACStateV2 over a remote's IR data and gives the IR pattern of each change.
package com.hzy.tvmao;

import com.google.gson.Gson;
import com.hzy.tvmao.ir.ac.ACStateV2;
import com.hzy.tvmao.ir.encode.NormalCodeHelper;
import com.seldeno.app.data.IrData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KKACManagerV2 {
    /** Keys the state frame carries; any other key of the remote is an expand key with its own pulse. */
    private static final List<String> STATE_KEYS = Arrays.asList("power", "mode", "temperature_up",
            "temperature_down", "wind_speed", "wind_direction", "swing", "timer");

    private int rid;
    private HashMap<Integer, String> exts = new HashMap<>();
    private final Map<Integer, String> expandPulses = new HashMap<>();
    private boolean hasTimer;
    private ACStateV2 acStateV2 = ACStateV2.fromRemote(null, false, new ArrayList<>());
    /** Set by an expand key: its pulse is the next pattern instead of the state frame. */
    private String pendingPulse;

    /** exts: the remote's tags; keys: its IrData.IrKey list. */
    @SuppressWarnings("unchecked")
    public void initIRData(int rid, HashMap<?, ?> exts, ArrayList<?> keys) {
        this.rid = rid;
        this.exts = exts == null ? new HashMap<>() : (HashMap<Integer, String>) exts;
        List<Integer> expand = new ArrayList<>();
        for (Object o : keys) {
            IrData.IrKey key = (IrData.IrKey) o;
            if ("timer".equals(key.fkey)) {
                hasTimer = true;
            } else if (!STATE_KEYS.contains(key.fkey) && key.pulse != null && !key.pulse.isEmpty()) {
                expand.add(key.fid);
                expandPulses.put(key.fid, key.pulse);
            }
        }
        acStateV2 = ACStateV2.fromRemote(this.exts, hasTimer, expand);
    }

    /** Restores a state string of getACStateV2InString; null keeps the remote's default state. */
    public void setACStateV2FromString(String state) {
        if (state != null && !state.isEmpty()) {
            acStateV2 = new Gson().fromJson(state, ACStateV2.class);
        }
    }

    public String getACStateV2InString() {
        return new Gson().toJson(acStateV2);
    }

    public ACStateV2 getAcStateV2() {
        return acStateV2;
    }

    /** The pulse of the last change: the expand key's, else the frame of the whole state and its timer. */
    public String getACIRPattern() {
        if (pendingPulse != null) {
            String pulse = pendingPulse;
            pendingPulse = null;
            return pulse;
        }
        ACStateV2 s = acStateV2;
        long left = s.curTimeKey == null ? 0 : s.curTimeKey.endTime - System.currentTimeMillis();
        int[] wave = NormalCodeHelper.toPattern(new NormalCodeHelper(rid, exts, null).frame(s.power, s.mode,
                s.getCurTemp(), s.getCurWindSpeed(), s.udDirect, left > 0 ? s.curTimeKey.key : 0,
                (int) ((Math.max(left, 0) + 59_999) / 60_000)));
        StringBuilder sb = new StringBuilder();
        for (int d : wave) {
            sb.append(sb.length() == 0 ? "" : ",").append(d);
        }
        return sb.toString();
    }

    public int getPowerState() {
        return acStateV2.power;
    }

    public void changePowerState() {
        acStateV2.power = 1 - acStateV2.power;
    }

    public void changeACTargetModel(int mode) {
        if (acStateV2.isContainsModel(mode)) {
            acStateV2.mode = mode;
        }
    }

    public boolean isContainsTargetModel(int mode) {
        return acStateV2.isContainsModel(mode);
    }

    public int getCurModelType() {
        return acStateV2.mode;
    }

    public int increaseTmp() {
        return acStateV2.stepTemp(1);
    }

    public int decreaseTmp() {
        return acStateV2.stepTemp(-1);
    }

    public int getCurTemp() {
        return acStateV2.getCurTemp();
    }

    public boolean isTempCanControl() {
        return acStateV2.isTempCanControl();
    }

    public int changeWindSpeed() {
        return acStateV2.nextWindSpeed();
    }

    public int getCurWindSpeed() {
        return acStateV2.getCurWindSpeed();
    }

    public boolean isWindSpeedCanControl() {
        return acStateV2.isWindSpeedCanControl();
    }

    public ACStateV2.UDWindDirectType getCurUDDirectType() {
        return acStateV2.udDirectType;
    }

    public int getCurUDDirect() {
        return acStateV2.udDirect;
    }

    public void changeUDWindDirect(ACStateV2.UDWindDirectKey key) {
        acStateV2.changeUDDirect(key);
    }

    public ArrayList<Integer> getExpandKeys() {
        return new ArrayList<>(acStateV2.expandKeys);
    }

    public boolean isExpandCanUse(int fid) {
        return acStateV2.power == 1 && acStateV2.expandKeys.contains(fid);
    }

    /** Toggles an expand key (e.g. sleep, light) and makes its pulse the next pattern. */
    public void changeExpandKeyState(int fid) {
        if (isExpandCanUse(fid)) {
            Integer on = acStateV2.expandStates.get(fid);
            acStateV2.expandStates.put(fid, on != null && on == 1 ? 0 : 1);
            pendingPulse = expandPulses.get(fid);
        }
    }

    public boolean isTimeingCanUse() {
        return acStateV2.timingCanUse;
    }

    public boolean isTimingBeenSet() {
        return acStateV2.isTimingBeenSet();
    }

    /** Sets the timer of the key to its current step from now, or cancels it when it is set. */
    public void operateTimeing(int key) {
        ACStateV2.TimeKey timeKey = acStateV2.timeKey(key);
        timeKey.endTime = acStateV2.isTimingBeenSet() ? 0
                : System.currentTimeMillis() + timeKey.timeRangeList.get(timeKey.index) * 60_000L;
    }

    public int increaseTime(int key) {
        ACStateV2.TimeKey timeKey = acStateV2.timeKey(key);
        timeKey.index = Math.min(timeKey.index + 1, timeKey.timeRangeList.size() - 1);
        return timeKey.timeRangeList.get(timeKey.index);
    }

    public int decreaseTime(int key) {
        ACStateV2.TimeKey timeKey = acStateV2.timeKey(key);
        timeKey.index = Math.max(timeKey.index - 1, 0);
        return timeKey.timeRangeList.get(timeKey.index);
    }

    /** Minutes of the key's current timer step. */
    public int getDisplayTime(int key) {
        ACStateV2.TimeKey timeKey = acStateV2.timeKey(key);
        return timeKey.timeRangeList.get(timeKey.index);
    }

    public long getTimeingEndTime(int key) {
        return acStateV2.timeKey(key).endTime;
    }
}
