package app.resources2;

import androidx.annotation.StringRes;

public final class StringIds {
    //Screen name
    @StringRes
    public static final int ga_screen_name_shop_main_tab_home = 2131821721;
    @StringRes
    public static final int ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821722;
    @StringRes
    public static final int ga_screen_name_shop_main_tab_infomodule = 2131821723;
    @StringRes
    public static final int ga_screen_name_shop_main_tab_location = 2131821724;
    @StringRes
    public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821725;
    @StringRes
    public static final int ga_screen_name_shop_main_tab_salepage_list = 2131821726;
    @StringRes
    public static final int ga_screen_name_shoppingcart_finish_order = 2131821727;
    @StringRes
    public static final int ga_screen_name_sidebar_page = 2131821728;
    @StringRes
    public static final int ga_screen_name_single_point_reward_free_gift = 2131821729;

    @StringRes
    public static final int ga_shop_cytero_list = 2131821730;
    @StringRes
    public static final int ga_shop_hot_sale_ranking = 2131821731;
    @StringRes
    public static final int ga_shoppingcart_category = 2131821732;
    @StringRes
    public static final int ga_shoppingcart_check_salepage = 2131821733;
    @StringRes
    public static final int ga_shoppingcart_checkout_and_delivery = 2131821734;
    @StringRes
    public static final int ga_shoppingcart_checkout_and_delivery_nextstep = 2131821735;
    @StringRes
    public static final int ga_shoppingcart_checkout_and_delivery_page = 2131821736;
    @StringRes
    public static final int ga_shoppingcart_delivery_click_times = 2131821737;
    @StringRes
    public static final int ga_shoppingcart_my_cytero = 2131821738;
    @StringRes
    public static final int ga_shoppingcart_other_option = 2131821739;
    @StringRes
    public static final int ga_shoppingcart_pay_click_times = 2131821740;
    @StringRes
    public static final int ga_shoppingcart_pay_finish = 2131821741;
    @StringRes
    public static final int ga_shoppingcart_payment_and_delivery_category = 2131821742;
    @StringRes
    public static final int ga_shoppingcart_productplus_add_shoppingcart = 2131821743;
    @StringRes
    public static final int ga_shoppingcart_promote_activity_screen_name = 2131821744;
    @StringRes
    public static final int ga_shoppingcart_swipe_remove = 2131821745;
    /**
     * Values are not contiguous. For example, 2131821746 to 2131821749 and 2131821751 are declared
     * further down under the ga_sidebar_action and label names. Nothing in this class depends on
     * the numbers being sequential or on declaration order.
     */
    @StringRes
    public static final int ga_sidebar_category = 2131821750;
    @StringRes
    public static final int ga_tradesorderdetail = 2131821752;
    @StringRes
    public static final int ga_tradesorderlist = 2131821753;
    @StringRes
    public static final int ga_ui_action = 2131821754;

    /**
     * These appear in a different order from their values: history (…747) is declared after
     * promotion (…748), and cytero (…746) comes after both. Lookups use the name, so reordering
     * these lines changes nothing.
     */
    @StringRes
    public static final int ga_sidebar_action_promotion = 2131821748;
    @StringRes
    public static final int ga_sidebar_action_history = 2131821747;
    @StringRes
    public static final int ga_sidebar_action_cytero = 2131821746;
    @StringRes
    public static final int ga_sidebar_action_staff_board = 2131821749;
    @StringRes
    public static final int ga_sidebar_label_add_to_line = 2131821751;

    @StringRes
    public static final int get_coupon_list_title;

    @StringRes
    public static final int gift_collection_not_yet_started;
    @StringRes
    public static final int gift_coupon_detail_page_title;
    @StringRes
    public static final int gift_coupon_not_yet_started;
    @StringRes
    public static final int gift_coupon_type;
    @StringRes
    public static final int gift_item_take_countdown;
    @StringRes
    public static final int gift_item_use_countdown;
    @StringRes
    public static final int gift_member_tier_level_content;
    @StringRes
    public static final int gift_member_tier_level_title;

