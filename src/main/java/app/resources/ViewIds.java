/*
 * Holds 394 named int constants that other code reads by name as ViewIds fields. Each field is a
 * compile-time constant, so javac copies its value into every class that uses it, and a changed
 * value reaches that class only after it is recompiled. The values rise strictly in declaration
 * order, from 2131296258 to 2131298915, so no two fields share a value and any set of them can be
 * distinct case labels in one switch. Declaration order is mostly alphabetical but not fully, and
 * runs of values have gaps, so treat each field as an opaque name and never compute one value from
 * another.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed; its fields are static, so callers write ViewIds.name and
 * never need an instance.
 */
public final class ViewIds {
  /**
   * The four uppercase corner names form two adjacent pairs: BOTTOM_START is BOTTOM_END plus 1 and
   * TOP_START is TOP_END plus 1, but TOP_END is 18 above BOTTOM_START, so the corners are not one
   * contiguous block.
   */
  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  public static final int TOP_END = 2131296277;

  public static final int TOP_START = 2131296278;

  /**
   * Sits one below accessibility_custom_action_0 (2131296279 against 2131296280), so a range
   * starting here would pick up a field outside the numbered series.
   */
  public static final int accessibility_action_clickable_span = 2131296279;

  /**
   * The 32 numbered fields _0 to _31 take values in text order of their names, not numeric order:
   * _0 and _1 are 2131296280 and 2131296281, then _10 to _19 take 2131296282 to 2131296291. Adding
   * an index to _0 therefore gives the wrong field, for example _0 plus 2 is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131296280;

  public static final int accessibility_custom_action_1 = 2131296281;

  public static final int accessibility_custom_action_10 = 2131296282;

  public static final int accessibility_custom_action_11 = 2131296283;

  public static final int accessibility_custom_action_12 = 2131296284;

  public static final int accessibility_custom_action_13 = 2131296285;

  public static final int accessibility_custom_action_14 = 2131296286;

  public static final int accessibility_custom_action_15 = 2131296287;

  public static final int accessibility_custom_action_16 = 2131296288;

  public static final int accessibility_custom_action_17 = 2131296289;

  public static final int accessibility_custom_action_18 = 2131296290;

  public static final int accessibility_custom_action_19 = 2131296291;

  /**
   * _2 is 2131296292, eleven above _1, because _10 to _19 sit between them; _20 to _29 then follow
   * at 2131296293 to 2131296302.
   */
  public static final int accessibility_custom_action_2 = 2131296292;

  public static final int accessibility_custom_action_20 = 2131296293;

  public static final int accessibility_custom_action_21 = 2131296294;

  public static final int accessibility_custom_action_22 = 2131296295;

  public static final int accessibility_custom_action_23 = 2131296296;

  public static final int accessibility_custom_action_24 = 2131296297;

  public static final int accessibility_custom_action_25 = 2131296298;

  public static final int accessibility_custom_action_26 = 2131296299;

  public static final int accessibility_custom_action_27 = 2131296300;

  public static final int accessibility_custom_action_28 = 2131296301;

  public static final int accessibility_custom_action_29 = 2131296302;

  /**
   * _3 is 2131296303, followed by _30 and _31 at 2131296304 and 2131296305, so only _4 through _9
   * are one apart in both name and value.
   */
  public static final int accessibility_custom_action_3 = 2131296303;

  public static final int accessibility_custom_action_30 = 2131296304;

  public static final int accessibility_custom_action_31 = 2131296305;

  public static final int accessibility_custom_action_4 = 2131296306;

  public static final int accessibility_custom_action_5 = 2131296307;

  public static final int accessibility_custom_action_6 = 2131296308;

  public static final int accessibility_custom_action_7 = 2131296309;

  public static final int accessibility_custom_action_8 = 2131296310;

  /**
   * _9 closes the numbered series at 2131296311; action0 follows directly at 2131296312, so the
   * series has no spare value after it.
   */
  public static final int accessibility_custom_action_9 = 2131296311;

  /**
   * action0 through action_cart run without gaps from 2131296312 to 2131296320; 2131296321 is
   * unused, so action_container jumps to 2131296322.
   */
  public static final int action0 = 2131296312;

  public static final int action_bar = 2131296313;

  public static final int action_bar_activity_content = 2131296314;

  public static final int action_bar_container = 2131296315;

  public static final int action_bar_root = 2131296316;

  public static final int action_bar_spinner = 2131296317;

  public static final int action_bar_subtitle = 2131296318;

