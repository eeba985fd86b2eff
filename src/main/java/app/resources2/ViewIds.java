/*
 * Declares 1,913 named int constants for the app's view ids, each initialised from a hex literal
 * and read by other code through the field name. Every value lies between 0x7f090002 and
 * 0x7f090a65, and the values strictly increase in the order the fields are declared, so no two
 * names share an id. That span holds 2,660 possible values, so 747 of them belong to no name here,
 * and the ids cannot serve as dense array indexes. Each field is a public static final int with a
 * constant initialiser, so Java copies the number into every class that reads it, and a changed
 * value reaches callers only when they are recompiled. There is no method and no mutable state, so
 * nothing here needs setup or a call order.
 */
package app.resources2;

/**
 * View ids of the app's layouts, as in Android's R.id.
 */
public final class ViewIds {
    /**
     * Holds the lowest value in the class, 0x7f090002 (2131296258 in decimal, the form an int
     * prints in by default). Most fields follow the character order of their names, and capital
     * letters sort before lowercase ones, which is why the all-caps and mixed-case names come
     * first.
     */
    public static final int BOTTOM_END = 0x7f090002;

    /**
     * BOTTOM_END takes the smaller of this adjacent pair, 0x7f090002 against 0x7f090003, because
     * "E" sorts before "S". The pair's ids say nothing about layout meaning.
     */
    public static final int BOTTOM_START = 0x7f090003;

    /**
     * 0x7f090004 lies between BOTTOM_START and this field and is held by no name. It is the first
     * of the many skipped values that stop the ids from being dense.
     */
    public static final int FBShare = 0x7f090005;

    /**
     * Differs from page_text only in case and underscore, yet holds 0x7f090011 while page_text
     * holds 0x7f0905e7. Java field names are case-sensitive, so each spelling reaches a different
     * id.
     */
    public static final int PageText = 0x7f090011;

    /**
     * TOP_END and TOP_START sit at 0x7f090015 and 0x7f090016, in the same END-then-START order as
     * BOTTOM_END and BOTTOM_START. The lowercase top and bottom fields further down are separate
     * constants with unrelated values.
     */
    public static final int TOP_END = 0x7f090015;

    public static final int TOP_START = 0x7f090016;

    /**
     * The first lowercase name, at 0x7f090017 (2131296279 in decimal). It sorts right after the
     * capitalised names and just before the 32 accessibility_custom_action fields that follow.
     */
    public static final int accessibility_action_clickable_span = 0x7f090017;

    /**
     * Starts a run of 32 consecutive ids, _0 through _31, from 0x7f090018 to 0x7f090037. The
     * suffix is ordered as text, not as a number, so the id is not _0 plus the suffix: _0 plus 2
     * gives 0x7f09001a, which is _10, not _2. Code that maps an index to one of these ids needs an
     * explicit table rather than arithmetic on this field.
     */
    public static final int accessibility_custom_action_0 = 0x7f090018;

    public static final int accessibility_custom_action_1 = 0x7f090019;

    /**
     * Sits directly after _1, at _0 plus 2, because "10" sorts between "1" and "2" as text. Each
     * two-digit suffix from _10 to _19 follows in turn, up to 0x7f090023.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001a;

    public static final int accessibility_custom_action_11 = 0x7f09001b;

    public static final int accessibility_custom_action_12 = 0x7f09001c;

    public static final int accessibility_custom_action_13 = 0x7f09001d;

    public static final int accessibility_custom_action_14 = 0x7f09001e;

    public static final int accessibility_custom_action_15 = 0x7f09001f;

    public static final int accessibility_custom_action_16 = 0x7f090020;

    public static final int accessibility_custom_action_17 = 0x7f090021;

    public static final int accessibility_custom_action_18 = 0x7f090022;

    public static final int accessibility_custom_action_19 = 0x7f090023;

    /**
     * Lands at 0x7f090024, twelve above _0 (0x24 minus 0x18). The twelve names _0, _1 and _10 to
     * _19 all sort ahead of it.
     */
    public static final int accessibility_custom_action_2 = 0x7f090024;

    /**
     * _20 to _29 run from 0x7f090025 to 0x7f09002e and follow _2 in the same textual way that _10
     * to _19 follow _1.
     */
    public static final int accessibility_custom_action_20 = 0x7f090025;

    public static final int accessibility_custom_action_21 = 0x7f090026;

    public static final int accessibility_custom_action_22 = 0x7f090027;

    public static final int accessibility_custom_action_23 = 0x7f090028;

    public static final int accessibility_custom_action_24 = 0x7f090029;

    public static final int accessibility_custom_action_25 = 0x7f09002a;

    public static final int accessibility_custom_action_26 = 0x7f09002b;

    public static final int accessibility_custom_action_27 = 0x7f09002c;

    public static final int accessibility_custom_action_28 = 0x7f09002d;

    public static final int accessibility_custom_action_29 = 0x7f09002e;

    /**
     * Sits at 0x7f09002f, 23 above _0, because 23 names sort before "3". Only _30 and _31 come
     * between it and _4.
     */
    public static final int accessibility_custom_action_3 = 0x7f09002f;

    /**
     * 0x7f090030 coincides with the low digits "30" of the suffix only by chance. _31 is
     * 0x7f090031, while _29 is 0x7f09002e, not 0x7f090029.
     */
    public static final int accessibility_custom_action_30 = 0x7f090030;

    public static final int accessibility_custom_action_31 = 0x7f090031;

    /**
     * From _4 to _9 the suffix and the id again step together, 0x7f090032 to 0x7f090037. There are
     * no two-digit names beyond _31 to sort between them.
     */
    public static final int accessibility_custom_action_4 = 0x7f090032;

    public static final int accessibility_custom_action_5 = 0x7f090033;

    public static final int accessibility_custom_action_6 = 0x7f090034;

    public static final int accessibility_custom_action_7 = 0x7f090035;

    public static final int accessibility_custom_action_8 = 0x7f090036;

    /**
     * The last of the 32 accessibility_custom_action ids at 0x7f090037. action0 takes the next
     * value, 0x7f090038, and is not part of the numbered run.
     */
    public static final int accessibility_custom_action_9 = 0x7f090037;

    /**
     * Shares no arithmetic with accessibility_custom_action_0 despite the similar suffix. It is a
     * separate id one value above accessibility_custom_action_9.
     */
    public static final int action0 = 0x7f090038;

    /**
     * action_bar and the five action_bar_ fields after it hold seven consecutive ids, 0x7f090039
     * to 0x7f09003f. Adding a name in this range would shift them only if the ids were
     * regenerated, since each is a literal here.
     */
    public static final int action_bar = 0x7f090039;

    public static final int action_bar_activity_content = 0x7f09003a;

    public static final int action_bar_container = 0x7f09003b;

    public static final int action_bar_root = 0x7f09003c;

    public static final int action_bar_spinner = 0x7f09003d;

    public static final int action_bar_subtitle = 0x7f09003e;

    public static final int action_bar_title = 0x7f09003f;

    /**
     * action_cart is 0x7f090040 and action_container is 0x7f090042. 0x7f090041 belongs to no name
     * in this class.
     */
    public static final int action_cart = 0x7f090040;

    public static final int action_container = 0x7f090042;

    public static final int action_context_bar = 0x7f090043;

    public static final int action_divider = 0x7f090044;

    public static final int action_hidden = 0x7f090045;

    public static final int action_image = 0x7f090046;

    public static final int action_member_level_desc = 0x7f090047;

    public static final int action_menu_divider = 0x7f090048;

    public static final int action_menu_presenter = 0x7f090049;

    public static final int action_mode_bar = 0x7f09004a;

    public static final int action_mode_bar_stub = 0x7f09004b;

    public static final int action_mode_close_button = 0x7f09004c;

    /**
     * The four action_navi_ fields run from 0x7f09004d to 0x7f090050 in name order: close,
     * product_share, reload, share.
     */
    public static final int action_navi_close = 0x7f09004d;

    public static final int action_navi_product_share = 0x7f09004e;

    public static final int action_navi_reload = 0x7f09004f;

    public static final int action_navi_share = 0x7f090050;

    public static final int action_refresh = 0x7f090051;

    public static final int action_search = 0x7f090052;

    public static final int action_text = 0x7f090053;

    public static final int action_version = 0x7f090054;

    /**
     * The action_view_ icons run from 0x7f090055 to 0x7f09005b, but action_view_icon_container at
     * 0x7f090057 sorts between close_icon and reload_icon. The icon ids alone are therefore not
     * one unbroken run.
     */
    public static final int action_view_cart_icon = 0x7f090055;

    public static final int action_view_close_icon = 0x7f090056;

    public static final int action_view_icon_container = 0x7f090057;

    public static final int action_view_reload_icon = 0x7f090058;

    public static final int action_view_search_icon = 0x7f090059;

    public static final int action_view_share_icon = 0x7f09005a;

    public static final int action_view_sort_icon = 0x7f09005b;

    /**
     * actionbar_item_badge (0x7f09005c) and actionbar_item_badge_freegift (0x7f09005d) are
     * distinct ids. The longer name sorts right after its prefix.
     */
    public static final int actionbar_item_badge = 0x7f09005c;

    public static final int actionbar_item_badge_freegift = 0x7f09005d;

    public static final int actionbar_shop_logo = 0x7f09005e;

    public static final int actionbar_shop_text = 0x7f09005f;

    public static final int actionbar_toggle_btn = 0x7f090060;

    /**
     * actions sits at 0x7f090061, after every actionbar_ name, because "s" sorts after "b". It is
     * unrelated to the action_ fields above.
     */
    public static final int actions = 0x7f090061;

    public static final int activity_chooser_view_content = 0x7f090062;

    /**
     * The activity_ names from activity_detail to activity_page_toolbar take 0x7f090063 to
     * 0x7f09006b. 0x7f09006c is skipped before activity_time.
     */
    public static final int activity_detail = 0x7f090063;

    public static final int activity_detail_progressbar = 0x7f090064;

    public static final int activity_detail_top_name = 0x7f090065;

    public static final int activity_main_root_view = 0x7f090066;

    public static final int activity_main_toolbar = 0x7f090067;

    public static final int activity_name = 0x7f090068;

    public static final int activity_note = 0x7f090069;

    public static final int activity_page_blur_iv = 0x7f09006a;

    public static final int activity_page_toolbar = 0x7f09006b;

    /**
     * activity_time and its three longer variants take 0x7f09006d to 0x7f090070. exchange_time and
     * its variants repeat the same suffix pattern much later, with unrelated ids.
     */
    public static final int activity_time = 0x7f09006d;

    public static final int activity_time_name = 0x7f09006e;

    public static final int activity_time_text = 0x7f09006f;

    public static final int activity_time_title = 0x7f090070;

    /**
     * ad_image (0x7f090071) and ad_image_layout (0x7f090072) are separate ids, so a lookup for the
     * image must not use the layout's field.
     */
    public static final int ad_image = 0x7f090071;

    public static final int ad_image_layout = 0x7f090072;

    public static final int add = 0x7f090073;

    /**
     * The minus and plus quantity ids are 0x7f090074 and 0x7f090075. addcart_qty, at 0x7f090078,
     * is not between them, because the points_pay names sort in between.
     */
    public static final int addcart_btn_qty_minus = 0x7f090074;

    public static final int addcart_btn_qty_plus = 0x7f090075;

    public static final int addcart_points_pay_property_btn_layout = 0x7f090076;

    public static final int addcart_points_pay_property_title = 0x7f090077;

    public static final int addcart_qty = 0x7f090078;

    public static final int addcart_sku_property_btn_layout = 0x7f090079;

    public static final int addcart_sku_property_title = 0x7f09007a;

    /**
     * adjust_height and adjust_width are neighbours, 0x7f09007b and 0x7f09007c. The standalone
     * height and width fields are unrelated ids near the other end of the range.
     */
    public static final int adjust_height = 0x7f09007b;

    public static final int adjust_width = 0x7f09007c;

    /**
     * Comes before alert_dialog_scroll_view because "T" (0x54) sorts below "_" (0x5f). 0x7f09007d,
     * just below it, is held by no name.
     */
    public static final int alertTitle = 0x7f09007e;

    public static final int alert_dialog_scroll_view = 0x7f09007f;

    public static final int alignBounds = 0x7f090080;

    public static final int alignMargins = 0x7f090081;

    /**
     * Holds 0x7f090083 and is unrelated to display_always, never and never_display, which sit at
     * 0x7f0902aa, 0x7f090581 and 0x7f090582.
     */
    public static final int always = 0x7f090083;

    /**
     * Mixed-case name at 0x7f090088, following always at 0x7f090083 with four values skipped
     * between them.
     */
    public static final int appBar_tabBar = 0x7f090088;

    public static final int arrow = 0x7f09008a;

    public static final int async = 0x7f09008b;

    public static final int auto = 0x7f09008d;

    public static final int automatic = 0x7f09008e;

    /**
     * The seven awoo_ fields run from 0x7f09008f to 0x7f090095. product_awoo_tag,
     * salepage_awoo_tag_view and tag_category_awoo_tag_view are separate ids far from this block.
     */
    public static final int awoo_looking = 0x7f09008f;

    public static final int awoo_looking_scroll_view = 0x7f090090;

    public static final int awoo_looking_tag_list = 0x7f090091;

    public static final int awoo_scroll_view = 0x7f090092;

    public static final int awoo_tag_list = 0x7f090093;

    public static final int awoo_tag_list_multi_line = 0x7f090094;

    public static final int awoo_u_r_looking = 0x7f090095;

    /**
     * The eleven back_in_stock_alert_dialog_ fields take 0x7f090096 to 0x7f0900a0 with no gap.
     * line and line_2 are 0x7f09009c and 0x7f09009d, and message_1 and message_2 follow at
     * 0x7f09009e and 0x7f09009f.
     */
    public static final int back_in_stock_alert_dialog_button = 0x7f090096;

    public static final int back_in_stock_alert_dialog_close = 0x7f090097;

    public static final int back_in_stock_alert_dialog_email = 0x7f090098;

    public static final int back_in_stock_alert_dialog_email_error = 0x7f090099;

    public static final int back_in_stock_alert_dialog_email_title = 0x7f09009a;

    public static final int back_in_stock_alert_dialog_email_title_star = 0x7f09009b;

    public static final int back_in_stock_alert_dialog_line = 0x7f09009c;

    public static final int back_in_stock_alert_dialog_line_2 = 0x7f09009d;

    public static final int back_in_stock_alert_dialog_message_1 = 0x7f09009e;

    public static final int back_in_stock_alert_dialog_message_2 = 0x7f09009f;

    public static final int back_in_stock_alert_dialog_title = 0x7f0900a0;

    /**
     * Sits at 0x7f0900a1, after the whole alert_dialog run, because "alert" sorts before "delete".
     */
    public static final int back_in_stock_delete = 0x7f0900a1;

    public static final int banner_layout = 0x7f0900a2;

    /**
     * The six bar_code_ fields hold 0x7f0900a3 to 0x7f0900a8. 0x7f0900a8 (2131296424) is the last
     * value before the largest gap so far.
     */
    public static final int bar_code_close = 0x7f0900a3;

    public static final int bar_code_close_textview = 0x7f0900a4;

    public static final int bar_code_image = 0x7f0900a5;

    public static final int bar_code_layout = 0x7f0900a6;

    public static final int bar_code_title = 0x7f0900a7;

    public static final int bar_code_value = 0x7f0900a8;

    /**
     * Holds 0x7f0900cd, so the 36 values from 0x7f0900a9 to 0x7f0900cc match no name here. A
     * reverse lookup of any of them in this class finds nothing.
     */
    public static final int beginning = 0x7f0900cd;

    public static final int bg_btn_salepage_zoomin = 0x7f0900ce;

    public static final int bg_btn_salepage_zoomout = 0x7f0900cf;

    /**
     * bg_common_rank is 0x7f0900d0 and the next field, bg_location_wizard, is 0x7f0900d2.
     * 0x7f0900d1 is skipped.
     */
    public static final int bg_common_rank = 0x7f0900d0;

    public static final int bg_location_wizard = 0x7f0900d2;

    public static final int bg_location_wizard_item = 0x7f0900d3;

    public static final int bg_member_card_bottom = 0x7f0900d4;

    public static final int bg_navi_number_tint_border = 0x7f0900d5;

    public static final int bg_navi_number_tint_layer = 0x7f0900d6;

    public static final int bg_sidebar_card = 0x7f0900d7;

    public static final int blocking = 0x7f0900d8;

    public static final int blur_notify_dialog_layout_message_tv = 0x7f0900d9;

    /**
     * bn_board_tab_brand, _category and _height take 0x7f0900da to 0x7f0900dc. The dropdown_ and
     * tv_ fields with the same brand, category and height endings are separate ids.
     */
    public static final int bn_board_tab_brand = 0x7f0900da;

    public static final int bn_board_tab_category = 0x7f0900db;

    public static final int bn_board_tab_height = 0x7f0900dc;

    /**
     * bottom is 0x7f0900de and bottom_divider is 0x7f0900df. The next name, bottom_layout, jumps
     * to 0x7f0900e3, skipping three values.
     */
    public static final int bottom = 0x7f0900de;

    public static final int bottom_divider = 0x7f0900df;

    public static final int bottom_layout = 0x7f0900e3;

    /**
     * bottom_navigation_view and its six item fields hold 0x7f0900e4 to 0x7f0900ea.
     * center_pop_item sorts before the item_ names, which is why it holds 0x7f0900e5.
     */
    public static final int bottom_navigation_view = 0x7f0900e4;

    public static final int bottom_navigation_view_center_pop_item = 0x7f0900e5;

    public static final int bottom_navigation_view_item_badge = 0x7f0900e6;

    public static final int bottom_navigation_view_item_container = 0x7f0900e7;

    public static final int bottom_navigation_view_item_custom_icon = 0x7f0900e8;

    public static final int bottom_navigation_view_item_icon = 0x7f0900e9;

    public static final int bottom_navigation_view_item_text = 0x7f0900ea;

    public static final int bottom_right_bubble_hint_message = 0x7f0900eb;

    /**
     * bottom_text (0x7f0900ec) and bottom_text_layout (0x7f0900ed) differ by one value but name
     * different views.
     */
    public static final int bottom_text = 0x7f0900ec;

    public static final int bottom_text_layout = 0x7f0900ed;

    public static final int box_count = 0x7f0900ee;

    public static final int brand_layout = 0x7f0900ef;

    /**
     * brand_link_btn1 and brand_link_btn2 are 0x7f0900f0 and 0x7f0900f1, so btn2 is btn1 plus 1.
     * No btn3 exists here.
     */
    public static final int brand_link_btn1 = 0x7f0900f0;

    public static final int brand_link_btn2 = 0x7f0900f1;

    /**
     * The four brand_o2o_layout_ fields take 0x7f0900f2 to 0x7f0900f5 in name order: barcode_img,
     * group1_text, group2_image, point_text.
     */
    public static final int brand_o2o_layout_barcode_img = 0x7f0900f2;

    public static final int brand_o2o_layout_group1_text = 0x7f0900f3;

    public static final int brand_o2o_layout_group2_image = 0x7f0900f4;

    public static final int brand_o2o_layout_point_text = 0x7f0900f5;

    /**
     * The five browser_actions_ fields hold 0x7f0900f6 to 0x7f0900fa. menu_item_icon and
     * menu_item_text sort before menu_items, so the plural name is 0x7f0900f9.
     */
    public static final int browser_actions_header_text = 0x7f0900f6;

    public static final int browser_actions_menu_item_icon = 0x7f0900f7;

    public static final int browser_actions_menu_item_text = 0x7f0900f8;

    public static final int browser_actions_menu_items = 0x7f0900f9;

    public static final int browser_actions_menu_view = 0x7f0900fa;

