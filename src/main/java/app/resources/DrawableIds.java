/*
 * Gathers named int constants in one final class so other code can refer to each value by name
 * instead of as a literal. Every field is static, final and set from a literal, so each one is a
 * compile-time constant. The compiler copies the value into every class that reads it, so a
 * changed value reaches those classes only when they are recompiled. Names are declared in
 * alphabetical order, and their values rise in the same order, though not one by one.
 */
package app.resources;

/**
 * Declares no constructor or method, so everything it offers is in its static fields. Values
 * strictly rise from one declaration to the next, so no two names share a value, and any of them
 * can be used together as switch case labels without duplicates.
 */
public final class DrawableIds {

  /**
   * The abc_ names form one unbroken run of 79 constants, from 2131230731 through 2131230809. Each
   * value is one greater than the one before, and 2131230809 - 2131230731 + 1 = 79 matches the
   * number of names.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;

  public static final int abc_action_bar_item_background_material = 2131230732;

  public static final int abc_btn_borderless_material = 2131230733;

  public static final int abc_btn_check_material = 2131230734;

  public static final int abc_btn_check_material_anim = 2131230735;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;

  public static final int abc_btn_colored_material = 2131230738;

  public static final int abc_btn_default_mtrl_shape = 2131230739;

  public static final int abc_btn_radio_material = 2131230740;

  public static final int abc_btn_radio_material_anim = 2131230741;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;

  public static final int abc_cab_background_internal_bg = 2131230746;

  public static final int abc_cab_background_top_material = 2131230747;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230748;

  public static final int abc_control_background_material = 2131230749;

  public static final int abc_dialog_material_background = 2131230750;

  public static final int abc_edit_text_material = 2131230751;

  public static final int abc_ic_ab_back_material = 2131230752;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;

  public static final int abc_ic_clear_material = 2131230754;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;

  public static final int abc_ic_go_search_api_material = 2131230756;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_overflow_material = 2131230759;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;

  public static final int abc_ic_search_api_material = 2131230763;

  public static final int abc_ic_voice_search_api_material = 2131230764;

  public static final int abc_item_background_holo_dark = 2131230765;

  public static final int abc_item_background_holo_light = 2131230766;

  public static final int abc_list_divider_material = 2131230767;

  public static final int abc_list_divider_mtrl_alpha = 2131230768;

  public static final int abc_list_focused_holo = 2131230769;

  public static final int abc_list_longpressed_holo = 2131230770;

  public static final int abc_list_pressed_holo_dark = 2131230771;

  public static final int abc_list_pressed_holo_light = 2131230772;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

  public static final int abc_list_selector_background_transition_holo_light = 2131230774;

  public static final int abc_list_selector_disabled_holo_dark = 2131230775;

  public static final int abc_list_selector_disabled_holo_light = 2131230776;

  public static final int abc_list_selector_holo_dark = 2131230777;

  public static final int abc_list_selector_holo_light = 2131230778;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

  public static final int abc_popup_background_mtrl_mult = 2131230780;

  public static final int abc_ratingbar_indicator_material = 2131230781;

  public static final int abc_ratingbar_material = 2131230782;

  public static final int abc_ratingbar_small_material = 2131230783;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

  public static final int abc_seekbar_thumb_material = 2131230789;

  public static final int abc_seekbar_tick_mark_material = 2131230790;

  public static final int abc_seekbar_track_material = 2131230791;

  public static final int abc_spinner_mtrl_am_alpha = 2131230792;

  public static final int abc_spinner_textfield_background_material = 2131230793;

  public static final int abc_star_black_48dp = 2131230794;

  public static final int abc_star_half_black_48dp = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl = 2131230801;

  public static final int abc_text_select_handle_middle_mtrl = 2131230802;

  public static final int abc_text_select_handle_right_mtrl = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  public static final int abc_vector_test = 2131230809;

  /**
   * A gap follows the abc_ run: abc_vector_test is 2131230809 and avd_hide_password is 2131230812,
   * so 2131230810 and 2131230811 have no name here. Deriving one constant from another by adding
   * an offset can therefore land on a value that no name holds.
   */
  public static final int avd_hide_password = 2131230812;

  public static final int avd_show_password = 2131230813;

  /**
   * The bg_ values are sparse: 2131230821 and 2131230822, then 2131230826, with wider jumps later
   * such as 2131230925 to 2131230956 to 2131230999. A range check such as value >= bg_blue &&
   * value <= bg_white also accepts numbers that no bg_ name holds.
   */
  public static final int bg_blue = 2131230821;

  public static final int bg_bottom_sheet = 2131230822;

  public static final int bg_bubble_hint = 2131230826;

  public static final int bg_circle_shadow = 2131230827;

  public static final int bg_coupon_alert = 2131230830;

  public static final int bg_custom_view_galdatec = 2131230838;

  public static final int bg_default = 2131230840;

  public static final int bg_default_wide = 2131230841;

  public static final int bg_login_app_btn = 2131230873;