    /**
     * Numbering skips here, for example …760, …766 and …770. Each value is unique within the
     * class, but no rule here fills gaps or ties a value to its neighbours.
     */
    @StringRes
    public static final int gift_coupon_detail = 2131821759;
    @StringRes
    public static final int gift_coupon_endtime = 2131821761;
    @StringRes
    public static final int gift_coupon_in_exchange_for_points = 2131821762;
    @StringRes
    public static final int gift_coupon_no_usable = 2131821763;
    @StringRes
    public static final int gift_coupon_not_use = 2131821764;
    @StringRes
    public static final int gift_coupon_not_yet_reach = 2131821765;
    @StringRes
    public static final int gift_coupon_offline_and_online = 2131821767;
    @StringRes
    public static final int gift_coupon_online = 2131821768;
    @StringRes
    public static final int gift_coupon_out_of_stock = 2131821769;
    @StringRes
    public static final int gift_coupon_use = 2131821771;
    @StringRes
    public static final int gift_total_price = 2131821776;
    /**
     * Like the other fields, this is only an id. The text it refers to is looked up at runtime
     * through the resources API, not stored in this class.
     */
    @StringRes
    public static final int git_version = 2131821777;
    @StringRes
    public static final int goto_management = 2131821783;
    @StringRes
    public static final int gps_service_alert_message = 2131821784;
    @StringRes
    public static final int gps_service_alert_message2 = 2131821785;
    @StringRes
    public static final int gps_service_alert_title = 2131821786;
    /**
     * This holds an id, not the text itself. Callers must resolve it through the resources API
     * before use.
     */
    @StringRes
    public static final int graphqlserver = 2131821787;
    @StringRes
    public static final int hibernation_reminder_message = 2131821788;
    @StringRes
    public static final int hibernation_reminder_title = 2131821789;
    @StringRes
    public static final int hiddenpage_default_title = 2131821790;
    @StringRes
    public static final int hiddenpage_turn_back_dialog_button = 2131821791;
    @StringRes
    public static final int hiddenpage_turn_back_dialog_message = 2131821792;
    @StringRes
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821793;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131821794;
    @StringRes
    public static final int history_dialog_clear_message = 2131821795;
    @StringRes
    public static final int history_dialog_clear_title = 2131821796;
    @StringRes
    public static final int hotsale_top_txt = 2131821797;
    @StringRes
    public static final int icon_0rate = 2131821798;
    @StringRes
    public static final int icon_account = 2131821799;
    @StringRes
    public static final int icon_account_solid = 2131821800;
    @StringRes
    public static final int icon_announce = 2131821801;
    @StringRes
    public static final int icon_atm = 2131821802;
    @StringRes
    public static final int icon_audio = 2131821803;

