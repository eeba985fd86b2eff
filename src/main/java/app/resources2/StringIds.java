package app.resources2;

/*
 * Identifiers of string resources, covering action labels, alerts, accessibility
 * descriptions, Facebook strings and coupon screens.
 */
public final class StringIds {
    /**
     * Each initialized value here is a compile-time constant, so Java copies it into every class
     * that reads it. Changing a number only takes effect in callers that are recompiled; stale
     * copies keep the old value.
     */
    public static final int abc_action_bar_home_description = 2131820547;

    public static final int abc_action_bar_up_description = 2131820548;

    public static final int abc_action_menu_overflow_description = 2131820549;

    public static final int abc_action_mode_done = 2131820550;

    public static final int abc_activity_chooser_view_see_all = 2131820551;

    public static final int abc_activitychooserview_choose_application = 2131820552;

    public static final int abc_capital_off = 2131820553;

    public static final int abc_capital_on = 2131820554;

    public static final int abc_menu_alt_shortcut_label = 2131820555;

    public static final int abc_menu_ctrl_shortcut_label = 2131820556;

    public static final int abc_menu_delete_shortcut_label = 2131820557;

    public static final int abc_menu_enter_shortcut_label = 2131820558;

    public static final int abc_menu_function_shortcut_label = 2131820559;

    public static final int abc_menu_meta_shortcut_label = 2131820560;

    public static final int abc_menu_shift_shortcut_label = 2131820561;

    public static final int abc_menu_space_shortcut_label = 2131820562;

    public static final int abc_menu_sym_shortcut_label = 2131820563;

    public static final int abc_prepend_shortcut_label = 2131820564;

    public static final int abc_search_hint = 2131820565;

    public static final int abc_searchview_description_clear = 2131820566;

    public static final int abc_searchview_description_query = 2131820567;

    public static final int abc_searchview_description_search = 2131820568;

    public static final int abc_searchview_description_submit = 2131820569;

    public static final int abc_searchview_description_voice = 2131820570;

    public static final int abc_shareactionprovider_share_with = 2131820571;

    public static final int abc_shareactionprovider_share_with_application = 2131820572;

    public static final int abc_toolbar_collapse_description = 2131820573;

    /**
     * The ids run in the same order as the field names, rising by one per entry in most places, as
     * from 2131820574 here to 2131820575 on the next field. A new entry placed between existing
     * names would therefore need a free number.
     */
    public static final int action_back = 2131820574;

    public static final int action_cart = 2131820575;

    public static final int action_close = 2131820576;

    public static final int action_logout = 2131820577;

    public static final int action_memberright = 2131820578;

    public static final int action_menu = 2131820579;

    public static final int action_refresh = 2131820580;

    public static final int action_reload = 2131820581;

    public static final int action_search = 2131820582;

    public static final int action_share = 2131820583;

    public static final int action_share_qrcode = 2131820584;

    public static final int actionbar_select_retail_store = 2131820585;

    public static final int actionbar_select_retail_store_name = 2131820586;

    public static final int actionbar_title_about_shop = 2131820587;

    public static final int actionbar_title_cant_register = 2131820588;

    public static final int actionbar_title_cart = 2131820589;

    public static final int actionbar_title_favgood = 2131820590;

    public static final int actionbar_title_invoice_book = 2131820591;

    public static final int actionbar_title_invoice_detail = 2131820592;

    public static final int actionbar_title_location_book = 2131820593;

    public static final int actionbar_title_location_wizard_pair = 2131820594;

    public static final int actionbar_title_loyalty_point_instruction = 2131820595;

    public static final int actionbar_title_brivanor = 2131820596;

    public static final int actionbar_title_notify_announce = 2131820597;

    public static final int actionbar_title_physicalstore_info = 2131820598;

    public static final int actionbar_title_privacy = 2131820599;

    public static final int actionbar_title_question = 2131820600;

    public static final int actionbar_title_select_history_retail_store = 2131820601;

    public static final int actionbar_title_select_retail_store_hour_delivery = 2131820602;

