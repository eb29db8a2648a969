/*
 * Holds identifiers for one list text appearance and two widget styles named for the grid view and
 * a white list view.
 */
package com.support.listview;

public final class R$style {
    public static int COUIListViewTextAppearance_Large = 0x7f1301a5;
    public static int Widget_COUI_GridView = 0x7f130538;
    public static int Widget_COUI_ListView_White = 0x7f130542;

    private R$style() {
    }
}