    @StringRes
    public static final int icon_cancel = 2131821804;
    @StringRes
    public static final int icon_cart = 2131821805;
    @StringRes
    public static final int icon_cart_solid = 2131821806;
    @StringRes
    public static final int icon_cashondelivery = 2131821807;
    @StringRes
    public static final int icon_change_currency = 2131821808;
    @StringRes
    public static final int icon_checkbox_selected = 2131821809;
    @StringRes
    public static final int icon_checkbox_unselected = 2131821810;
    @StringRes
    public static final int icon_checked = 2131821811;
    @StringRes
    public static final int icon_clear = 2131821812;
    @StringRes
    public static final int icon_common_alert = 2131821813;
    @StringRes
    public static final int icon_common_alert_solid = 2131821814;
    @StringRes
    public static final int icon_common_back = 2131821815;
    @StringRes
    public static final int icon_common_backhome = 2131821816;
    @StringRes
    public static final int icon_common_bubble = 2131821817;
    @StringRes
    public static final int icon_common_close = 2131821818;
    @StringRes
    public static final int icon_common_delete = 2131821819;
    @StringRes
    public static final int icon_common_down = 2131821820;
    @StringRes
    public static final int icon_common_down_fulltiny = 2131821821;
    @StringRes
    public static final int icon_common_down_tiny = 2131821822;
    @StringRes
    public static final int icon_common_edit = 2131821823;
    @StringRes
    public static final int icon_common_fav = 2131821824;
    @StringRes
    public static final int icon_common_fav_active = 2131821825;
    @StringRes
    public static final int icon_common_grid = 2131821826;
    @StringRes
    public static final int icon_common_gridfull = 2131821827;
    @StringRes
    public static final int icon_common_left_tiny = 2131821828;
    @StringRes
    public static final int icon_common_linkurl = 2131821829;
    @StringRes
    public static final int icon_common_right = 2131821830;
    @StringRes
    public static final int icon_common_right_tiny = 2131821831;
    @StringRes
    public static final int icon_common_search = 2131821832;
    @StringRes
    public static final int icon_common_select = 2131821833;
    @StringRes
    public static final int icon_common_top = 2131821834;
    @StringRes
    public static final int icon_common_top_tiny = 2131821835;
    @StringRes
    public static final int icon_content_description = 2131821836;
    @StringRes
    public static final int icon_copy = 2131821837;
    @StringRes
    public static final int icon_creditcard = 2131821838;
    @StringRes
    public static final int icon_creditdouble = 2131821839;
    @StringRes
    public static final int icon_currency = 2131821840;
    @StringRes
    public static final int icon_delivery = 2131821841;
    @StringRes
    public static final int icon_delivery_scooter_frame = 2131821842;
    @StringRes
    public static final int icon_delivery_scooter_solid = 2131821843;
    @StringRes
    public static final int icon_device_desktop = 2131821844;
    @StringRes
    public static final int icon_device_mobile = 2131821845;
    @StringRes
    public static final int icon_discount_event = 2131821846;
    @StringRes
    public static final int icon_drop_down_menu = 2131821847;
    @StringRes
    public static final int icon_dropndrap = 2131821848;
    @StringRes
    public static final int icon_feedback = 2131821849;
    @StringRes
    public static final int icon_frame = 2131821850;
    @StringRes
    public static final int icon_function_change = 2131821851;
    @StringRes
    public static final int icon_function_save = 2131821852;
    @StringRes
    public static final int icon_funtion_publish = 2131821853;
    @StringRes
    public static final int icon_gif = 2131821854;
    @StringRes
    public static final int icon_gift = 2131821855;
    @StringRes
    public static final int icon_hamburger = 2131821856;
    @StringRes
    public static final int icon_home = 2131821857;
    @StringRes
    public static final int icon_home_solid = 2131821858;
    @StringRes
    public static final int icon_image = 2131821859;
    @StringRes
    public static final int icon_info = 2131821860;
    @StringRes
    public static final int icon_info_outline = 2131821861;
    @StringRes
    public static final int icon_linepay = 2131821862;
    @StringRes
    public static final int icon_listview = 2131821863;
    @StringRes
    public static final int icon_location = 2131821864;
    @StringRes
    public static final int icon_location_o = 2131821865;
    @StringRes
    public static final int icon_lock = 2131821866;
    @StringRes
    public static final int icon_minus = 2131821867;
    @StringRes
    public static final int icon_moreAction = 2131821868;
    @StringRes
    public static final int icon_my_coupon = 2131821869;
    @StringRes
    public static final int icon_my_ticket = 2131821870;
    @StringRes
    public static final int icon_net = 2131821871;
    @StringRes
    public static final int icon_next = 2131821872;
    @StringRes
    public static final int icon_notice = 2131821873;
    @StringRes
    public static final int icon_notice_ouline = 2131821874;
    @StringRes
    public static final int icon_notice_solid = 2131821875;
    @StringRes
    public static final int icon_overseas = 2131821876;
    @StringRes
    public static final int icon_plus = 2131821877;
    @StringRes
    public static final int icon_point = 2131821878;
    @StringRes
    public static final int icon_preview = 2131821879;
    @StringRes
    public static final int icon_question = 2131821880;
    @StringRes
    public static final int icon_question_hollow = 2131821881;
    @StringRes
    public static final int icon_quick_ig = 2131821882;
    @StringRes
    public static final int icon_quick_ig_solid = 2131821883;
    @StringRes
    public static final int icon_record = 2131821884;
    @StringRes
    public static final int icon_reload = 2131821885;
    @StringRes
    public static final int icon_scale_up = 2131821886;
    @StringRes
    public static final int icon_schedule = 2131821887;
    @StringRes
    public static final int icon_search_focus = 2131821888;
    @StringRes
    public static final int icon_search_solid = 2131821889;
    @StringRes
    public static final int icon_share = 2131821890;
    @StringRes
    public static final int icon_shipping_car = 2131821891;
    @StringRes
    public static final int icon_shop = 2131821892;
    @StringRes
    public static final int icon_side_coupon = 2131821893;