    public static final int actionbar_title_select_retail_store_map = 2131820603;

    public static final int actionbar_title_setting = 2131820604;

    public static final int actionbar_title_shop_information = 2131820605;

    public static final int actionbar_title_specify_referee = 2131820606;

    public static final int actionbar_title_switch_currency = 2131820607;

    public static final int actionbar_title_switch_lang = 2131820608;

    public static final int actionbar_title_trade_detail = 2131820609;

    public static final int activity_activity_is_closed = 2131820610;

    public static final int activity_detail_serial = 2131820611;

    public static final int add_cart_choose_correct_prop_and_qty = 2131820612;

    public static final int add_cart_data_processing = 2131820613;

    public static final int add_cart_success = 2131820614;

    public static final int add_cart_supply_equals_max_quantity = 2131820615;

    /**
     * The numbering skips from 2131820615 to 2131820617 here. Code should use these field names
     * rather than compute ids from a neighbour plus one.
     */
    public static final int alert_error_code = 2131820617;

    public static final int alert_root_error_message = 2131820618;

    public static final int alert_suggest_update_to_download = 2131820619;

    public static final int alert_system_busy;

    public static final int alert_usb_debugging_error_message = 2131820621;

    public static final int alertdialog_confirm;

    public static final int alertdialog_message_login_and_fill_data = 2131820623;

    public static final int alertdialog_message_not_install_line = 2131820624;

    public static final int alertdialog_message_not_install_whatsapp = 2131820625;

    public static final int alertdialog_title = 2131820626;

    public static final int all_coupon_redeemed;

    public static final int announcement_announce = 2131820628;

    public static final int announcement_closeapp = 2131820629;

    public static final int announcement_fore_update_title = 2131820630;

    public static final int announcement_go_update = 2131820631;

    public static final int announcement_update_title = 2131820632;

    public static final int anti_fraud_content = 2131820633;

    public static final int anti_fraud_head = 2131820634;

    public static final int api2server = 2131820635;

    public static final int apiserver = 2131820636;

    public static final int app_name = 2131820637;

    public static final int app_rate_dialog_description = 2131820638;

    public static final int app_rate_dialog_later = 2131820639;

    public static final int app_rate_dialog_no_thanks = 2131820640;

    public static final int app_rate_dialog_rate = 2131820641;

    public static final int app_rate_dialog_title = 2131820642;

    public static final int appbar_scrolling_view_behavior = 2131820643;

    public static final int appcdnserver = 2131820644;

    public static final int appflyer_event_name_af_content_view = 2131820645;

    public static final int appflyer_event_name_af_list_view = 2131820646;

    public static final int appflyer_use_91_register = 2131820647;

    public static final int appflyer_use_fb_register = 2131820648;

    public static final int appserver = 2131820649;

    public static final int attention = 2131820650;

    public static final int back_in_stock_alert_dialog_message_1 = 2131820651;

    public static final int back_in_stock_alert_dialog_message_2 = 2131820652;

    public static final int back_in_stock_management_page_allow_notification = 2131820653;

    public static final int back_in_stock_management_page_empty_message = 2131820654;

    public static final int back_in_stock_management_page_login = 2131820655;

    public static final int back_in_stock_management_page_message_1 = 2131820656;

    public static final int back_in_stock_management_page_message_2 = 2131820657;

    public static final int back_in_stock_management_page_remove_success = 2131820658;

    public static final int back_in_stock_management_page_subscribe_string = 2131820659;

    public static final int banner_flipper_crm_promotion_tag = 2131820660;

    public static final int bar_code_close = 2131820661;

    public static final int bar_code_title = 2131820662;

    public static final int basket_empty_hint = 2131820664;

    public static final int basket_go_to_shopping_cart = 2131820665;

    public static final int blur_notify_dialog_cancel_button = 2131820667;

    public static final int blur_notify_dialog_login_button = 2131820668;

    public static final int blur_notify_dialog_message = 2131820669;

