/*
 * Style identifiers for the chip group and for chips, with variants for choice, input, record,
 * selection (with and without icon) and suggestion (with a collapsable form).
 */
package com.support.chip;

public final class R$style {
    public static int Widget_COUI_COUIChipGroup = 2131952876;
    public static int Widget_COUI_Chip = 2131952922;
    public static int Widget_COUI_Chip_Choice = 2131952923;
    public static int Widget_COUI_Chip_Input = 2131952924;
    public static int Widget_COUI_Chip_Record = 2131952925;
    public static int Widget_COUI_Chip_Selection = 2131952926;
    public static int Widget_COUI_Chip_Selection_Icon = 2131952927;
    public static int Widget_COUI_Chip_Suggestion = 2131952928;
    public static int Widget_COUI_Chip_Suggestion_Collapsable = 2131952929;

    private R$style() {
    }
}