    /**
     * icon_store is declared before icon_side_shop even though its value (…898) is higher. The
     * fields between them are …894 to …897, and icon_store_frame follows at …899.
     */
    @StringRes
    public static final int icon_store = 2131821898;
    @StringRes
    public static final int icon_side_shop = 2131821894;
    @StringRes
    public static final int icon_star_level_empty = 2131821895;
    @StringRes
    public static final int icon_star_level_full = 2131821896;
    @StringRes
    public static final int icon_star_location = 2131821897;
    @StringRes
    public static final int icon_store_frame = 2131821899;
    @StringRes
    public static final int icon_style = 2131821900;
    @StringRes
    public static final int icon_url_verify = 2131821901;
    @StringRes
    public static final int icon_warning = 2131821902;
    @StringRes
    public static final int icon_waterfall_more = 2131821903;

    //IN APP UPDATE
    @StringRes
    public static final int in_app_update_downloaded = 2131821904;
    @StringRes
    public static final int in_app_update_finish = 2131821905;

    @StringRes
    public static final int infomodule_album = 2131821907;
    @StringRes
    public static final int infomodule_album_serial = 2131821908;
    @StringRes
    public static final int infomodule_article = 2131821909;
    @StringRes
    public static final int infomodule_article_serial = 2131821910;
    @StringRes
    public static final int infomodule_detail_outdateMessage = 2131821911;
    @StringRes
    public static final int infomodule_detail_related_products = 2131821912;
    @StringRes
    public static final int infomodule_recommandation = 2131821913;
    @StringRes
    public static final int infomodule_see_more = 2131821914;
    @StringRes
    public static final int infomodule_update = 2131821915;
    @StringRes
    public static final int infomodule_video = 2131821916;
    @StringRes
    public static final int infomodule_video_serial = 2131821917;

    //installment
    @StringRes
    public static final int installment_creditcard_installment = 2131821918;
    @StringRes
    public static final int installment_total_bank_count_with_interest = 2131821919;

