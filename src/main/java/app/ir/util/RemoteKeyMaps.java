/*
 * Supplies, per device-type code, a lookup table from one set of key names to another, such as
 * "switch" to "power" or "return" to "back"; most entries map a name to itself. Each table is
 * built on the first request for its code and then kept in a static field, so later calls return
 * that same instance. The method is synchronized on the class, so concurrent first calls build
 * each table only once. Codes with no case, such as 5 or any value outside 1..15, get a fresh
 * empty map.
 */
package app.ir.util;

import java.util.HashMap;

public abstract class RemoteKeyMaps {
    /**
     * Shared by codes 1 and 2. Like every field below, it stays null until getKeyMap first asks
     * for its code, and afterwards holds the one cached instance that all callers receive.
     */
    public static HashMap stbAndTvKeyMap = null;
    public static HashMap boxKeyMap = null;
    public static HashMap dvdKeyMap = null;
    public static HashMap projectorKeyMap = null;
    public static HashMap paKeyMap = null;
    public static HashMap fanKeyMap = null;
    public static HashMap slrKeyMap = null;
    public static HashMap bulbKeyMap = null;
    public static HashMap airCleanKeyMap = null;
    public static HashMap whKeyMap = null;
    public static HashMap ehKeyMap = null;
    public static HashMap rvKeyMap = null;
    public static HashMap blindKeyMap = null;