    public static final int bottom_navigation_home = 2131820670;

    public static final int bottom_navigation_search = 2131820671;

    public static final int bottom_navigation_shopping_cart = 2131820672;

    public static final int bottom_navigation_trace = 2131820673;

    public static final int bottom_sheet_behavior = 2131820674;

    public static final int brackets = 2131820675;

    public static final int btn_back_in_stock_alert = 2131820676;

    public static final int btn_cancel_back_in_stock_alert = 2131820677;

    public static final int btn_coupon__qualification_denied = 2131820678;

    public static final int btn_coupon_check = 2131820679;

    public static final int btn_coupon_out_of_limit = 2131820680;

    public static final int btn_coupon_take = 2131820681;

    public static final int btn_coupon_use = 2131820682;

    public static final int btn_coupon_used = 2131820683;

    public static final int btn_label_addtocart = 2131820684;

    public static final int btn_label_checkout = 2131820685;

    public static final int btn_label_selling_not_start = 2131820686;

    public static final int btn_label_selling_notify_me = 2131820687;

    public static final int btn_label_sku_add_to_promote_detail_basket = 2131820688;

    public static final int btn_label_sku_addtocart = 2131820689;

    public static final int btn_label_sku_checkout = 2131820690;

    public static final int btn_label_soldout = 2131820691;

    public static final int bubble_hint_retail_store = 2131820693;

    public static final int bubble_hint_select_retail_store = 2131820694;

    public static final int bundle_id = 2131820695;

    public static final int business_hours = 2131820696;

    public static final int cancel = 2131820697;

    public static final int cancel_back_in_stock_alert = 2131820698;

    public static final int cancel_failed = 2131820699;

    public static final int cancel_successed;

    public static final int cdnserver = 2131820701;

    public static final int certain_member_coupon = 2131820702;

    public static final int channel_name = 2131820703;

    public static final int character_counter_content_description = 2131820704;

    public static final int character_counter_overflowed_content_description = 2131820705;

    public static final int character_counter_pattern = 2131820706;

    public static final int check_verification = 2131820707;

    public static final int chip_text = 2131820714;

    public static final int choose_gift_coupon = 2131820715;

    public static final int clear_browse_history = 2131820716;

    public static final int clear_text_end_icon_content_description = 2131820717;

    public static final int close_mode = 2131820718;

    public static final int close_serial_mode = 2131820719;

    public static final int cms_blog_default_article_intro = 2131820720;

    public static final int cms_blog_default_article_title = 2131820721;

    public static final int cms_blog_default_tag = 2131820722;

    public static final int cms_blog_take_a_look = 2131820723;

    public static final int cms_blogb_default_content = 2131820724;

    public static final int cms_blogb_default_title = 2131820725;

    public static final int cms_item_product_no_title = 2131820726;

    public static final int cms_item_title_default = 2131820727;

    public static final int cms_quick_entry_default_title = 2131820728;

    public static final int cms_search_bar_module_default_hint = 2131820729;

    public static final int cms_top_message_default = 2131820730;

    public static final int cmsserver = 2131820731;

    public static final int colon = 2131820732;

    /**
     * The com_facebook entries hold text shown by Facebook login, like and share controls. Their
     * names follow that library's own naming and should stay unchanged so they keep matching what
     * it looks up.
     */
    public static final int com_facebook_device_auth_instructions = 2131820734;

    public static final int com_facebook_image_download_unknown_error = 2131820735;

    public static final int com_facebook_internet_permission_error_message = 2131820736;

    public static final int com_facebook_internet_permission_error_title = 2131820737;

    public static final int com_facebook_like_button_liked = 2131820738;

    public static final int com_facebook_like_button_not_liked = 2131820739;

    public static final int com_facebook_loading = 2131820740;

    public static final int com_facebook_loginview_cancel_action = 2131820741;

    public static final int com_facebook_loginview_log_in_button = 2131820742;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820743;

    public static final int com_facebook_loginview_log_in_button_long = 2131820744;

