/*
 * Supplies per-device-type key lists, each entry a TestKeyItem built from a name, a drawable id
 * and a string id. getKeysForType builds each type's list on first request and caches it in a
 * static field. findKey searches those lists by name, and buildTestKeyList copies one into the
 * shared testKeyList, optionally moving the first key to the end. Types without a case, such as 1
 * to 4, 6 and 11, get a fresh empty list that is never cached.
 */
package app.ir.util;

import com.oplus.consumerIRApp.R;

import java.util.ArrayList;

public abstract class TestKeys {
    /**
     * Lazily built caches, one per handled type. Once built they are never rebuilt, and the
     * instance itself is handed out, so a caller that edits it changes what later calls return.
     */
    public static ArrayList<TestKeyItem> acKeys;
    public static ArrayList<TestKeyItem> swingKeys;
    public static ArrayList<TestKeyItem> inputKeys;
    public static ArrayList<TestKeyItem> photoKeys;
    public static ArrayList<TestKeyItem> brightnessKeys;
    public static ArrayList<TestKeyItem> temperatureKeys;
    public static ArrayList<TestKeyItem> timingKeys;
    public static ArrayList<TestKeyItem> startKeys;
    public static ArrayList<TestKeyItem> blindKeys;
    /**
     * Single output list reused by every buildTestKeyList call. Each call clears and refills it,
     * so a list returned earlier changes under whoever holds it.
     */
    public static ArrayList<TestKeyItem> testKeyList = new ArrayList<>();

