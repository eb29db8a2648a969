/*
 * Holds integer IDs for string resources under the 0x7f12 prefix. The fields are non-final, so
 * they are loaded at run time rather than inlined.
 */
package com.support.appcompat;

public final class R$string {

    public static int abc = 0x7f120000;

    /**
     * Each size unit has a Short and a Speed entry, but the capitals differ between the two, for
     * example kilobyteShort versus kiloByteSpeed. A lookup must therefore match each spelling
     * exactly.
     */
    public static int byteShort = 0x7f12004e;

    public static int byteSpeed = 0x7f12004f;

    public static int coui_accessibility_checked = 0x7f12008a;

    public static int coui_accessibility_chosen = 0x7f12008b;

    public static int coui_accessibility_partchecked = 0x7f12008c;

    public static int coui_accessibility_select = 0x7f12008d;

    public static int coui_accessibility_select_all = 0x7f12008e;

    public static int coui_accessibility_selected = 0x7f12008f;

    public static int coui_accessibility_switch = 0x7f120090;

    public static int coui_accessibility_unchecked = 0x7f120091;

    public static int coui_accessibility_unchosen = 0x7f120092;

    public static int coui_accessibility_unselected = 0x7f120093;

    public static int coui_loading_rotating_json = 0x7f12009c;

    public static int coui_loading_rotating_json_dark = 0x7f12009d;

    public static int coui_loading_rotating_json_light = 0x7f12009e;

    public static int coui_slide_delete = 0x7f1200b7;

    public static int coui_toolbar_navigation_back = 0x7f1200bc;

    public static int coui_view_inflater_class = 0x7f1200d9;

    public static int def = 0x7f1200de;

    public static int ghi = 0x7f12010f;

    public static int gigaByteSpeed = 0x7f120110;

    public static int gigabyteShort = 0x7f120111;

    public static int jkl = 0x7f12011d;

    public static int kiloByteSpeed = 0x7f120121;

    public static int kilobyteShort = 0x7f120122;

    public static int megaByteSpeed = 0x7f120163;

    public static int megabyteShort = 0x7f120164;

    public static int mno = 0x7f120167;

    public static int more_time_download = 0x7f12016c;

    public static int most_time_download = 0x7f12016e;

    public static int petaByteSpeed = 0x7f12020a;

    public static int petabyteShort = 0x7f12020b;

    public static int pqrs = 0x7f120219;

    /**
     * switch_loading is 0x02a8 but switch_off is 0x02aa, so these three names are not one unbroken
     * run.
     */
    public static int switch_loading = 0x7f1202a8;

    public static int switch_off = 0x7f1202aa;

    public static int switch_on = 0x7f1202ab;

    public static int teraByteSpeed = 0x7f1202b0;

    public static int terabyteShort = 0x7f1202b1;

    public static int tuv = 0x7f1202c1;

    public static int wxyz = 0x7f1202d8;

    /**
     * ymdw, ymdwhm and ymdwshm take the consecutive entries 0x02d9 to 0x02db, the last indices in
     * this table.
     */
    public static int ymdw = 0x7f1202d9;

    public static int ymdwhm = 0x7f1202da;

    public static int ymdwshm = 0x7f1202db;

    private R$string() {}
}