    /**
     * btn_cancel (0x7f0900fb), cancel_action (0x7f090118) and cancel_button (0x7f090119) are three
     * distinct ids. Picking the wrong spelling reaches a different view.
     */
    public static final int btn_cancel = 0x7f0900fb;

    public static final int btn_coupon_list_item_go_to_coupon_product = 0x7f0900fc;

    public static final int btn_coupon_list_item_go_to_detail = 0x7f0900fd;

    public static final int btn_delete_shape_solid = 0x7f0900fe;

    public static final int btn_go_home = 0x7f0900ff;

    /**
     * Holds 0x7f090101, with 0x7f090100 left unassigned after btn_go_home. btn_ok and confirm_btn
     * are also unrelated ids.
     */
    public static final int btn_ok = 0x7f090101;

    public static final int btn_reload = 0x7f090102;

    /**
     * bubble_hint_message, bubble_hint_triangle_down and bubble_hint_triangle_up take 0x7f090105
     * to 0x7f090107. bottom_right_bubble_hint_message is a separate id, 0x7f0900eb.
     */
    public static final int bubble_hint_message = 0x7f090105;

    public static final int bubble_hint_triangle_down = 0x7f090106;

    public static final int bubble_hint_triangle_up = 0x7f090107;

    public static final int bubble_text = 0x7f090108;

    /**
     * button is 0x7f090109 and buttonPanel is 0x7f09010b. 0x7f09010a is skipped between them.
     */
    public static final int button = 0x7f090109;

    public static final int buttonPanel = 0x7f09010b;

    public static final int button_notification_permission = 0x7f09010c;

    /**
     * 0x7f090118 follows button_notification_permission at 0x7f09010c, so 11 values, 0x7f09010d to
     * 0x7f090117, belong to no name.
     */
    public static final int cancel_action = 0x7f090118;

    public static final int cancel_button = 0x7f090119;

    /**
     * cardView (0x7f09011a) and card_view (0x7f09011b) differ only in case and underscore and are
     * separate ids.
     */
    public static final int cardView = 0x7f09011a;

    public static final int card_view = 0x7f09011b;

    public static final int cart = 0x7f09011c;

    public static final int cart_text = 0x7f09011d;

    public static final int category_cardview = 0x7f09011f;

    /**
     * category_l1_arrow, category_l1_title and category_l2_title hold 0x7f090122 to 0x7f090124. l1
     * and l2 differ by name, not by a step the code could compute from the level.
     */
    public static final int category_l1_arrow = 0x7f090122;

    public static final int category_l1_title = 0x7f090123;

    public static final int category_l2_title = 0x7f090124;

    public static final int category_nav_bar_root_view = 0x7f090125;

    public static final int category_text = 0x7f090126;

    /**
     * The category_tree_ fields run from 0x7f090128 to 0x7f09012e.
     * layout_product_category_tree_title_textview and the salepage_category_tree_ fields are
     * separate ids elsewhere.
     */
    public static final int category_tree_item_dowm_arrow = 0x7f090128;

    public static final int category_tree_item_title = 0x7f090129;

    public static final int category_tree_item_title_child = 0x7f09012a;

    public static final int category_tree_layout = 0x7f09012b;

    public static final int category_tree_recyclerview = 0x7f09012c;

    public static final int category_tree_title = 0x7f09012d;

    public static final int category_tree_title_home_layout = 0x7f09012e;

    /**
     * center (0x7f09012f) and center_container (0x7f090130) name different views.
     */
    public static final int center = 0x7f09012f;

    public static final int center_container = 0x7f090130;

    /**
     * check is 0x7f090134, checkbox 0x7f090137 and checked 0x7f090138. unchecked is far away at
     * 0x7f090a06, so checked and unchecked are not a computable pair.
     */
    public static final int check = 0x7f090134;

    public static final int checkbox = 0x7f090137;

    public static final int checked = 0x7f090138;

    /**
     * Holds 0x7f090147, so the 14 values from 0x7f090139 to 0x7f090146 match no name here.
     */
    public static final int chip = 0x7f090147;

    public static final int chip_group = 0x7f090148;

    /**
     * The collapse and expand ids here are 0x7f090149 and 0x7f09014a. The icon_sub_category_ pair
     * uses 0x7f090372 and 0x7f090373, so each control has its own pair.
     */
    public static final int chip_group_sub_category_collapse = 0x7f090149;

    public static final int chip_group_sub_category_expand = 0x7f09014a;

    public static final int choose_store_btn = 0x7f09014b;

    public static final int chronometer = 0x7f09014c;

    public static final int claim_all_coupon_button = 0x7f09014e;

    /**
     * clearTop and clearTop_newTask are 0x7f090150 and 0x7f090151. newTask, newTask_clearTask and
     * newTask_clearTop sit at 0x7f090583 to 0x7f090585, and no id is shared between the two
     * groups.
     */
    public static final int clearTop = 0x7f090150;

    public static final int clearTop_newTask = 0x7f090151;

    public static final int clear_text = 0x7f090152;

    public static final int close_btn = 0x7f090156;

    public static final int close_icon = 0x7f090157;

    /**
     * The camel-case cmsPromotion and cmsQuickEntry names take 0x7f090158 to 0x7f090164, ahead of
     * every cms_ name, because capital letters sort below "_".
     */
    public static final int cmsPromotionDate = 0x7f090158;

    public static final int cmsPromotionFooterLayout = 0x7f090159;

    public static final int cmsPromotionFooterText = 0x7f09015a;

    public static final int cmsPromotionItemViewPager = 0x7f09015b;

    public static final int cmsPromotionItemViewpagerIndicator = 0x7f09015c;

    public static final int cmsPromotionProductImage = 0x7f09015d;

    public static final int cmsPromotionTag = 0x7f09015e;

    public static final int cmsPromotionTitle = 0x7f09015f;

    public static final int cmsQuickEntryImageView = 0x7f090160;

    public static final int cmsQuickEntryImageViewContainer = 0x7f090161;

    public static final int cmsQuickEntryTitle = 0x7f090162;

    public static final int cmsQuickEntryViewPager = 0x7f090163;

    public static final int cmsQuickEntryViewPagerIndicator = 0x7f090164;

    /**
     * The snake-case cms_ names start at 0x7f090165 and run through cms_view_recycler_view at
     * 0x7f09017f.
     */
    public static final int cms_blog_line = 0x7f090165;

    public static final int cms_blog_youtube_icon = 0x7f090166;

    public static final int cms_blog_youtube_img = 0x7f090167;

    public static final int cms_buy_again_list = 0x7f090168;

    public static final int cms_color_switch = 0x7f090169;

    /**
     * cms_item_view_carousel and its five suffixed names occupy 0x7f09016a to 0x7f09016f. img_left
     * and img_right are 0x7f09016b and 0x7f09016c.
     */
    public static final int cms_item_view_carousel = 0x7f09016a;

    public static final int cms_item_view_carousel_img_left = 0x7f09016b;

    public static final int cms_item_view_carousel_img_right = 0x7f09016c;

    public static final int cms_item_view_carousel_indicator = 0x7f09016d;

    public static final int cms_item_view_carousel_layout = 0x7f09016e;

    public static final int cms_item_view_carousel_view = 0x7f09016f;

    public static final int cms_item_view_columns_columnsview = 0x7f090170;

    public static final int cms_item_view_title = 0x7f090171;

    public static final int cms_product_card_view = 0x7f090172;

    public static final int cms_promotion_layout = 0x7f090173;

    public static final int cms_search_module_text = 0x7f090174;

    public static final int cms_staff_board_footer = 0x7f090175;

    public static final int cms_staff_board_footer_icon = 0x7f090176;

    /**
     * cms_timer and its days, hours, minutes and seconds fields run from 0x7f090177 to 0x7f09017b.
     * The bare days, hours, minutes and seconds fields are other ids entirely, for example hours
     * at 0x7f090367.
     */
    public static final int cms_timer = 0x7f090177;

    public static final int cms_timer_days = 0x7f090178;

    public static final int cms_timer_hours = 0x7f090179;

    public static final int cms_timer_minutes = 0x7f09017a;

    public static final int cms_timer_seconds = 0x7f09017b;

    public static final int cms_top_msg_link_icon = 0x7f09017c;

    public static final int cms_top_msg_text = 0x7f09017d;

    public static final int cms_top_msg_view = 0x7f09017e;

    public static final int cms_view_recycler_view = 0x7f09017f;

    /**
     * co_coupon_tab and co_coupon_view_pager hold 0x7f090180 and 0x7f090181. They are not part of
     * the coupon_ block that starts at 0x7f0901ab.
     */
    public static final int co_coupon_tab = 0x7f090180;

    public static final int co_coupon_view_pager = 0x7f090181;

    public static final int collapseActionView = 0x7f090182;

    public static final int collapse_close_btn = 0x7f090183;

    public static final int collapse_status_message = 0x7f090184;

    public static final int collapse_view = 0x7f090185;

    public static final int colorsize_result = 0x7f090186;

    /**
     * The ten com_facebook_ fields take 0x7f090187 to 0x7f090190 without a gap. Code here refers
     * to them by name only, so their values matter only for matching.
     */
    public static final int com_facebook_body_frame = 0x7f090187;

    public static final int com_facebook_button_xout = 0x7f090188;

    public static final int com_facebook_device_auth_instructions = 0x7f090189;

    public static final int com_facebook_fragment_container = 0x7f09018a;

    public static final int com_facebook_login_fragment_progress_bar = 0x7f09018b;

    public static final int com_facebook_smart_instructions_0 = 0x7f09018c;

    public static final int com_facebook_smart_instructions_or = 0x7f09018d;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f09018e;

    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f09018f;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090190;

    public static final int complete_question_icon = 0x7f090191;

    public static final int confirm_btn = 0x7f090193;

    public static final int confirm_button = 0x7f090194;

    /**
     * confirmation_code (0x7f090196) is unrelated to confirm_btn (0x7f090193) and confirm_button
     * (0x7f090194), and 0x7f090195 is skipped between them.
     */
    public static final int confirmation_code = 0x7f090196;

    public static final int container = 0x7f090198;

    public static final int container_sub_category = 0x7f090199;

    /**
     * content and its six longer names run from 0x7f09019a to 0x7f0901a0. contentContainer and
     * contentPanel sort before content_ because capitals come before "_".
     */
    public static final int content = 0x7f09019a;

    public static final int contentContainer = 0x7f09019b;

    public static final int contentPanel = 0x7f09019c;

    public static final int content_frame = 0x7f09019d;

    public static final int content_group = 0x7f09019e;

    public static final int content_holder_layout = 0x7f09019f;

    public static final int content_inner = 0x7f0901a0;

    public static final int coordinator = 0x7f0901a2;

    public static final int coordinator_shop_main = 0x7f0901a3;

    /**
     * The costum_view_galdatec_ prefix groups 0x7f0901a4 to 0x7f0901a7. The custom_view_galdatec_
     * names are a different prefix and sit at 0x7f090261 to 0x7f090267.
     */
    public static final int costum_view_galdatec_pay_type_close = 0x7f0901a4;

    public static final int costum_view_galdatec_pay_type_creditcard = 0x7f0901a5;

    public static final int costum_view_galdatec_pay_type_membercard = 0x7f0901a6;

    public static final int costum_view_galdatec_pay_type_title = 0x7f0901a7;

    /**
     * countdown_layout, countdown_sec_text and countdown_time are 0x7f0901a8 to 0x7f0901aa.
     * coupon_list_item_countdown is a separate id.
     */
    public static final int countdown_layout = 0x7f0901a8;

    public static final int countdown_sec_text = 0x7f0901a9;

    public static final int countdown_time = 0x7f0901aa;

    /**
     * Opens the coupon_ block, which runs from 0x7f0901ab to coupon_using_show_barcode at
     * 0x7f09024a with several skipped values inside.
     */
    public static final int coupon_action_history = 0x7f0901ab;

    public static final int coupon_collect_img = 0x7f0901ac;

    public static final int coupon_collect_msg = 0x7f0901ad;

    /**
     * Sits at 0x7f0901b0, so 0x7f0901ae and 0x7f0901af between coupon_collect_msg and this field
     * match no name.
     */
    public static final int coupon_common_action_button = 0x7f0901b0;

    public static final int coupon_common_error_text1 = 0x7f0901b1;

    public static final int coupon_common_error_text2 = 0x7f0901b2;

    public static final int coupon_detail_error = 0x7f0901b3;

    /**
     * The ten coupon_detail_exchange_store_ fields take 0x7f0901b4 to 0x7f0901bd.
     * group_can_exchange and group_no_exchange are 0x7f0901b6 and 0x7f0901b7.
     */
    public static final int coupon_detail_exchange_store_address = 0x7f0901b4;

    public static final int coupon_detail_exchange_store_arror = 0x7f0901b5;

    public static final int coupon_detail_exchange_store_group_can_exchange = 0x7f0901b6;

    public static final int coupon_detail_exchange_store_group_no_exchange = 0x7f0901b7;

    public static final int coupon_detail_exchange_store_no_exchange = 0x7f0901b8;

    public static final int coupon_detail_exchange_store_no_exchange_icon = 0x7f0901b9;

    public static final int coupon_detail_exchange_store_store_icon = 0x7f0901ba;

    public static final int coupon_detail_exchange_store_store_name = 0x7f0901bb;

    public static final int coupon_detail_exchange_store_store_title = 0x7f0901bc;

    public static final int coupon_detail_exchange_store_tel = 0x7f0901bd;

    public static final int coupon_detail_status_btn = 0x7f0901be;

    public static final int coupon_detail_status_btn_layout = 0x7f0901bf;

    public static final int coupon_detail_status_btn_shadow = 0x7f0901c0;

    public static final int coupon_empty_button = 0x7f0901c1;

    public static final int coupon_exchange_entry_goto_redeem = 0x7f0901c2;

    public static final int coupon_exchange_entry_layout = 0x7f0901c3;

    public static final int coupon_floating_toolbox = 0x7f0901c4;

    /**
     * Holds 0x7f0901c6, one value past coupon_floating_toolbox's 0x7f0901c4, with 0x7f0901c5
     * skipped.
     */
    public static final int coupon_history_container = 0x7f0901c6;

    public static final int coupon_history_empty = 0x7f0901c7;

    /**
     * The eight coupon_history_item_ fields run from 0x7f0901c8 to 0x7f0901cf. line and
     * line_center are 0x7f0901cc and 0x7f0901cd.
     */
    public static final int coupon_history_item_barcode = 0x7f0901c8;

    public static final int coupon_history_item_coupon_name = 0x7f0901c9;

    public static final int coupon_history_item_date = 0x7f0901ca;

    public static final int coupon_history_item_footer = 0x7f0901cb;

    public static final int coupon_history_item_line = 0x7f0901cc;

    public static final int coupon_history_item_line_center = 0x7f0901cd;

    public static final int coupon_history_item_state = 0x7f0901ce;

    public static final int coupon_history_item_time = 0x7f0901cf;

    public static final int coupon_history_list = 0x7f0901d0;

    public static final int coupon_history_progressbar = 0x7f0901d1;

    public static final int coupon_icon_layout = 0x7f0901d2;

    public static final int coupon_intro_progress_bar = 0x7f0901d3;

    /**
     * Holds 0x7f0901d5, after coupon_intro_progress_bar at 0x7f0901d3, with 0x7f0901d4 unassigned.
     */
    public static final int coupon_keyin_input_panel = 0x7f0901d5;

    public static final int coupon_keyin_warning_panel = 0x7f0901d6;

    public static final int coupon_list_content = 0x7f0901d7;

    public static final int coupon_list_currency_disclaimer = 0x7f0901d8;

    public static final int coupon_list_empty = 0x7f0901d9;

    public static final int coupon_list_error = 0x7f0901da;

    /**
     * The coupon_list_item_ fields span 0x7f0901db to 0x7f0901e8. The four countdown names come
     * first because "countdown" sorts before "coupon_name".
     */
    public static final int coupon_list_item_countdown = 0x7f0901db;

    public static final int coupon_list_item_countdown_taken = 0x7f0901dc;

    public static final int coupon_list_item_countdown_taken_for_product = 0x7f0901dd;

    public static final int coupon_list_item_countdown_taken_status = 0x7f0901de;

    public static final int coupon_list_item_countdown_title = 0x7f0901df;

    public static final int coupon_list_item_coupon_name = 0x7f0901e0;

    public static final int coupon_list_item_end_time = 0x7f0901e1;

    public static final int coupon_list_item_icon_img = 0x7f0901e2;

    public static final int coupon_list_item_loading = 0x7f0901e3;

    public static final int coupon_list_item_price = 0x7f0901e4;

    public static final int coupon_list_item_rule = 0x7f0901e5;

    public static final int coupon_list_item_status = 0x7f0901e6;

    public static final int coupon_list_item_take_button = 0x7f0901e7;

    public static final int coupon_list_item_title = 0x7f0901e8;

    public static final int coupon_list_layout = 0x7f0901e9;

    public static final int coupon_list_progressbar = 0x7f0901ea;

    public static final int coupon_list_recyclerview = 0x7f0901eb;

    public static final int coupon_main_fl = 0x7f0901ec;

    public static final int coupon_main_tab = 0x7f0901ed;

    public static final int coupon_offline_clock = 0x7f0901ee;

    /**
     * barcode1 to barcode3 are 0x7f0901ef to 0x7f0901f1, and code1 to code3 are 0x7f0901f2 to
     * 0x7f0901f4. Each codeN is barcodeN plus 3; for example code2 is 0x7f0901f0 + 3 = 0x7f0901f3.
     */
    public static final int coupon_offline_coupon_barcode_barcode1 = 0x7f0901ef;

    public static final int coupon_offline_coupon_barcode_barcode2 = 0x7f0901f0;

    public static final int coupon_offline_coupon_barcode_barcode3 = 0x7f0901f1;

    public static final int coupon_offline_coupon_barcode_code1 = 0x7f0901f2;

    public static final int coupon_offline_coupon_barcode_code2 = 0x7f0901f3;

    public static final int coupon_offline_coupon_barcode_code3 = 0x7f0901f4;

    public static final int coupon_offline_coupon_barcode_layout = 0x7f0901f5;

    public static final int coupon_offline_coupon_barcode_title = 0x7f0901f6;

    public static final int coupon_offline_history_detail = 0x7f0901f7;

    public static final int coupon_offline_history_detail_use_store = 0x7f0901f8;

    public static final int coupon_offline_history_detail_use_store_title = 0x7f0901f9;

    public static final int coupon_offline_history_detail_use_time = 0x7f0901fa;

    /**
     * coupon_offline_member_barcode (0x7f0901fb) and coupon_offline_member_barcode_layout
     * (0x7f0901fc) are adjacent but separate ids.
     */
    public static final int coupon_offline_member_barcode = 0x7f0901fb;

    public static final int coupon_offline_member_barcode_layout = 0x7f0901fc;

    public static final int coupon_offline_member_code = 0x7f0901fd;

    public static final int coupon_offline_member_title = 0x7f0901fe;

    public static final int coupon_offline_normal_detail = 0x7f0901ff;

    public static final int coupon_offline_normal_detail_store = 0x7f090200;

    public static final int coupon_offline_normal_detail_store_number = 0x7f090201;

    public static final int coupon_offline_progressbar = 0x7f090202;

    public static final int coupon_offline_show_barcode = 0x7f090203;

    public static final int coupon_offline_use_back_button = 0x7f090204;

    public static final int coupon_offline_use_back_layout = 0x7f090205;

    public static final int coupon_offline_use_layout_container = 0x7f090206;

    public static final int coupon_offline_use_title = 0x7f090207;

    public static final int coupon_point_exchange_empty = 0x7f090208;

    public static final int coupon_point_exchange_empty_button = 0x7f090209;

    public static final int coupon_point_exchange_progressbar = 0x7f09020a;

    public static final int coupon_point_exchange_recyclerview = 0x7f09020b;

    public static final int coupon_point_exchange_switch = 0x7f09020c;

