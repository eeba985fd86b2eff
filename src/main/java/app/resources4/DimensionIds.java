/*
 * Holds a flat table of int constants, one per named dimension id, with no methods and no instance
 * state; callers read a field by name and use its value as an identifier. The values are distinct
 * and rise in declaration order, and that order follows the ASCII ordering of the names, so the
 * uppercase Large_Space sorts ahead of every lowercase name. Each field is a static final int set
 * from a constant expression, so javac copies the value into every class that reads it. A changed
 * value therefore reaches those classes only after they are recompiled.
 */
package app.resources4;

/**
 * Dimension resource ids.
 */
public final class DimensionIds {
    /**
     * Java names are case sensitive, so this field and large_space are two separate constants with
     * different values: 0x7f070000 here and 0x7f0700c8 there, which are 200 entries apart. Picking
     * the wrong spelling still compiles and silently yields the other id.
     */
    public static final int Large_Space = 0x7f070000;

    /**
     * Opens a contiguous run of abc_ names that ends at abc_text_size_title_material_toolbar =
     * 0x7f070051. That run covers the low parts 0x01 through 0x51, which is 81 ids with no gaps.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;

    public static final int abc_action_bar_default_height_material = 0x7f070003;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;

    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;

    public static final int abc_action_bar_elevation_material = 0x7f070006;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;

    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

    public static final int abc_action_button_min_height_material = 0x7f07000e;

    public static final int abc_action_button_min_width_material = 0x7f07000f;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

    public static final int abc_alert_dialog_button_dimen = 0x7f070012;

    public static final int abc_button_inset_horizontal_material = 0x7f070013;

    public static final int abc_button_inset_vertical_material = 0x7f070014;

    public static final int abc_button_padding_horizontal_material = 0x7f070015;

    public static final int abc_button_padding_vertical_material = 0x7f070016;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;

    /**
     * The mixed-case part of this name comes after the shared abc_config_ prefix, so it does not
     * move the field out of the lowercase ordering around it.
     */
    public static final int abc_config_prefDialogWidth = 0x7f070018;

    public static final int abc_control_corner_material = 0x7f070019;

    public static final int abc_control_inset_material = 0x7f07001a;

    public static final int abc_control_padding_material = 0x7f07001b;

    public static final int abc_dialog_corner_radius_material = 0x7f07001c;

    public static final int abc_dialog_fixed_height_major = 0x7f07001d;

    public static final int abc_dialog_fixed_height_minor = 0x7f07001e;

    public static final int abc_dialog_fixed_width_major = 0x7f07001f;

    public static final int abc_dialog_fixed_width_minor = 0x7f070020;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;

    public static final int abc_dialog_min_width_major = 0x7f070023;

    public static final int abc_dialog_min_width_minor = 0x7f070024;

    public static final int abc_dialog_padding_material = 0x7f070025;

    public static final int abc_dialog_padding_top_material = 0x7f070026;

    public static final int abc_dialog_title_divider_material = 0x7f070027;

    /**
     * All fields share the plain int type, whatever their names suggest (alpha, elevation, text
     * size, radius). The compiler cannot stop one id from being passed where a different kind is
     * expected; only the name guards the choice.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070028;

    public static final int abc_disabled_alpha_material_light = 0x7f070029;

    public static final int abc_dropdownitem_icon_width = 0x7f07002a;

    public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;

    public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;

    public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;

    public static final int abc_edit_text_inset_top_material = 0x7f07002f;

    public static final int abc_floating_window_z = 0x7f070030;

    public static final int abc_list_item_height_large_material = 0x7f070031;

    public static final int abc_list_item_height_material = 0x7f070032;

    public static final int abc_list_item_height_small_material = 0x7f070033;

    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;

    public static final int abc_panel_menu_list_width = 0x7f070035;

    public static final int abc_progress_bar_height_material = 0x7f070036;

    public static final int abc_search_view_preferred_height = 0x7f070037;

    public static final int abc_search_view_preferred_width = 0x7f070038;

    public static final int abc_seekbar_track_background_height_material = 0x7f070039;

    public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;

    public static final int abc_select_dialog_padding_start_material = 0x7f07003b;

    public static final int abc_star_big = 0x7f07003c;

    public static final int abc_star_medium = 0x7f07003d;

    public static final int abc_star_small = 0x7f07003e;

    public static final int abc_switch_padding = 0x7f07003f;

    public static final int abc_text_size_body_1_material = 0x7f070040;

    public static final int abc_text_size_body_2_material = 0x7f070041;

    public static final int abc_text_size_button_material = 0x7f070042;

    public static final int abc_text_size_caption_material = 0x7f070043;

    public static final int abc_text_size_display_1_material = 0x7f070044;

    public static final int abc_text_size_display_2_material = 0x7f070045;

    public static final int abc_text_size_display_3_material = 0x7f070046;

    public static final int abc_text_size_display_4_material = 0x7f070047;

    public static final int abc_text_size_headline_material = 0x7f070048;

    public static final int abc_text_size_large_material = 0x7f070049;

    public static final int abc_text_size_medium_material = 0x7f07004a;

    public static final int abc_text_size_menu_header_material = 0x7f07004b;

    public static final int abc_text_size_menu_material = 0x7f07004c;

    public static final int abc_text_size_small_material = 0x7f07004d;

    public static final int abc_text_size_subhead_material = 0x7f07004e;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;

    public static final int abc_text_size_title_material = 0x7f070050;

    public static final int abc_text_size_title_material_toolbar = 0x7f070051;

    /**
     * Ends the abc_ run; from here the names carry other prefixes, but the values keep rising by
     * one.
     */
    public static final int action_bar_size = 0x7f070052;

