/*
 * Maps the arrow drawable resources used for collapsed and expanded states to integer IDs.
 */
package com.support.rotateview;

public final class R$drawable {

    private R$drawable() {}

    /**
     * Each arrow style has a base, a collapsed and an expanded drawable, plus an _anim variant for
     * each state; the line and plane sets use separate IDs.
     */
    public static int coui_line_arrow = 0x7f0802f3;

    public static int coui_line_arrow_collapsed = 0x7f0802f4;

    public static int coui_line_arrow_collapsed_anim = 0x7f0802f5;

    public static int coui_line_arrow_expanded = 0x7f0802f6;

    public static int coui_line_arrow_expanded_anim = 0x7f0802f7;

    public static int coui_plane_arrow = 0x7f080318;

    public static int coui_plane_arrow_collapsed = 0x7f080319;

    public static int coui_plane_arrow_collapsed_anim = 0x7f08031a;

    public static int coui_plane_arrow_expanded = 0x7f08031b;

    public static int coui_plane_arrow_expanded_anim = 0x7f08031c;
}