  public static final int action_bar_title = 2131296319;

  public static final int action_cart = 2131296320;

  /**
   * From here the action fields have single gaps, for example action_divider 2131296324 then
   * action_image 2131296326, so stepping by one lands on unassigned values.
   */
  public static final int action_container = 2131296322;

  public static final int action_context_bar = 2131296323;

  public static final int action_divider = 2131296324;

  public static final int action_image = 2131296326;

  public static final int action_menu_divider = 2131296328;

  public static final int action_menu_presenter = 2131296329;

  public static final int action_mode_bar = 2131296330;

  public static final int action_mode_bar_stub = 2131296331;

  public static final int action_mode_close_button = 2131296332;

  /**
   * The four action_navi fields run 2131296333 to 2131296336. They share words with MenuIds names
   * but not values: action_navi_close is 2131296333 while MenuIds.close_menu is 2131558401, so
   * comparing one against the other never matches.
   */
  public static final int action_navi_close = 2131296333;

  public static final int action_navi_product_share = 2131296334;

  public static final int action_navi_reload = 2131296335;

  public static final int action_navi_share = 2131296336;

  public static final int action_search = 2131296338;

  public static final int action_text = 2131296339;

  /**
   * The action_view fields run 2131296341 to 2131296346, but action_view_icon_container at
   * 2131296343 sits between the close and reload icons, so a loop over that range includes a
   * container with the icons.
   */
  public static final int action_view_cart_icon = 2131296341;

  public static final int action_view_close_icon = 2131296342;

  public static final int action_view_icon_container = 2131296343;

  public static final int action_view_reload_icon = 2131296344;

  public static final int action_view_search_icon = 2131296345;

  public static final int action_view_share_icon = 2131296346;

  public static final int actions = 2131296353;

  public static final int activity_chooser_view_content = 2131296354;

  /**
   * add at 2131296371 comes 17 above activity_chooser_view_content at 2131296354, one of many wide
   * gaps.
   */
  public static final int add = 2131296371;

  public static final int adjust_height = 2131296379;

  public static final int adjust_width = 2131296380;

  public static final int alertTitle = 2131296382;

  public static final int alignBounds = 2131296384;

  public static final int alignMargins = 2131296385;

  public static final int always = 2131296387;

  public static final int async = 2131296395;

  public static final int auto = 2131296397;

  public static final int automatic = 2131296398;

  public static final int beginning = 2131296461;

  /**
   * The border and layer fields are adjacent, 2131296469 and 2131296470, and their names differ
   * only in the last word.
   */
  public static final int bg_navi_number_tint_border = 2131296469;

  public static final int bg_navi_number_tint_layer = 2131296470;

  public static final int blocking = 2131296472;

  public static final int blur_notify_dialog_layout_message_tv = 2131296473;

  public static final int bottom = 2131296478;

  /**
   * The bottom navigation item fields are not adjacent: badge 2131296486, icon 2131296489 and text
   * 2131296490, so the badge cannot be reached from the icon by a fixed step.
   */
  public static final int bottom_navigation_view = 2131296484;

  public static final int bottom_navigation_view_item_badge = 2131296486;

  public static final int bottom_navigation_view_item_icon = 2131296489;

  public static final int bottom_navigation_view_item_text = 2131296490;

  public static final int bottom_right_bubble_hint_message = 2131296491;

  public static final int box_count = 2131296494;

  /**
   * The five browser_actions fields run without gaps from 2131296502 to 2131296506.
   */
  public static final int browser_actions_header_text = 2131296502;

  public static final int browser_actions_menu_item_icon = 2131296503;

  public static final int browser_actions_menu_item_text = 2131296504;

  public static final int browser_actions_menu_items = 2131296505;

  public static final int browser_actions_menu_view = 2131296506;

  /**
   * btn_cancel and btn_ok are 6 apart, 2131296507 and 2131296513, so they are not a pair that can
   * be derived from each other.
   */
  public static final int btn_cancel = 2131296507;

  public static final int btn_ok = 2131296513;

  public static final int bubble_hint_message = 2131296517;

  /**
   * The two triangle fields are adjacent, down at 2131296518 and up at 2131296519, directly after
   * bubble_hint_message at 2131296517.
   */
  public static final int bubble_hint_triangle_down = 2131296518;

  public static final int bubble_hint_triangle_up = 2131296519;

  public static final int bubble_text = 2131296520;

  public static final int button = 2131296521;

  public static final int buttonPanel = 2131296523;

