/*
 * Holds identifiers of the base hint red dot style and its Small and Stroke variants.
 */
package com.support.reddot;

public final class R$style {
    public static int Widget_COUI_COUIHintRedDot = 2131952893;
    public static int Widget_COUI_COUIHintRedDot_Small = 2131952894;
    public static int Widget_COUI_COUIHintRedDot_Stroke = 2131952895;

    private R$style() {
    }
}