    public static final int com_facebook_loginview_log_out_action = 2131820745;

    public static final int com_facebook_loginview_log_out_button = 2131820746;

    public static final int com_facebook_loginview_logged_in_as = 2131820747;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820748;

    public static final int com_facebook_send_button_text = 2131820749;

    public static final int com_facebook_share_button_text = 2131820750;

    public static final int com_facebook_smart_device_instructions = 2131820751;

    public static final int com_facebook_smart_device_instructions_or = 2131820752;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820753;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820754;

    public static final int com_facebook_smart_login_confirmation_title = 2131820755;

    public static final int com_facebook_tooltip_default = 2131820756;

    public static final int combine_with_comma = 2131820757;

    /**
     * The common_google_play_services entries are prompts for installing, enabling or updating
     * Google Play services. Their names likewise match what that library expects.
     */
    public static final int common_google_play_services_enable_button = 2131820760;

    public static final int common_google_play_services_enable_text = 2131820761;

    public static final int common_google_play_services_enable_title = 2131820762;

    public static final int common_google_play_services_install_button = 2131820763;

    public static final int common_google_play_services_install_text = 2131820764;

    public static final int common_google_play_services_install_title = 2131820765;

    public static final int common_google_play_services_notification_channel_name = 2131820766;

    public static final int common_google_play_services_notification_ticker = 2131820767;

    public static final int common_google_play_services_unknown_issue = 2131820768;

    public static final int common_google_play_services_unsupported_text = 2131820769;

    public static final int common_google_play_services_update_button = 2131820770;

    public static final int common_google_play_services_update_text = 2131820771;

    public static final int common_google_play_services_update_title = 2131820772;

    public static final int common_google_play_services_updating_text = 2131820773;

    public static final int common_google_play_services_wear_update_text = 2131820774;

    public static final int common_open_on_phone = 2131820776;

    public static final int common_percent = 2131820777;

    public static final int common_signin_button_text = 2131820778;

    public static final int common_signin_button_text_long = 2131820779;

    /**
     * The content_des entries are accessibility descriptions for the screen elements their names
     * mention. Removing one leaves that element without a spoken label.
     */
    public static final int content_des_bottom_navi_cart = 2131820780;

    public static final int content_des_bottom_navi_favorite = 2131820781;

    public static final int content_des_bottom_navi_home = 2131820782;

    public static final int content_des_bottom_navi_member = 2131820783;

    public static final int content_des_bottom_navi_search = 2131820784;

    public static final int content_des_first_download_btn_close = 2131820785;

    public static final int content_des_first_download_btn_get = 2131820786;

    public static final int content_des_login_password = 2131820787;

    public static final int content_des_loyalty_point_available_tab = 2131820788;

    public static final int content_des_loyalty_point_record_tab = 2131820789;

    public static final int content_des_main_tab = 2131820790;

    public static final int content_des_member_zone_item_info = 2131820791;

    public static final int content_des_member_zone_item_invoice = 2131820792;

    public static final int content_des_member_zone_item_location_point = 2131820793;

    public static final int content_des_member_zone_item_logout = 2131820794;

    public static final int content_des_member_zone_item_loyalty_point = 2131820795;

    public static final int content_des_member_zone_item_password = 2131820796;

    public static final int content_des_member_zone_item_qa = 2131820797;

    public static final int content_des_member_zone_item_question = 2131820798;

    public static final int content_des_member_zone_item_receiver = 2131820799;

    public static final int content_des_member_zone_item_redeem_point = 2131820800;

    public static final int content_des_member_zone_item_right = 2131820801;

    public static final int content_des_sale_page_product = 2131820802;

    public static final int content_des_sale_page_title = 2131820803;

    public static final int content_des_shopping_cart_step3_tab = 2131820804;

    public static final int content_des_sidebar_album = 2131820805;

    public static final int content_des_sidebar_article = 2131820806;

    public static final int content_des_sidebar_category = 2131820807;

    public static final int content_des_sidebar_fan_page = 2131820808;

