package app.resources8;

// String resource ID constants.
public final class StringResourceIds {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 2131820547 is 0x7F130003, which gives package 0x7F, type
     * 0x13 and entry 0x0003. Every initialized value in this class shares the 0x7F13 prefix, so
     * only the low 16 bits differ between entries.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    /**
     * The values are static final int constants with literal initializers, so Java copies them
     * into every class that reads them at compile time. If a value changes, every user must be
     * recompiled, or it will keep looking up the old ID.
     */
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
     * Entries are ordered by name, and the IDs rise with that order. Here 2131820574 would sit
     * between its neighbours 2131820573 and 2131820575.
     */
    public static final int action_back;
    public static final int action_cart = 2131820575;
    public static final int action_close = 2131820576;
    public static final int action_logout;
    public static final int action_memberright;
    public static final int action_menu = 2131820579;
    public static final int action_refresh = 2131820580;
    public static final int action_reload;
    public static final int action_search = 2131820582;
    public static final int action_share = 2131820583;
    public static final int action_share_qrcode;
    public static final int actionbar_select_retail_store = 2131820585;
    public static final int actionbar_select_retail_store_name = 2131820586;
    public static final int actionbar_title_about_shop;
    public static final int actionbar_title_cant_register = 2131820588;
    public static final int actionbar_title_cart;
    public static final int actionbar_title_favgood;
    public static final int actionbar_title_invoice_book;
    public static final int actionbar_title_invoice_detail;
    public static final int actionbar_title_location_book;
    public static final int actionbar_title_location_wizard_pair = 2131820594;
    public static final int actionbar_title_loyalty_point_instruction;
    public static final int actionbar_title_brivanor;
    public static final int actionbar_title_notify_announce;
    public static final int actionbar_title_physicalstore_info;
    public static final int actionbar_title_privacy;
    public static final int actionbar_title_question;
    public static final int actionbar_title_select_history_retail_store;
    public static final int actionbar_title_select_retail_store_hour_delivery;
    public static final int actionbar_title_select_retail_store_map;
    public static final int actionbar_title_setting;
    public static final int actionbar_title_shop_information;
    public static final int actionbar_title_specify_referee;
    public static final int actionbar_title_switch_currency;
    public static final int actionbar_title_switch_lang;
    public static final int actionbar_title_trade_detail;
    public static final int activity_activity_is_closed;
    public static final int activity_detail_serial;
    public static final int add_cart_choose_correct_prop_and_qty;
    public static final int add_cart_data_processing;
    public static final int add_cart_success;
    public static final int add_cart_supply_equals_max_quantity;
    public static final int alert_error_code;
    public static final int alert_root_error_message;
    public static final int alert_suggest_update_to_download;
    public static final int alert_system_busy;
    public static final int alert_usb_debugging_error_message;
    public static final int alertdialog_confirm;
    public static final int alertdialog_message_login_and_fill_data;
    public static final int alertdialog_message_not_install_line;
    public static final int alertdialog_message_not_install_whatsapp;
    public static final int alertdialog_title;
    public static final int announcement_announce;
    public static final int announcement_closeapp;
    public static final int announcement_fore_update_title;
    public static final int announcement_go_update;
    public static final int announcement_update_title;
    public static final int anti_fraud_content = 2131820633;
    public static final int anti_fraud_head = 2131820634;
    /**
     * These entries hold server host settings rather than user-visible text, but they share the
     * same ID space and lookup path as the UI strings.
     */
    public static final int api2server = 2131820635;
    public static final int apiserver = 2131820636;
    public static final int app_name;
    public static final int app_rate_dialog_description;
    public static final int app_rate_dialog_later;
    public static final int app_rate_dialog_no_thanks;
    public static final int app_rate_dialog_rate;
    public static final int app_rate_dialog_title;
    public static final int appbar_scrolling_view_behavior = 2131820643;
    public static final int appcdnserver = 2131820644;
    public static final int appflyer_event_name_af_content_view = 2131820645;
    public static final int appflyer_event_name_af_list_view = 2131820646;
    public static final int appflyer_use_91_register = 2131820647;
    public static final int appflyer_use_fb_register = 2131820648;
    public static final int appserver = 2131820649;
    public static final int attention;
    public static final int back_in_stock_alert_dialog_message_1 = 2131820651;
    public static final int back_in_stock_alert_dialog_message_2 = 2131820652;
    public static final int back_in_stock_management_page_allow_notification = 2131820653;
    public static final int back_in_stock_management_page_empty_message = 2131820654;
    public static final int back_in_stock_management_page_login = 2131820655;
    public static final int back_in_stock_management_page_message_1;
    public static final int back_in_stock_management_page_message_2;
    public static final int back_in_stock_management_page_remove_success;
    public static final int back_in_stock_management_page_subscribe_string;
    public static final int banner_flipper_crm_promotion_tag = 2131820660;
    public static final int bar_code_close = 2131820661;
    public static final int bar_code_title = 2131820662;
    /**
     * The numbering is not contiguous: 2131820663 is skipped between bar_code_title and
     * basket_empty_hint. Code must not derive one ID by adding an offset to another.
     */
    public static final int basket_empty_hint = 2131820664;
    public static final int basket_go_to_shopping_cart = 2131820665;
    public static final int blur_notify_dialog_cancel_button = 2131820667;
    public static final int blur_notify_dialog_login_button = 2131820668;
    public static final int blur_notify_dialog_message = 2131820669;
    public static final int bottom_navigation_home;
    public static final int bottom_navigation_search;
    public static final int bottom_navigation_shopping_cart;
    public static final int bottom_navigation_trace;
    public static final int bottom_sheet_behavior = 2131820674;
    public static final int brackets;
    public static final int btn_back_in_stock_alert;
    public static final int btn_cancel_back_in_stock_alert;
    public static final int btn_coupon__qualification_denied;
    public static final int btn_coupon_check;
    public static final int btn_coupon_out_of_limit;
    public static final int btn_coupon_take;
    public static final int btn_coupon_use;
    public static final int btn_coupon_used;
    public static final int btn_label_addtocart;
    public static final int btn_label_checkout = 2131820685;
    public static final int btn_label_selling_not_start;
    public static final int btn_label_selling_notify_me;
    public static final int btn_label_sku_add_to_promote_detail_basket;
    public static final int btn_label_sku_addtocart;
    public static final int btn_label_sku_checkout;
    public static final int btn_label_soldout;
    public static final int bubble_hint_retail_store = 2131820693;
    public static final int bubble_hint_select_retail_store = 2131820694;
    public static final int bundle_id = 2131820695;
    public static final int business_hours;
    public static final int cancel;
    public static final int cancel_back_in_stock_alert = 2131820698;
    /**
     * The jump from 2131820698 to 2131820701 leaves two entry indices unused here. This is another
     * reason an ID cannot be computed from its position in this list.
     */
    public static final int cdnserver = 2131820701;
    public static final int channel_name;
    public static final int character_counter_content_description = 2131820704;
    public static final int character_counter_overflowed_content_description = 2131820705;
    public static final int character_counter_pattern = 2131820706;
    public static final int check_verification = 2131820707;
    public static final int chip_text = 2131820714;
    public static final int clear_browse_history = 2131820716;
    public static final int clear_text_end_icon_content_description = 2131820717;
    public static final int close_mode;
    public static final int close_serial_mode;
    public static final int cms_blog_default_article_intro;
    public static final int cms_blog_default_article_title;
    public static final int cms_blog_default_tag;
    public static final int cms_blog_take_a_look = 2131820723;
    public static final int cms_blogb_default_content;
    public static final int cms_blogb_default_title;
    public static final int cms_item_product_no_title;
    public static final int cms_item_title_default;
    public static final int cms_quick_entry_default_title;
    public static final int cms_search_bar_module_default_hint;
    public static final int cms_top_message_default;
    public static final int cmsserver = 2131820731;
    public static final int colon;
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
    /**
     * Entry 0x0757 (2131820759) through 0x0758 are skipped before this group. The
     * common_google_play_services entries run consecutively from 2131820760 to 2131820774.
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
    public static final int common_percent;
    public static final int common_signin_button_text = 2131820778;
    public static final int common_signin_button_text_long = 2131820779;
    public static final int content_des_bottom_navi_cart;
    public static final int content_des_bottom_navi_favorite;
    public static final int content_des_bottom_navi_home;
    public static final int content_des_bottom_navi_member;
    public static final int content_des_bottom_navi_search;
    public static final int content_des_first_download_btn_close = 2131820785;
    public static final int content_des_first_download_btn_get = 2131820786;
    public static final int content_des_login_password = 2131820787;
    public static final int content_des_loyalty_point_available_tab;
    public static final int content_des_loyalty_point_record_tab;
    public static final int content_des_main_tab;
    public static final int content_des_member_zone_item_info;
    public static final int content_des_member_zone_item_invoice;
    public static final int content_des_member_zone_item_location_point;
    public static final int content_des_member_zone_item_logout;
    public static final int content_des_member_zone_item_loyalty_point;
    public static final int content_des_member_zone_item_password;
    public static final int content_des_member_zone_item_qa;
    public static final int content_des_member_zone_item_question;
    public static final int content_des_member_zone_item_receiver;
    public static final int content_des_member_zone_item_redeem_point;
    public static final int content_des_member_zone_item_right;
    public static final int content_des_sale_page_product;
    public static final int content_des_sale_page_title;
    public static final int content_des_shopping_cart_step3_tab = 2131820804;
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    public static final int content_des_sidebar_login = 2131820809;
    public static final int content_des_sidebar_video;
    public static final int costum_view_galdatec_pay_type_close_title;
    public static final int costum_view_galdatec_pay_type_creditcard;
    public static final int costum_view_galdatec_pay_type_membercard;
    /**
     * The coupon range has many gaps, for example from 2131820935 to 2131820999. Treat each
     * constant as an opaque key, never as a bound or a counter.
     */
    public static final int coupon_all_preferential_tab = 2131820819;
    public static final int coupon_already_out_of_ticket = 2131820820;
    public static final int coupon_branch_store = 2131820822;
    public static final int coupon_check;
    public static final int coupon_claim_all_coupon = 2131820829;
    public static final int coupon_claim_all_coupon_popup_title = 2131820830;
    public static final int coupon_comment = 2131820835;
    public static final int coupon_detail_dialog_confirm_use_msg = 2131820841;
    public static final int coupon_detail_family_desc = 2131820843;
    public static final int coupon_detail_serial = 2131820852;
    public static final int coupon_detail_title = 2131820854;
    public static final int coupon_exchange_complete = 2131820863;
    public static final int coupon_exchange_confirm_dialog_desc = 2131820864;
    public static final int coupon_exchange_dialog_desc = 2131820865;
    public static final int coupon_exchange_dialog_ok_title = 2131820866;
    public static final int coupon_exchange_dialog_title = 2131820867;
    public static final int coupon_exchange_failed_dialog_title = 2131820868;
    public static final int coupon_expire = 2131820872;
    public static final int coupon_explain = 2131820873;
    public static final int coupon_initiative_exchange_coupon_code = 2131820893;
    public static final int coupon_initiative_exchange_title = 2131820894;
    public static final int coupon_list_alreadyuse = 2131820895;
    public static final int coupon_list_alreadyuse_section = 2131820896;
    public static final int coupon_list_go_to_cytero = 2131820900;
    public static final int coupon_list_title = 2131820920;
    public static final int coupon_list_use_time = 2131820921;
    public static final int coupon_location_wizard_verificating = 2131820922;
    public static final int coupon_location_wizard_verification = 2131820923;
    public static final int coupon_my_coupon_tab = 2131820926;
    public static final int coupon_offline_dialog_cancel = 2131820928;
    public static final int coupon_offline_dialog_ok = 2131820934;
    public static final int coupon_offline_dialog_unrecover_msg = 2131820935;
    public static final int coupon_receive_success = 2131820999;
    public static final int coupon_taked_over_dialog_title = 2131821024;
    public static final int coupon_total_count = 2131821025;
    public static final int coupon_type_unlimited = 2131821026;
    public static final int coupon_unclaimed_coupon_count = 2131821027;
    public static final int coupon_unknown_type_dialog_msg = 2131821028;
    public static final int coupon_using;
    public static final int coupon_using_backtolastpage = 2131821030;
    public static final int coupon_using_code = 2131821031;
    public static final int coupon_using_code_title_family_coupon = 2131821032;
    public static final int coupon_using_code_title_family_famiport = 2131821033;
    public static final int coupon_using_code_title_family_famiport_pin = 2131821034;
    public static final int coupon_using_code_title_torlanix = 2131821035;
    public static final int coupon_using_code_title_shop = 2131821036;
    public static final int coupon_using_family_explain_msg = 2131821037;
    public static final int coupon_using_family_explain_title = 2131821038;
    public static final int coupon_using_family_howtoget_msg = 2131821039;
    public static final int coupon_using_family_howtoget_title = 2131821040;
    public static final int coupon_using_not_at_family = 2131821042;
    public static final int coupon_using_not_at_family_msg = 2131821043;
    public static final int coupon_using_not_at_family_ok = 2131821044;
    public static final int coupon_using_ok = 2131821045;
    public static final int coupon_using_show_barcode = 2131821046;
    public static final int coupon_using_show_screen_to_shop = 2131821047;
    public static final int coupon_using_title = 2131821048;
    public static final int coupon_vip = 2131821049;
    public static final int coupon_vip_badge_text = 2131821050;
    public static final int coupon_warning = 2131821051;
    public static final int coupon_warning_content = 2131821052;
    public static final int crashlytics_handle_message_activity_detail;
    public static final int credit_card_available_banks;
    public static final int currency_price_disclaimer_wording = 2131821055;
    public static final int custom_page_retail_store_delivery_bubble_hint = 2131821056;
    public static final int custom_page_retail_store_name = 2131821057;
    public static final int custom_page_retail_store_pickup_bubble_hint = 2131821058;
    public static final int custom_page_retail_store_selection_delivery_address = 2131821059;
    public static final int custom_page_retail_store_selection_pickup = 2131821060;
    public static final int custom_view_galdatec_not_install_go_download;
    public static final int custom_view_galdatec_not_install_next_time;
    public static final int custom_view_galdatec_not_install_title;
    public static final int custom_view_tag_cytero;
    public static final int data_error = 2131821065;
    /**
     * These entries name date format patterns stored as strings. Any code that passes the
     * looked-up text to a date formatter depends on the resource holding a valid pattern.
     */
    public static final int date_format_hh_mm_ss;
    public static final int date_format_mm_dd;
    public static final int date_format_mm_dd_a_hh_mm = 2131821068;
    public static final int date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = 2131821070;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821071;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821072;
    public static final int date_format_yyyy_mm_dd_hh_mm;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss;
    public static final int debug_cms_color_lock;
    public static final int debug_locale_lock = 2131821078;
    public static final int debug_locale_lock_ask_open = 2131821079;
    public static final int debug_locale_lock_lock = 2131821080;
    public static final int debug_locale_lock_open = 2131821081;
    public static final int delivery_711;
    public static final int delivery_atm;
    public static final int delivery_cash_on_delivery;
    public static final int delivery_cathay_pay;
    public static final int delivery_creditcard;
    public static final int delivery_creditcard_razor;
    public static final int delivery_family;
    public static final int delivery_google_pay = 2131821090;
    public static final int delivery_line_pay;
    public static final int delivery_online_payment;
    public static final int delivery_oversea_table = 2131821093;
    public static final int delivery_stripe_pay;
    /**
     * The IDs jump from 2131821093 to 2131821134 here, a gap of 41 entry indices between
     * neighbouring names.
     */
    public static final int dialog_back_btn = 2131821134;
    public static final int dialog_error_title = 2131821137;
    public static final int dialog_i_know;
    public static final int dollar_sign = 2131821140;
    public static final int download_permission_request_dialog_btn = 2131821141;
    public static final int download_permission_request_dialog_message = 2131821142;
    public static final int downloading = 2131821143;
    public static final int drawer_close = 2131821144;
    public static final int drawer_open = 2131821145;
    public static final int dynamic_link_domain = 2131821146;
    public static final int ec_buyextra_zone = 2131821147;
    public static final int ec_category = 2131821148;
    public static final int ec_history = 2131821149;
    public static final int ec_home_hot_salepage = 2131821150;
    public static final int ec_home_recommand_salepage = 2131821151;
    public static final int ec_productpage_hotsale = 2131821152;
    public static final int cytero_dialog_promotion_i_know;
    public static final int ecouponserver = 2131821166;
    public static final int email = 2131821167;
    public static final int emarsys_channel_name = 2131821168;
    public static final int empty_connection_error_subtitle = 2131821169;
    public static final int empty_connection_error_title = 2131821170;
    public static final int empty_content_title = 2131821171;
    public static final int empty_coupon_title = 2131821172;
    public static final int empty_fanpage_title = 2131821173;
    public static final int empty_history_subtitle = 2131821174;
    public static final int empty_history_title;
    public static final int empty_hot_sale_ranking_title = 2131821176;
    public static final int empty_hotsale_ranking_subtitle = 2131821177;
    public static final int empty_hotsale_ranking_title = 2131821178;
    public static final int empty_locationlist_title = 2131821179;
    public static final int empty_mycoupon_title;
    public static final int empty_notification_subtitle = 2131821181;
    public static final int empty_notification_title = 2131821182;
    public static final int empty_promotion_discount_title = 2131821183;
    public static final int empty_salepage_btn = 2131821184;
    public static final int empty_salepage_retail_store_not_support_title;
    public static final int empty_salepage_subtitle = 2131821186;
    public static final int empty_salepage_title;
    public static final int empty_search_subtitle = 2131821188;
    public static final int empty_search_title = 2131821189;
    public static final int empty_shoppingcart_subtitle = 2131821190;
    public static final int empty_shoppingcart_title = 2131821191;
    public static final int empty_string_limit;
}