    /**
     * The coupon_product_ fields span 0x7f09020d to 0x7f09021a. The four btn_use_coupon variants
     * take 0x7f09020e to 0x7f090210.
     */
    public static final int coupon_product_btn = 0x7f09020d;

    public static final int coupon_product_btn_use_coupon = 0x7f09020e;

    public static final int coupon_product_btn_use_coupon_action = 0x7f09020f;

    public static final int coupon_product_btn_use_coupon_action_loading = 0x7f090210;

    public static final int coupon_product_category_content = 0x7f090211;

    public static final int coupon_product_category_count = 0x7f090212;

    public static final int coupon_product_category_root = 0x7f090213;

    public static final int coupon_product_coupon_view_bg = 0x7f090214;

    public static final int coupon_product_coupon_view_btn = 0x7f090215;

    public static final int coupon_product_empty_empty = 0x7f090216;

    public static final int coupon_product_error = 0x7f090217;

    public static final int coupon_product_floating_toolbox = 0x7f090218;

    public static final int coupon_product_txv_subtitle = 0x7f090219;

    public static final int coupon_product_txv_title = 0x7f09021a;

    public static final int coupon_progressbar = 0x7f09021b;

    public static final int coupon_routing = 0x7f09021c;

    /**
     * Holds 0x7f090233 after coupon_routing's 0x7f09021c, so 22 values, 0x7f09021d to 0x7f090232,
     * match no name.
     */
    public static final int coupon_using_animate = 0x7f090233;

    public static final int coupon_using_barcode_title = 0x7f090234;

    public static final int coupon_using_bottom_btn = 0x7f090235;

    public static final int coupon_using_bottom_btn_layout = 0x7f090236;

    public static final int coupon_using_code_banner = 0x7f090237;

    public static final int coupon_using_code_code = 0x7f090238;

    public static final int coupon_using_code_subtitle = 0x7f090239;

    public static final int coupon_using_code_title = 0x7f09023a;

    /**
     * coupon_using_coupon_barcode_ mirrors the offline block: barcode1 to barcode3 are 0x7f09023b
     * to 0x7f09023d, and code1 to code3 are barcodeN plus 3, 0x7f09023e to 0x7f090240.
     */
    public static final int coupon_using_coupon_barcode_barcode1 = 0x7f09023b;

    public static final int coupon_using_coupon_barcode_barcode2 = 0x7f09023c;

    public static final int coupon_using_coupon_barcode_barcode3 = 0x7f09023d;

    public static final int coupon_using_coupon_barcode_code1 = 0x7f09023e;

    public static final int coupon_using_coupon_barcode_code2 = 0x7f09023f;

    public static final int coupon_using_coupon_barcode_code3 = 0x7f090240;

    public static final int coupon_using_coupon_barcode_layout = 0x7f090241;

    public static final int coupon_using_coupon_barcode_title = 0x7f090242;

    public static final int coupon_using_desc_layout = 0x7f090243;

    public static final int coupon_using_desc_msg = 0x7f090244;

    public static final int coupon_using_desc_title = 0x7f090245;

    public static final int coupon_using_explain = 0x7f090246;

    public static final int coupon_using_howtoget = 0x7f090247;

    public static final int coupon_using_not_at_family = 0x7f090248;

    public static final int coupon_using_progressbar = 0x7f090249;

    public static final int coupon_using_show_barcode = 0x7f09024a;

    /**
     * Holds 0x7f09024c, with 0x7f09024b skipped after coupon_using_show_barcode.
     */
    public static final int crash_page_restart_btn = 0x7f09024c;

    public static final int cs_text_view_group = 0x7f09024d;

    /**
     * The two currency_price_disclaimer_ ids are 0x7f09024f and 0x7f090250.
     * coupon_list_currency_disclaimer is a separate id, 0x7f0901d8.
     */
    public static final int currency_price_disclaimer_warning_icon = 0x7f09024f;

    public static final int currency_price_disclaimer_wording = 0x7f090250;

    /**
     * The five current_store fields take 0x7f090251 to 0x7f090255. current_store itself is the
     * smallest because a name sorts before any name it prefixes.
     */
    public static final int current_store = 0x7f090251;

    public static final int current_store_layout = 0x7f090252;

    public static final int current_store_stock_status = 0x7f090253;

    public static final int current_store_stock_status_title = 0x7f090254;

    public static final int current_store_title = 0x7f090255;

    public static final int custom = 0x7f090256;

    public static final int customPanel = 0x7f090257;

    public static final int custom_concume_relativelayout = 0x7f090258;

    public static final int custom_e_voucher_direction_view = 0x7f090259;

    /**
     * Holds 0x7f090260, so 0x7f09025a to 0x7f09025f, six values after
     * custom_e_voucher_direction_view, match no name.
     */
    public static final int custom_ui_shop_logo = 0x7f090260;

    public static final int custom_view_galdatec_not_install_close = 0x7f090261;

    public static final int custom_view_galdatec_not_install_go_download = 0x7f090262;

    public static final int custom_view_galdatec_not_install_image = 0x7f090263;

    public static final int custom_view_galdatec_not_install_next_time = 0x7f090264;

    public static final int custom_view_galdatec_not_install_title = 0x7f090265;

    public static final int custom_view_galdatec_select_store_view_tablayout = 0x7f090266;

    public static final int custom_view_galdatec_select_store_view_viewpager = 0x7f090267;

    /**
     * The four customer_ fields run from 0x7f090268 to 0x7f09026b. customer_send_message and
     * customer_send_message_icon are adjacent but distinct.
     */
    public static final int customer_icon = 0x7f090268;

    public static final int customer_info_recyclerview = 0x7f090269;

    public static final int customer_send_message = 0x7f09026a;

    public static final int customer_send_message_icon = 0x7f09026b;

    public static final int cut = 0x7f09026d;

    public static final int dark = 0x7f09026e;

    public static final int dashboard_order_status_item_count = 0x7f09026f;

    public static final int dashboard_order_status_item_text = 0x7f090270;

    /**
     * datePickerContainer (0x7f090272) sorts before date_picker_actions (0x7f090273) because "P"
     * is below "_".
     */
    public static final int datePickerContainer = 0x7f090272;

    public static final int date_picker_actions = 0x7f090273;

    /**
     * day and days are 0x7f090274 and 0x7f090275, one apart but separate ids. cms_timer_days is a
     * third, unrelated id.
     */
    public static final int day = 0x7f090274;

    public static final int days = 0x7f090275;

    public static final int decor_content_parent = 0x7f090277;

    public static final int default_activity_button = 0x7f090278;

    /**
     * The delivery_ fields span 0x7f090279 to 0x7f090285, with 0x7f090280 skipped before
     * delivery_store_arrow_down.
     */
    public static final int delivery_address = 0x7f090279;

    public static final int delivery_address_description = 0x7f09027a;

    public static final int delivery_notice_empty_view = 0x7f09027b;

    public static final int delivery_notice_list_recycler = 0x7f09027c;

    public static final int delivery_notice_progress = 0x7f09027d;

    public static final int delivery_process_container = 0x7f09027e;

    public static final int delivery_process_layout = 0x7f09027f;

    public static final int delivery_store_arrow_down = 0x7f090281;

    public static final int delivery_store_layout = 0x7f090282;

    public static final int delivery_store_name = 0x7f090283;

    public static final int delivery_store_title = 0x7f090284;

    public static final int delivery_time = 0x7f090285;

    /**
     * The five design_ fields take 0x7f09028b to 0x7f09028f. 0x7f090286 to 0x7f09028a above
     * delivery_time are unassigned.
     */
    public static final int design_bottom_sheet = 0x7f09028b;

    public static final int design_menu_item_action_area = 0x7f09028c;

    public static final int design_menu_item_action_area_stub = 0x7f09028d;

    public static final int design_menu_item_text = 0x7f09028e;

    public static final int design_navigation_view = 0x7f09028f;

    /**
     * The detail_item_ trio is 0x7f09029b to 0x7f09029d. layout_detail_content is a separate id,
     * 0x7f090451.
     */
    public static final int detail_item_check_detail = 0x7f09029b;

    public static final int detail_item_content = 0x7f09029c;

    public static final int detail_item_title = 0x7f09029d;

    public static final int dialod_scrollview = 0x7f0902a0;

    public static final int dialog_button = 0x7f0902a1;

    public static final int dialoglinear_root = 0x7f0902a2;

    /**
     * Holds 0x7f0902a5, with three values skipped after dialoglinear_root's 0x7f0902a2.
     */
    public static final int disableHome = 0x7f0902a5;

    public static final int display_always = 0x7f0902aa;

    public static final int distance = 0x7f0902ab;

    public static final int divide_line = 0x7f0902ac;

    public static final int divider = 0x7f0902ad;

    /**
     * dot_image is 0x7f0902b0, and the three download_ fields follow at 0x7f0902b1 to 0x7f0902b3.
     */
    public static final int dot_image = 0x7f0902b0;

    public static final int download_dialog_progress_bar = 0x7f0902b1;

    public static final int download_dialog_title = 0x7f0902b2;

    public static final int download_percentage = 0x7f0902b3;

    public static final int drawer_content = 0x7f0902b4;

    public static final int drawer_layout = 0x7f0902b5;

    public static final int dropdown_content = 0x7f0902b6;

    public static final int dropdown_menu = 0x7f0902b7;

    /**
     * dropdown_ixrorix_brand, _category and _height are 0x7f0902b8 to 0x7f0902ba. They come right
     * after dropdown_menu in value, matching the order of the bn_board_tab_ trio but not its ids.
     */
    public static final int dropdown_ixrorix_brand = 0x7f0902b8;

    public static final int dropdown_ixrorix_category = 0x7f0902b9;

    public static final int dropdown_ixrorix_height = 0x7f0902ba;

    /**
     * The five e_voucher_direction_ fields take 0x7f0902bb to 0x7f0902bf. icon_1 and icon_2 are
     * 0x7f0902bc and 0x7f0902bd, so icon_2 is icon_1 plus 1.
     */
    public static final int e_voucher_direction_divider = 0x7f0902bb;

    public static final int e_voucher_direction_icon_1 = 0x7f0902bc;

    public static final int e_voucher_direction_icon_2 = 0x7f0902bd;

    public static final int e_voucher_direction_text_description = 0x7f0902be;

    public static final int e_voucher_direction_text_more = 0x7f0902bf;

    public static final int earliest_expiration_point = 0x7f0902c0;

    public static final int earliest_expire_date = 0x7f0902c1;

    /**
     * This field and the next interrupt the alphabetical run of names but not the value order.
     * Their ids 0x7f0902c2 and 0x7f0902c3 follow earliest_expire_date's 0x7f0902c1 and precede
     * edit_query's 0x7f0902c6.
     */
    public static final int cytero_keyin_get_button = 0x7f0902c2;

    public static final int cytero_keyin_input = 0x7f0902c3;

    public static final int edit_query = 0x7f0902c6;

    /**
     * The empty_ fields run from 0x7f0902c8 to 0x7f0902d0, with 0x7f0902cb skipped between
     * empty_subtitle and empty_title.
     */
    public static final int empty_group = 0x7f0902c8;

    public static final int empty_img = 0x7f0902c9;

    public static final int empty_subtitle = 0x7f0902ca;

    public static final int empty_title = 0x7f0902cc;

    public static final int empty_view = 0x7f0902cd;

    public static final int empty_view_container = 0x7f0902ce;

    public static final int empty_view_icon = 0x7f0902cf;

    public static final int empty_view_text = 0x7f0902d0;

    /**
     * end is 0x7f0902d1 and start is 0x7f090947. The two ids have no numeric relation.
     */
    public static final int end = 0x7f0902d1;

    public static final int end_padder = 0x7f0902d2;

    public static final int establish_message = 0x7f0902d6;

    public static final int establish_time = 0x7f0902d7;

    /**
     * exchange_time and its three variants take 0x7f0902da to 0x7f0902dd, in the same name order
     * as activity_time's variants at 0x7f09006d to 0x7f090070.
     */
    public static final int exchange_entry_arrow = 0x7f0902d8;

    public static final int exchange_point_wording = 0x7f0902d9;

    public static final int exchange_time = 0x7f0902da;

    public static final int exchange_time_name = 0x7f0902db;

    public static final int exchange_time_text = 0x7f0902dc;

    public static final int exchange_time_title = 0x7f0902dd;

    /**
     * The expand_ fields run from 0x7f0902e2 to 0x7f0902e6. expanded_menu follows at 0x7f0902e8,
     * leaving 0x7f0902e7 unassigned.
     */
    public static final int expand_activities_button = 0x7f0902e2;

    public static final int expand_click_region = 0x7f0902e3;

    public static final int expand_status_description = 0x7f0902e4;

    public static final int expand_status_message = 0x7f0902e5;

    public static final int expand_view = 0x7f0902e6;

    public static final int expanded_menu = 0x7f0902e8;

    public static final int fade = 0x7f0902e9;

    /**
     * The fan page names, fan_page_ and fanpage_, run from 0x7f0902ea to 0x7f0902f8. fan_page_
     * sorts first because "_" is below "p".
     */
    public static final int fan_page_progressbar_container = 0x7f0902ea;

    public static final int fanpage_author = 0x7f0902eb;

    public static final int fanpage_emptyview = 0x7f0902ec;

    public static final int fanpage_img = 0x7f0902ed;

    public static final int fanpage_img_author = 0x7f0902ee;

    public static final int fanpage_link_viewpager = 0x7f0902ef;

    public static final int fanpage_middle_container = 0x7f0902f0;

    public static final int fanpage_photo_adapter_img = 0x7f0902f1;

    public static final int fanpage_photo_adapter_title = 0x7f0902f2;

    public static final int fanpage_playimg = 0x7f0902f3;

    public static final int fanpage_recyclerview = 0x7f0902f4;

    public static final int fanpage_relativeTop = 0x7f0902f5;

    public static final int fanpage_time = 0x7f0902f6;

    public static final int fanpage_title = 0x7f0902f7;

    public static final int fanpage_txt_name = 0x7f0902f8;

    /**
     * fill is 0x7f0902f9 and filled is 0x7f0902fc, with 0x7f0902fa and 0x7f0902fb unassigned.
     */
    public static final int fill = 0x7f0902f9;

    public static final int filled = 0x7f0902fc;

    public static final int filter_chip = 0x7f0902fd;

    public static final int firstDividerLine = 0x7f0902fe;

    /**
     * fixed holds 0x7f090300. 0x7f0902ff between firstDividerLine and this field is skipped.
     */
    public static final int fixed = 0x7f090300;

    public static final int fl_cms_blog = 0x7f090301;

    public static final int fl_product_activity_viewholder_gift_container = 0x7f090302;

    public static final int flash_text_section = 0x7f090303;

    /**
     * floating_toolbox and floating_toolbox_box are 0x7f090304 and 0x7f090305. The other
     * floating_toolbox names, such as coupon_floating_toolbox and search_floating_toolbox, are
     * separate ids.
     */
    public static final int floating_toolbox = 0x7f090304;

    public static final int floating_toolbox_box = 0x7f090305;

    public static final int floating_toolbox_dialog_barrier_mid = 0x7f090306;

    public static final int floating_toolbox_dialog_close = 0x7f090307;

    /**
     * group_1 to group_6 run from 0x7f090308 to 0x7f09030d, so group_N is group_1 plus N minus 1.
     * Single-digit suffixes keep text order and number order the same here, unlike the
     * accessibility_custom_action run.
     */
    public static final int floating_toolbox_dialog_group_1 = 0x7f090308;

    public static final int floating_toolbox_dialog_group_2 = 0x7f090309;

    public static final int floating_toolbox_dialog_group_3 = 0x7f09030a;

    public static final int floating_toolbox_dialog_group_4 = 0x7f09030b;

    public static final int floating_toolbox_dialog_group_5 = 0x7f09030c;

    public static final int floating_toolbox_dialog_group_6 = 0x7f09030d;

    public static final int floating_toolbox_dialog_hgl_bottom = 0x7f09030e;

    public static final int floating_toolbox_dialog_hgl_top = 0x7f09030f;

    /**
     * icon_N is group_N plus 8, for example icon_1 = 0x7f090308 + 8 = 0x7f090310. The gap of 8
     * comes from the six groups plus hgl_bottom and hgl_top sorting in between.
     */
    public static final int floating_toolbox_dialog_icon_1 = 0x7f090310;

    public static final int floating_toolbox_dialog_icon_2 = 0x7f090311;

    public static final int floating_toolbox_dialog_icon_3 = 0x7f090312;

    public static final int floating_toolbox_dialog_icon_4 = 0x7f090313;

    public static final int floating_toolbox_dialog_icon_5 = 0x7f090314;

    public static final int floating_toolbox_dialog_icon_6 = 0x7f090315;

    /**
     * name_N is group_N plus 14, for example name_3 = 0x7f09030a + 14 = 0x7f090318. The vgl_left
     * and vgl_right ids follow name_6 at 0x7f09031c and 0x7f09031d.
     */
    public static final int floating_toolbox_dialog_name_1 = 0x7f090316;

    public static final int floating_toolbox_dialog_name_2 = 0x7f090317;

    public static final int floating_toolbox_dialog_name_3 = 0x7f090318;

    public static final int floating_toolbox_dialog_name_4 = 0x7f090319;

    public static final int floating_toolbox_dialog_name_5 = 0x7f09031a;

    public static final int floating_toolbox_dialog_name_6 = 0x7f09031b;

    public static final int floating_toolbox_dialog_vgl_left = 0x7f09031c;

    public static final int floating_toolbox_dialog_vgl_right = 0x7f09031d;

    public static final int floating_toolbox_pin = 0x7f09031e;

    /**
     * Holds 0x7f090324, so five values, 0x7f09031f to 0x7f090323, lie unassigned after
     * floating_toolbox_pin.
     */
    public static final int forever = 0x7f090324;

    public static final int fragment_container = 0x7f090325;

    public static final int fragment_container_view_tag = 0x7f090326;

    /**
     * The fragment_product_ fields span 0x7f090327 to 0x7f09032c. The second_screen names take
     * five of them, the webview zoom pair being 0x7f09032b and 0x7f09032c.
     */
    public static final int fragment_product_first_screen_recyclerview = 0x7f090327;

    public static final int fragment_product_second_screen_gap_view = 0x7f090328;

    public static final int fragment_product_second_screen_recyclerview = 0x7f090329;

    public static final int fragment_product_second_screen_tablayout = 0x7f09032a;

    public static final int fragment_product_second_screen_webview_zoom_button = 0x7f09032b;

    public static final int fragment_product_second_screen_webview_zoom_image = 0x7f09032c;

    public static final int fragment_settings_licenses_textview = 0x7f09032d;

    public static final int framelayout = 0x7f09032f;

    public static final int gallery_item_image = 0x7f090330;

    public static final int ghost_view = 0x7f090331;

    public static final int ghost_view_holder = 0x7f090332;

    /**
     * The gift_coupon_detail_ fields take 0x7f090333 to 0x7f090337, and the gift_ticket_ fields
     * follow without a gap from 0x7f090338 to 0x7f090341.
     */
    public static final int gift_coupon_detail_button_layout = 0x7f090333;

    public static final int gift_coupon_detail_left_button = 0x7f090334;

    public static final int gift_coupon_detail_right_button = 0x7f090335;

    public static final int gift_coupon_detail_scroll_view = 0x7f090336;

    public static final int gift_coupon_detail_shadow = 0x7f090337;

    public static final int gift_ticket_additional = 0x7f090338;

    public static final int gift_ticket_end_time = 0x7f090339;

    public static final int gift_ticket_icon_img = 0x7f09033a;

    public static final int gift_ticket_img = 0x7f09033b;

    public static final int gift_ticket_loading = 0x7f09033c;

    public static final int gift_ticket_member_level = 0x7f09033d;

    public static final int gift_ticket_tag_text = 0x7f09033e;

