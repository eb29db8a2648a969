/*
 * Holds shared lookup tables and mutable state for device screens. Four maps link device types 1
 * to 15 to drawable ids at different sizes and placements, string arrays supply hour and minute
 * labels for time pickers, and static fields hold the current air-conditioner mode, speed and two
 * flags. The getters return the stored map and array instances themselves, so a change made by any
 * caller is seen everywhere. getMinuteValues chooses the minute list from a step size.
 */
package app.ir.util;

import com.oplus.consumerIRApp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Each map is built by double-brace initialisation, an anonymous HashMap subclass filled once at
 * class load. A type outside 1 to 15 gets null from get, which throws if unboxed to int. The same
 * type numbers appear in TestKeys, where 5 is ac and 15 is blind.
 */
public abstract class DeviceIcons {
    // 按设备类型 (1-15) 索引的图标资源
    public static final Map<Integer, Integer> miniIcons = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.ic_stb_mini);
        put(2, R.drawable.ic_tv_mini);
        put(3, R.drawable.ic_box_mini);
        put(4, R.drawable.ic_dvd_mini);
        put(5, R.drawable.ic_ac_mini);
        put(6, R.drawable.ic_pro_mini);
        put(7, R.drawable.ic_pa_mini);
        put(8, R.drawable.ic_fan_mini);
        put(9, R.drawable.ic_slr_mini);
        put(10, R.drawable.ic_light_mini);
        put(11, R.drawable.ic_air_mini);
        put(12, R.drawable.ic_wh_mini);
        put(13, R.drawable.ic_eh_mini);
        put(14, R.drawable.ic_rv_mini);
        put(15, R.drawable.ic_blind_mini);
    }};

    /**
     * Keys match miniIcons exactly, and the same holds for the two tables below, so a type present
     * in one table is present in all four.
     */
    public static final Map<Integer, Integer> midIcons = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.ic_stb_mid);
        put(2, R.drawable.ic_tv_mid);
        put(3, R.drawable.ic_box_mid);
        put(4, R.drawable.ic_dvd_mid);
        put(5, R.drawable.ic_ac_mid);
        put(6, R.drawable.ic_pro_mid);
        put(7, R.drawable.ic_pa_mid);
        put(8, R.drawable.ic_fan_mid);
        put(9, R.drawable.ic_slr_mid);
        put(10, R.drawable.ic_light_mid);
        put(11, R.drawable.ic_air_mid);
        put(12, R.drawable.ic_wh_mid);
        put(13, R.drawable.ic_eh_mid);
        put(14, R.drawable.ic_rv_mid);
        put(15, R.drawable.ic_blind_mid);
    }};

    public static final Map<Integer, Integer> leftIcons = new HashMap<Integer, Integer>() {{
      put(1, R.drawable.ic_stb_left);
      put(2, R.drawable.ic_tv_left);
      put(3, R.drawable.ic_box_left);
      put(4, R.drawable.ic_dvd_left);
      put(5, R.drawable.ic_ac_left);
      put(6, R.drawable.ic_pro_left);
      put(7, R.drawable.ic_pa_left);
      put(8, R.drawable.ic_fan_left);
      put(9, R.drawable.ic_slr_left);
      put(10, R.drawable.ic_light_left);
      put(11, R.drawable.ic_air_left);
      put(12, R.drawable.ic_wh_left);
      put(13, R.drawable.ic_eh_left);
      put(14, R.drawable.ic_rv_left);
      put(15, R.drawable.ic_blind_left);
    }};

    public static final Map<Integer, Integer> desktopIcons = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.desktop_icon_stb);
        put(2, R.drawable.desktop_icon_tv);
        put(3, R.drawable.desktop_icon_box);
        put(4, R.drawable.desktop_icon_dvd);
        put(5, R.drawable.desktop_icon_ac);
        put(6, R.drawable.desktop_icon_pro);
        put(7, R.drawable.desktop_icon_pa);
        put(8, R.drawable.desktop_icon_fan);
        put(9, R.drawable.desktop_icon_slr);
        put(10, R.drawable.desktop_icon_light);
        put(11, R.drawable.desktop_icon_air);
        put(12, R.drawable.desktop_icon_wh);
        put(13, R.drawable.desktop_icon_eh);
        put(14, R.drawable.desktop_icon_rv);
        put(15, R.drawable.desktop_icon_blind);
    }};

    /**
     * Zero-padded hour labels 00 to 23. The arrays are public and mutable, so an entry changed by
     * any caller changes it for every user.
     */
    public final static String[] hourValues = {"00","01","02","03","04","05","06","07","08","09",
            "10","11","12","13","14","15","16","17","18","19","20","21","22","23"};
    public final static String[] acMinuteValues = {"00", "10", "20", "30", "40", "50"};
    public final static String[] halfHourValues = {"00", "30"};
    public final static String[] zeroMinuteValues = {"00"};

    /**
     * Process-wide state held in static fields. currentMode and currentSpeed start at -1 until a
     * caller stores a value, and the two Boolean flags start at false.
     */
    public static String acModelStateKey = "KEY_AC_MODEL_STATE";
    public static int currentMode = -1;
    public static int currentSpeed = -1;
    public static Boolean defaultFlag = false;
    public static Boolean keyFlag = false;

    public static Map<Integer, Integer> getMiniIcons() {
        return miniIcons;
    }

    public static Map<Integer, Integer> getMidIcons() {
        return midIcons;
    }

    public static Map<Integer, Integer> getLeftIcons() {
        return leftIcons;
    }

    public static Map<Integer, Integer> getDesktopIcons() {return desktopIcons;}

    public static final String[] getHourValues() {return hourValues;}

    /**
     * Step 10 gives six ten-minute marks, 30 gives 00 and 30, and 60 gives only 00. Any other
     * step, such as 15, falls back to the half-hour list.
     */
    public static String[] getMinuteValues(int minuteStep) {
        if (minuteStep == 10) {
            return acMinuteValues;
        } else if (minuteStep == 30) {
            return halfHourValues;
        } else if (minuteStep == 60) {
            return zeroMinuteValues;
        }
        return halfHourValues;
    }
}
