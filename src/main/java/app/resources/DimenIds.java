/*
 * Gives each of 398 names one fixed int and does nothing else: there are no methods, no state and
 * no required call order, so callers read a field by name and pass the number on. The values climb
 * from 2131165184 to 2131165594 in the same order as the names. The names are sorted by character
 * code, so upper-case letters come before the underscore and both come before lower-case letters.
 * Within that order the values rise by one from field to field, except for four gaps that skip 13
 * values in all. Every field is a static final int with a literal initializer, so each one is a
 * compile-time constant.
 */
package app.resources;

/**
 * Because each field is a compile-time constant, javac copies its value into every class that
 * reads it. If a value is edited here and the readers are not recompiled, they keep the old
 * number. The constants can also serve as switch case labels. That works because no two fields
 * share a value: the values strictly ascend, so two labels drawn from this class can never
 * collide.
 */
public final class DimenIds {
/**
 * This field comes first because upper-case L sorts before every lower-case letter. It is a
 * different field from large_space, which Java treats as a separate name; that one holds
 * 2131165384, which is 200 higher. A reference has to match the case exactly to get this value.
 */
public static final int Large_Space = 2131165184;

/**
 * From here to browser_actions_context_menu_min_padding, a field's value equals 2131165184 plus
 * its position counted from zero. For example, this second field is 2131165184 + 1 = 2131165185.
 * Past the first gap the rule needs an offset.
 */
public static final int abc_action_bar_content_inset_material = 2131165185;

public static final int abc_action_bar_content_inset_with_nav = 2131165186;

public static final int abc_action_bar_default_height_material = 2131165187;

public static final int abc_action_bar_default_padding_end_material = 2131165188;

public static final int abc_action_bar_default_padding_start_material = 2131165189;

public static final int abc_action_bar_elevation_material = 2131165190;

public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

public static final int abc_action_bar_stacked_max_height = 2131165194;

public static final int abc_action_bar_stacked_tab_max_width = 2131165195;

public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

public static final int abc_action_button_min_height_material = 2131165198;

public static final int abc_action_button_min_width_material = 2131165199;

public static final int abc_action_button_min_width_overflow_material = 2131165200;

public static final int abc_alert_dialog_button_bar_height = 2131165201;

public static final int abc_alert_dialog_button_dimen = 2131165202;

public static final int abc_button_inset_horizontal_material = 2131165203;

public static final int abc_button_inset_vertical_material = 2131165204;

public static final int abc_button_padding_horizontal_material = 2131165205;

public static final int abc_button_padding_vertical_material = 2131165206;

public static final int abc_cascading_menus_min_smallest_width = 2131165207;

/**
 * The camel-case part of this name only matters for sorting. The name diverges from its neighbours
 * at the letter after abc_co, so the capital P has no effect on where the field sits.
 */
public static final int abc_config_prefDialogWidth = 2131165208;

public static final int abc_control_corner_material = 2131165209;

public static final int abc_control_inset_material = 2131165210;

public static final int abc_control_padding_material = 2131165211;

public static final int abc_dialog_corner_radius_material = 2131165212;

public static final int abc_dialog_fixed_height_major = 2131165213;

public static final int abc_dialog_fixed_height_minor = 2131165214;

public static final int abc_dialog_fixed_width_major = 2131165215;

public static final int abc_dialog_fixed_width_minor = 2131165216;

public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

public static final int abc_dialog_list_padding_top_no_title = 2131165218;

public static final int abc_dialog_min_width_major = 2131165219;

public static final int abc_dialog_min_width_minor = 2131165220;

public static final int abc_dialog_padding_material = 2131165221;

public static final int abc_dialog_padding_top_material = 2131165222;

public static final int abc_dialog_title_divider_material = 2131165223;

/**
 * This field holds 2131165224. disabled_alpha_material_dark, further down, ends in the same words
 * but holds 2131165357. The two are unrelated numbers, so a reader must pick the field by its full
 * name, prefix included.
 */
public static final int abc_disabled_alpha_material_dark = 2131165224;

/**
 * This is the light counterpart to the field above, at 2131165225. The unprefixed
 * disabled_alpha_material_light holds 2131165358, which is again a separate value.
 */
public static final int abc_disabled_alpha_material_light = 2131165225;

public static final int abc_dropdownitem_icon_width = 2131165226;

public static final int abc_dropdownitem_text_padding_left = 2131165227;

public static final int abc_dropdownitem_text_padding_right = 2131165228;

public static final int abc_edit_text_inset_bottom_material = 2131165229;

public static final int abc_edit_text_inset_horizontal_material = 2131165230;

public static final int abc_edit_text_inset_top_material = 2131165231;

/**
 * The z suffix does not change how the value is assigned. Like its neighbours, the value is simply
 * the next number in sequence after abc_edit_text_inset_top_material.
 */
public static final int abc_floating_window_z = 2131165232;

public static final int abc_list_item_height_large_material = 2131165233;

public static final int abc_list_item_height_material = 2131165234;

public static final int abc_list_item_height_small_material = 2131165235;

public static final int abc_list_item_padding_horizontal_material = 2131165236;

public static final int abc_panel_menu_list_width = 2131165237;

public static final int abc_progress_bar_height_material = 2131165238;

public static final int abc_search_view_preferred_height = 2131165239;

public static final int abc_search_view_preferred_width = 2131165240;

public static final int abc_seekbar_track_background_height_material = 2131165241;

public static final int abc_seekbar_track_progress_height_material = 2131165242;

public static final int abc_select_dialog_padding_start_material = 2131165243;

public static final int abc_star_big = 2131165244;

public static final int abc_star_medium = 2131165245;

public static final int abc_star_small = 2131165246;

public static final int abc_switch_padding = 2131165247;

public static final int abc_text_size_body_1_material = 2131165248;

public static final int abc_text_size_body_2_material = 2131165249;

public static final int abc_text_size_button_material = 2131165250;

public static final int abc_text_size_caption_material = 2131165251;

public static final int abc_text_size_display_1_material = 2131165252;

public static final int abc_text_size_display_2_material = 2131165253;

public static final int abc_text_size_display_3_material = 2131165254;

public static final int abc_text_size_display_4_material = 2131165255;

public static final int abc_text_size_headline_material = 2131165256;

public static final int abc_text_size_large_material = 2131165257;

public static final int abc_text_size_medium_material = 2131165258;

public static final int abc_text_size_menu_header_material = 2131165259;

public static final int abc_text_size_menu_material = 2131165260;

public static final int abc_text_size_small_material = 2131165261;

public static final int abc_text_size_subhead_material = 2131165262;

public static final int abc_text_size_subtitle_material_toolbar = 2131165263;

public static final int abc_text_size_title_material = 2131165264;

public static final int abc_text_size_title_material_toolbar = 2131165265;

/**
 * This name is sorted after every abc_ name because "ac" comes after "ab". It does not share a
 * value with the abc_action_bar_ fields, even though the words overlap.
 */
public static final int action_bar_size = 2131165266;

public static final int appcompat_dialog_background_inset = 2131165267;

public static final int bottom_navigation_view_height = 2131165268;

public static final int bottom_navigation_view_height_pop = 2131165269;

public static final int browser_actions_context_menu_max_width = 2131165270;

/**
 * This field holds 2131165271 and ends the first unbroken run of 88 fields, numbered from index 0
 * to index 87.
 */
public static final int browser_actions_context_menu_min_padding = 2131165271;

/**
 * This is the first gap: the value jumps from 2131165271 to 2131165276, and no field in this class
 * holds 2131165272 through 2131165275. This field sits at index 88 but at offset 92 from
 * 2131165184, so from here on the offset runs 4 ahead of the index.
 */
public static final int cardview_compat_inset_shadow = 2131165276;

public static final int cardview_default_elevation = 2131165277;

public static final int cardview_default_radius = 2131165278;

/**
 * This group sorts between cardview_ and compat_. That is because "com_" and "compat" differ at
 * the fourth character, and the underscore (95) sorts before p (112).
 */
public static final int com_facebook_auth_dialog_corner_radius = 2131165279;

public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165280;

public static final int com_facebook_button_corner_radius = 2131165281;

public static final int com_facebook_button_login_corner_radius = 2131165282;

public static final int com_facebook_likeboxcountview_border_radius = 2131165283;

public static final int com_facebook_likeboxcountview_border_width = 2131165284;

public static final int com_facebook_likeboxcountview_caret_height = 2131165285;

public static final int com_facebook_likeboxcountview_caret_width = 2131165286;

public static final int com_facebook_likeboxcountview_text_padding = 2131165287;

public static final int com_facebook_likeboxcountview_text_size = 2131165288;

public static final int com_facebook_likeview_edge_padding = 2131165289;

public static final int com_facebook_likeview_internal_padding = 2131165290;

public static final int com_facebook_likeview_text_size = 2131165291;

public static final int com_facebook_profilepictureview_preset_size_large = 2131165292;

public static final int com_facebook_profilepictureview_preset_size_normal = 2131165293;

public static final int com_facebook_profilepictureview_preset_size_small = 2131165294;

/**
 * These compat_ fields continue the same run as the group above, rising by one per field.
 * compat_button_inset_horizontal_material is 2131165295 and
 * compat_notification_large_icon_max_width is 2131165301.
 */
public static final int compat_button_inset_horizontal_material = 2131165295;

public static final int compat_button_inset_vertical_material = 2131165296;

public static final int compat_button_padding_horizontal_material = 2131165297;

public static final int compat_button_padding_vertical_material = 2131165298;

public static final int compat_control_corner_material = 2131165299;

/**
 * This field and the next are the last two fields before the second gap. The value that follows is
 * 2131165309, not 2131165302.
 */
public static final int compat_notification_large_icon_max_height = 2131165300;

public static final int compat_notification_large_icon_max_width = 2131165301;

/**
 * This is the second gap: seven values, 2131165302 through 2131165308, are held by no field. This
 * field is at index 114 and offset 125, so the offset now runs 11 ahead of the index.
 */
public static final int default_dimension = 2131165309;

/**
 * default_gap sorts after default_dimension because g comes after d. It sorts before the design_
 * names because "def" comes before "des".
 */
public static final int default_gap = 2131165310;

/**
 * The design_ fields run without a break from 2131165311 to 2131165356. This means design_X can be
 * found from design_appbar_elevation by counting fields, and no search is needed.
 */
public static final int design_appbar_elevation = 2131165311;

public static final int design_bottom_navigation_active_item_max_width = 2131165312;

public static final int design_bottom_navigation_active_item_min_width = 2131165313;

public static final int design_bottom_navigation_active_text_size = 2131165314;

public static final int design_bottom_navigation_elevation = 2131165315;

public static final int design_bottom_navigation_height = 2131165316;

public static final int design_bottom_navigation_icon_size = 2131165317;

public static final int design_bottom_navigation_item_max_width = 2131165318;

public static final int design_bottom_navigation_item_min_width = 2131165319;

public static final int design_bottom_navigation_margin = 2131165320;

public static final int design_bottom_navigation_shadow_height = 2131165321;

public static final int design_bottom_navigation_text_size = 2131165322;

public static final int design_bottom_sheet_elevation = 2131165323;

public static final int design_bottom_sheet_modal_elevation = 2131165324;

public static final int design_bottom_sheet_peek_height_min = 2131165325;

public static final int design_fab_border_width = 2131165326;

public static final int design_fab_elevation = 2131165327;

public static final int design_fab_image_size = 2131165328;

public static final int design_fab_size_mini = 2131165329;

public static final int design_fab_size_normal = 2131165330;

public static final int design_fab_translation_z_hovered_focused = 2131165331;

public static final int design_fab_translation_z_pressed = 2131165332;

public static final int design_navigation_elevation = 2131165333;

public static final int design_navigation_icon_padding = 2131165334;

public static final int design_navigation_icon_size = 2131165335;

public static final int design_navigation_item_horizontal_padding = 2131165336;

public static final int design_navigation_item_icon_padding = 2131165337;

public static final int design_navigation_max_width = 2131165338;

public static final int design_navigation_padding_bottom = 2131165339;

public static final int design_navigation_separator_vertical_padding = 2131165340;

public static final int design_snackbar_action_inline_max_width = 2131165341;

/**
 * This field is declared as a plain int like every other field here. Its value, 2131165342, is
 * only its place in the sequence; the number carries no alpha amount.
 */
public static final int design_snackbar_action_text_color_alpha = 2131165342;

public static final int design_snackbar_background_corner_radius = 2131165343;

public static final int design_snackbar_elevation = 2131165344;

public static final int design_snackbar_extra_spacing_horizontal = 2131165345;

public static final int design_snackbar_max_width = 2131165346;

public static final int design_snackbar_min_width = 2131165347;

public static final int design_snackbar_padding_horizontal = 2131165348;

public static final int design_snackbar_padding_vertical = 2131165349;

public static final int design_snackbar_padding_vertical_2lines = 2131165350;

public static final int design_snackbar_text_size = 2131165351;

public static final int design_tab_max_width = 2131165352;

public static final int design_tab_scrollable_min_width = 2131165353;

public static final int design_tab_text_size = 2131165354;

public static final int design_tab_text_size_2line = 2131165355;

public static final int design_textinput_caption_translate_y = 2131165356;

/**
 * This field and the next reuse the tail of two abc_ names, but their values, 2131165357 and
 * 2131165358, are distinct from 2131165224 and 2131165225.
 */
public static final int disabled_alpha_material_dark = 2131165357;

public static final int disabled_alpha_material_light = 2131165358;

public static final int eight_padding = 2131165359;

public static final int elevation_level_0 = 2131165360;

public static final int elevation_level_1 = 2131165361;

/**
 * This field holds 2131165362 and is the last field before the third gap.
 */
public static final int elevation_level_dont_change = 2131165362;

/**
 * This is the third gap: 2131165363 has no field. This field is at index 168 and offset 180, so
 * the offset now runs 12 ahead of the index.
 */
public static final int fastscroll_default_thickness = 2131165364;

public static final int fastscroll_margin = 2131165365;

public static final int fastscroll_minimum_range = 2131165366;

public static final int header_height = 2131165367;

public static final int highlight_alpha_material_colored = 2131165368;

public static final int highlight_alpha_material_dark = 2131165369;

public static final int highlight_alpha_material_light = 2131165370;

public static final int hint_alpha_material_dark = 2131165371;

public static final int hint_alpha_material_light = 2131165372;

public static final int hint_pressed_alpha_material_dark = 2131165373;

public static final int hint_pressed_alpha_material_light = 2131165374;

/**
 * The name is used exactly as written, and its place in the sort order follows its literal
 * spelling. It holds 2131165375 and is the last field before the fourth gap.
 */
public static final int hostory_list_tabbar_height = 2131165375;

/**
 * This is the fourth and last gap: 2131165376 has no field. This field is at index 180 and offset
 * 193, so from here to the end the offset runs 13 ahead of the index. The field sorts before
 * indicator_textSize because H (72) sorts before the underscore (95).
 */
public static final int indicatorHeight = 2131165377;

public static final int indicator_textSize = 2131165378;

public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165379;

public static final int item_touch_helper_swipe_escape_max_velocity = 2131165380;

public static final int item_touch_helper_swipe_escape_velocity = 2131165381;

public static final int large_margin_right = 2131165382;

public static final int large_margin_top = 2131165383;

/**
 * This is the lower-case twin of Large_Space. It is 200 values higher, 2131165384 against
 * 2131165184, because names starting with a through k sort between the two.
 */
public static final int large_space = 2131165384;

public static final int list_padding = 2131165385;

public static final int material_emphasis_disabled = 2131165386;

public static final int material_emphasis_high_type = 2131165387;

public static final int material_emphasis_medium = 2131165388;

public static final int material_text_view_test_line_height = 2131165389;

public static final int material_text_view_test_line_height_override = 2131165390;

public static final int middle_margin_bottom = 2131165391;

public static final int middle_margin_left = 2131165392;

public static final int middle_margin_right = 2131165393;

public static final int middle_margin_top = 2131165394;

/**
 * middle_space and mmiddle_space are separate fields with consecutive values, 2131165395 and
 * 2131165396. mmiddle sorts after middle because the second letters compare i before m.
 */
public static final int middle_space = 2131165395;

public static final int mmiddle_space = 2131165396;

/**
 * The mtrl_ fields run without a gap from 2131165397 to 2131165541. Like every other field here,
 * each one's value is just its rank in the sort order plus the base and the 13 skipped values.
 */
public static final int mtrl_alert_dialog_background_inset_bottom = 2131165397;

public static final int mtrl_alert_dialog_background_inset_end = 2131165398;

public static final int mtrl_alert_dialog_background_inset_start = 2131165399;

public static final int mtrl_alert_dialog_background_inset_top = 2131165400;

public static final int mtrl_alert_dialog_picker_background_inset = 2131165401;

public static final int mtrl_badge_horizontal_edge_offset = 2131165402;

public static final int mtrl_badge_long_text_horizontal_padding = 2131165403;

public static final int mtrl_badge_radius = 2131165404;

public static final int mtrl_badge_text_horizontal_edge_offset = 2131165405;

public static final int mtrl_badge_text_size = 2131165406;

public static final int mtrl_badge_with_text_radius = 2131165407;

/**
 * This camel-case name sorts before mtrl_bottomappbar_fab_bottom_margin. That is because O (79)
 * comes before the underscore (95) at the first point where the two names differ.
 */
public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165408;

public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165409;

public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165410;

public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165411;

public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165412;

public static final int mtrl_bottomappbar_height = 2131165413;

public static final int mtrl_btn_corner_radius = 2131165414;

public static final int mtrl_btn_dialog_btn_min_width = 2131165415;

public static final int mtrl_btn_disabled_elevation = 2131165416;

public static final int mtrl_btn_disabled_z = 2131165417;

public static final int mtrl_btn_elevation = 2131165418;

public static final int mtrl_btn_focused_z = 2131165419;

public static final int mtrl_btn_hovered_z = 2131165420;

public static final int mtrl_btn_icon_btn_padding_left = 2131165421;

public static final int mtrl_btn_icon_padding = 2131165422;

public static final int mtrl_btn_inset = 2131165423;

public static final int mtrl_btn_letter_spacing = 2131165424;

public static final int mtrl_btn_padding_bottom = 2131165425;

public static final int mtrl_btn_padding_left = 2131165426;

public static final int mtrl_btn_padding_right = 2131165427;

public static final int mtrl_btn_padding_top = 2131165428;

public static final int mtrl_btn_pressed_z = 2131165429;

public static final int mtrl_btn_stroke_size = 2131165430;

public static final int mtrl_btn_text_btn_icon_padding = 2131165431;

public static final int mtrl_btn_text_btn_padding_left = 2131165432;

public static final int mtrl_btn_text_btn_padding_right = 2131165433;

public static final int mtrl_btn_text_size = 2131165434;

public static final int mtrl_btn_z = 2131165435;

public static final int mtrl_calendar_action_height = 2131165436;

public static final int mtrl_calendar_action_padding = 2131165437;

public static final int mtrl_calendar_bottom_padding = 2131165438;

public static final int mtrl_calendar_content_padding = 2131165439;

public static final int mtrl_calendar_day_corner = 2131165440;

/**
 * mtrl_calendar_day_height follows day_corner and comes before day_horizontal_padding, sorted
 * letter by letter: c, then he, then ho.
 */
public static final int mtrl_calendar_day_height = 2131165441;

public static final int mtrl_calendar_day_horizontal_padding = 2131165442;

public static final int mtrl_calendar_day_today_stroke = 2131165443;

public static final int mtrl_calendar_day_vertical_padding = 2131165444;

public static final int mtrl_calendar_day_width = 2131165445;

/**
 * This name sorts after mtrl_calendar_day_width because "day_" and "days" differ at the
 * underscore, and the underscore (95) comes before s (115).
 */
public static final int mtrl_calendar_days_of_week_height = 2131165446;

public static final int mtrl_calendar_dialog_background_inset = 2131165447;

public static final int mtrl_calendar_header_content_padding = 2131165448;

public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165449;

public static final int mtrl_calendar_header_divider_thickness = 2131165450;

public static final int mtrl_calendar_header_height = 2131165451;

public static final int mtrl_calendar_header_height_fullscreen = 2131165452;

public static final int mtrl_calendar_header_selection_line_height = 2131165453;

public static final int mtrl_calendar_header_text_padding = 2131165454;

public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165455;

public static final int mtrl_calendar_header_toggle_margin_top = 2131165456;

public static final int mtrl_calendar_landscape_header_width = 2131165457;

public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165458;

public static final int mtrl_calendar_month_horizontal_padding = 2131165459;

public static final int mtrl_calendar_month_vertical_padding = 2131165460;

public static final int mtrl_calendar_navigation_bottom_padding = 2131165461;

public static final int mtrl_calendar_navigation_height = 2131165462;

public static final int mtrl_calendar_navigation_top_padding = 2131165463;

/**
 * The pre_l part of the name affects only the sort position. The value 2131165464 is simply the
 * next number after navigation_top_padding.
 */
public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165464;

public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165465;

public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165466;

public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165467;

public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165468;

public static final int mtrl_calendar_text_input_padding_top = 2131165469;

public static final int mtrl_calendar_title_baseline_to_top = 2131165470;

public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165471;

public static final int mtrl_calendar_year_corner = 2131165472;

public static final int mtrl_calendar_year_height = 2131165473;

public static final int mtrl_calendar_year_horizontal_padding = 2131165474;

public static final int mtrl_calendar_year_vertical_padding = 2131165475;

public static final int mtrl_calendar_year_width = 2131165476;

public static final int mtrl_card_checked_icon_margin = 2131165477;

public static final int mtrl_card_checked_icon_size = 2131165478;

public static final int mtrl_card_corner_radius = 2131165479;

public static final int mtrl_card_dragged_z = 2131165480;

public static final int mtrl_card_elevation = 2131165481;

public static final int mtrl_card_spacing = 2131165482;

public static final int mtrl_chip_pressed_translation_z = 2131165483;

public static final int mtrl_chip_text_size = 2131165484;

public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165485;

public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165486;

public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165487;

public static final int mtrl_extended_fab_bottom_padding = 2131165488;

public static final int mtrl_extended_fab_corner_radius = 2131165489;

public static final int mtrl_extended_fab_disabled_elevation = 2131165490;

public static final int mtrl_extended_fab_disabled_translation_z = 2131165491;

public static final int mtrl_extended_fab_elevation = 2131165492;

public static final int mtrl_extended_fab_end_padding = 2131165493;

public static final int mtrl_extended_fab_end_padding_icon = 2131165494;

public static final int mtrl_extended_fab_icon_size = 2131165495;

public static final int mtrl_extended_fab_icon_text_spacing = 2131165496;

public static final int mtrl_extended_fab_min_height = 2131165497;

public static final int mtrl_extended_fab_min_width = 2131165498;

public static final int mtrl_extended_fab_start_padding = 2131165499;

public static final int mtrl_extended_fab_start_padding_icon = 2131165500;

public static final int mtrl_extended_fab_top_padding = 2131165501;

public static final int mtrl_extended_fab_translation_z_base = 2131165502;

public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165503;

public static final int mtrl_extended_fab_translation_z_pressed = 2131165504;

public static final int mtrl_fab_elevation = 2131165505;

public static final int mtrl_fab_min_touch_target = 2131165506;

public static final int mtrl_fab_translation_z_hovered_focused = 2131165507;

public static final int mtrl_fab_translation_z_pressed = 2131165508;

/**
 * The high_ripple and low_ripple alpha fields are four consecutive values in each set. They sit
 * apart from each other because mtrl_large_touch_target sorts between "high" and "low".
 */
public static final int mtrl_high_ripple_default_alpha = 2131165509;

public static final int mtrl_high_ripple_focused_alpha = 2131165510;

public static final int mtrl_high_ripple_hovered_alpha = 2131165511;

public static final int mtrl_high_ripple_pressed_alpha = 2131165512;

public static final int mtrl_large_touch_target = 2131165513;

public static final int mtrl_low_ripple_default_alpha = 2131165514;

public static final int mtrl_low_ripple_focused_alpha = 2131165515;

public static final int mtrl_low_ripple_hovered_alpha = 2131165516;

public static final int mtrl_low_ripple_pressed_alpha = 2131165517;

public static final int mtrl_min_touch_target_size = 2131165518;

public static final int mtrl_navigation_elevation = 2131165519;

public static final int mtrl_navigation_item_horizontal_padding = 2131165520;

public static final int mtrl_navigation_item_icon_padding = 2131165521;

public static final int mtrl_navigation_item_icon_size = 2131165522;

public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165523;

public static final int mtrl_navigation_item_shape_vertical_margin = 2131165524;

public static final int mtrl_shape_corner_size_large_component = 2131165525;

public static final int mtrl_shape_corner_size_medium_component = 2131165526;

public static final int mtrl_shape_corner_size_small_component = 2131165527;

/**
 * mtrl_snackbar_action_text_color_alpha, at 2131165528, is not linked to
 * design_snackbar_action_text_color_alpha, at 2131165342. The two share no value, and code that
 * reads one will not see the other.
 */
public static final int mtrl_snackbar_action_text_color_alpha = 2131165528;

public static final int mtrl_snackbar_background_corner_radius = 2131165529;

public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165530;

public static final int mtrl_snackbar_margin = 2131165531;

public static final int mtrl_switch_thumb_elevation = 2131165532;

public static final int mtrl_textinput_box_corner_radius_medium = 2131165533;

public static final int mtrl_textinput_box_corner_radius_small = 2131165534;

public static final int mtrl_textinput_box_label_cutout_padding = 2131165535;

public static final int mtrl_textinput_box_stroke_width_default = 2131165536;

public static final int mtrl_textinput_box_stroke_width_focused = 2131165537;

public static final int mtrl_textinput_end_icon_margin_start = 2131165538;

public static final int mtrl_textinput_outline_box_expanded_padding = 2131165539;

public static final int mtrl_textinput_start_icon_margin_end = 2131165540;

/**
 * This field holds 2131165541 and closes the mtrl_ run. notification_action_icon_size follows at
 * 2131165542.
 */
public static final int mtrl_toolbar_default_height = 2131165541;

/**
 * The notification_ fields take 2131165542 through 2131165556, which is fifteen consecutive
 * values.
 */
public static final int notification_action_icon_size = 2131165542;

public static final int notification_action_text_size = 2131165543;

public static final int notification_big_circle_margin = 2131165544;

public static final int notification_content_margin_start = 2131165545;

public static final int notification_large_icon_height = 2131165546;

public static final int notification_large_icon_width = 2131165547;

public static final int notification_main_column_padding_top = 2131165548;

public static final int notification_media_narrow_margin = 2131165549;

public static final int notification_right_icon_size = 2131165550;

public static final int notification_right_side_padding_top = 2131165551;

public static final int notification_small_icon_background_padding = 2131165552;

public static final int notification_small_icon_size_as_large = 2131165553;

public static final int notification_subtext_size = 2131165554;

public static final int notification_top_pad = 2131165555;

public static final int notification_top_pad_large_text = 2131165556;

/**
 * From here on the names have no prefix shared with the groups above. They still follow the same
 * sort-and-count rule, starting at 2131165557.
 */
public static final int product_info_bottom_button_layout_height = 2131165557;

public static final int product_page_shoppingcart_badge_margin_left = 2131165558;

public static final int product_page_shoppingcart_badge_margin_top = 2131165559;

public static final int product_second_screen_hotsale_bottom_empty_height = 2131165560;

public static final int salepage_category_tree_bar_height = 2131165561;

public static final int salepage_list_tabbar_height = 2131165562;

public static final int settings_item_default_height = 2131165563;

public static final int shop_home_top_margin = 2131165564;

public static final int sku_left_padding = 2131165565;

public static final int sku_right_padding = 2131165566;

/**
 * slarge_space sorts between the sku_ and small_ names. It comes after "sku" because l follows k,
 * and before "small" because l precedes m.
 */
public static final int slarge_space = 2131165567;

public static final int small_margin_bottom = 2131165568;

public static final int small_margin_left = 2131165569;

public static final int small_margin_right = 2131165570;

public static final int small_margin_top = 2131165571;

public static final int small_space = 2131165572;

/**
 * The smiddle_ margins come right after small_space. They sort there because "smi" follows "sma",
 * and they take 2131165573 through 2131165576.
 */
public static final int smiddle_margin_bottom = 2131165573;

public static final int smiddle_margin_left = 2131165574;

public static final int smiddle_margin_right = 2131165575;

public static final int smiddle_margin_top = 2131165576;

public static final int stickytab_height = 2131165577;

public static final int subtitle_corner_radius = 2131165578;

public static final int subtitle_outline_width = 2131165579;

public static final int subtitle_shadow_offset = 2131165580;

public static final int subtitle_shadow_radius = 2131165581;

/**
 * This field sorts under t, not with the mtrl_calendar_ names, so its value, 2131165582, is far
 * from mtrl_calendar_day_corner at 2131165440.
 */
public static final int test_mtrl_calendar_day_cornerSize = 2131165582;

public static final int toolbar_default_inset = 2131165583;

public static final int toolbar_icon_size = 2131165584;

public static final int tooltip_corner_radius = 2131165585;

public static final int tooltip_horizontal_padding = 2131165586;

public static final int tooltip_margin = 2131165587;

public static final int tooltip_precise_anchor_extra_offset = 2131165588;

public static final int tooltip_precise_anchor_threshold = 2131165589;

public static final int tooltip_vertical_padding = 2131165590;

public static final int tooltip_y_offset_non_touch = 2131165591;

public static final int tooltip_y_offset_touch = 2131165592;

/**
 * xlarge_space comes before xsmall_space because l precedes s. These two names sort last.
 */
public static final int xlarge_space = 2131165593;

/**
 * This is the final field, at index 397 and offset 410, which makes it 2131165594. That value is
 * 16,318,053 below Integer.MAX_VALUE (2147483647). Int arithmetic that adds more than that to it
 * wraps around to a negative number.
 */
public static final int xsmall_space = 2131165594;
}