    public static final int gift_ticket_take_button = 0x7f09033f;

    public static final int gift_ticket_title = 0x7f090340;

    public static final int gift_ticket_type = 0x7f090341;

    /**
     * gone, invisible and visible are 0x7f090342, 0x7f0903f8 and 0x7f090a53. They are three
     * unrelated ids, neither consecutive nor ordered by meaning.
     */
    public static final int gone = 0x7f090342;

    public static final int group_divider = 0x7f090348;

    /**
     * The eight guideline fields occupy 0x7f09034a to 0x7f090351. The bare guideline sorts first,
     * followed by its suffixed forms in name order.
     */
    public static final int guideline = 0x7f09034a;

    public static final int guideline_center = 0x7f09034b;

    public static final int guideline_horizon_start = 0x7f09034c;

    public static final int guideline_left = 0x7f09034d;

    public static final int guideline_middle = 0x7f09034e;

    public static final int guideline_right = 0x7f09034f;

    public static final int guideline_vertical_end = 0x7f090350;

    public static final int guideline_vertical_start = 0x7f090351;

    /**
     * height (0x7f090353) and width (0x7f090a60) are far apart. Only their names pair them.
     */
    public static final int height = 0x7f090353;

    public static final int hide_Text = 0x7f090354;

    public static final int history_empty_view = 0x7f090359;

    /**
     * home, homeAsUp and horizontal are 0x7f09035c to 0x7f09035e. horizontal and vertical
     * (0x7f090a0f) share no arithmetic.
     */
    public static final int home = 0x7f09035c;

    public static final int homeAsUp = 0x7f09035d;

    public static final int horizontal = 0x7f09035e;

    /**
     * The hot_sale_ fields take 0x7f090360 to 0x7f090366. The vh_shop_home_hot_sale_ fields reuse
     * similar endings under separate ids from 0x7f090a10.
     */
    public static final int hot_sale_empty_img = 0x7f090360;

    public static final int hot_sale_floating_toolbox = 0x7f090361;

    public static final int hot_sale_item = 0x7f090362;

    public static final int hot_sale_item_ranking = 0x7f090363;

    public static final int hot_sale_item_top_txt = 0x7f090364;

    public static final int hot_sale_rank_img = 0x7f090365;

    public static final int hot_sale_ranking_recyclerview = 0x7f090366;

    public static final int hours = 0x7f090367;

    public static final int hybrid = 0x7f090368;

    /**
     * The icon group runs from 0x7f090369 to 0x7f09036f, with 0x7f09036a skipped after icon.
     */
    public static final int icon = 0x7f090369;

    public static final int icon_custom = 0x7f09036b;

    public static final int icon_default = 0x7f09036c;

    public static final int icon_divider = 0x7f09036d;

    public static final int icon_group = 0x7f09036e;

    public static final int icon_only = 0x7f09036f;

    public static final int icon_sub_category_collapse = 0x7f090372;

    public static final int icon_sub_category_expand = 0x7f090373;

    /**
     * The id_ prefixed names span 0x7f09037b to 0x7f0903c6 with many skipped values inside. Their
     * prefix is part of the field name and has no effect on the value.
     */
    public static final int id_btn_next = 0x7f09037b;

    public static final int id_et_input = 0x7f09037f;

    public static final int id_et_new_passwd = 0x7f090380;

    public static final int id_et_orig_passwd = 0x7f090381;

    public static final int id_img_coupon_pic = 0x7f090386;

    public static final int id_img_eye = 0x7f090387;

    public static final int id_img_line_product = 0x7f090388;

    public static final int id_imgbtn_scale_zoomin = 0x7f090389;

    public static final int id_imgbtn_scale_zoomout = 0x7f09038a;

    /**
     * The six id_inc_coupon_detail_item_ fields take 0x7f09038b to 0x7f090390 in name order:
     * attention, branch_store, collect, comment, expire, explain.
     */
    public static final int id_inc_coupon_detail_item_attention = 0x7f09038b;

    public static final int id_inc_coupon_detail_item_branch_store = 0x7f09038c;

    public static final int id_inc_coupon_detail_item_collect = 0x7f09038d;

    public static final int id_inc_coupon_detail_item_comment = 0x7f09038e;

    public static final int id_inc_coupon_detail_item_expire = 0x7f09038f;

    public static final int id_inc_coupon_detail_item_explain = 0x7f090390;

    public static final int id_inc_progress_mask = 0x7f090391;

    public static final int id_layout_input = 0x7f090393;

    public static final int id_layout_mask_view = 0x7f090395;

    public static final int id_line = 0x7f090397;

    public static final int id_linear_scale = 0x7f090398;

    public static final int id_login_fb_layout = 0x7f09039a;

    public static final int id_mask_view = 0x7f0903a1;

    public static final int id_progress = 0x7f0903a3;

    /**
     * The five id_relative_ fields take 0x7f0903a4 to 0x7f0903a8. count_down_bottom sorts before
     * count_down_top.
     */
    public static final int id_relative_count_down_bottom = 0x7f0903a4;

    public static final int id_relative_count_down_top = 0x7f0903a5;

    public static final int id_relative_installment = 0x7f0903a6;

    public static final int id_relative_status = 0x7f0903a7;

    public static final int id_relative_status_desc = 0x7f0903a8;

    public static final int id_tv_coupon_count = 0x7f0903af;

    public static final int id_tv_coupon_detail_titlebar = 0x7f0903b0;

    public static final int id_tv_coupon_item_description_content = 0x7f0903b1;

    public static final int id_tv_coupon_item_description_family = 0x7f0903b2;

    public static final int id_tv_coupon_item_description_title = 0x7f0903b3;

    public static final int id_tv_coupon_vip = 0x7f0903b4;

    public static final int id_tv_o2o_shop_normal_time = 0x7f0903b9;

    public static final int id_tv_o2o_shop_operation_time = 0x7f0903ba;

    public static final int id_tv_o2o_shop_weekend_time = 0x7f0903bb;

    public static final int id_tv_phone = 0x7f0903bc;

    public static final int id_tv_setting_passwd_title = 0x7f0903c1;

    public static final int id_tv_setting_tip = 0x7f0903c2;

    public static final int id_view_section = 0x7f0903c5;

    public static final int id_web_content = 0x7f0903c6;

    public static final int ifRoom = 0x7f0903c7;

    /**
     * image is 0x7f0903c8, and imageView1 to imageView4 are 0x7f0903ca to 0x7f0903cd, so
     * imageViewN is 0x7f0903c9 plus N. 0x7f0903c9 itself belongs to no name.
     */
    public static final int image = 0x7f0903c8;

    public static final int imageView1 = 0x7f0903ca;

    public static final int imageView2 = 0x7f0903cb;

    public static final int imageView3 = 0x7f0903cc;

    public static final int imageView4 = 0x7f0903cd;

    public static final int image_empty = 0x7f0903cf;

    public static final int imgRelative = 0x7f0903d0;

    public static final int img_error = 0x7f0903d1;

    public static final int img_member_level_question = 0x7f0903d2;

    public static final int independent_login_view_auth_waiting_imageview = 0x7f0903d3;

    public static final int independent_login_view_auth_waiting_textview = 0x7f0903d4;

    public static final int info = 0x7f0903d5;

    /**
     * Holds 0x7f0903f7 after info's 0x7f0903d5, so 33 values, 0x7f0903d6 to 0x7f0903f6, match no
     * name.
     */
    public static final int inline = 0x7f0903f7;

    public static final int invisible = 0x7f0903f8;

    public static final int invisible_sale_page_fixed_side_btn_layout = 0x7f0903f9;

    public static final int invisible_sale_page_top_btn = 0x7f0903fa;

    /**
     * The invite_code_ block is 42 consecutive ids, 0x7f0903fb to 0x7f090424, with no gap. A new
     * name sorting inside it would have to move every later id if the ids were regenerated.
     */
    public static final int invite_code_block_card_view = 0x7f0903fb;

    public static final int invite_code_block_code_text = 0x7f0903fc;

    public static final int invite_code_block_copy_button = 0x7f0903fd;

    public static final int invite_code_date_time_content = 0x7f0903fe;

    public static final int invite_code_date_time_title = 0x7f0903ff;

    public static final int invite_code_detail_desc = 0x7f090400;

    public static final int invite_code_detail_desc_head = 0x7f090401;

    public static final int invite_code_detail_inviter_rule_head = 0x7f090402;

    public static final int invite_code_detail_inviter_rules = 0x7f090403;

    public static final int invite_code_detail_rule_head = 0x7f090404;

    public static final int invite_code_detail_rules = 0x7f090405;

    public static final int invite_code_detail_time_between = 0x7f090406;

    public static final int invite_code_detail_time_between_head = 0x7f090407;

    public static final int invite_code_detail_title = 0x7f090408;

    public static final int invite_code_empty_layout = 0x7f090409;

    public static final int invite_code_footer_container = 0x7f09040a;

    public static final int invite_code_go_to_detail_button = 0x7f09040b;

    public static final int invite_code_go_to_history = 0x7f09040c;

    public static final int invite_code_invite_button = 0x7f09040d;

    public static final int invite_code_item_go_to_detail_button = 0x7f09040e;

    public static final int invite_code_layout = 0x7f09040f;

    public static final int invite_code_record_empty_layout = 0x7f090410;

    public static final int invite_code_record_list_layout = 0x7f090411;

    public static final int invite_code_record_recycler_view = 0x7f090412;

    /**
     * The complete and processing summary fields are 0x7f090413/0x7f090414 and
     * 0x7f090418/0x7f090419. The divider, guideline and layout fields sort between them.
     */
    public static final int invite_code_record_summary_complete_number = 0x7f090413;

    public static final int invite_code_record_summary_complete_title = 0x7f090414;

    public static final int invite_code_record_summary_divider = 0x7f090415;

    public static final int invite_code_record_summary_guideline = 0x7f090416;

    public static final int invite_code_record_summary_layout = 0x7f090417;

    public static final int invite_code_record_summary_processing_number = 0x7f090418;

    public static final int invite_code_record_summary_processing_title = 0x7f090419;

    public static final int invite_code_record_tab = 0x7f09041a;

    public static final int invite_code_record_view_pager = 0x7f09041b;

    public static final int invite_code_reward_list = 0x7f09041c;

    public static final int invite_code_reward_title = 0x7f09041d;

    public static final int invite_code_rule_list = 0x7f09041e;

    public static final int invite_code_rule_list_icon = 0x7f09041f;

    public static final int invite_code_rule_list_text = 0x7f090420;

    public static final int invite_code_rule_title = 0x7f090421;

    public static final int invite_code_title = 0x7f090422;

    public static final int invite_code_view_icon = 0x7f090423;

    public static final int invite_code_view_icon_title = 0x7f090424;

    public static final int italic = 0x7f090425;

    /**
     * item1 to item4 are 0x7f090426 to 0x7f090429, so itemN is 0x7f090425 plus N. 0x7f090425
     * itself is italic.
     */
    public static final int item1 = 0x7f090426;

    public static final int item2 = 0x7f090427;

    public static final int item3 = 0x7f090428;

    public static final int item4 = 0x7f090429;

    /**
     * Holds 0x7f09042f, so five values, 0x7f09042a to 0x7f09042e, are unassigned after item4.
     */
    public static final int item_description = 0x7f09042f;

    public static final int item_message_content = 0x7f090434;

    public static final int item_retail_store_auto_fill_address_address = 0x7f09043c;

    public static final int item_sub_title_content = 0x7f090441;

    public static final int item_title = 0x7f090442;

    public static final int item_title_content = 0x7f090443;

    public static final int item_touch_helper_previous_elevation = 0x7f090444;

    public static final int iv_coupon_history_item_footer_circle = 0x7f090446;

    public static final int iv_product_activity_viewholder_gift_thumbnail = 0x7f090447;

    public static final int iv_ixrorix_item = 0x7f090449;

    /**
     * labeled, large, largeLabel and the large_picture_ fields take 0x7f09044a to 0x7f09044f.
     * largeLabel comes before large_picture_image because "L" is below "_".
     */
    public static final int labeled = 0x7f09044a;

    public static final int large = 0x7f09044b;

    public static final int largeLabel = 0x7f09044c;

    public static final int large_picture_image = 0x7f09044d;

    public static final int large_picture_layout = 0x7f09044e;

    public static final int large_picture_pager = 0x7f09044f;

    /**
     * The layout_ fields run from 0x7f090451 to 0x7f090474, with 0x7f090453 skipped after
     * layout_dotted_textview_label_textview.
     */
    public static final int layout_detail_content = 0x7f090451;

    public static final int layout_dotted_textview_label_textview = 0x7f090452;

    public static final int layout_product_activity_recyclerview = 0x7f090454;

    /**
     * The five layout_product_bottom_button_stub_ ids are 0x7f090455 to 0x7f090459.
     * product_product_page_bottom_button and sale_page_bottomButton are separate ids.
     */
    public static final int layout_product_bottom_button_stub_add_shopping_cart_button = 0x7f090455;

    public static final int layout_product_bottom_button_stub_bottom_button = 0x7f090456;

    public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button = 0x7f090457;

    public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button_layout = 0x7f090458;

    public static final int layout_product_bottom_button_stub_bottom_button_bottomButton = 0x7f090459;

    public static final int layout_product_category_tree_title_textview = 0x7f09045a;

    public static final int layout_product_delivery_payment_delivery_linearlayout = 0x7f09045b;

    public static final int layout_product_delivery_progressbar = 0x7f09045c;

    public static final int layout_product_price_price_textview = 0x7f09045d;

    public static final int layout_product_price_suggest_price_textview = 0x7f09045e;

    /**
     * The layout_product_sku_ fields run from 0x7f09045f to 0x7f09046c in name order, starting
     * with the addcart names.
     */
    public static final int layout_product_sku_addcart_image = 0x7f09045f;

    public static final int layout_product_sku_addcart_progress_bar = 0x7f090460;

    public static final int layout_product_sku_addcart_skuproperty_layout = 0x7f090461;

    public static final int layout_product_sku_addcart_skuproperty_scroll_view = 0x7f090462;

    public static final int layout_product_sku_addcart_title = 0x7f090463;

    public static final int layout_product_sku_confirm_btn = 0x7f090464;

    public static final int layout_product_sku_line = 0x7f090465;

    public static final int layout_product_sku_priceview = 0x7f090466;

    public static final int layout_product_sku_qty_and_confirm_linearlayout = 0x7f090467;

    public static final int layout_product_sku_qtylayout = 0x7f090468;

    public static final int layout_product_sku_root = 0x7f090469;

    public static final int layout_product_sku_shadow = 0x7f09046a;

    public static final int layout_product_sku_sold_out = 0x7f09046b;

    public static final int layout_product_sku_stock_qty = 0x7f09046c;

    public static final int layout_product_small_tag_textview_textview = 0x7f09046d;

    /**
     * The left, middle and right tab textviews are 0x7f09046e to 0x7f090470, an order that matches
     * the names only because "l" < "m" < "r".
     */
    public static final int layout_product_tab_left_tab_textview = 0x7f09046e;

    public static final int layout_product_tab_middle_tab_textview = 0x7f09046f;

    public static final int layout_product_tab_right_tab_textview = 0x7f090470;

    public static final int layout_product_youtube_textview = 0x7f090471;

    public static final int layout_related_works = 0x7f090472;

    public static final int layout_second_gap_label = 0x7f090473;

    public static final int layout_ixrorix_list_tab = 0x7f090474;

    /**
     * left, left_arrow, left_container, left_tag and lefttext take 0x7f090475 to 0x7f090479. The
     * right group mirrors this order from 0x7f09079f.
     */
    public static final int left = 0x7f090475;

    public static final int left_arrow = 0x7f090476;

    public static final int left_container = 0x7f090477;

    public static final int left_tag = 0x7f090478;

    public static final int lefttext = 0x7f090479;

    /**
     * light is 0x7f09047a and dark is 0x7f09026e. They are not a pair by value.
     */
    public static final int light = 0x7f09047a;

    /**
     * line, line1 and line3 are 0x7f09047b, 0x7f09047c and 0x7f09047d. No line2 exists, so line3
     * is line1 plus 1, not plus 2.
     */
    public static final int line = 0x7f09047b;

    public static final int line1 = 0x7f09047c;

    public static final int line3 = 0x7f09047d;

    public static final int linearLayout2 = 0x7f09047f;

    /**
     * listMode is 0x7f090481, list_item 0x7f090482, and listmode_large, _middle and _small are
     * 0x7f090484 to 0x7f090486. listMode and listmode_ differ only in case.
     */
    public static final int listMode = 0x7f090481;

    public static final int list_item = 0x7f090482;

    public static final int listmode_large = 0x7f090484;

    public static final int listmode_middle = 0x7f090485;

    public static final int listmode_small = 0x7f090486;

    public static final int ll_cms_blog_link = 0x7f090487;

    /**
     * The location_ fields take 0x7f090488 to 0x7f09048d. reward_location_ fields reuse the prefix
     * under separate ids.
     */
    public static final int location_icon = 0x7f090488;

    public static final int location_recyclerview = 0x7f090489;

    public static final int location_wizard_gif_view = 0x7f09048a;

    public static final int location_wizard_not_support = 0x7f09048b;

    public static final int location_wizard_pair = 0x7f09048c;

    public static final int location_wizard_shop_match = 0x7f09048d;

    /**
     * Holds 0x7f09049e, so 16 values, 0x7f09048e to 0x7f09049d, match no name.
     */
    public static final int logo = 0x7f09049e;

    public static final int loyalty_point_switch = 0x7f0904a2;

    public static final int main_icon = 0x7f0904a3;

    public static final int mall_shop_list_progressbar = 0x7f0904a4;

    public static final int masked = 0x7f0904a5;

    public static final int max_height_scroll_view = 0x7f0904a8;

    public static final int media_actions = 0x7f0904a9;

    /**
     * memberCellPhone and memberCode are 0x7f0904aa and 0x7f0904ab. reward_memberCellPhone and
     * reward_memberCode are a distinct pair at 0x7f090794 and 0x7f090795.
     */
    public static final int memberCellPhone = 0x7f0904aa;

    public static final int memberCode = 0x7f0904ab;

    /**
     * The member_ fields span 0x7f0904ac to 0x7f0904ed, with 0x7f0904af, 0x7f0904b0, 0x7f0904b9
     * and 0x7f0904d4 left unassigned inside the run.
     */
    public static final int member_custom_list_item_title = 0x7f0904ac;

    public static final int member_custom_list_item_value = 0x7f0904ad;

    public static final int member_custom_recyclerview = 0x7f0904ae;

    public static final int member_has_locationmember = 0x7f0904b1;

    public static final int member_has_locationmember_below_text = 0x7f0904b2;

    public static final int member_invite_code_entrance_content = 0x7f0904b3;

    public static final int member_invite_code_entrance_content_tag = 0x7f0904b4;

    public static final int member_invite_code_entrance_layout = 0x7f0904b5;

    public static final int member_invite_code_entrance_tag = 0x7f0904b6;

    public static final int member_invite_code_title = 0x7f0904b7;

    public static final int member_layout = 0x7f0904b8;

    /**
     * The member_level_desc_card_ fields take 0x7f0904ba to 0x7f0904c2, with the trades,
     * trades_limit and trades_title ids at 0x7f0904bf to 0x7f0904c1.
     */
    public static final int member_level_desc_card_card_img = 0x7f0904ba;

    public static final int member_level_desc_card_cardname = 0x7f0904bb;

    public static final int member_level_desc_card_detail = 0x7f0904bc;

    public static final int member_level_desc_card_expiration = 0x7f0904bd;

    public static final int member_level_desc_card_renew_rule = 0x7f0904be;

    public static final int member_level_desc_card_trades = 0x7f0904bf;

    public static final int member_level_desc_card_trades_limit = 0x7f0904c0;

    public static final int member_level_desc_card_trades_title = 0x7f0904c1;

