/*
 * Holds Android resource identifiers for three fast scroller drawables, resolved at run time
 * through Resources or Context.
 */
package com.support.recyclerview;

public final class R$drawable {
    public static int coui_fast_scroller_message_background = 2131231449;
    public static int coui_fast_scroller_slide_bar_background = 2131231450;
    public static int coui_fast_scroller_union = 2131231451;

    private R$drawable() {
    }
}