    public static final int content_des_sidebar_login = 2131820809;

    public static final int content_des_sidebar_video = 2131820810;

    public static final int content_with_title_four = 2131820811;

    public static final int content_with_title_one = 2131820812;

    public static final int content_with_title_three = 2131820813;

    public static final int content_with_title_two = 2131820814;

    /**
     * The costum_view prefix is spelled as it stands. Renaming the field breaks every reference to
     * it.
     */
    public static final int costum_view_galdatec_pay_type_close_title = 2131820816;

    public static final int costum_view_galdatec_pay_type_creditcard = 2131820817;

    public static final int costum_view_galdatec_pay_type_membercard = 2131820818;

    /**
     * From here the coupon screens' strings follow in name order. The numbers keep rising by one
     * even where a field has no value written beside it, as the next written values show:
     * 2131820819 here and 2131820823 four entries later.
     */
    public static final int coupon_all_preferential_tab = 2131820819;

    public static final int coupon_already_out_of_ticket;

    public static final int coupon_area;

    public static final int coupon_branch_store;

    public static final int coupon_button_checkout_to_receive = 2131820823;

    public static final int coupon_button_gifts_out_of_stock = 2131820824;

    public static final int coupon_button_store_checkout_to_receive_for_gift_coupon;

    public static final int coupon_button_store_pick_up;

    public static final int coupon_button_store_pick_up_for_gift_coupon;

    public static final int coupon_check = 2131820828;

    public static final int coupon_claim_all_coupon;

    public static final int coupon_claim_all_coupon_popup_title;

    public static final int coupon_collect_error_first_download_already_collected = 2131820831;

    public static final int coupon_collect_error_first_download_invalid = 2131820832;

    public static final int coupon_collect_first_download_error_already_collect;

    public static final int coupon_collect_first_download_error_not_in_date;

    public static final int coupon_comment;

    public static final int coupon_common_error_cannot_display_page = 2131820836;

    public static final int coupon_common_error_please_try_later = 2131820837;

    public static final int coupon_common_error_retry;

    public static final int coupon_detail_action_share = 2131820839;

    public static final int coupon_detail_collect_success;

    public static final int coupon_detail_dialog_confirm_use_msg;

    public static final int coupon_detail_error = 2131820842;

    public static final int coupon_detail_family_desc = 2131820843;

    public static final int coupon_detail_has_collected = 2131820844;

    public static final int coupon_detail_has_collected_and_used = 2131820845;

    public static final int coupon_detail_item_content_shipping_coupon_use_range;

    public static final int coupon_detail_no_action_reason_after_time;

    public static final int coupon_detail_no_action_reason_before_time;

    public static final int coupon_detail_no_action_reason_collected_after_time;

    public static final int coupon_detail_page_shipping_coupon_title;

    public static final int coupon_detail_page_shipping_method;

    public static final int coupon_detail_serial;

    public static final int coupon_detail_shipping_coupon_collect_success = 2131820853;

    public static final int coupon_detail_title;

    public static final int coupon_detail_usingtime_not_now;

    public static final int coupon_detail_usingtime_now;

    public static final int coupon_dialog_select_exchange_way_offline = 2131820857;

    public static final int coupon_dialog_select_exchange_way_offline_hint = 2131820858;

    public static final int coupon_dialog_select_exchange_way_online = 2131820859;

    public static final int coupon_dialog_select_exchange_way_online_hint = 2131820860;

    public static final int coupon_dialog_select_exchange_way_subtitle = 2131820861;

    public static final int coupon_dialog_select_exchange_way_title = 2131820862;

    public static final int coupon_exchange_complete = 2131820863;

    public static final int coupon_exchange_confirm_dialog_desc = 2131820864;

    public static final int coupon_exchange_dialog_desc = 2131820865;

    public static final int coupon_exchange_dialog_ok_title = 2131820866;

    public static final int coupon_exchange_dialog_title = 2131820867;

    public static final int coupon_exchange_failed_dialog_title;

