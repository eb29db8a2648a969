/*
 * Holds IDs for string resources used as search view accessibility descriptions and toolbar text
 * menu labels. A caller resolves each one through Resources or Context.getString, so the shown
 * text follows the active locale. Every value shares the upper bits 0x7f12.
 */
package com.support.toolbar;

public final class R$string {
    public static int coui_search_clear_button_description=0x7f1200af;
    public static int coui_search_edit_box_description=0x7f1200b0;
    public static int coui_search_share_button_description=0x7f1200b1;
    public static int coui_search_view_cancel=0x7f1200b2;
    public static int coui_search_view_text=0x7f1200b3;
    public static int coui_voice_input_description=0x7f1200da;
    public static int support_abc_searchview_description_clear=0x7f1202a1;
    public static int support_abc_searchview_description_search=0x7f1202a2;
    public static int support_abc_searchview_description_submit=0x7f1202a3;
    public static int support_abc_searchview_description_voice=0x7f1202a4;
    public static int support_abc_toolbar_collapse_description=0x7f1202a5;
    /**
     *  Text Menu Item in Toolbar
     */
    public static int toolbar_cancel=0x7f1202ba;
    /**
     * toolbar_select_all and toolbar_deselect_all are separate IDs, so a toggle must switch which
     * field it reads.
     */
    public static int toolbar_close=0x7f1202bb;
    public static int toolbar_deselect_all=0x7f1202bc;
    public static int toolbar_done=0x7f1202bd;
    public static int toolbar_select_all=0x7f1202be;

    private R$string() {}
}