    public static TestKeyItem findKey(int deviceType, String keyName) {
        // Linear scan by exact name: the first match wins, and an unknown name falls back to index
        // 0, the type's first key. The type must have a case in getKeysForType, because get(0) on
        // the empty list throws IndexOutOfBoundsException.
        int index = 0;
        ArrayList<TestKeyItem> keys = getKeysForType(deviceType);
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).getName().equals(keyName)) {
                index = i;
                break;
            }
        }
        return keys.get(index);
    }

    /**
     * Synchronized so that two threads asking for the same type cannot both build its cache. The
     * switch has no default, so unhandled types return the new empty list created here.
     */
    public static synchronized ArrayList<TestKeyItem> getKeysForType(int type) {
        ArrayList<TestKeyItem> keys = new ArrayList<>();
        switch (type) {
            // Case labels are device type numbers, with the type named beside each. The cached
            // field does not always follow that name: type 7 is served by inputKeys and type 8 by
            // swingKeys.
            case 5: // ac
                if (acKeys == null) {
                    acKeys = new ArrayList<>();
                    acKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    acKeys.add(new TestKeyItem("mode", R.drawable.ic_match_mode, R.string.model));
                    acKeys.add(new TestKeyItem("temperature_up", R.drawable.ic_match_add, R.string.temp_add));
                }
                keys =  acKeys;
                break;
            case 7: // pa
                if (inputKeys == null) {
                    inputKeys = new ArrayList<>();
                    inputKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    inputKeys.add(new TestKeyItem("input", R.drawable.ic_match_signals, R.string.signal_source));
                    inputKeys.add(new TestKeyItem("play", R.drawable.ic_match_play, R.string.play));
                }
                keys =  inputKeys;
                break;
            case 8: // fan
                if (swingKeys == null) {
                    swingKeys = new ArrayList<>();
                    swingKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    swingKeys.add(new TestKeyItem("swing", R.drawable.ic_match_shake, R.string.shake_head));
                    swingKeys.add(new TestKeyItem("mode", R.drawable.ic_match_mode, R.string.model));
                }
                keys =  swingKeys;
                break;
            case 9: // slr
                if (photoKeys == null) {
                    photoKeys = new ArrayList<>();
                    photoKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    photoKeys.add(new TestKeyItem("p_key", R.drawable.ic_match_graph, R.string.photo_graph));
                }
                keys =  photoKeys;
                break;
            case 10: // light
                if (brightnessKeys == null) {
                    brightnessKeys = new ArrayList<>();
                    brightnessKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    brightnessKeys.add(new TestKeyItem("brightness", R.drawable.ic_match_bright, R.string.brightness));
                    // Names must differ within a list for findKey to reach each key, so
                    // "brightness" and "brightness+" share icon and label but stay distinct by
                    // name.
                    brightnessKeys.add(new TestKeyItem("brightness+", R.drawable.ic_match_bright, R.string.brightness));
                    brightnessKeys.add(new TestKeyItem("clr temp", R.drawable.ic_match_colortemp, R.string.color_temp));
                    brightnessKeys.add(new TestKeyItem("clr temp+", R.drawable.ic_match_colortemp, R.string.color_temp));
                }
                keys = brightnessKeys;
                break;
            case 12: // wh
                if (temperatureKeys == null) {
                    temperatureKeys = new ArrayList<>();
                    temperatureKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    temperatureKeys.add(new TestKeyItem("reservation", R.drawable.ic_match_reserve, R.string.reserve));
                    temperatureKeys.add(new TestKeyItem("temperature", R.drawable.ic_match_temp, R.string.temp));
                    temperatureKeys.add(new TestKeyItem("temperature_up", R.drawable.ic_match_temp, R.string.temp));
                }
                keys = temperatureKeys;
                break;
            case 13: // eh
                if (timingKeys == null) {
                    timingKeys = new ArrayList<>();
                    timingKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    timingKeys.add(new TestKeyItem("timing", R.drawable.ic_match_reserve, R.string.timing));
                    timingKeys.add(new TestKeyItem("temperature", R.drawable.ic_match_temp, R.string.temp));
                    timingKeys.add(new TestKeyItem("temperature_up", R.drawable.ic_match_temp, R.string.temp));
                }
                keys = timingKeys;
                break;
            case 14: // rv
                if (startKeys == null) {
                    startKeys = new ArrayList<>();
                    startKeys.add(new TestKeyItem("power", R.drawable.ic_match_switch, R.string.switch_name));
                    startKeys.add(new TestKeyItem("start up",  R.drawable.ic_match_start, R.string.start));
                    startKeys.add(new TestKeyItem("automatic return charging", R.drawable.ic_match_recharge, R.string.recharge));
                }
                keys = startKeys;
                break;
            case 15: // blind
                if (blindKeys == null) {
                    blindKeys = new ArrayList<>();
                    blindKeys.add(new TestKeyItem("open", R.drawable.ic_match_open, R.string.open_open));
                    blindKeys.add(new TestKeyItem("stop",  R.drawable.ic_match_stop, R.string.stop));
                    blindKeys.add(new TestKeyItem("close", R.drawable.ic_match_close, R.string.close));
                    // The blind list repeats open, stop and close under the names open1, stop1 and
                    // close1, giving six entries with the same three icon and label pairs.
                    blindKeys.add(new TestKeyItem("open1",  R.drawable.ic_match_open, R.string.open_open));
                    blindKeys.add(new TestKeyItem("stop1", R.drawable.ic_match_stop, R.string.stop));
                    blindKeys.add(new TestKeyItem("close1", R.drawable.ic_match_close, R.string.close));
                }
                keys = blindKeys;
                break;
        }
        return keys;
    }

    public static ArrayList<TestKeyItem> buildTestKeyList(int deviceType, Boolean rotate) {
        testKeyList.clear();
        testKeyList.addAll(getKeysForType(deviceType));
        // Types 5 and 15 are never rotated, whatever rotate says. For other types a true rotate
        // moves the key, and rotate must not be null because it is unboxed here.
        if (deviceType == 5 || deviceType == 15) {
            Logger.info("TestKeyUtils", "deviceType is ac or blind");
        } else {
            if (rotate) {
                // 将第一个按键移到列表尾部
                TestKeyItem head = testKeyList.get(0);
                // Appending the head before removing index 0 turns the fan list power, swing, mode
                // into swing, mode, power. An empty list from an unhandled type makes the get(0)
                // above throw.
                testKeyList.add(head);
                testKeyList.remove(0);
                Logger.info("TestKeyUtils", "testKeyList: " + testKeyList.size());
            }
        }
        return testKeyList;
    }
}