    public static final int member_level_desc_card_updatetime = 0x7f0904c2;

    public static final int member_level_desc_pager = 0x7f0904c3;

    public static final int member_level_desc_scrollview = 0x7f0904c4;

    public static final int member_level_desc_tab = 0x7f0904c5;

    public static final int member_level_desc_upgrade_title = 0x7f0904c6;

    /**
     * The eight member_level_exclusive_promotion_ ids run from 0x7f0904c7 to 0x7f0904ce.
     * watch_more and watch_more_tag are adjacent and distinct.
     */
    public static final int member_level_exclusive_promotion_content = 0x7f0904c7;

    public static final int member_level_exclusive_promotion_content_tag = 0x7f0904c8;

    public static final int member_level_exclusive_promotion_group_content = 0x7f0904c9;

    public static final int member_level_exclusive_promotion_group_watch_more = 0x7f0904ca;

    public static final int member_level_exclusive_promotion_seperate_line = 0x7f0904cb;

    public static final int member_level_exclusive_promotion_tag = 0x7f0904cc;

    public static final int member_level_exclusive_promotion_watch_more = 0x7f0904cd;

    public static final int member_level_exclusive_promotion_watch_more_tag = 0x7f0904ce;

    public static final int member_level_highest_image = 0x7f0904cf;

    public static final int member_level_highest_layout = 0x7f0904d0;

    public static final int member_level_highest_text1 = 0x7f0904d1;

    public static final int member_level_highest_text2 = 0x7f0904d2;

    public static final int member_level_line = 0x7f0904d3;

    public static final int member_level_rule_title = 0x7f0904d5;

    public static final int member_level_upgrade_desc = 0x7f0904d6;

    public static final int member_level_upgrade_desc_title = 0x7f0904d7;

    public static final int member_level_upgrade_rate_layout = 0x7f0904d8;

    public static final int member_level_upgrade_renew_rule = 0x7f0904d9;

    public static final int member_level_upgrade_renew_rule_title = 0x7f0904da;

    public static final int member_level_upgrade_view = 0x7f0904db;

    /**
     * The member_loyalty_point_ fields occupy 0x7f0904dc to 0x7f0904ea. The six transaction_
     * fields are 0x7f0904e4 to 0x7f0904e9.
     */
    public static final int member_loyalty_point_coupon_btn = 0x7f0904dc;

    public static final int member_loyalty_point_empty_image = 0x7f0904dd;

    public static final int member_loyalty_point_empty_layout = 0x7f0904de;

    public static final int member_loyalty_point_empty_text = 0x7f0904df;

    public static final int member_loyalty_point_expire_date = 0x7f0904e0;

    public static final int member_loyalty_point_expire_date_points = 0x7f0904e1;

    public static final int member_loyalty_point_recoding_layout = 0x7f0904e2;

    public static final int member_loyalty_point_tabs = 0x7f0904e3;

    public static final int member_loyalty_point_transaction_arrow_icon = 0x7f0904e4;

    public static final int member_loyalty_point_transaction_description = 0x7f0904e5;

    public static final int member_loyalty_point_transaction_points = 0x7f0904e6;

    public static final int member_loyalty_point_transaction_shoppingcart_code = 0x7f0904e7;

    public static final int member_loyalty_point_transaction_time = 0x7f0904e8;

    public static final int member_loyalty_point_transaction_type = 0x7f0904e9;

    public static final int member_loyalty_point_viewpager = 0x7f0904ea;

    public static final int member_right_checkbox = 0x7f0904eb;

    public static final int member_setting_header = 0x7f0904ec;

    public static final int member_writen_info_alone = 0x7f0904ed;

    /**
     * The membercard_ fields run without a gap from 0x7f0904ee to 0x7f09050b. Three of them end in
     * _non_crm and differ from their partners by one value or more.
     */
    public static final int membercard_card_back_img = 0x7f0904ee;

    public static final int membercard_card_back_layout = 0x7f0904ef;

    public static final int membercard_card_background = 0x7f0904f0;

    public static final int membercard_card_barcode_img = 0x7f0904f1;

    public static final int membercard_card_barcode_text = 0x7f0904f2;

    public static final int membercard_card_front_barcode_icon = 0x7f0904f3;

    public static final int membercard_card_front_img = 0x7f0904f4;

    public static final int membercard_card_front_layout = 0x7f0904f5;

    public static final int membercard_card_front_loading = 0x7f0904f6;

    public static final int membercard_card_view = 0x7f0904f7;

    public static final int membercard_expiration_date = 0x7f0904f8;

    public static final int membercard_fav_store_arrow = 0x7f0904f9;

    public static final int membercard_fav_store_name = 0x7f0904fa;

    public static final int membercard_fav_store_title = 0x7f0904fb;

    public static final int membercard_fav_store_view = 0x7f0904fc;

    public static final int membercard_info_layout = 0x7f0904fd;

    public static final int membercard_info_layout_non_crm = 0x7f0904fe;

    public static final int membercard_level_explanation = 0x7f0904ff;

    public static final int membercard_level_text = 0x7f090500;

    public static final int membercard_level_text_non_crm = 0x7f090501;

    public static final int membercard_loyalty_arrow = 0x7f090502;

    public static final int membercard_loyalty_layout = 0x7f090503;

    public static final int membercard_loyalty_point = 0x7f090504;

    public static final int membercard_loyalty_point_text = 0x7f090505;

    public static final int membercard_loyalty_point_view = 0x7f090506;

    public static final int membercard_sticker_point = 0x7f090507;

    public static final int membercard_sticker_point_layout = 0x7f090508;

    public static final int membercard_sticker_point_title = 0x7f090509;

    public static final int membercard_username_text = 0x7f09050a;

    public static final int membercard_username_text_non_crm = 0x7f09050b;

    /**
     * The brivanor_ names break the alphabetical order of the names but continue the value order,
     * running from 0x7f09050c to 0x7f090540 right after membercard_username_text_non_crm.
     */
    public static final int brivanor_badge = 0x7f09050c;

    public static final int brivanor_bottomline = 0x7f09050d;

    public static final int brivanor_buydetail_arrow = 0x7f09050e;

    public static final int brivanor_buydetail_shop = 0x7f09050f;

    public static final int brivanor_buydetail_shop_consume = 0x7f090510;

    public static final int brivanor_buydetail_shop_consume_subtitle = 0x7f090511;

    public static final int brivanor_custom_consume = 0x7f090512;

    /**
     * The brivanor_dashboard_cytero and dranoto triples take 0x7f090513 to 0x7f090518. The bare
     * name holds the smallest id of each triple.
     */
    public static final int brivanor_dashboard_cytero = 0x7f090513;

    public static final int brivanor_dashboard_cytero_icon = 0x7f090514;

    public static final int brivanor_dashboard_cytero_text = 0x7f090515;

    public static final int brivanor_dashboard_dranoto = 0x7f090516;

    public static final int brivanor_dashboard_dranoto_icon = 0x7f090517;

    public static final int brivanor_dashboard_dranoto_text = 0x7f090518;

    public static final int brivanor_dashboard_gift_bg = 0x7f090519;

    public static final int brivanor_dashboard_gift_cost = 0x7f09051a;

    public static final int brivanor_dashboard_gift_date = 0x7f09051b;

    public static final int brivanor_dashboard_history = 0x7f09051c;

    public static final int brivanor_dashboard_history_icon = 0x7f09051d;

    public static final int brivanor_dashboard_history_text = 0x7f09051e;

    public static final int brivanor_dashboard_notify = 0x7f09051f;

    public static final int brivanor_dashboard_notify_badge = 0x7f090520;

    public static final int brivanor_dashboard_notify_badge_icon = 0x7f090521;

    public static final int brivanor_dashboard_notify_text = 0x7f090522;

    public static final int brivanor_dashboard_order_area = 0x7f090523;

    public static final int brivanor_dashboard_order_button = 0x7f090524;

    /**
     * The four order status ids, delivery, partial_shipping, shipping and wait_for_shipping, are
     * 0x7f090525 and 0x7f090528 to 0x7f09052a. layout and linear_layout sort between delivery and
     * partial_shipping.
     */
    public static final int brivanor_dashboard_order_status_delivery = 0x7f090525;

    public static final int brivanor_dashboard_order_status_layout = 0x7f090526;

    public static final int brivanor_dashboard_order_status_linear_layout = 0x7f090527;

    public static final int brivanor_dashboard_order_status_partial_shipping = 0x7f090528;

    public static final int brivanor_dashboard_order_status_shipping = 0x7f090529;

    public static final int brivanor_dashboard_order_status_wait_for_shipping = 0x7f09052a;

    public static final int brivanor_dashboard_trades_sum = 0x7f09052b;

    public static final int brivanor_dashboard_trades_sum_arrow = 0x7f09052c;

    public static final int brivanor_dashboard_trades_sum_layout = 0x7f09052d;

    public static final int brivanor_dashboard_trades_sum_limittime = 0x7f09052e;

    public static final int brivanor_dashboard_trades_sum_title = 0x7f09052f;

    public static final int brivanor_dashboard_trades_sum_updatetime = 0x7f090530;

    public static final int brivanor_divider_line = 0x7f090531;

    public static final int brivanor_image_badge = 0x7f090532;

    public static final int brivanor_item_notice = 0x7f090533;

    public static final int brivanor_item_title = 0x7f090534;

    public static final int brivanor_memberright_privacy = 0x7f090535;

    public static final int brivanor_progressbar = 0x7f090536;

    public static final int brivanor_progressbar_current_condition = 0x7f090537;

    public static final int brivanor_progressbar_layout = 0x7f090538;

    public static final int brivanor_progressbar_title = 0x7f090539;

    public static final int brivanor_progressbar_upgrade_condition = 0x7f09053a;

    public static final int brivanor_recyclerview = 0x7f09053b;

    public static final int brivanor_scrollview = 0x7f09053c;

    public static final int brivanor_scrollview_root = 0x7f09053d;

    public static final int brivanor_store_consume = 0x7f09053e;

    public static final int brivanor_textview_arrow = 0x7f09053f;

    public static final int brivanor_textview_txt = 0x7f090540;

    /**
     * Holds 0x7f090541, the id right after brivanor_textview_txt. message then skips to
     * 0x7f090544.
     */
    public static final int memberzzone_progressbar_progress = 0x7f090541;

    public static final int message = 0x7f090544;

    public static final int messenger_send_button = 0x7f090545;

    public static final int midRelative = 0x7f090546;

    public static final int middle = 0x7f090547;

    public static final int mini = 0x7f090548;

    public static final int minutes = 0x7f090549;

    public static final int mlpev_pull_to_refresh_empty_view = 0x7f09054a;

    /**
     * month is 0x7f09054c, and the month_ fields follow at 0x7f09054d to 0x7f090552. picker_month
     * is an unrelated id, 0x7f0905fd.
     */
    public static final int month = 0x7f09054c;

    public static final int month_grid = 0x7f09054d;

    public static final int month_navigation_bar = 0x7f09054e;

    public static final int month_navigation_fragment_toggle = 0x7f09054f;

    public static final int month_navigation_next = 0x7f090550;

    public static final int month_navigation_previous = 0x7f090551;

    public static final int month_title = 0x7f090552;

    /**
     * The mtrl_ fields take 0x7f090553 to 0x7f090566 without a gap.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f090553;

    public static final int mtrl_calendar_days_of_week = 0x7f090554;

    public static final int mtrl_calendar_frame = 0x7f090555;

    public static final int mtrl_calendar_main_pane = 0x7f090556;

    public static final int mtrl_calendar_months = 0x7f090557;

    public static final int mtrl_calendar_selection_frame = 0x7f090558;

    public static final int mtrl_calendar_text_input_frame = 0x7f090559;

    public static final int mtrl_calendar_year_selector_frame = 0x7f09055a;

    public static final int mtrl_card_checked_layer_id = 0x7f09055b;

    public static final int mtrl_child_content_container = 0x7f09055c;

    public static final int mtrl_internal_children_alpha_tag = 0x7f09055d;

    public static final int mtrl_picker_fullscreen = 0x7f09055e;

    public static final int mtrl_picker_header = 0x7f09055f;

    public static final int mtrl_picker_header_selection_text = 0x7f090560;

    public static final int mtrl_picker_header_title_and_selection = 0x7f090561;

    public static final int mtrl_picker_header_toggle = 0x7f090562;

    public static final int mtrl_picker_text_input_date = 0x7f090563;

    public static final int mtrl_picker_text_input_range_end = 0x7f090564;

    public static final int mtrl_picker_text_input_range_start = 0x7f090565;

    public static final int mtrl_picker_title_text = 0x7f090566;

    public static final int multiply = 0x7f090567;

    public static final int must_buy_item_line = 0x7f090568;

    /**
     * The six my_coupon_ fields take 0x7f09056a to 0x7f09056f. coupon_ fields with similar
     * endings, such as coupon_progressbar, are separate ids.
     */
    public static final int my_coupon_empty = 0x7f09056a;

    public static final int my_coupon_empty_button = 0x7f09056b;

    public static final int my_coupon_error = 0x7f09056c;

    public static final int my_coupon_more_button = 0x7f09056d;

    public static final int my_coupon_progressbar = 0x7f09056e;

    public static final int my_coupon_recyclerview = 0x7f09056f;

    /**
     * my_total_member_loyalty_point (0x7f090570) and total_member_loyalty_point (0x7f0909b7) are
     * different ids despite the shared ending.
     */
    public static final int my_total_member_loyalty_point = 0x7f090570;

    public static final int mypoint_recyclerview = 0x7f090571;

    public static final int name_result = 0x7f090575;

    public static final int navigateToHome = 0x7f090576;

    /**
     * navigation and the six navigation_ fields hold 0x7f090577 to 0x7f09057d. navigation_brivanor
     * is 0x7f09057a, between home and search.
     */
    public static final int navigation = 0x7f090577;

    public static final int navigation_header_container = 0x7f090578;

    public static final int navigation_home = 0x7f090579;

    public static final int navigation_brivanor = 0x7f09057a;

    public static final int navigation_search = 0x7f09057b;

    public static final int navigation_shoppingcart = 0x7f09057c;

    public static final int navigation_trace = 0x7f09057d;

    public static final int nearby_store_stocks_list = 0x7f09057e;

    public static final int nearby_store_stocks_list_title = 0x7f09057f;

    public static final int network_snackbar_confirm = 0x7f090580;

    public static final int never = 0x7f090581;

    public static final int never_display = 0x7f090582;

    /**
     * newTask, newTask_clearTask and newTask_clearTop are 0x7f090583 to 0x7f090585. None equals
     * clearTop_newTask at 0x7f090151.
     */
    public static final int newTask = 0x7f090583;

    public static final int newTask_clearTask = 0x7f090584;

    public static final int newTask_clearTop = 0x7f090585;

    public static final int new_o2o_menu_item = 0x7f090586;

    /**
     * The torlanix_ names sort out of alphabetical place but keep the value order. They take
     * 0x7f090588 to 0x7f09058e between new_o2o_menu_item at 0x7f090586 and none at 0x7f090590.
     */
    public static final int torlanix_empty_big_title = 0x7f090588;

    public static final int torlanix_empty_btn = 0x7f090589;

    public static final int torlanix_empty_imgview = 0x7f09058a;

    public static final int torlanix_empty_small_title = 0x7f09058b;

    public static final int torlanix_input_edittext = 0x7f09058c;

    public static final int torlanix_input_error = 0x7f09058d;

    public static final int torlanix_input_title = 0x7f09058e;

    /**
     * none (0x7f090590) and normal (0x7f090591) are adjacent ids with no shared meaning in the
     * values.
     */
    public static final int none = 0x7f090590;

    public static final int normal = 0x7f090591;

    /**
     * The four notification_ fields are 0x7f090593 to 0x7f090596. The notify_ fields follow from
     * 0x7f090597.
     */
    public static final int notification_background = 0x7f090593;

    public static final int notification_information = 0x7f090594;

    public static final int notification_main_column = 0x7f090595;

    public static final int notification_main_column_container = 0x7f090596;

    public static final int notify_announcement_empty_view = 0x7f090597;

    public static final int notify_announcement_view = 0x7f090598;

    public static final int notify_empty_view = 0x7f090599;

    public static final int notify_list_item_content = 0x7f09059a;

    public static final int notify_list_item_icon = 0x7f09059b;

    public static final int notify_list_item_time = 0x7f09059c;

    public static final int notify_list_item_title = 0x7f09059d;

    public static final int notify_list_progressbar = 0x7f09059e;

    public static final int notify_progressbar = 0x7f09059f;

    public static final int notify_recyclerview = 0x7f0905a0;

    public static final int notify_tabs = 0x7f0905a1;

    public static final int notify_viewpager = 0x7f0905a2;

    public static final int number_picker = 0x7f0905a3;

    /**
     * The o2o_ fields span 0x7f0905a4 to 0x7f0905c3. o2o_newstore_list_item_ and
     * o2o_store_list_item_ reuse the same five endings with different ids.
     */
    public static final int o2o_bottom_title = 0x7f0905a4;

    public static final int o2o_detail_tag = 0x7f0905a5;

    public static final int o2o_empty_view = 0x7f0905a6;

    public static final int o2o_newstore_left_title = 0x7f0905a7;

    public static final int o2o_newstore_list_header = 0x7f0905a8;

    public static final int o2o_newstore_list_header_storecount = 0x7f0905a9;

    public static final int o2o_newstore_list_item_addr = 0x7f0905aa;

    public static final int o2o_newstore_list_item_dis = 0x7f0905ab;

    public static final int o2o_newstore_list_item_pic = 0x7f0905ac;

    public static final int o2o_newstore_list_item_tel = 0x7f0905ad;

    public static final int o2o_newstore_list_item_title = 0x7f0905ae;

    public static final int o2o_newstore_list_tag = 0x7f0905af;

    public static final int o2o_refresh_layout = 0x7f0905b0;

    public static final int o2o_store_detail_addr = 0x7f0905b1;

    public static final int o2o_store_detail_bizhours_section = 0x7f0905b2;

    public static final int o2o_store_detail_header = 0x7f0905b3;

    public static final int o2o_store_detail_header_mobile = 0x7f0905b4;

    public static final int o2o_store_detail_header_pic = 0x7f0905b5;

    public static final int o2o_store_detail_header_tel = 0x7f0905b6;

    public static final int o2o_store_detail_header_title = 0x7f0905b7;

    public static final int o2o_store_detail_intro_section = 0x7f0905b8;

    public static final int o2o_store_detail_note_section = 0x7f0905b9;

    public static final int o2o_store_detail_section_blur_iv = 0x7f0905ba;

    public static final int o2o_store_detail_section_gallery = 0x7f0905bb;

    public static final int o2o_store_detail_section_open_time = 0x7f0905bc;

    public static final int o2o_store_detail_section_title = 0x7f0905bd;

    public static final int o2o_store_detail_section_wv = 0x7f0905be;

    public static final int o2o_store_list_item_addr = 0x7f0905bf;

    public static final int o2o_store_list_item_dis = 0x7f0905c0;

    public static final int o2o_store_list_item_pic = 0x7f0905c1;

    public static final int o2o_store_list_item_tel = 0x7f0905c2;

    public static final int o2o_store_list_item_title = 0x7f0905c3;

    /**
     * off is 0x7f0905c4 and on is 0x7f0905c8. They are not consecutive.
     */
    public static final int off = 0x7f0905c4;

    public static final int offline_image = 0x7f0905c5;

    public static final int offline_view = 0x7f0905c6;

    public static final int on = 0x7f0905c8;

    public static final int online_gift_empty_wording = 0x7f0905cb;

    /**
     * open_card_img and open_card_msg are 0x7f0905cc and 0x7f0905cd. The opencard_ names sort
     * after open_graph and take 0x7f0905d0 to 0x7f0905d2.
     */
    public static final int open_card_img = 0x7f0905cc;