    public static final int coupon_exchange_point_wording_1;

    public static final int coupon_exchange_point_wording_2;

    public static final int coupon_exchange_points_wording;

    public static final int coupon_expire = 2131820872;

    public static final int coupon_explain;

    public static final int coupon_gift_detail_check_desc = 2131820874;

    public static final int coupon_go_back = 2131820875;

    public static final int coupon_go_home = 2131820876;

    public static final int coupon_go_to_coupon_activity = 2131820877;

    public static final int coupon_history;

    public static final int coupon_history_detail = 2131820879;

    public static final int coupon_history_detail_exchange_gift_time;

    public static final int coupon_history_detail_store_outer_code;

    public static final int coupon_history_detail_without_store;

    public static final int coupon_history_expired;

    public static final int coupon_history_footer_updatetime;

    public static final int coupon_history_login_dialog;

    public static final int coupon_history_no_history = 2131820886;

    public static final int coupon_history_use_source_app;

    public static final int coupon_history_use_source_location;

    public static final int coupon_history_use_source_location_detail = 2131820889;

    public static final int coupon_history_use_source_location_for_gift_coupon;

    public static final int coupon_history_use_source_web;

    public static final int coupon_history_used;

    public static final int coupon_initiative_exchange_coupon_code = 2131820893;

    public static final int coupon_initiative_exchange_title = 2131820894;

    public static final int coupon_list_alreadyuse;

    public static final int coupon_list_alreadyuse_section = 2131820896;

    public static final int coupon_list_click_to_redeem = 2131820897;

    public static final int coupon_list_empty_subtitle = 2131820898;

    public static final int coupon_list_empty_title;

    public static final int coupon_list_go_to_cytero = 2131820900;

    public static final int coupon_list_item_cost_and_use = 2131820901;

    public static final int coupon_list_item_empty = 2131820902;

    public static final int coupon_list_item_go_to_coupon_activity = 2131820903;

    public static final int coupon_list_item_rule = 2131820904;

    public static final int coupon_list_item_separator_title_available = 2131820905;

    public static final int coupon_list_item_separator_title_invalid = 2131820906;

    public static final int coupon_list_item_status_invalidate;

    public static final int coupon_list_item_status_out_of_stock;

    public static final int coupon_list_item_take;

    public static final int coupon_list_item_take_countdown;

    public static final int coupon_list_item_take_end_time;

    public static final int coupon_list_item_title;

    public static final int coupon_list_item_title_birthday;

    public static final int coupon_list_item_title_first_download;

    public static final int coupon_list_item_use_countdown;

    public static final int coupon_list_item_use_end_time;

    public static final int coupon_list_see_more_store_deals_button = 2131820917;

    public static final int coupon_list_shipping_coupon_title;

    public static final int coupon_list_tag_store;

    public static final int coupon_list_title = 2131820920;

    public static final int coupon_list_use_time = 2131820921;

    public static final int coupon_location_wizard_verificating = 2131820922;

    public static final int coupon_location_wizard_verification = 2131820923;

    public static final int coupon_login_dialog_title;

    public static final int coupon_menu_history = 2131820925;

    public static final int coupon_my_coupon_tab = 2131820926;

    public static final int coupon_offline_audit_code = 2131820927;

    public static final int coupon_offline_dialog_cancel = 2131820928;

    public static final int coupon_offline_dialog_confirm_use_cancel = 2131820929;

    public static final int coupon_offline_dialog_confirm_use_msg;

    public static final int coupon_offline_dialog_confirm_use_ok = 2131820931;

    public static final int coupon_offline_dialog_confirm_use_store;

    public static final int coupon_offline_dialog_confirm_use_title = 2131820933;

    public static final int coupon_offline_dialog_ok = 2131820934;

    public static final int coupon_offline_dialog_unrecover_msg = 2131820935;

    public static final int coupon_offline_error_data_error_msg;

    public static final int coupon_offline_error_over_use_date_msg;

    public static final int coupon_offline_error_system_error_msg;

}