    @StringRes
    public static final int invite_code_code_block_copy = 2131821920;
    @StringRes
    public static final int invite_code_code_block_hint = 2131821921;
    @StringRes
    public static final int invite_code_detail_datetime_title = 2131821922;
    @StringRes
    public static final int invite_code_detail_description_title = 2131821923;
    @StringRes
    public static final int invite_code_detail_history_hint = 2131821924;
    @StringRes
    public static final int invite_code_detail_invite_rules_title = 2131821925;
    @StringRes
    public static final int invite_code_detail_inviter_rules_title = 2131821926;
    @StringRes
    public static final int invite_code_detail_page_title = 2131821927;
    @StringRes
    public static final int invite_code_empty_view = 2131821928;
    @StringRes
    public static final int invite_code_fragment_actionbar_title = 2131821929;
    @StringRes
    public static final int invite_code_go_to_share = 2131821930;
    @StringRes
    public static final int invite_code_invite_mission = 2131821931;
    @StringRes
    public static final int invite_code_invite_reward = 2131821932;
    @StringRes
    public static final int invite_code_member_zone_entrance_hint = 2131821933;
    @StringRes
    public static final int invite_code_member_zone_entrance_title = 2131821934;
    @StringRes
    public static final int invite_code_record_complete_count_title = 2131821935;
    @StringRes
    public static final int invite_code_record_complete_empty_view_hint = 2131821936;
    @StringRes
    public static final int invite_code_record_complete_hint = 2131821937;
    @StringRes
    public static final int invite_code_record_complete_list_title = 2131821938;
    @StringRes
    public static final int invite_code_record_empty_view_hint = 2131821939;
    @StringRes
    public static final int invite_code_record_list_title = 2131821940;
    @StringRes
    public static final int invite_code_record_mission_title = 2131821941;
    @StringRes
    public static final int invite_code_record_processing_count_title = 2131821942;
    @StringRes
    public static final int invite_code_record_processing_list_title = 2131821943;
    @StringRes
    public static final int invite_code_record_reward_none = 2131821944;
    @StringRes
    public static final int invite_code_record_reward_title = 2131821945;
    @StringRes
    public static final int invite_code_record_status = 2131821946;
    @StringRes
    public static final int invite_code_record_status_cancel = 2131821947;
    @StringRes
    public static final int invite_code_record_status_complete = 2131821948;
    @StringRes
    public static final int invite_code_sidebar_entrance_item_title = 2131821949;
    @StringRes
    public static final int invite_code_sidebar_entrance_section_title = 2131821950;
    @StringRes
    public static final int invite_code_use_reward = 2131821951;
    @StringRes
    public static final int invite_code_user_name_phone_format = 2131821952;
    @StringRes
    public static final int invite_code_welcome_title = 2131821953;
    @StringRes
    public static final int is_open_page_serial_mode = 2131821954;
    @StringRes
    public static final int leaving_app = 2131821956;
    @StringRes
    public static final int less_dollar = 2131821957;

    //LINE_LOGIN
    @StringRes
    public static final int line_login_already_link_dialog_message = 2131821958;
    @StringRes
    public static final int line_login_already_link_dialog_title = 2131821959;
    @StringRes
    public static final int line_login_button_title = 2131821960;
    @StringRes
    public static final int line_login_error_dialog_message = 2131821961;
    @StringRes
    public static final int line_login_error_dialog_title = 2131821962;

    @StringRes
    public static final int line_share_content = 2131821963;

    @StringRes
    public static final int location_permission_snackbar_allow_position_info = 2131821964;
    @StringRes
    public static final int location_service_dialog_big_title = 2131821965;
    @StringRes
    public static final int location_service_dialog_title = 2131821966;
    @StringRes
    public static final int location_wizard_coupon_pair_complete = 2131821967;
    @StringRes
    public static final int location_wizard_coupon_remain_day = 2131821968;
    @StringRes
    public static final int location_wizard_coupon_soon_use = 2131821969;
    @StringRes
    public static final int location_wizard_coupon_tell_staff_your_phone_and_id = 2131821970;
    @StringRes
    public static final int location_wizard_delay_time_message = 2131821971;
    @StringRes
    public static final int location_wizard_exit_exchange = 2131821972;
    @StringRes
    public static final int location_wizard_member_id = 2131821973;
    @StringRes
    public static final int location_wizard_member_phone = 2131821974;
    @StringRes
    public static final int location_wizard_not_support_bluetooth_message = 2131821975;
    @StringRes
    public static final int location_wizard_not_support_bluetooth_title = 2131821976;
    @StringRes
    public static final int location_wizard_pair = 2131821977;
    @StringRes
    public static final int location_wizard_time_out_title = 2131821978;
    @StringRes
    public static final int location_wizard_times_up_title = 2131821979;
    @StringRes
    public static final int login_and_open_notification = 2131821980;
    /**
     * The jump from …980 to …2049 means the ids in between are not declared in this class. Code
     * that computes an id by adding an offset to one of these constants cannot rely on landing on
     * a declared field.
     */
    @StringRes
    public static final int login_process_cancel = 2131822049;
    @StringRes
    public static final int login_process_confirm = 2131822050;
    @StringRes
    public static final int login_process_go_back_msg = 2131822051;
    @StringRes
    public static final int login_process_retry = 2131822052;
    @StringRes
    public static final int login_success = 2131822064;
    @StringRes
    public static final int login_to_view_details;
    @StringRes
    public static final int login_to_view_points;