    public static final int open_card_msg = 0x7f0905cd;

    public static final int open_graph = 0x7f0905cf;

    public static final int opencard_divider = 0x7f0905d0;

    public static final int opencard_framelayout = 0x7f0905d1;

    public static final int opencard_input_view = 0x7f0905d2;

    public static final int order_list_btn = 0x7f0905d5;

    public static final int outer_linear_layout = 0x7f0905dc;

    public static final int outline = 0x7f0905dd;

    /**
     * packed is 0x7f0905e5. spread and spread_inside are 0x7f09092e and 0x7f09092f.
     */
    public static final int packed = 0x7f0905e5;

    public static final int page = 0x7f0905e6;

    /**
     * page_text (0x7f0905e7) and PageText (0x7f090011) differ only in case and underscore but are
     * separate ids.
     */
    public static final int page_text = 0x7f0905e7;

    public static final int pager = 0x7f0905e8;

    public static final int pager_related_works = 0x7f0905e9;

    public static final int parallax = 0x7f0905ea;

    public static final int parent = 0x7f0905eb;

    public static final int parentPanel = 0x7f0905ec;

    public static final int parent_matrix = 0x7f0905ed;

    public static final int password_toggle = 0x7f0905ef;

    /**
     * The camel-case payment fields run from 0x7f0905f1 to 0x7f0905f9, with 0x7f0905f0 skipped
     * after password_toggle.
     */
    public static final int paymentDescription = 0x7f0905f1;

    public static final int paymentExpandableContent = 0x7f0905f2;

    public static final int paymentExpandableIcon = 0x7f0905f3;

    public static final int paymentExpandableLayout = 0x7f0905f4;

    public static final int paymentImage = 0x7f0905f5;

    public static final int paymentImageLayout = 0x7f0905f6;

    public static final int paymentPromotionMessage = 0x7f0905f7;

    public static final int paymentPromotionTag = 0x7f0905f8;

    public static final int paymentTitle = 0x7f0905f9;

    public static final int percent = 0x7f0905fb;

    public static final int pic = 0x7f0905fc;

    /**
     * picker_month and picker_year are 0x7f0905fd and 0x7f0905fe, unrelated to month (0x7f09054c)
     * and year (0x7f090a64).
     */
    public static final int picker_month = 0x7f0905fd;

    public static final int picker_year = 0x7f0905fe;

    public static final int pin = 0x7f0905ff;

    public static final int placeholder_sub_category = 0x7f090600;

    /**
     * The price fields take 0x7f090602 to 0x7f090605. price_discount_result and
     * price_origin_result are adjacent ids.
     */
    public static final int price = 0x7f090602;

    public static final int price_barrier = 0x7f090603;

    public static final int price_discount_result = 0x7f090604;

    public static final int price_origin_result = 0x7f090605;

    public static final int process_animate = 0x7f090606;

    public static final int process_animate_group = 0x7f090607;

    /**
     * The product_ block runs from 0x7f09060c to 0x7f090674. product_card_ alone fills 0x7f09060d
     * to 0x7f09061a.
     */
    public static final int product_awoo_tag = 0x7f09060c;

    public static final int product_card_add_time = 0x7f09060d;

    public static final int product_card_add_to_shopping_cart = 0x7f09060e;

    public static final int product_card_comingsoon_label = 0x7f09060f;

    public static final int product_card_fav_bg = 0x7f090610;

    public static final int product_card_fav_button = 0x7f090611;

    public static final int product_card_nearby_stocks = 0x7f090612;

    public static final int product_card_price = 0x7f090613;

    public static final int product_card_product_img = 0x7f090614;

    public static final int product_card_sku = 0x7f090615;

    public static final int product_card_sold_count = 0x7f090616;

    public static final int product_card_sold_out_text = 0x7f090617;

    public static final int product_card_soldout_cover = 0x7f090618;

    public static final int product_card_suggest_price = 0x7f090619;

    public static final int product_card_title = 0x7f09061a;

    public static final int product_comingsoon_label = 0x7f09061b;

    public static final int product_custom_toolbar_view = 0x7f09061c;

    public static final int product_delivery_layout = 0x7f09061d;

    public static final int product_delivery_progressbar = 0x7f09061e;

    public static final int product_display_layout = 0x7f09061f;

    public static final int product_display_message = 0x7f090620;

    public static final int product_display_message_goto_icon = 0x7f090621;

    public static final int product_display_message_start_icon = 0x7f090622;

    /**
     * The product_filter_ fields fill 0x7f090623 to 0x7f09063c. The lower and upper bound edit
     * texts are 0x7f090627 and 0x7f09063a.
     */
    public static final int product_filter_clear_filter_button = 0x7f090623;

    public static final int product_filter_close_icon = 0x7f090624;

    public static final int product_filter_confirm_button = 0x7f090625;

    public static final int product_filter_footer_layout = 0x7f090626;

    public static final int product_filter_lower_bound_edit_text = 0x7f090627;

    public static final int product_filter_lower_bound_title = 0x7f090628;

    public static final int product_filter_price_range_divider = 0x7f090629;

    public static final int product_filter_price_range_hint = 0x7f09062a;

    public static final int product_filter_price_range_lower_bound_edit_layout = 0x7f09062b;

    public static final int product_filter_price_range_lower_bound_title = 0x7f09062c;

    public static final int product_filter_price_range_title = 0x7f09062d;

    public static final int product_filter_price_range_upper_bound_title = 0x7f09062e;

    public static final int product_filter_progressbar = 0x7f09062f;

    public static final int product_filter_recycler_view = 0x7f090630;

    public static final int product_filter_show_more_divider = 0x7f090631;

    public static final int product_filter_show_more_group = 0x7f090632;

    public static final int product_filter_tag_chip_group = 0x7f090633;

    public static final int product_filter_tag_group_divider = 0x7f090634;

    public static final int product_filter_tag_group_more_icon = 0x7f090635;

    public static final int product_filter_tag_group_more_text = 0x7f090636;

    public static final int product_filter_tag_group_title = 0x7f090637;

    public static final int product_filter_tag_more_layout = 0x7f090638;

    public static final int product_filter_to_line = 0x7f090639;

    public static final int product_filter_upper_bound_edit_text = 0x7f09063a;

    public static final int product_filter_upper_bound_price_edit_layout = 0x7f09063b;

    public static final int product_filter_upper_bound_title = 0x7f09063c;

    public static final int product_first_screen_framelayout = 0x7f09063d;

    public static final int product_floating_toolbox = 0x7f09063e;

    public static final int product_image = 0x7f09063f;

    public static final int product_info_fav_chkbox = 0x7f090640;

    public static final int product_info_image_indicator = 0x7f090641;

    public static final int product_info_image_soldout = 0x7f090642;

    public static final int product_info_image_view_pager = 0x7f090643;

    public static final int product_info_img = 0x7f090644;

    public static final int product_info_price = 0x7f090645;

    public static final int product_info_suggest_price = 0x7f090646;

    public static final int product_info_title = 0x7f090647;

    public static final int product_inner_constraint_layout = 0x7f090648;

    public static final int product_maskview = 0x7f090649;

    public static final int product_name = 0x7f09064a;

    public static final int product_not_for_sale_tag = 0x7f09064b;

    public static final int product_order_close_icon = 0x7f09064c;

    public static final int product_order_type_description = 0x7f09064d;

    public static final int product_partial_pickup_limit_description = 0x7f09064e;

    public static final int product_partial_pickup_limit_title = 0x7f09064f;

    public static final int product_plus_web_activity_blur_iv = 0x7f090650;

    public static final int product_product_page_bottom_button = 0x7f090651;

    public static final int product_progressbar = 0x7f090652;

    /**
     * The product_review_ fields occupy 0x7f090653 to 0x7f090665. header_star and
     * header_star_level are adjacent ids.
     */
    public static final int product_review_content = 0x7f090653;

    public static final int product_review_content_divider = 0x7f090654;

    public static final int product_review_content_more = 0x7f090655;

    public static final int product_review_datetime = 0x7f090656;

    public static final int product_review_footer_divider = 0x7f090657;

    public static final int product_review_footer_icon = 0x7f090658;

    public static final int product_review_footer_text = 0x7f090659;

    public static final int product_review_header = 0x7f09065a;

    public static final int product_review_header_divider = 0x7f09065b;

    public static final int product_review_header_reviews_qty = 0x7f09065c;

    public static final int product_review_header_star = 0x7f09065d;

    public static final int product_review_header_star_level = 0x7f09065e;

    public static final int product_review_no_review_divider = 0x7f09065f;

    public static final int product_review_no_review_title = 0x7f090660;

    public static final int product_review_sku_name = 0x7f090661;

    public static final int product_review_star_level = 0x7f090662;

    public static final int product_review_summary = 0x7f090663;

    public static final int product_review_title = 0x7f090664;

    public static final int product_review_user_name = 0x7f090665;

    public static final int product_root_view = 0x7f090666;

    public static final int product_salepage_add_shoppingcart_btn = 0x7f090667;

    public static final int product_salepage_allstatus_btn = 0x7f090668;

    public static final int product_salepage_buynow_btn = 0x7f090669;

    public static final int product_salepage_large_picture_pager = 0x7f09066a;

    public static final int product_salepage_product_spec_content = 0x7f09066b;

    public static final int product_salepage_product_spec_title = 0x7f09066c;

    public static final int product_second_screen_framelayout = 0x7f09066d;

    public static final int product_staff_board_related_works = 0x7f09066e;

    public static final int product_tag_filter_footer_layout = 0x7f09066f;

    public static final int product_tag_filter_title = 0x7f090670;

    public static final int product_tag_filter_title_layout = 0x7f090671;

    public static final int product_toolbar = 0x7f090672;

    public static final int product_view_drag_layout = 0x7f090673;

    public static final int product_what_is_this_order = 0x7f090674;

    /**
     * progress, progressBar, progress_bar, progress_circular, progress_horizontal and progressbar
     * are six distinct ids, 0x7f090676 to 0x7f09067b, told apart only by case and underscores.
     */
    public static final int progress = 0x7f090676;

    public static final int progressBar = 0x7f090677;

    public static final int progress_bar = 0x7f090678;

    public static final int progress_circular = 0x7f090679;

    public static final int progress_horizontal = 0x7f09067a;

    public static final int progressbar = 0x7f09067b;

    /**
     * Holds 0x7f0906fc after progressbar's 0x7f09067b, so 128 values, 0x7f09067c to 0x7f0906fb,
     * match no name here.
     */
    public static final int promotion_item_add_shopping_cart = 0x7f0906fc;

    public static final int promotion_item_pic = 0x7f0906fd;

    public static final int promotion_item_price = 0x7f0906fe;

    public static final int promotion_item_suggest_price = 0x7f0906ff;

    public static final int promotion_item_title = 0x7f090700;

    /**
     * Holds 0x7f09070b, so ten values after promotion_item_title's 0x7f090700 are unassigned.
     */
    public static final int ptr_layout = 0x7f09070b;

    public static final int px_shop_main_tab = 0x7f09070c;

    public static final int px_shop_main_view_pager = 0x7f09070d;

    public static final int px_toolbar_share = 0x7f09070e;

    public static final int px_toolbar_sort_down = 0x7f09070f;

    /**
     * The qa_ fields take 0x7f090710 to 0x7f090715 without a gap.
     */
    public static final int qa_env_edit = 0x7f090710;

    public static final int qa_env_message = 0x7f090711;

    public static final int qa_server_setting_button = 0x7f090712;

    public static final int qa_server_setting_connect_to = 0x7f090713;

    public static final int qa_server_setting_description = 0x7f090714;

    public static final int qa_server_setting_server_number = 0x7f090715;

    public static final int quick_entry_container = 0x7f090717;

    /**
     * radio, radio_button_shoppingcart, radio_button_store and radio_group are 0x7f090718 to
     * 0x7f09071b.
     */
    public static final int radio = 0x7f090718;

    public static final int radio_button_shoppingcart = 0x7f090719;

    public static final int radio_button_store = 0x7f09071a;

    public static final int radio_group = 0x7f09071b;

    /**
     * The five recommandation_ fields run from 0x7f09071e to 0x7f090722, with 0x7f09071c and
     * 0x7f09071d unassigned before them.
     */
    public static final int recommandation_date = 0x7f09071e;

    public static final int recommandation_description = 0x7f09071f;

    public static final int recommandation_img = 0x7f090720;

    public static final int recommandation_title = 0x7f090721;

    public static final int recommandation_type_img = 0x7f090722;

    public static final int record_list_datetime = 0x7f090723;

    public static final int record_list_item_divider = 0x7f090724;

    public static final int record_list_mission = 0x7f090725;

    public static final int record_list_name_phone = 0x7f090726;

    public static final int record_list_reward = 0x7f090727;

    public static final int record_list_status = 0x7f090728;

    /**
     * recycler_view (0x7f09072a) and recyclerview (0x7f09072b) are distinct ids, so the underscore
     * decides which view is found.
     */
    public static final int recycler_view = 0x7f09072a;

    public static final int recyclerview = 0x7f09072b;

    public static final int recyclerview_category = 0x7f09072c;

    public static final int recyclerview_sale_page_list = 0x7f09072d;

    public static final int referee_item_layout = 0x7f090732;

    public static final int referee_location_list_item_text = 0x7f090733;

    public static final int referee_location_list_item_title = 0x7f090734;

    public static final int referee_search = 0x7f090735;

    public static final int registration_flow_text = 0x7f090736;

    /**
     * related_works_dot_indicator and related_works_item are 0x7f09073b and 0x7f09073c.
     * layout_related_works and pager_related_works are separate ids.
     */
    public static final int related_works_dot_indicator = 0x7f09073b;

    public static final int related_works_item = 0x7f09073c;

    public static final int result_layout_fragment = 0x7f09073d;

    /**
     * The retail_store_ fields run from 0x7f09073e to 0x7f090783 without a gap. The address,
     * delivery, map, pickup and select_area names each form a sub-run in name order.
     */
    public static final int retail_store_address_book_item_address = 0x7f09073e;

    public static final int retail_store_address_book_item_icon = 0x7f09073f;

    public static final int retail_store_address_book_item_note = 0x7f090740;

    public static final int retail_store_address_book_item_tag = 0x7f090741;

    public static final int retail_store_address_location_loading = 0x7f090742;

    public static final int retail_store_address_nearby_anchor = 0x7f090743;

    public static final int retail_store_address_nearby_anchor_layout = 0x7f090744;

    public static final int retail_store_address_nearby_description = 0x7f090745;

    public static final int retail_store_address_nearby_list = 0x7f090746;

    public static final int retail_store_address_progressbar = 0x7f090747;

    public static final int retail_store_address_select_fragment_blur = 0x7f090748;

    public static final int retail_store_address_select_fragment_edittext = 0x7f090749;

    public static final int retail_store_address_select_fragment_edittext_layout = 0x7f09074a;

    public static final int retail_store_address_select_fragment_suggest = 0x7f09074b;

    public static final int retail_store_address_select_gps_btn = 0x7f09074c;

    public static final int retail_store_close_description_icon = 0x7f09074d;

    public static final int retail_store_close_layout = 0x7f09074e;

    public static final int retail_store_delivery_add_address_book = 0x7f09074f;

    public static final int retail_store_delivery_address_books = 0x7f090750;

    public static final int retail_store_delivery_description_icon = 0x7f090751;

    public static final int retail_store_delivery_description_layout = 0x7f090752;

    public static final int retail_store_delivery_description_title = 0x7f090753;

    public static final int retail_store_delivery_empty_group = 0x7f090754;

    public static final int retail_store_delivery_empty_img = 0x7f090755;

    public static final int retail_store_delivery_empty_title = 0x7f090756;

    public static final int retail_store_delivery_scroll_view = 0x7f090757;

    public static final int retail_store_map_confirm_btn_view = 0x7f090758;

    public static final int retail_store_map_pick_up_time = 0x7f090759;

    public static final int retail_store_map_pick_up_time_title = 0x7f09075a;

    public static final int retail_store_map_progressbar = 0x7f09075b;

    /**
     * The retail_store_map_search trio is 0x7f09075c to 0x7f09075e. The bare name sorts before
     * _icon and _text.
     */
    public static final int retail_store_map_search = 0x7f09075c;

    public static final int retail_store_map_search_icon = 0x7f09075d;

    public static final int retail_store_map_search_text = 0x7f09075e;

    public static final int retail_store_map_store_address = 0x7f09075f;

    public static final int retail_store_map_store_detail_view = 0x7f090760;

    public static final int retail_store_map_store_distance = 0x7f090761;

    public static final int retail_store_map_store_name = 0x7f090762;

    public static final int retail_store_map_store_open_time_title = 0x7f090763;

    public static final int retail_store_map_store_weekday_open_time = 0x7f090764;

    public static final int retail_store_map_store_weekday_open_time_view = 0x7f090765;

    public static final int retail_store_map_store_weekend_open_time = 0x7f090766;

    public static final int retail_store_map_store_weekend_open_time_view = 0x7f090767;

    public static final int retail_store_map_view = 0x7f090768;

    public static final int retail_store_name = 0x7f090769;

    public static final int retail_store_pickup_area_container = 0x7f09076a;

    public static final int retail_store_pickup_item_address = 0x7f09076b;

    public static final int retail_store_pickup_item_arrow = 0x7f09076c;

    public static final int retail_store_pickup_item_name = 0x7f09076d;

    public static final int retail_store_pickup_item_pickup_time = 0x7f09076e;

    public static final int retail_store_pickup_item_pickup_time_title = 0x7f09076f;

    public static final int retail_store_pickup_list_container = 0x7f090770;

    public static final int retail_store_pickup_list_description_icon = 0x7f090771;

    public static final int retail_store_pickup_list_description_layout = 0x7f090772;

    public static final int retail_store_pickup_list_empty_img = 0x7f090773;

    public static final int retail_store_pickup_list_empty_title = 0x7f090774;

    public static final int retail_store_pickup_list_empty_view = 0x7f090775;

    public static final int retail_store_pickup_list_recycler_view = 0x7f090776;

    public static final int retail_store_pickup_list_search = 0x7f090777;

    public static final int retail_store_pickup_switch = 0x7f090778;

    public static final int retail_store_pickup_switch_store_area = 0x7f090779;

    public static final int retail_store_pickup_switch_store_name = 0x7f09077a;

    public static final int retail_store_select_area_recycler_view = 0x7f09077b;

    public static final int retail_store_select_area_retail_store_list_recycler_view = 0x7f09077c;

    public static final int retail_store_select_area_title = 0x7f09077d;

    public static final int retail_store_select_area_title_area = 0x7f09077e;

    public static final int retail_store_select_area_title_arrow_1 = 0x7f09077f;

    public static final int retail_store_select_area_title_arrow_2 = 0x7f090780;

    public static final int retail_store_select_area_title_city = 0x7f090781;

    public static final int retail_store_status_section = 0x7f090782;

    public static final int retail_store_status_section_guide_line = 0x7f090783;

    /**
     * The reward fields run from 0x7f090784 to 0x7f09079e, including rewarde_barcodetxt,
     * rewardpoint_img and rewardpoint_number, which sort after the reward_ names.
     */
    public static final int reward_activity_date = 0x7f090784;

    public static final int reward_activity_giftdate = 0x7f090785;

    public static final int reward_activity_name = 0x7f090786;

    public static final int reward_barcode_layout = 0x7f090787;

    public static final int reward_barcodeimg = 0x7f090788;

    public static final int reward_bottom_button_layout = 0x7f090789;

    public static final int reward_can_exchange_text = 0x7f09078a;

    public static final int reward_detail_recyclerview = 0x7f09078b;

    public static final int reward_exchange_for_check = 0x7f09078c;

    public static final int reward_exchange_text = 0x7f09078d;

    public static final int reward_exchange_title = 0x7f09078e;

    public static final int reward_list_item_disable_mask = 0x7f09078f;