    public static final int appcompat_dialog_background_inset = 0x7f070053;

    public static final int bottom_navigation_view_height = 0x7f070054;

    public static final int bottom_navigation_view_height_pop = 0x7f070055;

    public static final int browser_actions_context_menu_max_width = 0x7f070056;

    public static final int browser_actions_context_menu_min_padding = 0x7f070057;

    /**
     * Three fields differ only by prefix: abc_button_inset_horizontal_material = 0x7f070013, this
     * one = 0x7f070058 and compat_button_inset_horizontal_material = 0x7f07006f. They are distinct
     * ids, and swapping one for another compiles without warning.
     */
    public static final int button_inset_horizontal_material = 0x7f070058;

    public static final int button_inset_vertical_material = 0x7f070059;

    public static final int button_padding_horizontal_material = 0x7f07005a;

    public static final int button_padding_vertical_material = 0x7f07005b;

    public static final int cardview_compat_inset_shadow = 0x7f07005c;

    public static final int cardview_default_elevation = 0x7f07005d;

    public static final int cardview_default_radius = 0x7f07005e;

    /**
     * Starts a run of com_ prefixed names from 0x7f07005f to 0x7f07006e, which is 16 consecutive
     * ids.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 0x7f07005f;

    public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f070060;

    public static final int com_facebook_button_corner_radius = 0x7f070061;

    public static final int com_facebook_button_login_corner_radius = 0x7f070062;

    public static final int com_facebook_likeboxcountview_border_radius = 0x7f070063;

    public static final int com_facebook_likeboxcountview_border_width = 0x7f070064;

    public static final int com_facebook_likeboxcountview_caret_height = 0x7f070065;

    public static final int com_facebook_likeboxcountview_caret_width = 0x7f070066;

    public static final int com_facebook_likeboxcountview_text_padding = 0x7f070067;

    public static final int com_facebook_likeboxcountview_text_size = 0x7f070068;

    public static final int com_facebook_likeview_edge_padding = 0x7f070069;

    public static final int com_facebook_likeview_internal_padding = 0x7f07006a;

    public static final int com_facebook_likeview_text_size = 0x7f07006b;

    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f07006c;

    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07006d;

    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07006e;

    public static final int compat_button_inset_horizontal_material = 0x7f07006f;

    public static final int compat_button_inset_vertical_material = 0x7f070070;

    public static final int compat_button_padding_horizontal_material = 0x7f070071;

    public static final int compat_button_padding_vertical_material = 0x7f070072;

    public static final int compat_control_corner_material = 0x7f070073;

    public static final int compat_notification_large_icon_max_height = 0x7f070074;

    public static final int compat_notification_large_icon_max_width = 0x7f070075;

    public static final int control_corner_material = 0x7f070076;

    /**
     * This is the last value before a gap. The next field, default_dimension, is 0x7f07007d, so
     * the five values 0x7f070078 through 0x7f07007c have no field here. Deriving an id by offset
     * breaks here: control_padding_material + 1 is 0x7f070078, which matches no constant in this
     * class.
     */
    public static final int control_padding_material = 0x7f070077;

    public static final int default_dimension = 0x7f07007d;