  public static final int cancel_action = 2131296536;

  public static final int cancel_button = 2131296537;

  public static final int center = 2131296559;

  public static final int checkbox = 2131296567;

  public static final int checked = 2131296568;

  public static final int chip = 2131296583;

  public static final int chip_group = 2131296584;

  public static final int chronometer = 2131296588;

  /**
   * clearTop and clearTop_newTask are adjacent, 2131296592 and 2131296593; the newTask group
   * further down uses its own values, 2131297667 to 2131297669.
   */
  public static final int clearTop = 2131296592;

  public static final int clearTop_newTask = 2131296593;

  public static final int clear_text = 2131296594;

  public static final int collapseActionView = 2131296642;

  /**
   * The ten com_facebook fields run without gaps from 2131296647 to 2131296656.
   */
  public static final int com_facebook_body_frame = 2131296647;

  public static final int com_facebook_button_xout = 2131296648;

  public static final int com_facebook_device_auth_instructions = 2131296649;

  public static final int com_facebook_fragment_container = 2131296650;

  public static final int com_facebook_login_fragment_progress_bar = 2131296651;

  public static final int com_facebook_smart_instructions_0 = 2131296652;

  public static final int com_facebook_smart_instructions_or = 2131296653;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296654;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296655;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296656;

  public static final int confirm_button = 2131296660;

  public static final int confirmation_code = 2131296662;

  /**
   * container and content are 2 apart, 2131296664 and 2131296666; contentContainer, contentPanel
   * and content_frame then follow at 2131296667 to 2131296669.
   */
  public static final int container = 2131296664;

  public static final int content = 2131296666;

  public static final int contentContainer = 2131296667;

  public static final int contentPanel = 2131296668;

  public static final int content_frame = 2131296669;

  public static final int content_holder_layout = 2131296671;

  public static final int coordinator = 2131296674;

  /**
   * custom jumps to 2131296854, 180 above coordinator at 2131296674, the widest gap so far.
   */
  public static final int custom = 2131296854;

  public static final int customPanel = 2131296855;

  public static final int cut = 2131296877;

  public static final int dark = 2131296878;

  public static final int date_picker_actions = 2131296883;

  public static final int decor_content_parent = 2131296887;

  public static final int default_activity_button = 2131296888;

  /**
   * The five design fields run without gaps from 2131296907 to 2131296911.
   */
  public static final int design_bottom_sheet = 2131296907;

  public static final int design_menu_item_action_area = 2131296908;

  public static final int design_menu_item_action_area_stub = 2131296909;

  public static final int design_menu_item_text = 2131296910;

  public static final int design_navigation_view = 2131296911;

  public static final int dialog_button = 2131296929;

  public static final int disableHome = 2131296933;

  public static final int display_always = 2131296938;

  /**
   * The three download fields run without gaps from 2131296945 to 2131296947.
   */
  public static final int download_dialog_progress_bar = 2131296945;

  public static final int download_dialog_title = 2131296946;

  public static final int download_percentage = 2131296947;

  public static final int dropdown_menu = 2131296951;

  public static final int edit_query = 2131296966;

  public static final int end = 2131296977;

  public static final int end_padder = 2131296978;

  public static final int expand_activities_button = 2131296994;

  public static final int expanded_menu = 2131297000;

  /**
   * fade is 2131297001, one above expanded_menu at 2131297000, which crosses the thousand boundary
   * without any break in the sequence.
   */
  public static final int fade = 2131297001;

  public static final int fill = 2131297017;

  public static final int filled = 2131297020;

  public static final int filter_chip = 2131297021;

  public static final int fixed = 2131297024;

  public static final int forever = 2131297060;

  public static final int fragment_container_view_tag = 2131297062;

  public static final int ghost_view = 2131297073;

  public static final int ghost_view_holder = 2131297074;

  public static final int gone = 2131297090;

  public static final int group_divider = 2131297096;

  public static final int home = 2131297116;

  public static final int homeAsUp = 2131297117;

  public static final int horizontal = 2131297118;

  public static final int hybrid = 2131297128;

  public static final int icon = 2131297129;

  public static final int icon_group = 2131297134;

  public static final int icon_only = 2131297135;

  /**
   * The id fields are far apart, from id_et_input at 2131297151 to id_tv_setting_passwd_title at
   * 2131297217, so they form no block.
   */
  public static final int id_et_input = 2131297151;

  public static final int id_img_eye = 2131297159;

  public static final int id_layout_input = 2131297171;