  public static final int bg_login_input_phone_error_et = 2131230875;

  public static final int bg_login_input_phone_et = 2131230876;

  public static final int bg_login_login = 2131230877;

  public static final int bg_navi_number = 2131230889;

  public static final int bg_product_plus_plus_btn_circle = 2131230925;

  public static final int bg_selector_white_blue = 2131230956;

  public static final int bg_white = 2131230999;

  /**
   * blur and bottom_shadow follow bg_white directly, at 2131231000 and 2131231001, so the values
   * from bg_white to bottom_shadow form an unbroken run.
   */
  public static final int blur = 2131231000;

  public static final int bottom_shadow = 2131231001;

  /**
   * The four btn_checkbox_ names take 2131231008 to 2131231011 in one run.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231008;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231009;

  public static final int btn_checkbox_unchecked_mtrl = 2131231010;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231011;

  /**
   * The login pair sits at 2131231039 and 2131231040, far from the checkbox run before it.
   */
  public static final int btn_login_eye = 2131231039;

  public static final int btn_login_eyeclose = 2131231040;

  /**
   * btn_navi_back and btn_navi_search are 2131231045 and 2131231047; 2131231046 between them has
   * no name here.
   */
  public static final int btn_navi_back = 2131231045;

  public static final int btn_navi_search = 2131231047;

  /**
   * The four btn_radio_ names take 2131231053 to 2131231056 in one run.
   */
  public static final int btn_radio_off_mtrl = 2131231053;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231054;

  public static final int btn_radio_on_mtrl = 2131231055;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231056;

  /**
   * The com_facebook_ block is unbroken: 23 constants from 2131231079 to 2131231101, one apart
   * each, in the same order as their names.
   */
  public static final int com_facebook_auth_dialog_background = 2131231079;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231080;

  public static final int com_facebook_auth_dialog_header_background = 2131231081;

  public static final int com_facebook_button_background = 2131231082;

  public static final int com_facebook_button_icon = 2131231083;

  public static final int com_facebook_button_like_background = 2131231084;

  public static final int com_facebook_button_like_icon_selected = 2131231085;

  public static final int com_facebook_button_send_background = 2131231086;

  public static final int com_facebook_button_send_icon_blue = 2131231087;

  public static final int com_facebook_button_send_icon_white = 2131231088;

  public static final int com_facebook_close = 2131231089;

  public static final int com_facebook_favicon_blue = 2131231090;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231091;

  public static final int com_facebook_profile_picture_blank_square = 2131231092;

  public static final int com_facebook_send_button_icon = 2131231093;

  public static final int com_facebook_tooltip_black_background = 2131231094;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231095;

  public static final int com_facebook_tooltip_black_topnub = 2131231096;

  public static final int com_facebook_tooltip_black_xout = 2131231097;

  public static final int com_facebook_tooltip_blue_background = 2131231098;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231099;

  public static final int com_facebook_tooltip_blue_topnub = 2131231100;

  public static final int com_facebook_tooltip_blue_xout = 2131231101;

  /**
   * The common_ block runs unbroken for 19 constants, 2131231103 to 2131231121. The value
   * 2131231102, between this block and com_facebook_tooltip_blue_xout, has no name here.
   */
  public static final int common_full_open_on_phone = 2131231103;

  public static final int common_google_signin_btn_icon_dark = 2131231104;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231105;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231106;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231107;

  public static final int common_google_signin_btn_icon_disabled = 2131231108;

  public static final int common_google_signin_btn_icon_light = 2131231109;

  public static final int common_google_signin_btn_icon_light_focused = 2131231110;

  public static final int common_google_signin_btn_icon_light_normal = 2131231111;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231112;

  public static final int common_google_signin_btn_text_dark = 2131231113;

  public static final int common_google_signin_btn_text_dark_focused = 2131231114;

  public static final int common_google_signin_btn_text_dark_normal = 2131231115;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231116;

  public static final int common_google_signin_btn_text_disabled = 2131231117;

  public static final int common_google_signin_btn_text_light = 2131231118;

  public static final int common_google_signin_btn_text_light_focused = 2131231119;

  public static final int common_google_signin_btn_text_light_normal = 2131231120;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231121;

  /**
   * The six design_ constants take 2131231139 to 2131231144 in one run, a jump of 18 from the last
   * common_ value.
   */
  public static final int design_bottom_navigation_item_background = 2131231139;

  public static final int design_fab_background = 2131231140;

  public static final int design_ic_visibility = 2131231141;

  public static final int design_ic_visibility_off = 2131231142;

  public static final int design_password_eye = 2131231143;

  public static final int design_snackbar_background = 2131231144;

  /**
   * The two googleg_ constants are adjacent values, 2131231150 and 2131231151.
   */
  public static final int googleg_disabled_color_18 = 2131231150;

  public static final int googleg_standard_color_18 = 2131231151;