    /**
     * Renaming a field breaks every source reference to it by name. Because the values are
     * inlined, classes that were already compiled keep the old number until they are rebuilt.
     */
    public static final int default_gap = 0x7f07007e;

    public static final int design_appbar_elevation = 0x7f07007f;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f070080;

    public static final int design_bottom_navigation_active_item_min_width = 0x7f070081;

    public static final int design_bottom_navigation_active_text_size = 0x7f070082;

    public static final int design_bottom_navigation_elevation = 0x7f070083;

    public static final int design_bottom_navigation_height = 0x7f070084;

    public static final int design_bottom_navigation_icon_size = 0x7f070085;

    public static final int design_bottom_navigation_item_max_width = 0x7f070086;

    public static final int design_bottom_navigation_item_min_width = 0x7f070087;

    public static final int design_bottom_navigation_margin = 0x7f070088;

    public static final int design_bottom_navigation_shadow_height = 0x7f070089;

    public static final int design_bottom_navigation_text_size = 0x7f07008a;

    public static final int design_bottom_sheet_elevation = 0x7f07008b;

    public static final int design_bottom_sheet_modal_elevation = 0x7f07008c;

    public static final int design_bottom_sheet_peek_height_min = 0x7f07008d;

    public static final int design_fab_border_width = 0x7f07008e;

    public static final int design_fab_elevation = 0x7f07008f;

    public static final int design_fab_image_size = 0x7f070090;

    public static final int design_fab_size_mini = 0x7f070091;

    public static final int design_fab_size_normal = 0x7f070092;

    public static final int design_fab_translation_z_hovered_focused = 0x7f070093;

    public static final int design_fab_translation_z_pressed = 0x7f070094;

    public static final int design_navigation_elevation = 0x7f070095;

    public static final int design_navigation_icon_padding = 0x7f070096;

    public static final int design_navigation_icon_size = 0x7f070097;

    public static final int design_navigation_item_horizontal_padding = 0x7f070098;

    public static final int design_navigation_item_icon_padding = 0x7f070099;

    public static final int design_navigation_max_width = 0x7f07009a;

    public static final int design_navigation_padding_bottom = 0x7f07009b;

    public static final int design_navigation_separator_vertical_padding = 0x7f07009c;

    public static final int design_snackbar_action_inline_max_width = 0x7f07009d;

    /**
     * Shares its suffix with mtrl_snackbar_action_text_color_alpha = 0x7f070158. The two are
     * separate ids, so a snackbar lookup must name the prefix it means.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f07009e;

    public static final int design_snackbar_background_corner_radius = 0x7f07009f;

    public static final int design_snackbar_elevation = 0x7f0700a0;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700a1;

    public static final int design_snackbar_max_width = 0x7f0700a2;

    public static final int design_snackbar_min_width = 0x7f0700a3;

    public static final int design_snackbar_padding_horizontal = 0x7f0700a4;

    public static final int design_snackbar_padding_vertical = 0x7f0700a5;

    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700a6;

    public static final int design_snackbar_text_size = 0x7f0700a7;

    public static final int design_tab_max_width = 0x7f0700a8;

    public static final int design_tab_scrollable_min_width = 0x7f0700a9;

    public static final int design_tab_text_size = 0x7f0700aa;

    public static final int design_tab_text_size_2line = 0x7f0700ab;

    public static final int design_textinput_caption_translate_y = 0x7f0700ac;

    /**
     * Differs from abc_disabled_alpha_material_dark = 0x7f070028 only by the abc_ prefix, and it
     * has its own value.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700ad;

    public static final int disabled_alpha_material_light = 0x7f0700ae;

    public static final int eight_padding = 0x7f0700af;

    public static final int elevation_level_0 = 0x7f0700b0;

    public static final int elevation_level_1 = 0x7f0700b1;

    /**
     * The second gap follows this field. fastscroll_default_thickness is 0x7f0700b4, so 0x7f0700b3
     * has no constant here, and a lookup by neighbour + 1 would land on an unlisted value.
     */
    public static final int elevation_level_dont_change = 0x7f0700b2;

    public static final int fastscroll_default_thickness = 0x7f0700b4;

    public static final int fastscroll_margin = 0x7f0700b5;

    public static final int fastscroll_minimum_range = 0x7f0700b6;

    public static final int header_height = 0x7f0700b7;

    public static final int highlight_alpha_material_colored = 0x7f0700b8;

    public static final int highlight_alpha_material_dark = 0x7f0700b9;