  public static final int id_tv_setting_passwd_title = 2131297217;

  public static final int ifRoom = 2131297223;

  public static final int image = 2131297224;

  /**
   * Shares its simple name with InfoIds.info but not its value: 2131297237 here against 2131755009
   * there. Write the class name, because a bare info with both classes statically imported is
   * ambiguous.
   */
  public static final int info = 2131297237;

  public static final int inline = 2131297271;

  public static final int invisible = 2131297272;

  public static final int italic = 2131297317;

  /**
   * item1 to item4 are consecutive, 2131297318 to 2131297321, so here item1 plus 2 does equal
   * item3 at 2131297320; that holds for this block only.
   */
  public static final int item1 = 2131297318;

  public static final int item2 = 2131297319;

  public static final int item3 = 2131297320;

  public static final int item4 = 2131297321;

  public static final int item_touch_helper_previous_elevation = 2131297348;

  public static final int labeled = 2131297354;

  public static final int large = 2131297355;

  public static final int largeLabel = 2131297356;

  public static final int left = 2131297397;

  public static final int light = 2131297402;

  /**
   * line1 and line3 are adjacent, 2131297404 and 2131297405, and no line2 exists, so the digit in
   * the name is not an offset.
   */
  public static final int line1 = 2131297404;

  public static final int line3 = 2131297405;

  public static final int listMode = 2131297409;

  public static final int list_item = 2131297410;

  public static final int masked = 2131297445;

  public static final int media_actions = 2131297449;

  public static final int message = 2131297604;

  public static final int messenger_send_button = 2131297605;

  public static final int middle = 2131297607;

  public static final int mini = 2131297608;

  /**
   * month_grid through multiply run without gaps from 2131297613 to 2131297639, 27 fields,
   * including every mtrl field.
   */
  public static final int month_grid = 2131297613;

  public static final int month_navigation_bar = 2131297614;

  public static final int month_navigation_fragment_toggle = 2131297615;

  public static final int month_navigation_next = 2131297616;

  public static final int month_navigation_previous = 2131297617;

  public static final int month_title = 2131297618;

  public static final int mtrl_calendar_day_selector_frame = 2131297619;

  public static final int mtrl_calendar_days_of_week = 2131297620;

  public static final int mtrl_calendar_frame = 2131297621;

  public static final int mtrl_calendar_main_pane = 2131297622;

  public static final int mtrl_calendar_months = 2131297623;

  public static final int mtrl_calendar_selection_frame = 2131297624;

  public static final int mtrl_calendar_text_input_frame = 2131297625;

  public static final int mtrl_calendar_year_selector_frame = 2131297626;

  public static final int mtrl_card_checked_layer_id = 2131297627;

  public static final int mtrl_child_content_container = 2131297628;

  public static final int mtrl_internal_children_alpha_tag = 2131297629;

  public static final int mtrl_picker_fullscreen = 2131297630;

  public static final int mtrl_picker_header = 2131297631;

  public static final int mtrl_picker_header_selection_text = 2131297632;

  public static final int mtrl_picker_header_title_and_selection = 2131297633;

  public static final int mtrl_picker_header_toggle = 2131297634;

  public static final int mtrl_picker_text_input_date = 2131297635;

  public static final int mtrl_picker_text_input_range_end = 2131297636;

  public static final int mtrl_picker_text_input_range_start = 2131297637;

  public static final int mtrl_picker_title_text = 2131297638;

  public static final int multiply = 2131297639;

  /**
   * navigation_brivanor breaks alphabetical order by following navigation_home, yet the values
   * still rise: home 2131297657, navigation_brivanor 2131297658, search 2131297659, so value order
   * follows declaration order, not name order.
   */
  public static final int navigation = 2131297655;

  public static final int navigation_header_container = 2131297656;

  public static final int navigation_home = 2131297657;

  public static final int navigation_brivanor = 2131297658;

  public static final int navigation_search = 2131297659;

  public static final int navigation_shoppingcart = 2131297660;

  public static final int navigation_trace = 2131297661;

  public static final int network_snackbar_confirm = 2131297664;

  public static final int never = 2131297665;

  public static final int never_display = 2131297666;

  public static final int newTask = 2131297667;

  public static final int newTask_clearTask = 2131297668;

  public static final int newTask_clearTop = 2131297669;

  /**
   * The four torlanix fields sit between newTask_clearTop and none, out of alphabetical order, at
   * 2131297672 to 2131297675; their values still rise with their position.
   */
  public static final int torlanix_empty_big_title = 2131297672;