    /**
     * Returns the table for device code i. The result is the cached instance, not a copy, so an
     * edit made through it shows up in every later lookup for that code; an unmatched code gets a
     * newly built empty map and nothing is cached for it.
     */
    public static synchronized HashMap<String, String> getKeyMap(int i) {
        // Default result for codes that no case handles; it is returned empty.
        HashMap<String, String> hashMap = new HashMap<>();
        switch (i) {
            // Codes 1 and 2 fall through to the same branch, so both receive one shared table.
            case 1:
            case 2:
                // The null check means each table is filled only once; because the method holds
                // the class lock, two first callers cannot both build and assign it.
                if (stbAndTvKeyMap == null) {
                    stbAndTvKeyMap = new HashMap();
                    // Only the first three entries rename: switch gives power, return gives back,
                    // home gives homepage. The remaining entries are identity entries, so for
                    // example "7" gives "7".
                    stbAndTvKeyMap.put("switch", "power");
                    stbAndTvKeyMap.put("return", "back");
                    stbAndTvKeyMap.put("home", "homepage");
                    stbAndTvKeyMap.put("menu", "menu");
                    stbAndTvKeyMap.put("volume_up", "volume_up");
                    stbAndTvKeyMap.put("volume_down", "volume_down");
                    stbAndTvKeyMap.put("channel_up", "channel_up");
                    stbAndTvKeyMap.put("channel_down", "channel_down");
                    stbAndTvKeyMap.put("mute", "mute");
                    stbAndTvKeyMap.put("0", "0");
                    stbAndTvKeyMap.put("1", "1");
                    stbAndTvKeyMap.put("2", "2");
                    stbAndTvKeyMap.put("3", "3");
                    stbAndTvKeyMap.put("4", "4");
                    stbAndTvKeyMap.put("5", "5");
                    stbAndTvKeyMap.put("6", "6");
                    stbAndTvKeyMap.put("7", "7");
                    stbAndTvKeyMap.put("8", "8");
                    stbAndTvKeyMap.put("9", "9");
                    stbAndTvKeyMap.put("-/--", "-/--");
                    stbAndTvKeyMap.put("navigate_up", "navigate_up");
                    stbAndTvKeyMap.put("navigate_down", "navigate_down");
                    stbAndTvKeyMap.put("navigate_left", "navigate_left");
                    stbAndTvKeyMap.put("navigate_right", "navigate_right");
                    stbAndTvKeyMap.put("ok", "ok");
                }
                hashMap = stbAndTvKeyMap;
                break;
            // Code 3 matches the code 1 and 2 table except that it has no channel_up or
            // channel_down entries, so looking those up returns null.
            case 3:
                if (boxKeyMap == null) {
                    boxKeyMap = new HashMap();
                    boxKeyMap.put("switch", "power");
                    boxKeyMap.put("return", "back");
                    boxKeyMap.put("home", "homepage");
                    boxKeyMap.put("menu", "menu");
                    boxKeyMap.put("volume_up", "volume_up");
                    boxKeyMap.put("volume_down", "volume_down");
                    boxKeyMap.put("mute", "mute");
                    boxKeyMap.put("0", "0");
                    boxKeyMap.put("1", "1");
                    boxKeyMap.put("2", "2");
                    boxKeyMap.put("3", "3");
                    boxKeyMap.put("4", "4");
                    boxKeyMap.put("5", "5");
                    boxKeyMap.put("6", "6");
                    boxKeyMap.put("7", "7");
                    boxKeyMap.put("8", "8");
                    boxKeyMap.put("9", "9");
                    boxKeyMap.put("-/--", "-/--");
                    boxKeyMap.put("navigate_up", "navigate_up");
                    boxKeyMap.put("navigate_down", "navigate_down");
                    boxKeyMap.put("navigate_left", "navigate_left");
                    boxKeyMap.put("navigate_right", "navigate_right");
                    boxKeyMap.put("ok", "ok");
                }
                hashMap = boxKeyMap;
                break;
            // Code 4 renames transport keys: roll_out gives eject, player_previous gives previous,
            // fast_back gives rewind, player_next gives next. It has no return, home or menu
            // entries.
            case 4:
                if (dvdKeyMap == null) {
                    dvdKeyMap = new HashMap();
                    dvdKeyMap.put("switch", "power");
                    dvdKeyMap.put("roll_out", "eject");
                    dvdKeyMap.put("player_previous", "previous");
                    dvdKeyMap.put("fast_back", "rewind");
                    dvdKeyMap.put("fast_forward", "fast_forward");
                    dvdKeyMap.put("player_next", "next");
                    dvdKeyMap.put("play", "play");
                    dvdKeyMap.put("pause", "pause");
                    dvdKeyMap.put("stop", "stop");
                    dvdKeyMap.put("volume_up", "volume_up");
                    dvdKeyMap.put("volume_down", "volume_down");
                    dvdKeyMap.put("mute", "mute");
                    dvdKeyMap.put("0", "0");
                    dvdKeyMap.put("1", "1");
                    dvdKeyMap.put("2", "2");
                    dvdKeyMap.put("3", "3");
                    dvdKeyMap.put("4", "4");
                    dvdKeyMap.put("5", "5");
                    dvdKeyMap.put("6", "6");
                    dvdKeyMap.put("7", "7");
                    dvdKeyMap.put("8", "8");
                    dvdKeyMap.put("9", "9");
                    dvdKeyMap.put("-/--", "-/--");
                    dvdKeyMap.put("navigate_up", "navigate_up");
                    dvdKeyMap.put("navigate_down", "navigate_down");
                    dvdKeyMap.put("navigate_left", "navigate_left");
                    dvdKeyMap.put("navigate_right", "navigate_right");
                    dvdKeyMap.put("ok", "ok");
                }
                hashMap = dvdKeyMap;
                break;
            // Code 6 renames lock to freeze, zoom_in to zoom_up and zoom_out to zoom_down, and it
            // has no number keys.
            case 6:
                if (projectorKeyMap == null) {
                    projectorKeyMap = new HashMap();
                    projectorKeyMap.put("switch", "power");
                    projectorKeyMap.put("return", "back");
                    projectorKeyMap.put("lock", "freeze");
                    projectorKeyMap.put("volume_up", "volume_up");
                    projectorKeyMap.put("volume_down", "volume_down");
                    projectorKeyMap.put("zoom_in", "zoom_up");
                    projectorKeyMap.put("zoom_out", "zoom_down");
                    projectorKeyMap.put("mute", "mute");
                    projectorKeyMap.put("navigate_up", "navigate_up");
                    projectorKeyMap.put("navigate_down", "navigate_down");
                    projectorKeyMap.put("navigate_left", "navigate_left");
                    projectorKeyMap.put("navigate_right", "navigate_right");
                    projectorKeyMap.put("ok", "ok");
                }
                hashMap = projectorKeyMap;
                break;
            // Code 7 has separate "power on" and "power off" entries besides switch, and it shares
            // code 4's fast_back-to-rewind and player_previous-to-previous renames. Its next-track
            // key is spelled next rather than player_next, so player_next finds nothing here.
            case 7:
                if (paKeyMap == null) {
                    paKeyMap = new HashMap();
                    paKeyMap.put("switch", "power");
                    paKeyMap.put("power on", "power on");
                    paKeyMap.put("power off", "power off");
                    paKeyMap.put("ok", "ok");
                    paKeyMap.put("menu", "menu");
                    paKeyMap.put("navigate_up", "navigate_up");
                    paKeyMap.put("navigate_down", "navigate_down");
                    paKeyMap.put("navigate_left", "navigate_left");
                    paKeyMap.put("navigate_right", "navigate_right");
                    paKeyMap.put("volume_up", "volume_up");
                    paKeyMap.put("volume_down", "volume_down");
                    paKeyMap.put("mute", "mute");
                    paKeyMap.put("input", "input");
                    paKeyMap.put("fast_back", "rewind");
                    paKeyMap.put("play", "play");
                    paKeyMap.put("fast_forward", "fast_forward");
                    paKeyMap.put("stop", "stop");
                    paKeyMap.put("pause", "pause");
                    paKeyMap.put("player_previous", "previous");
                    paKeyMap.put("next", "next");
                    paKeyMap.put("0", "0");
                    paKeyMap.put("1", "1");
                    paKeyMap.put("2", "2");
                    paKeyMap.put("3", "3");
                    paKeyMap.put("4", "4");
                    paKeyMap.put("5", "5");
                    paKeyMap.put("6", "6");
                    paKeyMap.put("7", "7");
                    paKeyMap.put("8", "8");
                    paKeyMap.put("9", "9");
                    paKeyMap.put("-/--", "-/--");
                }
                hashMap = paKeyMap;
                break;
            // Code 8 renames only switch; the speed and timing keys each come in plain, up and
            // down forms that map to themselves.
            case 8:
                if (fanKeyMap == null) {
                    fanKeyMap = new HashMap();
                    fanKeyMap.put("switch", "power");
                    fanKeyMap.put("swing", "swing");
                    fanKeyMap.put("mode", "mode");
                    fanKeyMap.put("fan_speed", "fan_speed");
                    fanKeyMap.put("timing", "timing");
                    fanKeyMap.put("fan_speed_up", "fan_speed_up");
                    fanKeyMap.put("fan_speed_down", "fan_speed_down");
                    fanKeyMap.put("timing_up", "timing_up");
                    fanKeyMap.put("timing_down", "timing_down");
                }
                hashMap = fanKeyMap;
                break;
            // Code 9 holds just two entries: p_key to itself and switch to power.
            case 9:
                if (slrKeyMap == null) {
                    slrKeyMap = new HashMap();
                    slrKeyMap.put("p_key", "p_key");
                    slrKeyMap.put("switch", "power");
                }
                hashMap = slrKeyMap;
                break;
            // Code 10 keys contain spaces and plus or minus signs, such as "clr temp+", so a
            // lookup must use exactly that text.
            case 10:
                if (bulbKeyMap == null) {
                    bulbKeyMap = new HashMap();
                    bulbKeyMap.put("switch", "power");
                    bulbKeyMap.put("power on", "power on");
                    bulbKeyMap.put("power off", "power off");
                    bulbKeyMap.put("brightness", "brightness");
                    bulbKeyMap.put("brightness+", "brightness+");
                    bulbKeyMap.put("brightness-", "brightness-");
                    bulbKeyMap.put("clr temp", "clr temp");
                    bulbKeyMap.put("clr temp+", "clr temp+");
                    bulbKeyMap.put("clr temp-", "clr temp-");
                }
                hashMap = bulbKeyMap;
                break;
            // Besides switch to power, code 11 renames speed to fan_speed and neg_ions to
            // anion_ac.
            case 11:
                if (airCleanKeyMap == null) {
                    airCleanKeyMap = new HashMap();
                    airCleanKeyMap.put("switch", "power");
                    airCleanKeyMap.put("auto", "auto");
                    airCleanKeyMap.put("speed", "fan_speed");
                    airCleanKeyMap.put("neg_ions", "anion_ac");
                    airCleanKeyMap.put("sleep", "sleep");
                    airCleanKeyMap.put("timing", "timing");
                }
                hashMap = airCleanKeyMap;
                break;
            // Codes 12 and 13 differ only in their second key: reservation for 12, timing for 13.
            // Both share the three temperature entries.
            case 12:
                if (whKeyMap == null) {
                    whKeyMap = new HashMap();
                    whKeyMap.put("switch", "power");
                    whKeyMap.put("reservation", "reservation");
                    whKeyMap.put("temperature", "temperature");
                    whKeyMap.put("temperature_up", "temperature_up");
                    whKeyMap.put("temperature_down", "temperature_down");
                }
                hashMap = whKeyMap;
                break;
            case 13:
                if (ehKeyMap == null) {
                    ehKeyMap = new HashMap();
                    ehKeyMap.put("switch", "power");
                    ehKeyMap.put("timing", "timing");
                    ehKeyMap.put("temperature", "temperature");
                    ehKeyMap.put("temperature_up", "temperature_up");
                    ehKeyMap.put("temperature_down", "temperature_down");
                }
                hashMap = ehKeyMap;
                break;
            // Code 14 keys with spaces, such as "start up" or "automatic return charging", map to
            // themselves unchanged.
            case 14:
                if (rvKeyMap == null) {
                    rvKeyMap = new HashMap();
                    rvKeyMap.put("switch", "power");
                    rvKeyMap.put("navigate_up", "navigate_up");
                    rvKeyMap.put("navigate_down", "navigate_down");
                    rvKeyMap.put("navigate_left", "navigate_left");
                    rvKeyMap.put("navigate_right", "navigate_right");
                    rvKeyMap.put("start up", "start up");
                    rvKeyMap.put("pause", "pause");
                    rvKeyMap.put("automatic cleaning", "automatic cleaning");
                    rvKeyMap.put("along the edge cleaning", "along the edge cleaning");
                    rvKeyMap.put("automatic return charging", "automatic return charging");
                }
                hashMap = rvKeyMap;
                break;
            // Code 15 has no switch entry, so looking up switch returns null; its three keys map
            // to themselves.
            case 15:
                if (blindKeyMap == null) {
                    blindKeyMap = new HashMap();
                    blindKeyMap.put("open", "open");
                    blindKeyMap.put("stop", "stop");
                    blindKeyMap.put("close", "close");
                }
                hashMap = blindKeyMap;
                break;
            // Code 5 lands here, as does any value outside 1..15, so the empty map created above
            // is returned.
            default:
                break;
        }
        // The returned map is never null, but get on a key the table lacks still returns null.
        return hashMap;
    }
}