  /**
   * The ic_ values are sparse. ic_calendar_black_24dp is 2131231157, and the four ic_checkbox
   * names follow in a run at 2131231159 to 2131231162. ic_edit_black_24dp at 2131231169 and
   * ic_keyboard_arrow_left_black_24dp at 2131231199 sit 30 apart.
   */
  public static final int ic_calendar_black_24dp = 2131231157;

  public static final int ic_checkbox = 2131231159;

  public static final int ic_checkbox_checked = 2131231160;

  public static final int ic_checkbox_disable = 2131231161;

  public static final int ic_checkbox_unchecked = 2131231162;

  public static final int ic_clear_black_24dp = 2131231164;

  public static final int ic_clear_edittext = 2131231165;

  public static final int ic_cms_blog_arrow_icon = 2131231166;

  public static final int ic_edit_black_24dp = 2131231169;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131231199;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131231200;

  public static final int ic_menu_arrow_down_black_24dp = 2131231202;

  public static final int ic_menu_arrow_up_black_24dp = 2131231203;

  /**
   * ic_mtrl_checked_circle through ic_notification form a run of five values, 2131231204 to
   * 2131231208.
   */
  public static final int ic_mtrl_checked_circle = 2131231204;

  public static final int ic_mtrl_chip_checked_black = 2131231205;

  public static final int ic_mtrl_chip_checked_circle = 2131231206;

  public static final int ic_mtrl_chip_close_circle = 2131231207;

  public static final int ic_notification = 2131231208;

  public static final int ic_triangle_down = 2131231220;

  public static final int ic_triangle_up = 2131231221;

  /**
   * The icon_ names rise one by one from 2131231330 to 2131231333, then skip to 2131231335 for
   * icon_login_uncall, so 2131231334 has no name here.
   */
  public static final int icon_login_call = 2131231330;

  public static final int icon_login_id = 2131231331;

  public static final int icon_login_lock = 2131231332;

  public static final int icon_login_phone = 2131231333;

  public static final int icon_login_uncall = 2131231335;

  /**
   * The messenger_, mtrl_ and navigation_ names together form one unbroken run of 20 values,
   * 2131231431 to 2131231450.
   */
  public static final int messenger_bubble_large_blue = 2131231431;

  public static final int messenger_bubble_large_white = 2131231432;

  public static final int messenger_bubble_small_blue = 2131231433;

  public static final int messenger_bubble_small_white = 2131231434;

  public static final int messenger_button_blue_bg_round = 2131231435;

  public static final int messenger_button_blue_bg_selector = 2131231436;

  public static final int messenger_button_send_round_shadow = 2131231437;

  public static final int messenger_button_white_bg_round = 2131231438;

  public static final int messenger_button_white_bg_selector = 2131231439;

  /**
   * The nine mtrl_ constants start at 2131231440, directly after
   * messenger_button_white_bg_selector at 2131231439.
   */
  public static final int mtrl_dialog_background = 2131231440;

  public static final int mtrl_dropdown_arrow = 2131231441;

  public static final int mtrl_ic_arrow_drop_down = 2131231442;

  public static final int mtrl_ic_arrow_drop_up = 2131231443;

  public static final int mtrl_ic_cancel = 2131231444;

  public static final int mtrl_ic_error = 2131231445;

  public static final int mtrl_popupmenu_background = 2131231446;

  public static final int mtrl_popupmenu_background_dark = 2131231447;

  public static final int mtrl_tabs_default_indicator = 2131231448;

  public static final int navigation_empty_icon = 2131231449;

  public static final int navigation_icon_home = 2131231450;

  /**
   * The notification_ names and notify_panel_notification_icon_bg make a run of 12 values,
   * 2131231453 to 2131231464; 2131231451 and 2131231452 are skipped before it.
   */
  public static final int notification_action_background = 2131231453;

  public static final int notification_bg = 2131231454;

  public static final int notification_bg_low = 2131231455;

  public static final int notification_bg_low_normal = 2131231456;

  public static final int notification_bg_low_pressed = 2131231457;

  public static final int notification_bg_normal = 2131231458;

  public static final int notification_bg_normal_pressed = 2131231459;

  public static final int notification_icon_background = 2131231460;

  public static final int notification_template_icon_bg = 2131231461;

  public static final int notification_template_icon_low_bg = 2131231462;

  public static final int notification_tile_bg = 2131231463;

  public static final int notify_panel_notification_icon_bg = 2131231464;

  /**
   * progressbar_color and promote_salepage_add_drawable are adjacent at 2131231479 and 2131231480,
   * 15 above notify_panel_notification_icon_bg.
   */
  public static final int progressbar_color = 2131231479;

  public static final int promote_salepage_add_drawable = 2131231480;

  /**
   * The last three names run from 2131231525 to 2131231527, which makes tooltip_frame_light the
   * largest value declared here.
   */
  public static final int test_custom_background = 2131231525;

  public static final int tooltip_frame_dark = 2131231526;

  public static final int tooltip_frame_light = 2131231527;
}