  public static final int torlanix_empty_btn = 2131297673;

  public static final int torlanix_empty_imgview = 2131297674;

  public static final int torlanix_empty_small_title = 2131297675;

  public static final int none = 2131297680;

  public static final int normal = 2131297681;

  public static final int notification_background = 2131297683;

  public static final int notification_main_column = 2131297685;

  public static final int notification_main_column_container = 2131297686;

  public static final int off = 2131297732;

  public static final int on = 2131297736;

  public static final int open_graph = 2131297743;

  public static final int outline = 2131297757;

  public static final int packed = 2131297765;

  public static final int page = 2131297766;

  public static final int pager = 2131297768;

  public static final int parallax = 2131297770;

  public static final int parent = 2131297771;

  public static final int parentPanel = 2131297772;

  public static final int parent_matrix = 2131297773;

  public static final int password_toggle = 2131297775;

  public static final int percent = 2131297787;

  public static final int pin = 2131297791;

  /**
   * product_comingsoon_label at 2131297819 is apart from the product_info fields, which run
   * without gaps from 2131297856 to 2131297863 and continue into product_inner_constraint_layout
   * at 2131297864.
   */
  public static final int product_comingsoon_label = 2131297819;

  public static final int product_info_fav_chkbox = 2131297856;

  public static final int product_info_image_indicator = 2131297857;

  public static final int product_info_image_soldout = 2131297858;

  public static final int product_info_image_view_pager = 2131297859;

  public static final int product_info_img = 2131297860;

  public static final int product_info_price = 2131297861;

  public static final int product_info_suggest_price = 2131297862;

  public static final int product_info_title = 2131297863;

  public static final int product_inner_constraint_layout = 2131297864;

  /**
   * The three progress fields run without gaps from 2131297912 to 2131297914.
   */
  public static final int progress_bar = 2131297912;

  public static final int progress_circular = 2131297913;

  public static final int progress_horizontal = 2131297914;

  /**
   * radio at 2131298072 comes 158 above progress_horizontal, and right follows 135 above radio.
   */
  public static final int radio = 2131298072;

  public static final int right = 2131298207;

  public static final int right_icon = 2131298210;

  public static final int right_side = 2131298211;

  public static final int rounded = 2131298214;

  /**
   * These two routing fields are adjacent, 2131298223 and 2131298224, and unrelated in value to
   * RoutingBadgeIds, whose values begin at 2132082692.
   */
  public static final int routingExternal = 2131298223;

  public static final int routingFDLDestination = 2131298224;

  public static final int satellite = 2131298273;

  public static final int save_non_transition_alpha = 2131298274;

  public static final int save_overlay_view = 2131298275;

  public static final int scale = 2131298277;

  public static final int screen = 2131298278;

  public static final int scrollIndicatorDown = 2131298282;

  public static final int scrollIndicatorUp = 2131298283;

  public static final int scrollView = 2131298284;

  public static final int scrollable = 2131298285;

  /**
   * The search fields have uneven gaps, for example search_bar at 2131298291 and search_button at
   * 2131298294, so none can be found from another by offset.
   */
  public static final int search_badge = 2131298290;

  public static final int search_bar = 2131298291;

  public static final int search_button = 2131298294;

  public static final int search_close_btn = 2131298295;

  public static final int search_edit_frame = 2131298298;

  public static final int search_go_btn = 2131298304;

  public static final int search_mag_icon = 2131298310;

  public static final int search_plate = 2131298312;

  public static final int search_src_text = 2131298321;

  public static final int search_voice_btn = 2131298324;

  public static final int select_dialog_listview = 2131298335;

  public static final int selected = 2131298336;

  /**
   * shortcut jumps to 2131298542, 206 above selected at 2131298336.
   */
  public static final int shortcut = 2131298542;

  public static final int showCustom = 2131298543;

  public static final int showHome = 2131298546;

  public static final int showTitle = 2131298547;

  public static final int slide = 2131298591;

  public static final int slidingtab_tab = 2131298592;

  public static final int small = 2131298593;

  public static final int smallLabel = 2131298594;

  /**
   * snackbar_action and snackbar_text are adjacent, 2131298595 and 2131298596.
   */
  public static final int snackbar_action = 2131298595;

  public static final int snackbar_text = 2131298596;

  public static final int spacer = 2131298603;

  public static final int special_effects_controller_view_tag = 2131298604;

  public static final int split_action_bar = 2131298605;