    public static final int highlight_alpha_material_light = 0x7f0700ba;

    public static final int hint_alpha_material_dark = 0x7f0700bb;

    public static final int hint_alpha_material_light = 0x7f0700bc;

    public static final int hint_pressed_alpha_material_dark = 0x7f0700bd;

    public static final int hint_pressed_alpha_material_light = 0x7f0700be;

    public static final int hostory_list_tabbar_height = 0x7f0700bf;

    public static final int icon_layer_inset = 0x7f0700c0;

    /**
     * indicatorHeight sorts ahead of indicator_textSize because 'H' (0x48) comes before '_' (0x5f)
     * in ASCII. That is why the value order tracks the exact characters of the names rather than
     * word boundaries.
     */
    public static final int indicatorHeight = 0x7f0700c1;

    public static final int indicator_textSize = 0x7f0700c2;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c3;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c4;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700c5;

    public static final int large_margin_right = 0x7f0700c6;

    public static final int large_margin_top = 0x7f0700c7;

    /**
     * This is the lowercase twin of Large_Space. Case-insensitive matching on names would merge
     * two ids that differ by 200.
     */
    public static final int large_space = 0x7f0700c8;

    public static final int list_padding = 0x7f0700c9;

    public static final int material_emphasis_disabled = 0x7f0700ca;

    public static final int material_emphasis_high_type = 0x7f0700cb;

    public static final int material_emphasis_medium = 0x7f0700cc;

    public static final int material_text_view_test_line_height = 0x7f0700cd;

    public static final int material_text_view_test_line_height_override = 0x7f0700ce;

    public static final int middle_margin_bottom = 0x7f0700cf;

    public static final int middle_margin_left = 0x7f0700d0;

    public static final int middle_margin_right = 0x7f0700d1;

    public static final int middle_margin_top = 0x7f0700d2;

    public static final int middle_space = 0x7f0700d3;

    /**
     * Follows middle_space (0x7f0700d3) because "mm" sorts after "mi". Being compile-time
     * constants, any of these fields can serve as a switch case label, and since no two values are
     * equal, a switch over several of them never has duplicate labels.
     */
    public static final int mmiddle_space = 0x7f0700d4;

    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0700d5;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0700d6;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0700d7;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0700d8;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0700d9;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0700da;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0700db;

    public static final int mtrl_badge_radius = 0x7f0700dc;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0700dd;

    public static final int mtrl_badge_text_size = 0x7f0700de;

    public static final int mtrl_badge_with_text_radius = 0x7f0700df;

    /**
     * The mixed-case fabOffsetEndMode sorts ahead of fab_bottom_margin because 'O' (0x4f) precedes
     * '_' (0x5f).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0700e0;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0700e1;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0700e2;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0700e3;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0700e4;

    public static final int mtrl_bottomappbar_height = 0x7f0700e5;

    public static final int mtrl_btn_corner_radius = 0x7f0700e6;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0700e7;

    public static final int mtrl_btn_disabled_elevation = 0x7f0700e8;

    public static final int mtrl_btn_disabled_z = 0x7f0700e9;

    public static final int mtrl_btn_elevation = 0x7f0700ea;

    public static final int mtrl_btn_focused_z = 0x7f0700eb;

    public static final int mtrl_btn_hovered_z = 0x7f0700ec;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0700ed;

    public static final int mtrl_btn_icon_padding = 0x7f0700ee;

    public static final int mtrl_btn_inset = 0x7f0700ef;

    public static final int mtrl_btn_letter_spacing = 0x7f0700f0;

    public static final int mtrl_btn_padding_bottom = 0x7f0700f1;

    public static final int mtrl_btn_padding_left = 0x7f0700f2;

    public static final int mtrl_btn_padding_right = 0x7f0700f3;

    public static final int mtrl_btn_padding_top = 0x7f0700f4;

    public static final int mtrl_btn_pressed_z = 0x7f0700f5;

    public static final int mtrl_btn_stroke_size = 0x7f0700f6;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0700f7;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f0700f8;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f0700f9;

    public static final int mtrl_btn_text_size = 0x7f0700fa;

    public static final int mtrl_btn_z = 0x7f0700fb;

    public static final int mtrl_calendar_action_height = 0x7f0700fc;

    public static final int mtrl_calendar_action_padding = 0x7f0700fd;

    public static final int mtrl_calendar_bottom_padding = 0x7f0700fe;

    public static final int mtrl_calendar_content_padding = 0x7f0700ff;

    /**
     * At this point the low part rolls from 0xff to 0x100 with no skipped value. An id here does
     * not fit in a byte: (byte) 0x7f070100 is 0, the same as (byte) Large_Space. Keep ids as full
     * ints. Every value in this class is below 0x80000000, so each one is positive as a signed
     * int.
     */
    public static final int mtrl_calendar_day_corner = 0x7f070100;

