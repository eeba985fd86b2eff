/*
 * Holds named int constants in one flat table, declared in ASCII order of their names, with values
 * that rise in that same order but skip numbers in places. Each field is a static final int with a
 * literal value, so Java inlines it into every class that reads it; after a value changes, those
 * classes keep the old number until they are recompiled. The values lie between 2131296279 and
 * 2131298915, below every value in StringIds and RouterIds.
 */
package app.resources5;

public final class ViewIds {
  /**
   * Sorts before accessibility_custom_action_0 because 'a' in action precedes 'c' in custom, so it
   * takes the lower value, 2131296279.
   */
  public static final int accessibility_action_clickable_span = 2131296279;
  public static final int accessibility_custom_action_0 = 2131296280;
  public static final int accessibility_custom_action_1 = 2131296281;
  /**
   * Names sort as text, not as numbers, so _10 through _19 fall between _1 and _2, and _2 gets
   * 2131296292, eleven above _1 at 2131296281.
   */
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
   * _3 follows _29, and _30 follows _3, by the same text ordering; the whole accessibility run
   * from 2131296279 to 2131296311 has no gaps.
   */
  public static final int accessibility_custom_action_3 = 2131296303;
  public static final int accessibility_custom_action_30 = 2131296304;
  public static final int accessibility_custom_action_31 = 2131296305;
  public static final int accessibility_custom_action_4 = 2131296306;
  public static final int accessibility_custom_action_5 = 2131296307;
  public static final int accessibility_custom_action_6 = 2131296308;
  public static final int accessibility_custom_action_7 = 2131296309;
  public static final int accessibility_custom_action_8 = 2131296310;
  public static final int accessibility_custom_action_9 = 2131296311;
  /**
   * The numbering skips 2131296312 here, so an id cannot be found by adding an offset to a
   * neighbour's value.
   */
  public static final int action_bar = 2131296313;
  public static final int action_bar_activity_content = 2131296314;
  public static final int action_bar_container = 2131296315;
  public static final int action_bar_root = 2131296316;
  public static final int action_bar_spinner = 2131296317;
  public static final int action_bar_subtitle = 2131296318;
  public static final int action_bar_title = 2131296319;
  public static final int action_container = 2131296322;
  public static final int action_context_bar = 2131296323;
  public static final int action_divider = 2131296324;
  /**
   * Gaps recur in this stretch: 2131296325, 2131296327 and 2131296333 through 2131296338 have no
   * name.
   */
  public static final int action_image = 2131296326;
  public static final int action_menu_divider = 2131296328;
  public static final int action_menu_presenter = 2131296329;
  public static final int action_mode_bar = 2131296330;
  public static final int action_mode_bar_stub = 2131296331;
  public static final int action_mode_close_button = 2131296332;
  public static final int action_text = 2131296339;
  public static final int actions = 2131296353;
  public static final int activity_chooser_view_content = 2131296354;
  public static final int add = 2131296371;
  public static final int alertTitle = 2131296382;
  public static final int async = 2131296395;
  public static final int blocking = 2131296472;
  public static final int buttonPanel = 2131296523;
  public static final int checkbox = 2131296567;
  public static final int checked = 2131296568;
  public static final int chronometer = 2131296588;
  /**
   * clearTop and clearTop_newTask take consecutive values, 2131296592 and 2131296593, because the
   * bare name sorts first as the shorter prefix.
   */
  public static final int clearTop = 2131296592;
  public static final int clearTop_newTask = 2131296593;
  public static final int content = 2131296666;
  public static final int contentPanel = 2131296668;
  public static final int custom = 2131296854;
  public static final int customPanel = 2131296855;
  public static final int decor_content_parent = 2131296887;
  public static final int default_activity_button = 2131296888;
  public static final int dialog_button = 2131296929;
  public static final int edit_query = 2131296966;
  public static final int expand_activities_button = 2131296994;
  public static final int expanded_menu = 2131297000;
  public static final int forever = 2131297060;
  public static final int fragment_container_view_tag = 2131297062;
  public static final int group_divider = 2131297096;
  public static final int home = 2131297116;
  public static final int icon = 2131297129;
  public static final int icon_group = 2131297134;
  public static final int image = 2131297224;
  public static final int info = 2131297237;
  public static final int italic = 2131297317;
  public static final int item1 = 2131297318;
  public static final int item2 = 2131297319;
  public static final int item3 = 2131297320;
  public static final int item4 = 2131297321;
  public static final int line1 = 2131297404;
  public static final int line3 = 2131297405;
  public static final int listMode = 2131297409;
  public static final int list_item = 2131297410;
  public static final int message = 2131297604;
  public static final int multiply = 2131297639;
  /**
   * newTask, newTask_clearTask and newTask_clearTop run from 2131297667 to 2131297669, sorted by
   * the bare name first and then 'A' before 'o' after clear.
   */
  public static final int newTask = 2131297667;
  public static final int newTask_clearTask = 2131297668;
  public static final int newTask_clearTop = 2131297669;
  public static final int none = 2131297680;
  public static final int normal = 2131297681;
  public static final int notification_background = 2131297683;
  public static final int notification_main_column = 2131297685;
  public static final int notification_main_column_container = 2131297686;
  public static final int off = 2131297732;
  public static final int on = 2131297736;
  public static final int parentPanel = 2131297772;
  public static final int progress_circular = 2131297913;
  public static final int progress_horizontal = 2131297914;
  public static final int radio = 2131298072;
  public static final int right_icon = 2131298210;
  public static final int right_side = 2131298211;
  public static final int routingExternal = 2131298223;
  public static final int screen = 2131298278;
  public static final int scrollIndicatorDown = 2131298282;
  public static final int scrollIndicatorUp = 2131298283;
  public static final int scrollView = 2131298284;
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
  public static final int shortcut = 2131298542;
  public static final int spacer = 2131298603;
  public static final int special_effects_controller_view_tag = 2131298604;
  public static final int split_action_bar = 2131298605;
  public static final int src_atop = 2131298608;
  public static final int src_in = 2131298609;
  public static final int src_over = 2131298610;
  public static final int submenuarrow = 2131298656;
  public static final int submit_area = 2131298657;
  public static final int tabMode = 2131298671;
  /**
   * The tag_ entries run unbroken from 2131298674 to 2131298687, except that 2131298678 has no
   * name between tag_accessibility_pane_title and tag_on_apply_window_listener.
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
  public static final int text = 2131298696;
  public static final int text2 = 2131298697;
  /**
   * textSpacerNoButtons follows text2 because the digit '2' precedes 'S' in ASCII.
   */
  public static final int textSpacerNoButtons = 2131298699;
  public static final int textSpacerNoTitle = 2131298700;
  public static final int time = 2131298717;
  public static final int title = 2131298728;
  /**
   * titleDividerNoCustom sits before title_template because upper-case 'D' precedes '_' in ASCII,
   * so case and underscores both shape the order.
   */
  public static final int titleDividerNoCustom = 2131298729;
  public static final int title_template = 2131298731;
  public static final int topPanel = 2131298734;
  public static final int unchecked = 2131298822;
  public static final int uniform = 2131298825;
  public static final int up = 2131298828;
  /**
   * The three view_tree_ names take consecutive values, 2131298850 to 2131298852, in the order
   * lifecycle, saved, view.
   */
  public static final int view_tree_lifecycle_owner = 2131298850;
  public static final int view_tree_saved_state_registry_owner = 2131298851;
  public static final int view_tree_view_model_store_owner = 2131298852;
  public static final int visible_removing_fragment_view_tag = 2131298900;
  /**
   * wrap_content has the last and largest value, 2131298915, so a new name that sorts after it
   * belongs below this line to keep the table in order.
   */
  public static final int wrap_content = 2131298915;
}