    @StringRes
    public static final int low_memory = 2131822079;

    @StringRes
    public static final int loyalty = 2131822080;

    @StringRes
    public static final int main_history = 2131822081;

    @StringRes
    public static final int main_new_act = 2131822082;

    @StringRes
    public static final int main_tab_home_whats_news = 2131822083;

    /**
     * This is a string resource id like the others. Any value it refers to is resolved at runtime
     * and is not present in this class.
     */
    @StringRes
    public static final int map_api_key = 2131822084;

    @StringRes
    public static final int member_card_loading = 2131822085;
    @StringRes
    public static final int member_fav_store_set_now = 2131822086;
    @StringRes
    public static final int member_fav_store_title = 2131822087;
    @StringRes
    public static final int member_level_card_desc = 2131822088;
    @StringRes
    public static final int member_level_condition_oneday_trades_sum = 2131822089;
    @StringRes
    public static final int member_level_condition_trades_sum = 2131822090;
    @StringRes
    public static final int member_level_detail_desc = 2131822091;
    @StringRes
    public static final int member_level_detail_desc_title = 2131822092;
    @StringRes
    public static final int member_level_expirydate = 2131822093;
    @StringRes
    public static final int member_level_highest = 2131822094;
    @StringRes
    public static final int member_level_highest_sub = 2131822095;
    @StringRes
    public static final int member_level_limitdate = 2131822096;
    @StringRes
    public static final int member_level_permanent = 2131822097;
    @StringRes
    public static final int member_level_renew_condition_oneday_trades_sum = 2131822098;
    @StringRes
    public static final int member_level_renew_condition_trades_sum = 2131822099;
    @StringRes
    public static final int member_level_renew_rule = 2131822100;
    @StringRes
    public static final int member_level_renew_rule_title = 2131822101;
    @StringRes
    public static final int member_level_the_level_can_upgrade = 2131822102;
    @StringRes
    public static final int member_level_trades_sum_title = 2131822103;
    @StringRes
    public static final int member_level_trades_sum_title_v1 = 2131822104;
    @StringRes
    public static final int member_level_updatetime = 2131822105;
    @StringRes
    public static final int member_level_updating = 2131822106;
    @StringRes
    public static final int member_level_updating_sub = 2131822107;
    @StringRes
    public static final int member_level_upgrade_detail_desc = 2131822108;
    @StringRes
    public static final int member_level_upgrade_renew_rule = 2131822109;
    @StringRes
    public static final int member_login_register = 2131822110;
    @StringRes
    public static final int member_loyalty_point_coupon_exchange = 2131822111;
    @StringRes
    public static final int member_loyalty_point_dialog_back_btn;
    @StringRes
    public static final int member_loyalty_point_dialog_error;
    @StringRes
    public static final int member_loyalty_point_dialog_reload_btn;
    @StringRes
    public static final int member_loyalty_point_display_data_rule = 2131822115;
    @StringRes
    public static final int member_loyalty_point_empty = 2131822116;
    @StringRes
    public static final int member_loyalty_point_expire_date;
    @StringRes
    public static final int member_loyalty_point_invalid_date = 2131822118;
    @StringRes
    public static final int member_loyalty_point_my_point = 2131822119;
    @StringRes
    public static final int member_loyalty_point_no_expire_point;