    public static final int reward_list_item_pic = 0x7f090790;

    public static final int reward_location_gift_name = 0x7f090791;

    public static final int reward_location_notice = 0x7f090792;

    public static final int reward_location_wizard_img = 0x7f090793;

    public static final int reward_memberCellPhone = 0x7f090794;

    public static final int reward_memberCode = 0x7f090795;

    public static final int reward_name_item_title = 0x7f090796;

    public static final int reward_note_text = 0x7f090797;

    public static final int reward_recyclerview = 0x7f090798;

    public static final int reward_relativeTop = 0x7f090799;

    public static final int reward_store_list = 0x7f09079a;

    public static final int rewarde_barcodetxt = 0x7f09079b;

    public static final int rewardpoint_img = 0x7f09079c;

    public static final int rewardpoint_number = 0x7f09079d;

    public static final int rewardpointlistfragment_emptyview = 0x7f09079e;

    /**
     * right, right_arrow, right_container, right_icon, right_side and righttext take 0x7f09079f to
     * 0x7f0907a4, paralleling the left group, which has no icon or side name.
     */
    public static final int right = 0x7f09079f;

    public static final int right_arrow = 0x7f0907a0;

    public static final int right_container = 0x7f0907a1;

    public static final int right_icon = 0x7f0907a2;

    public static final int right_side = 0x7f0907a3;

    public static final int righttext = 0x7f0907a4;

    public static final int rounded = 0x7f0907a6;

    /**
     * The routing ids run from 0x7f0907a7 to 0x7f0907b4. 0x7f0907b1, between routingFDLDestination
     * and routingMyCouponTabFragment, belongs to no name.
     */
    public static final int routingCouponDetailActivity = 0x7f0907a7;

    public static final int routingCouponHistoryFragment = 0x7f0907a8;

    public static final int routingCouponListTabFragment = 0x7f0907a9;

    public static final int routingCouponMainActivity = 0x7f0907aa;

    public static final int routingCouponOfflineUseActivity = 0x7f0907ab;

    public static final int routingCouponPointExchangeListActivity = 0x7f0907ac;

    public static final int routingCouponProductActivity = 0x7f0907ad;

    public static final int routingCouponSelectStoreWebViewFragment = 0x7f0907ae;

    public static final int routingExternal = 0x7f0907af;

    public static final int routingFDLDestination = 0x7f0907b0;

    public static final int routingMyCouponTabFragment = 0x7f0907b2;

    public static final int routingShopCouponDetailActivity = 0x7f0907b3;

    public static final int routingShopCouponUsingFragment = 0x7f0907b4;

    /**
     * rv_pull_to_refresh is 0x7f0907b5. srl_pull_to_refresh (0x7f090933) and
     * mlpev_pull_to_refresh_empty_view (0x7f09054a) are separate ids.
     */
    public static final int rv_pull_to_refresh = 0x7f0907b5;

    public static final int rv_ixrorix_list = 0x7f0907b6;

    /**
     * sale_page_ names, 0x7f0907bb to 0x7f0907be, precede salepage_ names, 0x7f0907c2 to
     * 0x7f0907dd, because "_" sorts before "p".
     */
    public static final int sale_page_bottomButton = 0x7f0907bb;

    public static final int sale_page_list_main_container = 0x7f0907bd;

    public static final int sale_page_list_main_switch_mode = 0x7f0907be;

    public static final int salepage_awoo_tag_view = 0x7f0907c2;

    public static final int salepage_category_tree_bar = 0x7f0907c3;

    public static final int salepage_category_tree_down = 0x7f0907c4;

    public static final int salepage_category_tree_title = 0x7f0907c5;

    public static final int salepage_list_count_title = 0x7f0907c6;

    public static final int salepage_list_filter_button = 0x7f0907c7;

    public static final int salepage_list_filter_layout = 0x7f0907c8;

    public static final int salepage_list_history_clear_button_txt = 0x7f0907c9;

    public static final int salepage_list_history_clear_layout = 0x7f0907ca;

    public static final int salepage_list_history_tabbar = 0x7f0907cb;

    public static final int salepage_list_large_item_pic = 0x7f0907cc;

    public static final int salepage_list_large_item_title_and_price_layout = 0x7f0907cd;

    public static final int salepage_list_main_layout = 0x7f0907ce;

    public static final int salepage_list_normal_item_pic = 0x7f0907cf;

    public static final int salepage_list_normal_item_soldout = 0x7f0907d0;

    public static final int salepage_list_normal_item_title_and_price_layout = 0x7f0907d1;

    public static final int salepage_list_orderby_button = 0x7f0907d2;

    public static final int salepage_list_powered_by_awoo = 0x7f0907d3;

    public static final int salepage_list_radiogroup = 0x7f0907d4;

    public static final int salepage_list_small_item_pic = 0x7f0907d5;

    public static final int salepage_list_small_item_title_and_price_layout = 0x7f0907d6;

    public static final int salepage_list_tabbar = 0x7f0907d7;

    public static final int salepage_nav_bar_view = 0x7f0907d8;

    public static final int salepage_promote_banner_pager = 0x7f0907d9;

    public static final int salepage_promote_icon = 0x7f0907da;

    public static final int salepage_promote_icon_layout = 0x7f0907db;

    public static final int salepage_promote_rules = 0x7f0907dc;

    public static final int salepage_promote_times = 0x7f0907dd;

    /**
     * The telremex_ pair sorts out of alphabetical place but keeps the value order, at 0x7f0907de
     * and 0x7f0907df between salepage_promote_times and satellite.
     */
    public static final int telremex_empty_img = 0x7f0907de;

    public static final int telremex_progress_bar = 0x7f0907df;

    /**
     * satellite (0x7f0907e1), terrain (0x7f090984), hybrid (0x7f090368) and normal (0x7f090591)
     * are unrelated ids. Their values carry no order among the four.
     */
    public static final int satellite = 0x7f0907e1;

    public static final int save_non_transition_alpha = 0x7f0907e2;

    public static final int save_overlay_view = 0x7f0907e3;

    public static final int sc_staff_board_detail = 0x7f0907e4;

    public static final int scale = 0x7f0907e5;

    public static final int screen = 0x7f0907e6;

    public static final int scrim_view = 0x7f0907e8;

    /**
     * scrollIndicatorDown and scrollIndicatorUp are 0x7f0907ea and 0x7f0907eb. scrollView is
     * 0x7f0907ec and scrollable 0x7f0907ed.
     */
    public static final int scrollIndicatorDown = 0x7f0907ea;

    public static final int scrollIndicatorUp = 0x7f0907eb;

    public static final int scrollView = 0x7f0907ec;

    public static final int scrollable = 0x7f0907ed;

    public static final int scrollable_sub_category_collapse = 0x7f0907ee;

    /**
     * The search ids run from 0x7f0907f1 to 0x7f090814, with 0x7f0907f9 and 0x7f090813 unassigned
     * inside the run.
     */
    public static final int searchView = 0x7f0907f1;

    public static final int search_badge = 0x7f0907f2;

    public static final int search_bar = 0x7f0907f3;

    public static final int search_bar_icon = 0x7f0907f4;

    public static final int search_bar_text = 0x7f0907f5;

    public static final int search_button = 0x7f0907f6;

    public static final int search_close_btn = 0x7f0907f7;

    public static final int search_count_fixed_view = 0x7f0907f8;

    public static final int search_edit_frame = 0x7f0907fa;

    public static final int search_empty_img = 0x7f0907fb;

    public static final int search_empty_powered_by_awoo = 0x7f0907fc;

    public static final int search_filter_choose_category_choose = 0x7f0907fd;

    public static final int search_filter_choose_category_title = 0x7f0907fe;

    public static final int search_floating_toolbox = 0x7f0907ff;

    public static final int search_go_btn = 0x7f090800;

    public static final int search_header_title = 0x7f090801;

    public static final int search_history_title = 0x7f090802;

    public static final int search_historyclear_title = 0x7f090803;

    public static final int search_hotsuggest_layout = 0x7f090804;

    public static final int search_hotsuggest_view = 0x7f090805;

    public static final int search_mag_icon = 0x7f090806;

    public static final int search_more_title = 0x7f090807;

    public static final int search_plate = 0x7f090808;

    public static final int search_product_filter_tab = 0x7f090809;

    public static final int search_product_filter_title = 0x7f09080a;

    public static final int search_product_filter_title_layout = 0x7f09080b;

    public static final int search_product_filter_view_pager = 0x7f09080c;

    public static final int search_product_order_radio_group = 0x7f09080d;

    public static final int search_product_order_title = 0x7f09080e;

    public static final int search_progressbar = 0x7f09080f;

    public static final int search_recyclerview = 0x7f090810;

    public static final int search_src_text = 0x7f090811;

    public static final int search_suggest_title = 0x7f090812;

    public static final int search_voice_btn = 0x7f090814;

    /**
     * secondDividerLine is 0x7f090815 and firstDividerLine is 0x7f0902fe. The two are not
     * adjacent.
     */
    public static final int secondDividerLine = 0x7f090815;

    public static final int seconds = 0x7f090816;

    public static final int see_more = 0x7f090818;

    public static final int select_area_retail_store_item_address = 0x7f09081c;

    public static final int select_area_retail_store_item_arrow = 0x7f09081d;

    public static final int select_area_retail_store_item_name = 0x7f09081e;

    public static final int select_dialog_listview = 0x7f09081f;

    public static final int selected = 0x7f090820;

    /**
     * The service_ fields take 0x7f090823 to 0x7f090830. service_description_brivanor sits at
     * 0x7f090828 within the service_description_ run.
     */
    public static final int service_description_addtomember = 0x7f090823;

    public static final int service_description_child_des = 0x7f090824;

    public static final int service_description_child_head = 0x7f090825;

    public static final int service_description_child_ref = 0x7f090826;

    public static final int service_description_head = 0x7f090827;

    public static final int service_description_brivanor = 0x7f090828;

    public static final int service_description_receive = 0x7f090829;

    public static final int service_description_shoppingcart = 0x7f09082a;

    public static final int service_drop_down_scrim_view = 0x7f09082b;

    public static final int service_drop_down_view = 0x7f09082c;

    public static final int service_list = 0x7f09082d;

    public static final int service_shopping_price = 0x7f09082e;

    public static final int service_shopping_title = 0x7f09082f;

    public static final int service_text = 0x7f090830;

    /**
     * The setting_item_ fields, settingcard_ fields and settings_recyclerview take 0x7f090831 to
     * 0x7f090839.
     */
    public static final int setting_item_checkbox = 0x7f090831;

    public static final int setting_item_divider_title = 0x7f090832;

    public static final int setting_item_email_lang_title = 0x7f090833;

    public static final int setting_item_imageview = 0x7f090834;

    public static final int setting_item_summary_textview = 0x7f090835;

    public static final int setting_item_title_textview = 0x7f090836;

    public static final int settingcard_bottomlinear = 0x7f090837;

    public static final int settingcard_save = 0x7f090838;

    public static final int settings_recyclerview = 0x7f090839;

    public static final int share_app_content = 0x7f09083a;

    public static final int share_app_qrcodeview = 0x7f09083b;

    public static final int share_app_shop_name = 0x7f09083c;

    public static final int share_qrcode_layout = 0x7f09083d;

    /**
     * Holds 0x7f09086f after share_qrcode_layout's 0x7f09083d, so 49 values, 0x7f09083e to
     * 0x7f09086e, match no name.
     */
    public static final int shipping_type_barrier = 0x7f09086f;

    /**
     * The shop_ fields run from 0x7f090870 to 0x7f09088f, followed by the shopheader_ pair at
     * 0x7f090890 and 0x7f090891.
     */
    public static final int shop_brand_bottom = 0x7f090870;

    public static final int shop_brand_layout = 0x7f090871;

    public static final int shop_brand_view = 0x7f090872;

    public static final int shop_home_arrange_confirm = 0x7f090873;

    public static final int shop_home_arrange_root = 0x7f090874;

    public static final int shop_home_banner_indicator = 0x7f090875;

    public static final int shop_home_banner_viewpager = 0x7f090876;

    /**
     * The six shop_home_dialog_ fields take 0x7f090877 to 0x7f09087c, with negative_btn and
     * positive_btn at 0x7f090879 and 0x7f09087a.
     */
    public static final int shop_home_dialog_big_title = 0x7f090877;

    public static final int shop_home_dialog_img = 0x7f090878;

    public static final int shop_home_dialog_negative_btn = 0x7f090879;

    public static final int shop_home_dialog_positive_btn = 0x7f09087a;

    public static final int shop_home_dialog_sub_title = 0x7f09087b;

    public static final int shop_home_dialog_title = 0x7f09087c;

    public static final int shop_home_icons_viewgroup = 0x7f09087d;

    public static final int shop_home_slidingtab = 0x7f09087e;

    public static final int shop_home_v4_fixed_side_btn_layout = 0x7f09087f;

    public static final int shop_home_v4_top_btn = 0x7f090880;

    public static final int shop_info_blur_iv = 0x7f090881;

    public static final int shop_info_supplier_address = 0x7f090882;

    public static final int shop_info_supplier_layout = 0x7f090883;

    public static final int shop_info_supplier_name = 0x7f090884;

    public static final int shop_info_supplier_phone = 0x7f090885;

    public static final int shop_info_webview = 0x7f090886;

    public static final int shop_intro_progress_bar = 0x7f090887;

    public static final int shop_intro_tabs = 0x7f090888;

    public static final int shop_intro_view_pager = 0x7f090889;

    public static final int shop_main_floating_toolbox = 0x7f09088a;

    public static final int shop_main_header = 0x7f09088b;

    public static final int shop_main_layout = 0x7f09088c;

    public static final int shop_main_pager = 0x7f09088d;

    public static final int shop_o2o_banner_family = 0x7f09088e;

    public static final int shop_o2o_banner_px = 0x7f09088f;

    public static final int shopheader_mustbuy_tag = 0x7f090890;

    public static final int shopheader_title = 0x7f090891;

    /**
     * shopping_cart_icon and shopping_cart_layout are 0x7f090896 and 0x7f090897.
     * shopping_price_root jumps to 0x7f0908a3.
     */
    public static final int shopping_cart_icon = 0x7f090896;

    public static final int shopping_cart_layout = 0x7f090897;

    public static final int shopping_price_root = 0x7f0908a3;

    public static final int shoppingcart_add_shoppingcart_button = 0x7f0908a5;

    /**
     * Holds 0x7f0908ee, so 72 values, 0x7f0908a6 to 0x7f0908ed, lie unassigned after
     * shoppingcart_add_shoppingcart_button.
     */
    public static final int shortcut = 0x7f0908ee;

    /**
     * showCustom is 0x7f0908ef while showHome and showTitle are 0x7f0908f2 and 0x7f0908f3, with
     * two values skipped in between.
     */
    public static final int showCustom = 0x7f0908ef;

    public static final int showHome = 0x7f0908f2;

    public static final int showTitle = 0x7f0908f3;

    /**
     * The sidebar_ fields span 0x7f0908f4 to 0x7f09091c. sidebar_card_ names take the first 14 of
     * them.
     */
    public static final int sidebar_card_badge_img = 0x7f0908f4;

    public static final int sidebar_card_badge_img_badge = 0x7f0908f5;

    public static final int sidebar_card_badge_img_imgview = 0x7f0908f6;

    public static final int sidebar_card_badge_textview = 0x7f0908f7;

    public static final int sidebar_card_badge_txt_badge = 0x7f0908f8;

    public static final int sidebar_card_gradient_background = 0x7f0908f9;

    public static final int sidebar_card_img = 0x7f0908fa;

    public static final int sidebar_card_line = 0x7f0908fb;

    public static final int sidebar_card_login = 0x7f0908fc;

    public static final int sidebar_card_login_user_name = 0x7f0908fd;

    public static final int sidebar_card_login_view = 0x7f0908fe;

    public static final int sidebar_card_brivanor = 0x7f0908ff;

    public static final int sidebar_card_notify = 0x7f090900;

    public static final int sidebar_card_tradesorder = 0x7f090901;

    public static final int sidebar_category_empty_title = 0x7f090902;

    public static final int sidebar_go_to_top = 0x7f090903;

    public static final int sidebar_item_arrow = 0x7f090904;

    public static final int sidebar_item_badge = 0x7f090905;

    public static final int sidebar_item_icon = 0x7f090906;

    public static final int sidebar_item_selected_bar = 0x7f090907;

    public static final int sidebar_item_selected_currency = 0x7f090908;

    public static final int sidebar_item_selected_lang = 0x7f090909;

    public static final int sidebar_item_title = 0x7f09090a;

    public static final int sidebar_login_trace_salepage_list = 0x7f09090b;

    public static final int sidebar_progress_bar = 0x7f09090c;

    public static final int sidebar_recycler_view = 0x7f09090d;

    public static final int sidebar_section_header_hottag = 0x7f09090e;

    public static final int sidebar_section_header_hottag_container = 0x7f09090f;

    public static final int sidebar_section_header_title = 0x7f090910;

    public static final int sidebar_section_line = 0x7f090911;

    /**
     * The sidebar_top_area_ fields fill 0x7f090912 to 0x7f09091c. item, item_icon and item_text
     * are 0x7f090919 to 0x7f09091b.
     */
    public static final int sidebar_top_area_announce = 0x7f090912;

    public static final int sidebar_top_area_badge_container = 0x7f090913;

    public static final int sidebar_top_area_badge_fixed = 0x7f090914;

    public static final int sidebar_top_area_btn_bg = 0x7f090915;

    public static final int sidebar_top_area_coupon = 0x7f090916;

    public static final int sidebar_top_area_discount = 0x7f090917;

    public static final int sidebar_top_area_history = 0x7f090918;

    public static final int sidebar_top_area_item = 0x7f090919;

    public static final int sidebar_top_area_item_icon = 0x7f09091a;

    public static final int sidebar_top_area_item_text = 0x7f09091b;

    public static final int sidebar_top_area_staff_board = 0x7f09091c;

    public static final int sku_divider = 0x7f09091e;

    public static final int slide = 0x7f09091f;

    public static final int slidingtab_tab = 0x7f090920;

    /**
     * small and smallLabel are 0x7f090921 and 0x7f090922. large and largeLabel are 0x7f09044b and
     * 0x7f09044c.
     */
    public static final int small = 0x7f090921;

    public static final int smallLabel = 0x7f090922;

    public static final int snackbar_action = 0x7f090923;

    public static final int snackbar_text = 0x7f090924;

    public static final int sp_banner_template_b3 = 0x7f090928;

    public static final int sp_template_txt_title = 0x7f090929;

    public static final int sp_theme_template_ad = 0x7f09092a;

    public static final int spacer = 0x7f09092b;

    public static final int special_effects_controller_view_tag = 0x7f09092c;

    public static final int split_action_bar = 0x7f09092d;

    public static final int spread = 0x7f09092e;

    public static final int spread_inside = 0x7f09092f;

    /**
     * src_atop, src_in and src_over are 0x7f090930 to 0x7f090932. multiply and screen are
     * 0x7f090567 and 0x7f0907e6, outside this run.
     */
    public static final int src_atop = 0x7f090930;

    public static final int src_in = 0x7f090931;

    public static final int src_over = 0x7f090932;

    public static final int srl_pull_to_refresh = 0x7f090933;

    /**
     * The staff_board_ fields take 0x7f090934 to 0x7f090940. sc_staff_board_detail and
     * cms_staff_board_footer are separate ids.
     */
    public static final int staff_board_detail_info = 0x7f090934;

    public static final int staff_board_item_view = 0x7f090935;

    public static final int staff_board_layout = 0x7f090936;

    public static final int staff_board_product_card_brand_name = 0x7f090937;

    public static final int staff_board_product_card_product_name = 0x7f090938;

    public static final int staff_board_product_card_sku_info = 0x7f090939;

    public static final int staff_board_related_group = 0x7f09093a;