    public static final int mtrl_calendar_day_height = 0x7f070101;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070102;

    public static final int mtrl_calendar_day_today_stroke = 0x7f070103;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f070104;

    public static final int mtrl_calendar_day_width = 0x7f070105;

    /**
     * mtrl_calendar_days_of_week_height comes after mtrl_calendar_day_width because '_' (0x5f)
     * sorts before 's' (0x73) in the seventh character of the differing part.
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7f070106;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f070107;

    public static final int mtrl_calendar_header_content_padding = 0x7f070108;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070109;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f07010a;

    public static final int mtrl_calendar_header_height = 0x7f07010b;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07010c;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f07010d;

    public static final int mtrl_calendar_header_text_padding = 0x7f07010e;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07010f;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070110;

    public static final int mtrl_calendar_landscape_header_width = 0x7f070111;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070112;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070113;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f070114;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070115;

    public static final int mtrl_calendar_navigation_height = 0x7f070116;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f070117;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070118;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070119;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07011a;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07011b;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07011c;

    public static final int mtrl_calendar_text_input_padding_top = 0x7f07011d;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07011e;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07011f;

    public static final int mtrl_calendar_year_corner = 0x7f070120;

    public static final int mtrl_calendar_year_height = 0x7f070121;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070122;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f070123;

    public static final int mtrl_calendar_year_width = 0x7f070124;

    public static final int mtrl_card_checked_icon_margin = 0x7f070125;

    public static final int mtrl_card_checked_icon_size = 0x7f070126;

    public static final int mtrl_card_corner_radius = 0x7f070127;

    public static final int mtrl_card_dragged_z = 0x7f070128;

    public static final int mtrl_card_elevation = 0x7f070129;

    public static final int mtrl_card_spacing = 0x7f07012a;

    public static final int mtrl_chip_pressed_translation_z = 0x7f07012b;

    public static final int mtrl_chip_text_size = 0x7f07012c;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07012d;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07012e;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07012f;

    public static final int mtrl_extended_fab_bottom_padding = 0x7f070130;

    public static final int mtrl_extended_fab_corner_radius = 0x7f070131;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070132;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070133;

    public static final int mtrl_extended_fab_elevation = 0x7f070134;

    public static final int mtrl_extended_fab_end_padding = 0x7f070135;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070136;

    public static final int mtrl_extended_fab_icon_size = 0x7f070137;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070138;

    public static final int mtrl_extended_fab_min_height = 0x7f070139;

    public static final int mtrl_extended_fab_min_width = 0x7f07013a;

    public static final int mtrl_extended_fab_start_padding = 0x7f07013b;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07013c;

    public static final int mtrl_extended_fab_top_padding = 0x7f07013d;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f07013e;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07013f;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070140;

    public static final int mtrl_fab_elevation = 0x7f070141;

    public static final int mtrl_fab_min_touch_target = 0x7f070142;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070143;

    public static final int mtrl_fab_translation_z_pressed = 0x7f070144;

    public static final int mtrl_high_ripple_default_alpha = 0x7f070145;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f070146;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070147;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070148;

    public static final int mtrl_large_touch_target = 0x7f070149;

    public static final int mtrl_low_ripple_default_alpha = 0x7f07014a;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f07014b;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07014c;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07014d;

    public static final int mtrl_min_touch_target_size = 0x7f07014e;

    public static final int mtrl_navigation_elevation = 0x7f07014f;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070150;

    public static final int mtrl_navigation_item_icon_padding = 0x7f070151;

    public static final int mtrl_navigation_item_icon_size = 0x7f070152;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070153;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070154;

    public static final int mtrl_shape_corner_size_large_component = 0x7f070155;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f070156;

    public static final int mtrl_shape_corner_size_small_component = 0x7f070157;

    /**
     * This is the mtrl_ counterpart of design_snackbar_action_text_color_alpha (0x7f07009e). The
     * two values are 186 apart, so they can't be confused by number, only by name.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070158;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f070159;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07015a;

    public static final int mtrl_snackbar_margin = 0x7f07015b;

    public static final int mtrl_switch_thumb_elevation = 0x7f07015c;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07015d;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07015e;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07015f;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070160;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070161;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070162;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070163;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070164;

    public static final int mtrl_toolbar_default_height = 0x7f070165;

    public static final int notification_action_icon_size = 0x7f070166;

    public static final int notification_action_text_size = 0x7f070167;

    public static final int notification_big_circle_margin = 0x7f070168;

    public static final int notification_content_margin_start = 0x7f070169;

    public static final int notification_large_icon_height = 0x7f07016a;

    public static final int notification_large_icon_width = 0x7f07016b;

    public static final int notification_main_column_padding_top = 0x7f07016c;

    public static final int notification_media_narrow_margin = 0x7f07016d;

    public static final int notification_right_icon_size = 0x7f07016e;

    public static final int notification_right_side_padding_top = 0x7f07016f;

    public static final int notification_small_icon_background_padding = 0x7f070170;

    public static final int notification_small_icon_size_as_large = 0x7f070171;

    public static final int notification_subtext_size = 0x7f070172;

    public static final int notification_top_pad = 0x7f070173;

    public static final int notification_top_pad_large_text = 0x7f070174;

    /**
     * Numbering carries on without a break into the product_, salepage_, shop_ and sku_ names. How
     * a name reads has no effect on how its id is assigned in this table.
     */
    public static final int product_info_bottom_button_layout_height = 0x7f070175;