  public static final int spread = 2131298606;

  public static final int spread_inside = 2131298607;

  public static final int src_atop = 2131298608;

  public static final int src_in = 2131298609;

  public static final int src_over = 2131298610;

  public static final int standard = 2131298625;

  public static final int start = 2131298631;

  public static final int status_bar_latest_event_content = 2131298633;

  public static final int stretch = 2131298653;

  public static final int submenuarrow = 2131298656;

  public static final int submit_area = 2131298657;

  public static final int tabMode = 2131298671;

  /**
   * The tag fields run from 2131298674 to 2131298687 with one value unused:
   * tag_accessibility_pane_title is 2131298677 and tag_on_apply_window_listener is 2131298679.
   */
  public static final int tag_accessibility_actions = 2131298674;

  public static final int tag_accessibility_clickable_spans = 2131298675;

  public static final int tag_accessibility_heading = 2131298676;

  public static final int tag_accessibility_pane_title = 2131298677;

  public static final int tag_on_apply_window_listener = 2131298679;

  public static final int tag_on_receive_content_listener = 2131298680;

  public static final int tag_on_receive_content_mime_types = 2131298681;

  public static final int tag_screen_reader_focusable = 2131298682;

  public static final int tag_state_description = 2131298683;

  public static final int tag_transition_group = 2131298684;

  public static final int tag_unhandled_key_event_manager = 2131298685;

  public static final int tag_unhandled_key_listeners = 2131298686;

  public static final int tag_window_insets_animation_callback = 2131298687;

  public static final int terrain = 2131298692;

  public static final int test_checkbox_android_button_tint = 2131298694;

  public static final int test_checkbox_app_button_tint = 2131298695;

  public static final int text = 2131298696;

  public static final int text2 = 2131298697;

  public static final int textSpacerNoButtons = 2131298699;

  public static final int textSpacerNoTitle = 2131298700;

  /**
   * The text_input icons are adjacent, end at 2131298708 and start at 2131298709; the textinput
   * fields form a separate run from 2131298714 to 2131298716.
   */
  public static final int text_input_end_icon = 2131298708;

  public static final int text_input_start_icon = 2131298709;

  public static final int textinput_counter = 2131298714;

  public static final int textinput_error = 2131298715;

  public static final int textinput_helper_text = 2131298716;

  public static final int time = 2131298717;

  public static final int title = 2131298728;

  public static final int titleDividerNoCustom = 2131298729;

  public static final int title_template = 2131298731;

  public static final int toolbar = 2131298732;

  public static final int top = 2131298733;

  public static final int topPanel = 2131298734;

  public static final int touch_outside = 2131298747;

  /**
   * The five transition fields run without gaps from 2131298776 to 2131298780.
   */
  public static final int transition_current_scene = 2131298776;

  public static final int transition_layout_save = 2131298777;

  public static final int transition_position = 2131298778;

  public static final int transition_scene_layoutid_cache = 2131298779;

  public static final int transition_transform = 2131298780;

  /**
   * The txv fields are spread out, 2131298810, 2131298813 and 2131298818, so they form no block.
   */
  public static final int txv_content = 2131298810;

  public static final int txv_image = 2131298813;

  public static final int txv_sub_title = 2131298818;

  public static final int unchecked = 2131298822;

  public static final int uniform = 2131298825;

  public static final int unknown = 2131298826;

  public static final int unlabeled = 2131298827;

  public static final int up = 2131298828;

  public static final int useLogo = 2131298830;

  public static final int vertical = 2131298831;

  /**
   * view_offset_helper at 2131298846 is 4 below view_tree_lifecycle_owner; the three view_tree
   * fields then run 2131298850 to 2131298852.
   */
  public static final int view_offset_helper = 2131298846;

  public static final int view_tree_lifecycle_owner = 2131298850;

  public static final int view_tree_saved_state_registry_owner = 2131298851;

  public static final int view_tree_view_model_store_owner = 2131298852;

  /**
   * visible and visible_removing_fragment_view_tag are adjacent, 2131298899 and 2131298900.
   */
  public static final int visible = 2131298899;

  public static final int visible_removing_fragment_view_tag = 2131298900;

  public static final int wide = 2131298911;

  public static final int withText = 2131298913;

  public static final int wrap = 2131298914;

  /**
   * Largest value in the class; it is 2657 above BOTTOM_END at 2131296258, so the 394 fields cover
   * 2658 integers and most numbers between them are unassigned.
   */
  public static final int wrap_content = 2131298915;
}