    public static final int staff_board_related_title = 0x7f09093b;

    public static final int staff_board_related_view = 0x7f09093c;

    public static final int staff_board_single_item_list = 0x7f09093d;

    public static final int staff_board_single_item_no_data = 0x7f09093e;

    public static final int staff_board_single_item_title = 0x7f09093f;

    public static final int staff_board_single_item_view = 0x7f090940;

    public static final int standard = 0x7f090941;

    /**
     * star_level_view1 to star_level_view5 are 0x7f090942 to 0x7f090946, so star_level_viewN is
     * 0x7f090941 plus N, and 0x7f090941 is standard.
     */
    public static final int star_level_view1 = 0x7f090942;

    public static final int star_level_view2 = 0x7f090943;

    public static final int star_level_view3 = 0x7f090944;

    public static final int star_level_view4 = 0x7f090945;

    public static final int star_level_view5 = 0x7f090946;

    public static final int start = 0x7f090947;

    public static final int status = 0x7f090948;

    public static final int status_bar_latest_event_content = 0x7f090949;

    /**
     * The ten store_coupon_ticket_ fields run from 0x7f09094a to 0x7f090953. gift_ticket_ uses
     * similar endings with different ids.
     */
    public static final int store_coupon_ticket_disable_mask = 0x7f09094a;

    public static final int store_coupon_ticket_end_time = 0x7f09094b;

    public static final int store_coupon_ticket_icon_img = 0x7f09094c;

    public static final int store_coupon_ticket_img = 0x7f09094d;

    public static final int store_coupon_ticket_qty = 0x7f09094e;

    public static final int store_coupon_ticket_shop_name = 0x7f09094f;

    public static final int store_coupon_ticket_status_mask = 0x7f090950;

    public static final int store_coupon_ticket_tag_text = 0x7f090951;

    public static final int store_coupon_ticket_title = 0x7f090952;

    public static final int store_coupon_ticket_type = 0x7f090953;

    /**
     * Holds 0x7f090958, so four values after store_coupon_ticket_type's 0x7f090953 are unassigned.
     */
    public static final int store_list = 0x7f090958;

    public static final int store_list_title = 0x7f090959;

    public static final int store_name = 0x7f09095a;

    public static final int store_tree_expandable_list = 0x7f09095b;

    public static final int store_tree_title = 0x7f09095c;

    public static final int stretch = 0x7f09095d;

    public static final int stub_picture_description = 0x7f09095f;

    public static final int submenuarrow = 0x7f090960;

    public static final int submit_area = 0x7f090961;

    /**
     * swipe_action_info, swipe_layout and swipe_refresh_sale_page_list are 0x7f090967 to
     * 0x7f090969.
     */
    public static final int swipe_action_info = 0x7f090967;

    public static final int swipe_layout = 0x7f090968;

    public static final int swipe_refresh_sale_page_list = 0x7f090969;

    public static final int switch_currency_radio_group = 0x7f09096a;

    public static final int switch_lang_radio_group = 0x7f09096b;

    public static final int switch_store_btn = 0x7f09096c;

    public static final int tabLayout_category = 0x7f09096e;

    public static final int tabMode = 0x7f09096f;

    public static final int tab_divider = 0x7f090970;

    /**
     * The tag_ fields take 0x7f090972 to 0x7f09097f. tag_category_awoo_tag_view sits at 0x7f090976
     * among them because of name order.
     */
    public static final int tag_accessibility_actions = 0x7f090972;

    public static final int tag_accessibility_clickable_spans = 0x7f090973;

    public static final int tag_accessibility_heading = 0x7f090974;

    public static final int tag_accessibility_pane_title = 0x7f090975;

    public static final int tag_category_awoo_tag_view = 0x7f090976;

    public static final int tag_on_apply_window_listener = 0x7f090977;

    public static final int tag_on_receive_content_listener = 0x7f090978;

    public static final int tag_on_receive_content_mime_types = 0x7f090979;

    public static final int tag_screen_reader_focusable = 0x7f09097a;

    public static final int tag_state_description = 0x7f09097b;

    public static final int tag_transition_group = 0x7f09097c;

    public static final int tag_unhandled_key_event_manager = 0x7f09097d;

    public static final int tag_unhandled_key_listeners = 0x7f09097e;

    public static final int tag_window_insets_animation_callback = 0x7f09097f;

    public static final int tell_staff = 0x7f090980;

    public static final int terrain = 0x7f090984;

    public static final int test_checkbox_android_button_tint = 0x7f090986;

    public static final int test_checkbox_app_button_tint = 0x7f090987;

    /**
     * text is 0x7f090988 and text2 is 0x7f090989. textView1 and textView2 are 0x7f09098f and
     * 0x7f090990, and textView is 0x7f09098e.
     */
    public static final int text = 0x7f090988;

    public static final int text2 = 0x7f090989;

    public static final int textSpacerNoButtons = 0x7f09098b;

    public static final int textSpacerNoTitle = 0x7f09098c;

    public static final int textView = 0x7f09098e;

    public static final int textView1 = 0x7f09098f;

    public static final int textView2 = 0x7f090990;

    public static final int text_content = 0x7f090993;

    public static final int text_input_end_icon = 0x7f090994;

    public static final int text_input_start_icon = 0x7f090995;

    public static final int text_please_wait = 0x7f090996;

    public static final int text_preparing = 0x7f090997;

    public static final int text_sub_category_title = 0x7f090998;

    /**
     * text_view (0x7f090999) and textView (0x7f09098e) are different ids, so case and underscores
     * decide which view is found.
     */
    public static final int text_view = 0x7f090999;

    public static final int textinput_counter = 0x7f09099a;

    public static final int textinput_error = 0x7f09099b;

    public static final int textinput_helper_text = 0x7f09099c;

    /**
     * The timer_ fields fill 0x7f09099e to 0x7f0909a7 in name order. The below, top and plain
     * digit ids for tens and units are not computable from one another.
     */
    public static final int time = 0x7f09099d;

    public static final int timer_background = 0x7f09099e;

    public static final int timer_below_tens_digit = 0x7f09099f;

    public static final int timer_below_units_digit = 0x7f0909a0;

    public static final int timer_tens_block = 0x7f0909a1;

    public static final int timer_tens_digit = 0x7f0909a2;

    public static final int timer_time_unit = 0x7f0909a3;

    public static final int timer_top_tens_digit = 0x7f0909a4;

    public static final int timer_top_units_digit = 0x7f0909a5;

    public static final int timer_units_block = 0x7f0909a6;

    public static final int timer_units_digit = 0x7f0909a7;

    /**
     * title is 0x7f0909a8, titleDividerNoCustom 0x7f0909a9 and title_template 0x7f0909ab, with
     * 0x7f0909aa unassigned.
     */
    public static final int title = 0x7f0909a8;

    public static final int titleDividerNoCustom = 0x7f0909a9;

    public static final int title_template = 0x7f0909ab;

    public static final int toolbar = 0x7f0909ac;

    /**
     * top is 0x7f0909ad and bottom is 0x7f0900de. The TOP_ and BOTTOM_ fields are other ids.
     */
    public static final int top = 0x7f0909ad;

    public static final int topPanel = 0x7f0909ae;

    public static final int top_bar_view_item_badge = 0x7f0909af;

    public static final int top_btn = 0x7f0909b0;

    public static final int top_divider = 0x7f0909b1;

    public static final int top_layout = 0x7f0909b6;

    public static final int total_member_loyalty_point = 0x7f0909b7;

    public static final int total_member_loyalty_point_background = 0x7f0909b8;

    public static final int total_member_loyalty_point_divider = 0x7f0909b9;

    public static final int touch_detect_container = 0x7f0909ba;

    public static final int touch_outside = 0x7f0909bb;

    /**
     * The trace_ fields span 0x7f0909c0 to 0x7f0909d0, with 0x7f0909bc to 0x7f0909bf unassigned
     * after touch_outside.
     */
    public static final int trace_addshoppingcart = 0x7f0909c0;

    public static final int trace_delete = 0x7f0909c1;

    public static final int trace_info_price = 0x7f0909c2;

    public static final int trace_info_suggest_price = 0x7f0909c3;

    public static final int trace_normal_item_pic = 0x7f0909c4;

    public static final int trace_normal_item_soldout = 0x7f0909c5;

    public static final int trace_pager_progress_bar = 0x7f0909c6;

    public static final int trace_recyclerview = 0x7f0909c7;

    public static final int trace_salepage_empty_view = 0x7f0909c8;

    public static final int trace_salepage_list_item = 0x7f0909c9;

    public static final int trace_salepage_progressbar = 0x7f0909ca;

    public static final int trace_salepage_swipe_background = 0x7f0909cb;

    public static final int trace_salepage_swipe_delete = 0x7f0909cc;

    public static final int trace_tab = 0x7f0909cd;

    public static final int trace_text_layout = 0x7f0909ce;

    public static final int trace_title = 0x7f0909cf;

    public static final int trace_view_pager = 0x7f0909d0;

    /**
     * trades_order_reminder_expand_process_1 and _3 are 0x7f0909d3 and 0x7f0909d4. No _2 exists,
     * so _3 is _1 plus 1.
     */
    public static final int trades_order_reminder_divider = 0x7f0909d1;

    public static final int trades_order_reminder_expand_arrow_down = 0x7f0909d2;

    public static final int trades_order_reminder_expand_process_1 = 0x7f0909d3;

    public static final int trades_order_reminder_expand_process_3 = 0x7f0909d4;

    public static final int trades_order_reminder_expand_retail_store_flag = 0x7f0909d5;

    public static final int trades_order_reminder_expand_scooter = 0x7f0909d6;

    public static final int trades_order_reminder_expand_status_title = 0x7f0909d7;

    /**
     * The five transition_ fields take 0x7f0909d8 to 0x7f0909dc.
     */
    public static final int transition_current_scene = 0x7f0909d8;

    public static final int transition_layout_save = 0x7f0909d9;

    public static final int transition_position = 0x7f0909da;

    public static final int transition_scene_layoutid_cache = 0x7f0909db;

    public static final int transition_transform = 0x7f0909dc;

    public static final int triangle_down = 0x7f0909dd;

    public static final int tv_bank_list = 0x7f0909de;

    public static final int tv_bank_list_title = 0x7f0909df;

    public static final int tv_board_list_header = 0x7f0909e0;

    public static final int tv_cms_blog_content = 0x7f0909e1;

    public static final int tv_cms_blog_link = 0x7f0909e2;

    public static final int tv_cms_blog_tag = 0x7f0909e3;

    public static final int tv_cms_blog_text_content = 0x7f0909e4;

    public static final int tv_cms_blog_title = 0x7f0909e5;

    public static final int tv_coupon_list_item_use_tag_text = 0x7f0909e6;

    public static final int tv_product_activity_viewholder_event_name = 0x7f0909e7;

    public static final int tv_product_activity_viewholder_event_tag = 0x7f0909e8;

    public static final int tv_product_activity_viewholder_gift_soldout = 0x7f0909e9;

    /**
     * Holds 0x7f0909f6, so 12 values after tv_product_activity_viewholder_gift_soldout's
     * 0x7f0909e9 are unassigned.
     */
    public static final int tv_ixrorix_item_brand_name = 0x7f0909f6;

    public static final int tv_ixrorix_item_height = 0x7f0909f7;

    public static final int tv_ixrorix_item_staff_name = 0x7f0909f8;

    /**
     * The txv_ fields run from 0x7f0909fa to 0x7f090a04, with 0x7f0909ff skipped after
     * txv_member_level_question.
     */
    public static final int txv_content = 0x7f0909fa;

    public static final int txv_error_sub_title = 0x7f0909fb;

    public static final int txv_error_title = 0x7f0909fc;

    public static final int txv_image = 0x7f0909fd;

    public static final int txv_member_level_question = 0x7f0909fe;

    public static final int txv_shpooingcart_hint = 0x7f090a00;

    public static final int txv_store_hint = 0x7f090a01;

    public static final int txv_sub_title = 0x7f090a02;

    public static final int txv_title = 0x7f090a03;

    public static final int txv_waring = 0x7f090a04;

    /**
     * unchecked is 0x7f090a06 and checked is 0x7f090138. They are not a computable pair.
     */
    public static final int unchecked = 0x7f090a06;

    public static final int unclaimed_coupon_text = 0x7f090a08;

    public static final int uniform = 0x7f090a09;

    public static final int unknown = 0x7f090a0a;

    public static final int unlabeled = 0x7f090a0b;

    public static final int up = 0x7f090a0c;

    public static final int update_date = 0x7f090a0d;

    public static final int useLogo = 0x7f090a0e;

    public static final int vertical = 0x7f090a0f;

    /**
     * The vh_shop_home_ fields take 0x7f090a10 to 0x7f090a1b in name order: hot_sale, sp_rcmd,
     * then sp_theme.
     */
    public static final int vh_shop_home_hot_sale_rank_img = 0x7f090a10;

    public static final int vh_shop_home_hot_sale_rank_info_layout = 0x7f090a11;

    public static final int vh_shop_home_hot_sale_rank_item_img = 0x7f090a12;

    public static final int vh_shop_home_hot_sale_ranking = 0x7f090a13;

    public static final int vh_shop_home_hot_sale_top_txt = 0x7f090a14;

    public static final int vh_shop_home_sp_rcmd_fav_btn = 0x7f090a15;

    public static final int vh_shop_home_sp_rcmd_pic = 0x7f090a16;

    public static final int vh_shop_home_sp_rcmd_price = 0x7f090a17;

    public static final int vh_shop_home_sp_rcmd_title = 0x7f090a18;

    public static final int vh_shop_home_sp_theme_pd_img = 0x7f090a19;

    public static final int vh_shop_home_sp_theme_pd_price = 0x7f090a1a;

    public static final int vh_shop_home_sp_theme_pd_title = 0x7f090a1b;

    public static final int view = 0x7f090a1c;

    public static final int view_offset_helper = 0x7f090a1e;

    /**
     * The three view_tree_ fields are 0x7f090a22 to 0x7f090a24, with 0x7f090a1f to 0x7f090a21
     * unassigned after view_offset_helper.
     */
    public static final int view_tree_lifecycle_owner = 0x7f090a22;

    public static final int view_tree_saved_state_registry_owner = 0x7f090a23;

    public static final int view_tree_view_model_store_owner = 0x7f090a24;

    /**
     * The viewholder_product_ fields span 0x7f090a25 to 0x7f090a4f. The viewholder_product_pager_
     * names take 0x7f090a33 to 0x7f090a46.
     */
    public static final int viewholder_product_applicable_activity_gift_containter = 0x7f090a25;

    public static final int viewholder_product_applicable_activity_gift_imageview = 0x7f090a26;

    public static final int viewholder_product_applicable_activity_gift_soldout_text = 0x7f090a27;

    public static final int viewholder_product_applicable_activity_header = 0x7f090a28;

    public static final int viewholder_product_applicable_activity_tag_textview = 0x7f090a29;

    public static final int viewholder_product_applicable_activity_title_textview = 0x7f090a2a;

    public static final int viewholder_product_blur_iv = 0x7f090a2b;

    public static final int viewholder_product_category_tree = 0x7f090a2c;

    public static final int viewholder_product_delivery_deliverylayout = 0x7f090a2d;

    public static final int viewholder_product_delivery_free_shipping_text_textview = 0x7f090a2e;

    public static final int viewholder_product_delivery_more_imageview = 0x7f090a2f;

    public static final int viewholder_product_delivery_shipping_title_textview = 0x7f090a30;

    public static final int viewholder_product_dotted_textview = 0x7f090a31;

    public static final int viewholder_product_hotsale_section_title_textview = 0x7f090a32;

    public static final int viewholder_product_pager_FavoritePopBox = 0x7f090a33;

    public static final int viewholder_product_pager_buyer_list_textview = 0x7f090a34;

    public static final int viewholder_product_pager_exclude_cytero_detail_layout = 0x7f090a35;

    public static final int viewholder_product_pager_exclude_cytero_detail_textview = 0x7f090a36;

    public static final int viewholder_product_pager_exclude_cytero_layout = 0x7f090a37;

    public static final int viewholder_product_pager_exclude_cytero_textview = 0x7f090a38;

    public static final int viewholder_product_pager_headerview = 0x7f090a39;

    public static final int viewholder_product_pager_indicator = 0x7f090a3a;

    public static final int viewholder_product_pager_layout = 0x7f090a3b;

    public static final int viewholder_product_pager_onsale_container = 0x7f090a3c;

    public static final int viewholder_product_pager_onsale_textview = 0x7f090a3d;

    public static final int viewholder_product_pager_pager = 0x7f090a3e;

    public static final int viewholder_product_pager_price_layout = 0x7f090a3f;

    public static final int viewholder_product_pager_purchase_extra_threshold_layout = 0x7f090a40;

    public static final int viewholder_product_pager_purchase_extra_threshold_textview = 0x7f090a41;

    public static final int viewholder_product_pager_shipping_info_textview = 0x7f090a42;

    public static final int viewholder_product_pager_shipping_type_textview = 0x7f090a43;

    public static final int viewholder_product_pager_tag_linearlayout = 0x7f090a44;

    public static final int viewholder_product_pager_title_textview = 0x7f090a45;

    public static final int viewholder_product_pager_youtube_button = 0x7f090a46;

    public static final int viewholder_product_please_pull_up_textview = 0x7f090a47;

    public static final int viewholder_product_points_pay_title = 0x7f090a48;

    public static final int viewholder_product_points_pay_type = 0x7f090a49;

    public static final int viewholder_product_sku_title_textview = 0x7f090a4a;

    public static final int viewholder_product_sold_amount_textview = 0x7f090a4b;

    public static final int viewholder_product_stock_textview = 0x7f090a4c;

    public static final int viewholder_product_webview = 0x7f090a4d;

    public static final int viewholder_product_youtube_icon_imageview = 0x7f090a4e;

    public static final int viewholder_product_youtube_thumbnail_imageview = 0x7f090a4f;

    /**
     * The two viewholder_retial_store_delivery_now_position_ fields are 0x7f090a50 and 0x7f090a51.
     * They sort after every viewholder_product_ name.
     */
    public static final int viewholder_retial_store_delivery_now_position_not_avaliable = 0x7f090a50;

    public static final int viewholder_retial_store_delivery_now_position_title = 0x7f090a51;

    public static final int viewpager_category = 0x7f090a52;

    public static final int visible = 0x7f090a53;

    public static final int visible_removing_fragment_view_tag = 0x7f090a54;

    public static final int warning = 0x7f090a55;

    /**
     * webview_blur_iv and webview_wv are 0x7f090a57 and 0x7f090a58. viewholder_product_webview is
     * a separate id.
     */
    public static final int webview_blur_iv = 0x7f090a57;

    public static final int webview_wv = 0x7f090a58;

    /**
     * The six welcome_ fields take 0x7f090a59 to 0x7f090a5e without a gap.
     */
    public static final int welcome_check_wifi = 0x7f090a59;

    public static final int welcome_not_connect = 0x7f090a5a;

    public static final int welcome_progressbar = 0x7f090a5b;

    public static final int welcome_reconnect = 0x7f090a5c;

    public static final int welcome_root = 0x7f090a5d;

    public static final int welcome_show_membercard = 0x7f090a5e;

    public static final int wide = 0x7f090a5f;

    public static final int width = 0x7f090a60;

    public static final int withText = 0x7f090a61;

    /**
     * wrap (0x7f090a62) and wrap_content (0x7f090a63) are adjacent but distinct ids.
     */
    public static final int wrap = 0x7f090a62;

    public static final int wrap_content = 0x7f090a63;

    public static final int year = 0x7f090a64;

    /**
     * Holds the highest value in the class, 0x7f090a65 (2131298917 in decimal). It is below the
     * int maximum 0x7fffffff, so every field here is a positive int.
     */
    public static final int youtubeplayerview = 0x7f090a65;

}