    public static final int product_page_shoppingcart_badge_margin_left = 0x7f070176;

    public static final int product_page_shoppingcart_badge_margin_top = 0x7f070177;

    public static final int product_second_screen_hotsale_bottom_empty_height = 0x7f070178;

    public static final int salepage_category_tree_bar_height = 0x7f070179;

    public static final int salepage_list_tabbar_height = 0x7f07017a;

    public static final int settings_item_default_height = 0x7f07017b;

    public static final int shop_home_top_margin = 0x7f07017c;

    public static final int sku_left_padding = 0x7f07017d;

    public static final int sku_right_padding = 0x7f07017e;

    public static final int slarge_space = 0x7f07017f;

    public static final int small_margin_bottom = 0x7f070180;

    public static final int small_margin_left = 0x7f070181;

    public static final int small_margin_right = 0x7f070182;

    public static final int small_margin_top = 0x7f070183;

    /**
     * The id order says nothing about the size a name suggests. small_space is 0x7f070184 while
     * large_space is 0x7f0700c8, so the small id is numerically larger. Never compare ids to rank
     * dimensions.
     */
    public static final int small_space = 0x7f070184;

    public static final int smiddle_margin_bottom = 0x7f070185;

    public static final int smiddle_margin_left = 0x7f070186;

    public static final int smiddle_margin_right = 0x7f070187;

    public static final int smiddle_margin_top = 0x7f070188;

    public static final int stickytab_height = 0x7f070189;

    public static final int subtitle_corner_radius = 0x7f07018a;

    public static final int subtitle_outline_width = 0x7f07018b;

    public static final int subtitle_shadow_offset = 0x7f07018c;

    public static final int subtitle_shadow_radius = 0x7f07018d;

    /**
     * This test_ prefixed name sits between subtitle_ and toolbar_ purely by ASCII order. It takes
     * part in the same value sequence as every other field.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f07018e;

    public static final int toolbar_default_inset = 0x7f07018f;

    public static final int toolbar_icon_size = 0x7f070190;

    public static final int tooltip_corner_radius = 0x7f070191;

    public static final int tooltip_horizontal_padding = 0x7f070192;

    public static final int tooltip_margin = 0x7f070193;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f070194;

    public static final int tooltip_precise_anchor_threshold = 0x7f070195;

    public static final int tooltip_vertical_padding = 0x7f070196;

    public static final int tooltip_y_offset_non_touch = 0x7f070197;

    public static final int tooltip_y_offset_touch = 0x7f070198;

    /**
     * xlarge_space (0x7f070199) sits one below xsmall_space, which again shows that the numbers
     * follow spelling, not magnitude.
     */
    public static final int xlarge_space = 0x7f070199;

    /**
     * This is the highest value in the class. From 0x7f070000 to 0x7f07019a there are 411 possible
     * values. The class declares 405 fields, and the six missing values are the five after
     * control_padding_material and the one after elevation_level_dont_change, so 411 - 6 = 405
     * confirms there are no other holes.
     */
    public static final int xsmall_space = 0x7f07019a;

}