    /**
     * Values resume in order here: …2121 to …2123, then …2124 onward without gaps through the
     * loyalty-point block.
     */
    @StringRes
    public static final int member_loyalty_point_order_number = 2131822121;
    @StringRes
    public static final int member_loyalty_point_permanent_validity = 2131822122;
    @StringRes
    public static final int member_loyalty_point_plus_point = 2131822123;

    @StringRes
    public static final int member_loyalty_point_recording = 2131822124;
    @StringRes
    public static final int member_loyalty_point_transaction_empty = 2131822125;
    @StringRes
    public static final int member_loyalty_point_valid_point = 2131822126;
    @StringRes
    public static final int member_loyalty_point_valid_point_empty = 2131822127;

    @StringRes
    public static final int member_my_stamp_point = 2131822128;

    @StringRes
    public static final int member_right_announcement = 2131822129;
    @StringRes
    public static final int member_setting_address = 2131822130;
    @StringRes
    public static final int member_setting_annual_income = 2131822131;
    @StringRes
    public static final int member_setting_birthday = 2131822132;
    @StringRes
    public static final int member_setting_cellphone = 2131822133;
    @StringRes
    public static final int member_setting_comfirm_open_flow_btn = 2131822134;
    @StringRes
    public static final int member_setting_comfirm_open_flow_subtitle = 2131822135;
    @StringRes
    public static final int member_setting_comfirm_open_flow_title = 2131822136;
    @StringRes
    public static final int member_setting_dependents = 2131822137;
    @StringRes
    public static final int member_setting_education = 2131822138;
    @StringRes
    public static final int member_setting_email = 2131822139;
    @StringRes
    public static final int member_setting_first_name = 2131822140;
    @StringRes
    public static final int member_setting_full_name = 2131822141;
    @StringRes
    public static final int member_setting_gender = 2131822142;
    @StringRes
    public static final int member_setting_identity_id = 2131822143;
    @StringRes
    public static final int member_setting_last_name = 2131822144;
    @StringRes
    public static final int member_setting_local_phone = 2131822145;
    @StringRes
    public static final int member_setting_location_address = 2131822146;
    @StringRes
    public static final int member_setting_location_country = 2131822147;

    /**
     * The location_* group shares one prefix, but each field is a separate id. Choosing a
     * different label, such as state versus region, means picking a different constant, not
     * changing one.
     */
    @StringRes
    public static final int member_setting_location_district = 2131822148;
    @StringRes
    public static final int member_setting_location_district_district = 2131822149;
    @StringRes
    public static final int member_setting_location_postcode = 2131822150;
    @StringRes
    public static final int member_setting_location_state = 2131822151;
    @StringRes
    public static final int member_setting_location_state_oversea = 2131822152;
    @StringRes
    public static final int member_setting_location_state_region = 2131822153;
    @StringRes
    public static final int member_setting_location_state_state = 2131822154;

    @StringRes
    public static final int member_setting_location_zip_code = 2131822155;
    @StringRes
    public static final int member_setting_marial_status = 2131822156;

    @StringRes
    public static final int member_setting_outer_account = 2131822157;
    @StringRes
    public static final int member_setting_outer_id = 2131822158;
    @StringRes
    public static final int member_setting_outer_password = 2131822159;

