/*
 * Holds integer IDs for dimension resources used by the toolbar, app bar, search bar and search
 * view, one non-final static field per resource. Each value is an ID, not a length: a caller
 * resolves it through Android Resources, for example getDimensionPixelSize, to get pixels for the
 * current configuration. Many sizes come in sibling sets whose names differ only by suffix, such
 * as compat, medium and expanded, or collapsed and expanded. Each sibling is a separate ID, so
 * choosing the right one is left to the caller. Every value shares the upper bits 0x7f07.
 */
package com.support.toolbar;

public final class R$dimen {
    public static int coui_action_bar_menu_max_width=0x7f070099;
    /**
     * The navigation paddings have separate _end and _start IDs, so changing one leaves the other
     * as it was.
     */
    public static int coui_action_bar_navigation_padding_end_material=0x7f07009a;
    public static int coui_action_bar_navigation_padding_start_material=0x7f07009b;
    /* max width of text-menu item on Toolbar */
    public static int coui_action_bar_text_menu_item_max_width=0x7f07009c;
    /* max width of action bar title */
    public static int coui_action_bar_title_max_width=0x7f07009d;
    /**
     * coui_action_menu_item_min_width and the max widths above are independent resources. Nothing
     * here keeps the minimum below a maximum, so their values must be checked together when
     * edited.
     */
    public static int coui_action_menu_item_min_width=0x7f07009e;
    public static int coui_action_menu_item_view_margin_end=0x7f07009f;
    public static int coui_action_menu_text_extra_padding=0x7f0700a0;
    /**
     * 菜单项之间的间距
     */
    public static int coui_actionbar_menuitemview_item_spacing=0x7f0700a1;
    /**
     * coui_actionbar_menuview_padding spells actionbar without an underscore, unlike the
     * coui_action_bar fields, so a name search must cover both forms.
     */
    public static int coui_actionbar_menuview_padding=0x7f0700a2;
    /**
     * The divider margin comes as a collapsed and an expanded ID. Code that moves between the two
     * states has to resolve both.
     */
    public static int coui_appbar_divider_collapsed_margin_horizontal=0x7f0700dd;
    public static int coui_appbar_divider_expanded_margin_horizontal=0x7f0700de;
    /**
     * The app bar end and start bottom paddings share names with the endPaddingBottom and
     * startPaddingBottom attributes in R$attr. They are still different IDs (0x7f0700df against
     * 0x7f040486), and nothing here connects them.
     */
    public static int coui_appbar_end_padding_bottom=0x7f0700df;
    public static int coui_appbar_start_padding_bottom=0x7f0700e0;
    /**
     * The title fields that follow form a collapsed set and an expanded set with matching margin
     * and text size names. For example, collapsed margin top (0x7f0700e7) and expanded margin top
     * (0x7f0700f3) are distinct, so each state is tuned on its own.
     */
    public static int coui_appbar_subtitle_collapsed_margin_top=0x7f0700e1;
    public static int coui_appbar_subtitle_text_size=0x7f0700e2;
    public static int coui_appbar_tiny_title_collapsed_margin_top=0x7f0700e3;
    public static int coui_appbar_title_collapsed_margin_bottom=0x7f0700e4;
    public static int coui_appbar_title_collapsed_margin_end=0x7f0700e5;
    public static int coui_appbar_title_collapsed_margin_start=0x7f0700e6;
    public static int coui_appbar_title_collapsed_margin_top=0x7f0700e7;
    public static int coui_appbar_title_collapsed_text_size=0x7f0700e8;
    public static int coui_appbar_title_expanded_height=0x7f0700e9;
    public static int coui_appbar_title_expanded_margin_bottom=0x7f0700ea;
    public static int coui_appbar_title_expanded_margin_end=0x7f0700eb;
    /**
     * The expanded margin end has four IDs: the plain one at 0x7f0700eb, then _compat, _expanded
     * and _medium at 0x7f0700ec to 0x7f0700ee. None is derived from another, and the margin start
     * fields below repeat the pattern at 0x7f0700ef to 0x7f0700f2.
     */
    public static int coui_appbar_title_expanded_margin_end_compat=0x7f0700ec;
    public static int coui_appbar_title_expanded_margin_end_expanded=0x7f0700ed;
    public static int coui_appbar_title_expanded_margin_end_medium=0x7f0700ee;
    public static int coui_appbar_title_expanded_margin_start=0x7f0700ef;
    public static int coui_appbar_title_expanded_margin_start_compat=0x7f0700f0;
    public static int coui_appbar_title_expanded_margin_start_expanded=0x7f0700f1;
    public static int coui_appbar_title_expanded_margin_start_medium=0x7f0700f2;
    public static int coui_appbar_title_expanded_margin_top=0x7f0700f3;
    public static int coui_appbar_title_expanded_text_size=0x7f0700f4;
    public static int coui_appbar_title_icon_margin=0x7f0700f5;
    public static int coui_appbar_title_icon_size=0x7f0700f6;
    public static int coui_appbar_title_margin_start=0x7f0700f7;
    public static int coui_appbar_title_toolbar_height=0x7f0700f8;
    /**
     * Search bar sizes start here. The _compat, _expanded and _medium triplets for functional
     * button end gap, navigation button start gap, outer button end gap and responsive horizontal
     * padding each hold three unrelated IDs, so the caller picks one per case.
     */
    public static int coui_search_bar_animation_translate_extra=0x7f070407;
    public static int coui_search_bar_edittext_end_gap=0x7f070408;
    public static int coui_search_bar_functional_button_divider_height=0x7f070409;
    public static int coui_search_bar_functional_button_divider_width=0x7f07040a;
    public static int coui_search_bar_functional_button_end_gap_compat=0x7f07040b;
    public static int coui_search_bar_functional_button_end_gap_expanded=0x7f07040c;
    public static int coui_search_bar_functional_button_end_gap_medium=0x7f07040d;
    /**
     * coui_search_bar_functional_button_max_width (0x7f07040e) and
     * coui_search_function_button_max_width (0x7f070425) are separate IDs despite their similar
     * names, so editing one does not change the other.
     */
    public static int coui_search_bar_functional_button_max_width=0x7f07040e;
    public static int coui_search_bar_functional_button_offset_distance=0x7f07040f;
    public static int coui_search_bar_functional_button_start_gap=0x7f070410;
    /** Height of bar (full size) */
    public static int coui_search_bar_height=0x7f070411;
    public static int coui_search_bar_inner_search_icon_size=0x7f070412;
    public static int coui_search_bar_inner_search_icon_start_gap=0x7f070413;
    public static int coui_search_bar_navigation_button_start_gap_compat=0x7f070414;
    public static int coui_search_bar_navigation_button_start_gap_expanded=0x7f070415;
    public static int coui_search_bar_navigation_button_start_gap_medium =0x7f070416;
    public static int coui_search_bar_navigation_button_width =0x7f070417;
    public static int coui_search_bar_non_instant_search_inner_gap =0x7f070418;
    /**
     * coui_search_bar_normal_background_height is a different ID from coui_search_bar_height, so
     * the background and the bar can size independently.
     */
    public static int coui_search_bar_normal_background_height=0x7f070419;
    public static int coui_search_bar_outer_button_end_gap_compat =0x7f07041a;
    public static int coui_search_bar_outer_button_end_gap_expanded =0x7f07041b;
    public static int coui_search_bar_outer_button_end_gap_medium =0x7f07041c;
    public static int coui_search_bar_outer_button_gap_between_background=0x7f07041d;
    public static int coui_search_bar_outer_button_width=0x7f07041e;
    public static int coui_search_bar_responsive_horizontal_padding_compat =0x7f07041f;
    public static int coui_search_bar_responsive_horizontal_padding_expanded =0x7f070420;
    public static int coui_search_bar_responsive_horizontal_padding_medium =0x7f070421;
    /** 取消按钮背景padding */
    public static int coui_search_cancel_button_bg_padding_horizontal=0x7f070422;
    /**
     * coui_search_cancel_button_bg_radius (0x7f070424) and coui_searchview_cancel_button_bg_radius
     * (0x7f070449) are two distinct IDs for a similar-sounding value.
     */
    public static int coui_search_cancel_button_bg_padding_vertical=0x7f070423;
    /** 取消按钮背景圆角 */
    public static int coui_search_cancel_button_bg_radius=0x7f070424;
    public static int coui_search_function_button_max_width =0x7f070425;
    public static int coui_search_linear_divider_width =0x7f070426;
    /**
     * The active-state top margin has a plain form and an inside-panel form. Code that handles
     * both placements must choose between them.
     */
    public static int coui_search_view_active_state_inside_panel_top_margin =0x7f070427;
    public static int coui_search_view_active_state_top_margin=0x7f070428;
    public static int coui_search_view_anim_margin_normal=0x7f070429;
    public static int coui_search_view_animate_height=0x7f07042a;
    public static int coui_search_view_auto_complete_padding_end=0x7f07042b;
    public static int coui_search_view_background_end_gap=0x7f07042c;
    public static int coui_search_view_background_start_gap=0x7f07042d;
    public static int coui_search_view_button_divider_margin_start =0x7f07042e;
    public static int coui_search_view_cancel_btn_margin =0x7f07042f;
    /**
     * The cancel margin has end, large and small forms, plus coui_search_view_cancel_btn_margin
     * above, which makes four independent IDs.
     */
    public static int coui_search_view_cancel_margin_end =0x7f070430;
    public static int coui_search_view_cancel_margin_large =0x7f070431;
    public static int coui_search_view_cancel_margin_small =0x7f070432;
    public static int coui_search_view_cancel_text_size =0x7f070433;
    /**
     * coui_search_view_collapsed_min_height and coui_search_view_min_height are separate IDs.
     * Nothing here keeps them consistent.
     */
    public static int coui_search_view_collapsed_min_height =0x7f070434;
    public static int coui_search_view_corner=0x7f070435;
    public static int coui_search_view_cursor_width=0x7f070436;
    public static int coui_search_view_height=0x7f070437;
    public static int coui_search_view_hint_padding_end =0x7f070438;
    public static int coui_search_view_hint_padding_start =0x7f070439;
    /**
     * This name spells paddding with three d's, so a lookup by the usual spelling will not find
     * this field.
     */
    public static int coui_search_view_hint_text_paddding_right =0x7f07043a;
    public static int coui_search_view_icon_size=0x7f07043b;
    public static int coui_search_view_input_text_size =0x7f07043c;
    public static int coui_search_view_limit_padding_right =0x7f07043d;
    public static int coui_search_view_margin_left =0x7f07043e;
    public static int coui_search_view_margin_right =0x7f07043f;
    public static int coui_search_view_min_height =0x7f070440;
    /**
     * The in-toolbar paddings come in plain and _with_navigation forms for start and end, four IDs
     * from 0x7f070441 to 0x7f070444.
     */
    public static int coui_search_view_padding_end_in_toolbar =0x7f070441;
    public static int coui_search_view_padding_end_in_toolbar_with_navigation=0x7f070442;
    public static int coui_search_view_padding_start_in_toolbar =0x7f070443;
    public static int coui_search_view_padding_start_in_toolbar_with_navigation=0x7f070444;
    public static int coui_search_view_search_icon_margin =0x7f070445;
    /**
     * coui_search_view_text_size and _text_hint_size here, and coui_searchview_text_size and
     * _text_hint_size below, are four separate IDs.
     */
    public static int coui_search_view_text_hint_size =0x7f070446;
    public static int coui_search_view_text_size =0x7f070447;
    public static int coui_search_view_wrapper_height=0x7f070448;
    public static int coui_searchview_cancel_button_bg_radius=0x7f070449;
    public static int coui_searchview_text_hint_size=0x7f07044a;
    public static int coui_searchview_text_size=0x7f07044b;
    public static int coui_toolbar_action_menu_inner_padding=0x7f07050a;
    /**
     * coui_toolbar_back_view_tiny_width is the only width here tied to the tiny case.
     */
    public static int coui_toolbar_back_view_tiny_width=0x7f07050b;
    public static int coui_toolbar_gap_between_navigation_and_title=0x7f07050c;
    public static int coui_toolbar_gap_between_search_and_menu=0x7f07050d;
    /**
     * Toolbar
     * background padding
     */
    public static int coui_toolbar_menu_bg_padding_horizontal=0x7f07050e;
    /**
     * The menu background padding is split into horizontal and vertical IDs, next to its own
     * radius.
     */
    public static int coui_toolbar_menu_bg_padding_vertical=0x7f07050f;
    public static int coui_toolbar_menu_bg_radius=0x7f070510;
    /**
     * Width of Icon on Toolbar
     */
    public static int coui_toolbar_menu_icon_size=0x7f070511;
    public static int coui_toolbar_menu_icon_top_padding=0x7f070512;
    /**
     * The red dot offsets are split by whether a number is shown and by the number's size, for six
     * IDs. Only the plain and with-number cases have a vertical offset; the small-number and
     * big-number cases have a horizontal one only.
     */
    public static int coui_toolbar_menu_red_dot_horizontal_offset=0x7f070513;
    public static int coui_toolbar_menu_red_dot_vertical_offset=0x7f070514;
    public static int coui_toolbar_menu_red_dot_with_big_number_horizontal_offset=0x7f070515;
    public static int coui_toolbar_menu_red_dot_with_number_horizontal_offset=0x7f070516;
    public static int coui_toolbar_menu_red_dot_with_number_vertical_offset=0x7f070517;
    public static int coui_toolbar_menu_red_dot_with_small_number_horizontal_offset=0x7f070518;
    /**
     * The segment button min and max widths are independent resources, and nothing keeps min at or
     * below max.
     */
    public static int coui_toolbar_segment_button_max_width=0x7f070519;
    public static int coui_toolbar_segment_button_min_width=0x7f07051a;
    /**
     * Subtitle position
     */
    public static int coui_toolbar_subtitle_offset_top=0x7f07051b;
    public static int coui_toolbar_subtitle_text_size=0x7f07051c;
    public static int coui_toolbar_support_margin_start=0x7f07051d;
    /**
     * Background Size of Text Menu Item on Toolbar
     */
    public static int coui_toolbar_text_menu_bg_padding_horizontal=0x7f07051e;
    /**
     * The text menu background padding and radius mirror the menu background set above but are
     * separate IDs (0x7f07051e to 0x7f070520).
     */
    public static int coui_toolbar_text_menu_bg_padding_vertical=0x7f07051f;
    public static int coui_toolbar_text_menu_bg_radius=0x7f070520;
    public static int coui_toolbar_title_min_width=0x7f070521;
    public static int coui_toolbar_title_text_size=0x7f070522;
    /**
     * The overflow and pane_ fields have no coui or toolbar prefix but belong to the same class,
     * with values from 0x7f0708e6 to 0x7f0708ec.
     */
    public static int overflow_button_padding_horizontal=0x7f0708e6;
    public static int pane_item_diff_height=0x7f0708e7;
    public static int pane_item_text_size_padding_horizontal=0x7f0708e8;
    public static int pane_item_text_size_padding_top=0x7f0708e9;
    public static int pane_open_item_height=0x7f0708ea;
    public static int pane_open_item_padding_bottom=0x7f0708eb;
    public static int pane_recycler_translate_y_height=0x7f0708ec;
    public static int segment_button_height=0x7f070923;
    /**
     * Default distance of start edge
     */
    public static int support_abc_action_bar_navigation_padding_start_material=0x7f07092c;
    /**
     * The dropdown item text padding uses left and right, not start and end, and has one ID per
     * side.
     */
    public static int support_abc_dropdownitem_text_padding_left=0x7f07092e;
    public static int support_abc_dropdownitem_text_padding_right=0x7f07092f;
    /** Default height of Toolbar
     */
    public static int toolBarHeight=0x7f0709a4;
    /**
     * toolBarHeightLarge follows toolBarHeight at the next value and, like it, uses camelCase,
     * unlike the snake_case names around them.
     */
    public static int toolBarHeightLarge=0x7f0709a5;
    public static int toolbar_bottom_padding=0x7f0709a6;
    /**
     * The center menu horizontal padding has only the _compat, _expanded and _medium forms.
     */
    public static int toolbar_center_menu_padding_horizontal_compat=0x7f0709a7;
    public static int toolbar_center_menu_padding_horizontal_expanded=0x7f0709a8;
    public static int toolbar_center_menu_padding_horizontal_medium=0x7f0709a9;
    public static int toolbar_center_title_padding_left=0x7f0709aa;
    public static int toolbar_center_title_padding_right=0x7f0709ab;
    public static int toolbar_divider_height=0x7f0709ac;
    public static int toolbar_edge_icon_menu_item_margin=0x7f0709ad;
    public static int toolbar_edge_text_menu_item_margin=0x7f0709ae;
    public static int toolbar_horizontal_padding=0x7f0709b0;
    public static int toolbar_icon_item_horizontal_offset=0x7f0709b1;
    public static int toolbar_item_vertical_offset=0x7f0709b2;
    /**
     * toolbar_menu_overflow_button_padding and toolbar_overflow_menu_padding further down are
     * distinct IDs with names built from the same words.
     */
    public static int toolbar_menu_overflow_button_padding=0x7f0709b4;
    public static int toolbar_min_height=0x7f0709b5;
    /**
     * The normal menu left padding has five IDs: plain, _compat, _expanded, _medium and the
     * tiny_left field further down. The right padding follows the same five-way pattern.
     */
    public static int toolbar_normal_menu_padding_left=0x7f0709b6;
    public static int toolbar_normal_menu_padding_left_compat=0x7f0709b7;
    public static int toolbar_normal_menu_padding_left_expanded=0x7f0709b8;
    public static int toolbar_normal_menu_padding_left_medium=0x7f0709b9;
    public static int toolbar_normal_menu_padding_right=0x7f0709ba;
    public static int toolbar_normal_menu_padding_right_compat=0x7f0709bb;
    public static int toolbar_normal_menu_padding_right_expanded=0x7f0709bc;
    public static int toolbar_normal_menu_padding_right_medium=0x7f0709bd;
    public static int toolbar_normal_menu_padding_tiny_left=0x7f0709be;
    public static int toolbar_normal_menu_padding_tiny_right=0x7f0709bf;
    /**
     * toolbar_normal_padding_left and _right, without menu in the name, have only the three
     * suffixed forms each.
     */
    public static int toolbar_normal_padding_left_compat=0x7f0709c0;
    public static int toolbar_normal_padding_left_expanded=0x7f0709c1;
    public static int toolbar_normal_padding_left_medium=0x7f0709c2;
    public static int toolbar_normal_padding_right_compat=0x7f0709c3;
    public static int toolbar_normal_padding_right_expanded=0x7f0709c4;
    public static int toolbar_normal_padding_right_medium=0x7f0709c5;
    public static int toolbar_overflow_menu_padding=0x7f0709c6;
    /**
     * Top of Toolbar
     */
    public static int toolbar_top_padding=0x7f0709d9;

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$dimen() {}
}
