/*
 * Holds integer IDs, one non-final static field each, that tag views and other identified items,
 * used with lookups such as findViewById. Every value in the class is distinct, so an ID never
 * matches two of these names. Every value shares the upper bits 0x7f09.
 */
package com.support.toolbar;

public final class R$id {
    /**
     * 动画搜索组件动绘取消按钮容器
     */
    public static int animated_cancel_button=0x7f090089;
    /**
     * 动画搜索组件动绘搜索按钮
     */
    public static int animated_search_icon=0x7f09008a;
    /**
     * 动态搜索动绘 id
     */
    public static int animated_search_view=0x7f09008b;
    /**
     * Generic names such as bottom, top, head and secondary are plain IDs like the rest; what they
     * mean comes from the code that uses them.
     */
    public static int bottom=0x7f0900b3;
    /**
     * Id for Divider
     */
    public static int button_divider=0x7f0900cf;
    public static int center_vertical=0x7f0900e5;
    public static int collapsable=0x7f09010b;
    public static int coui_appbar_subtitle_content=0x7f090128;
    public static int coui_hint_text_view_first=0x7f090142;
    public static int coui_hint_text_view_then=0x7f090143;
    /**
     * Id for search view wrapper
     */
    public static int coui_search_view_wrapper=0x7f09014e;
    /**
     * Id for back button on the Toolbar
     */
    public static int coui_toolbar_back_view=0x7f09015b;
    /**
     * Id for overflow button on the Toolbar
     */
    public static int coui_toolbar_more_view=0x7f09015c;
    /**
     * divider_line and button_divider are different IDs, so a lookup by one never returns the view
     * tagged with the other.
     */
    public static int divider_line=0x7f0901b3;
    public static int fixedCollapsed=0x7f0901f4;
    public static int fixedExpanded=0x7f0901f5;
    public static int head=0x7f090213;
    public static int search_animation_layout=0x7f0903cb;
    public static int search_badge=0x7f0903cc;

    /**
     * search_main_icon_btn and search_sub_icon_btn are distinct from search_mag_icon and
     * search_button, and each tags its own view.
     */
    public static int search_button=0x7f0903ce;
    public static int search_close_btn=0x7f0903cf;
    /* search edit frame */
    public static int search_edit_frame=0x7f0903d0;
    public static int search_go_btn=0x7f0903d1;
    public static int search_mag_icon=0x7f0903d2;
    public static int search_main_icon_btn=0x7f0903d3;
    public static int search_plate=0x7f0903d4;
    public static int search_src_text=0x7f0903d5;
    public static int search_sub_icon_btn=0x7f0903d6;
    public static int search_voice_btn=0x7f0903d7;
    public static int secondary=0x7f0903d8;
    public static int submit_area=0x7f090440;
    public static int top=0x7f0904af;
    /**
     * typeInstantSearch and typeNonInstantSearch have adjacent values, 0x7f0904f6 and 0x7f0904f7.
     * Comparisons should use these fields rather than literal numbers.
     */
    public static int typeInstantSearch=0x7f0904f6;
    public static int typeNonInstantSearch=0x7f0904f7;

    private R$id() {}
}