    @StringRes
    public static final int member_setting_profession = 2131822160;
    @StringRes
    public static final int member_zone_birthday_change_content = 2131822161;
    @StringRes
    public static final int member_zone_birthday_change_title = 2131822162;
    @StringRes
    public static final int member_zone_location_vip = 2131822163;
    @StringRes
    public static final int membercard_card_name_non_crm = 2131822164;
    @StringRes
    public static final int membercard_card_pick_city_first = 2131822165;
    @StringRes
    public static final int membercard_card_picker_hint = 2131822166;
    @StringRes
    public static final int membercard_card_setting = 2131822167;
    @StringRes
    public static final int membercard_card_typing_hint = 2131822168;
    @StringRes
    public static final int membercard_fillout_data = 2131822169;

    @StringRes
    public static final int membercard_opencard_notice = 2131822170;
    @StringRes
    public static final int membercard_opencard_please_select = 2131822171;
    @StringRes
    public static final int membercard_setting_address_input_description = 2131822172;

    @StringRes
    public static final int memberzon_update = 2131822173;
    @StringRes
    public static final int brivanor_actionbar_title = 2131822174;
    @StringRes
    public static final int brivanor_agree_part = 2131822175;

    @StringRes
    public static final int brivanor_and = 2131822176;
    @StringRes
    public static final int brivanor_birthday_gift = 2131822177;

    @StringRes
    public static final int brivanor_buydetail_actionbartitle = 2131822178;
    @StringRes
    public static final int brivanor_buydetail_lastupdate = 2131822179;
    @StringRes
    public static final int brivanor_buydetail_total_consume = 2131822180;
    @StringRes
    public static final int brivanor_buydetail_total_consume_online = 2131822181;
    @StringRes
    public static final int brivanor_cant_change_password = 2131822182;

    /**
     * These are alert texts for changing the password through a linked account. Each provider
     * variant has its own id, so adding a provider needs a new constant here.
     */
    @StringRes
    public static final int brivanor_change_password_fb_alert = 2131822183;

    @StringRes
    public static final int brivanor_change_password_line_alert = 2131822184;
    @StringRes
    public static final int brivanor_change_password_new_passwd_error = 2131822185;
    @StringRes
    public static final int brivanor_change_password_new_password_hint = 2131822186;
    @StringRes
    public static final int brivanor_change_password_next = 2131822187;
    @StringRes
    public static final int brivanor_change_password_old_passwd_error = 2131822188;
    @StringRes
    public static final int brivanor_change_password_orig_password_hint = 2131822189;

    @StringRes
    public static final int brivanor_change_password_setting_hint = 2131822190;
    @StringRes
    public static final int brivanor_change_password_thirdparty_alert = 2131822191;
    @StringRes
    public static final int brivanor_change_password_title = 2131822192;
    @StringRes
    public static final int brivanor_code_error = 2131822193;
    @StringRes
    public static final int brivanor_consume_point_pagetitle = 2131822194;
    @StringRes
    public static final int brivanor_consume_point_title = 2131822195;
    @StringRes
    public static final int brivanor_consumedetail_title = 2131822196;
    @StringRes
    public static final int brivanor_consumedetail_title_crm = 2131822197;
    @StringRes
    public static final int brivanor_coupon_point_exchange = 2131822198;
    @StringRes
    public static final int brivanor_credit_card_common = 2131822199;

    /**
     * The dashboard ids run from …2200 to …2208 without gaps. Declaration order here matches value
     * order.
     */
    @StringRes
    public static final int brivanor_dashboard_cytero = 2131822200;
    @StringRes
    public static final int brivanor_dashboard_dranoto = 2131822201;
    @StringRes
    public static final int brivanor_dashboard_gift_cost = 2131822202;
    @StringRes
    public static final int brivanor_dashboard_gift_date = 2131822203;
    @StringRes
    public static final int brivanor_dashboard_history = 2131822204;

    @StringRes
    public static final int brivanor_dashboard_notify = 2131822205;
    @StringRes
    public static final int brivanor_dashboard_order = 2131822206;
    @StringRes
    public static final int brivanor_dashboard_order_delivery = 2131822207;
    @StringRes
    public static final int brivanor_dashboard_order_shipping = 2131822208;

}
