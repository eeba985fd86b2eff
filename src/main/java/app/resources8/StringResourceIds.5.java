package app.resources8;

// String resource identifiers for routing, sale page, search, settings, shop, shopping cart,
// sidebar, staff board, trades order and welcome texts.
public final class StringResourceIds {
    /**
     * Initialized fields are compile-time constants, so Java copies their values into every class
     * that reads them. If one of these numbers changes, all callers must be recompiled, or they
     * keep using the old id.
     */
    public static final int routingCouponProductActivity = 2131822671;
    public static final int routingCouponSelectStoreWebViewFragment = 2131822672;
    public static final int routingExternalDestination = 2131822673;
    public static final int routingFDLDestination = 2131822674;
    public static final int routingForceResetPasswordFragment = 2131822675;
    public static final int routingIndependentThirdPartyLoginWebFragment = 2131822676;
    public static final int routingLoginChecksumFragment = 2131822677;
    public static final int routingLoginMainActivity = 2131822678;
    public static final int routingLoginMainFragment = 2131822679;
    public static final int routingLoginPasswordFragment = 2131822680;
    public static final int routingLoginRegisterFragment = 2131822681;
    /**
     * Fields declared without an initializer are blank finals. Java requires each to be assigned
     * exactly once while the class is initialized, and readers get that runtime value rather than
     * a value copied in at compile time. Keep these in alphabetical order with their neighbours so
     * the expected slot stays clear: here it falls between 2131822681 and 2131822683.
     */
    public static final int routingLoginSimpleFragment;
    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822683;
    public static final int routingLoginThirdPartyReadyWebFragment = 2131822684;
    public static final int routingMyCouponTabFragment;
    public static final int routingShopCouponDetailActivity;
    public static final int routingShopCouponUsingFragment = 2131822687;
    public static final int routingSocialSignInRegisterFragment = 2131822688;
    /**
     * The numbering continues from the routing block with no gap.
     * routingSocialSignInRegisterFragment is 2131822688 and this field is 2131822689.
     */
    public static final int sale_category_back_to_homepage = 2131822689;
    public static final int sale_category_title = 2131822690;
    public static final int sale_page_section_item;
    public static final int salepage_btn_back_in_stock_alert = 2131822692;
    public static final int salepage_category;
    public static final int salepage_coming_soon = 2131822694;
    public static final int salepage_error_message;
    public static final int salepage_gift_soldout = 2131822696;
    public static final int salepage_list_retail_store_service_preparing_message = 2131822697;
    public static final int salepage_list_serial;
    public static final int salepage_not_available;
    public static final int salepage_not_exist_or_closed;
    public static final int salepage_not_start;
    public static final int salepage_order_c;
    public static final int salepage_order_p;
    public static final int salepage_order_s;
    public static final int salepage_oversea_shipping = 2131822705;
    public static final int salepage_paymentmethod_installment_bank_count;
    public static final int salepage_sale_out = 2131822707;
    public static final int salepage_sale_out_2 = 2131822708;
    public static final int salepage_sold_out_back_in_stock_alert = 2131822709;
    public static final int salepage_sold_out_no_restock;
    public static final int salepage_sold_out_out_of_stock;
    public static final int salepage_sold_out_restock;
    public static final int scheme_coupon_detail;
    public static final int scheme_coupon_detail_description = 2131822714;
    public static final int scheme_coupon_history;
    public static final int scheme_coupon_list = 2131822716;
    public static final int scheme_coupon_main = 2131822717;
    public static final int scheme_coupon_offline_use = 2131822718;
    public static final int scheme_coupon_point_exchange_list;
    public static final int scheme_homepage = 2131822720;
    public static final int scheme_hotsale = 2131822721;
    public static final int scheme_infomodule_detail = 2131822722;
    public static final int scheme_infomodule_list = 2131822723;
    public static final int scheme_infomodule_recommendation = 2131822724;
    public static final int scheme_intent_my_coupon_list = 2131822725;
    public static final int scheme_intent_my_cytero = 2131822726;
    public static final int scheme_intent_my_cytero_gift_tab = 2131822727;
    public static final int scheme_intent_my_cytero_store_tab = 2131822728;
    public static final int scheme_large_picture = 2131822729;
    public static final int scheme_login = 2131822730;
    public static final int scheme_brivanor_loyalty_point = 2131822731;
    public static final int scheme_my_coupon = 2131822732;
    public static final int scheme_new_promotion = 2131822733;
    public static final int scheme_new_promotion_detail = 2131822734;
    public static final int scheme_productpage = 2131822735;
    public static final int scheme_promotion = 2131822736;
    public static final int scheme_promotion_free_gift_detail = 2131822737;
    public static final int scheme_promotion_info = 2131822738;
    public static final int scheme_promotion_list = 2131822739;
    public static final int scheme_retail_store_select = 2131822740;
    public static final int scheme_search = 2131822741;
    public static final int scheme_shop_coupon_detail;
    public static final int scheme_shoppingcart;
    public static final int scheme_shoppingcart_delivery_other_potion = 2131822744;
    public static final int scheme_shoppingcart_pay_ready = 2131822745;
    public static final int scheme_shoppingcart_product_webview = 2131822746;
    public static final int scheme_shoppingcart_reachqty = 2131822747;
    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822748;
    public static final int scheme_shoppingcart_store_list = 2131822749;
    /**
     * The ids jump here from 2131822749 to 2131822761, so the eleven values in between belong to
     * names not listed in this class. Do not assume that adjacent fields always differ by one.
     */
    public static final int search_clear_history = 2131822761;
    public static final int search_filter;
    public static final int search_filter_accurate_compare;
    public static final int search_filter_category;
    public static final int search_filter_category_all;
    public static final int search_filter_choose_condition;
    public static final int search_filter_method_title;
    public static final int search_filter_pay_type;
    public static final int search_filter_reset = 2131822769;
    public static final int search_filter_shipping_type;
    public static final int search_history;
    public static final int search_hot_suggest = 2131822772;
    public static final int search_less_history;
    public static final int search_menu_title = 2131822774;
    public static final int search_more_history;
    public static final int search_no_data = 2131822776;
    public static final int search_no_more_data;
    public static final int search_order_c;
    public static final int search_order_h;
    public static final int search_order_l;
    public static final int search_order_n;
    public static final int search_page_title;
    public static final int search_price_max = 2131822786;
    public static final int search_price_min = 2131822787;
    public static final int search_price_range_0 = 2131822788;
    public static final int search_price_range_1;
    public static final int search_price_range_2;
    public static final int search_price_range_3;
    public static final int search_result_page_powered_by_awoo = 2131822792;
    public static final int search_salepage_count_end;
    public static final int search_salepage_count_head;
    public static final int search_salepage_title;
    public static final int searchview_hint = 2131822796;
    public static final int select_coupon_caculate_description = 2131822797;
    public static final int select_coupon_circular_count;
    public static final int select_retail_store_area_tile = 2131822799;
    public static final int select_retail_store_tab_area_search;
    public static final int select_retail_store_tab_delivery;
    public static final int select_retail_store_tab_history;
    public static final int select_retail_store_tab_text_2hr_delivery = 2131822803;
    public static final int select_retail_store_tab_text_pickup;
    public static final int select_way_to_buy;
    public static final int servicedescription_child_des1 = 2131822811;
    public static final int servicedescription_child_des2 = 2131822812;
    public static final int servicedescription_child_des3 = 2131822813;
    public static final int servicedescription_child_des4 = 2131822814;
    public static final int servicedescription_child_des5 = 2131822815;
    public static final int servicedescription_child_des6 = 2131822816;
    public static final int servicedescription_child_des7 = 2131822817;
    public static final int servicedescription_child_head1 = 2131822818;
    public static final int servicedescription_child_head2 = 2131822819;
    public static final int servicedescription_child_head3 = 2131822820;
    public static final int servicedescription_child_head4 = 2131822821;
    public static final int servicedescription_child_head5 = 2131822822;
    public static final int servicedescription_child_head6 = 2131822823;
    public static final int servicedescription_child_head7 = 2131822824;
    public static final int servicedescription_child_ref1 = 2131822825;
    public static final int servicedescription_child_ref5 = 2131822826;
    public static final int servicedescription_child_ref6 = 2131822827;
    public static final int servicedescription_child_ref7 = 2131822828;
    public static final int servicedescription_head1 = 2131822829;
    public static final int servicedescription_head2 = 2131822830;
    public static final int servicedescription_head6 = 2131822831;
    public static final int setting_3rd_party_sorfware_notice;
    public static final int setting_clear_temp_msg;
    public static final int setting_clear_temp_title;
    public static final int setting_cytero_msg;
    public static final int setting_cytero_title;
    public static final int setting_email_lang_notify_title;
    public static final int setting_email_notify_title;
    public static final int setting_email_price_drop_title = 2131822839;
    public static final int setting_email_promotion_title;
    public static final int setting_email_trades_order_title;
    public static final int setting_network_disable_msg;
    public static final int setting_no_update_dialog_message;
    public static final int setting_notify_title;
    public static final int setting_other_title;
    public static final int setting_price_drop_msg = 2131822846;
    public static final int setting_price_drop_title = 2131822847;
    public static final int setting_privacy_announcement;
    public static final int setting_promotion_msg;
    public static final int setting_promotion_title;
    public static final int setting_qa_msg;
    public static final int setting_qa_title;
    public static final int setting_rating_msg;
    public static final int setting_rating_title;
    public static final int setting_referee_msg1;
    public static final int setting_referee_msg2;
    public static final int setting_referee_msg3;
    public static final int setting_referee_msg4;
    public static final int setting_service_announcement;
    public static final int setting_sms_notify_title;
    public static final int setting_sms_promote_alert_msg;
    public static final int setting_sms_promote_alert_title;
    public static final int setting_sms_promote_msg;
    public static final int setting_sms_promote_title;
    public static final int setting_trades_order_msg;
    public static final int setting_trades_order_title;
    public static final int setting_udpate_dialog_btn;
    public static final int setting_update_check_title;
    public static final int setting_update_dialog_message;
    public static final int setting_version_title;
    public static final int settings_cms_color_config = 2131822871;
    public static final int settings_coupon_point_exchange_config = 2131822872;
    public static final int settings_loyalty_point_config = 2131822873;
    public static final int settings_qa_server_setting_button = 2131822874;
    public static final int settings_qa_server_setting_connect_to_qa = 2131822875;
    public static final int settings_qa_server_setting_description = 2131822876;
    public static final int settings_save_qa_server_setting_success_message = 2131822877;
    public static final int share;
    public static final int share_app_content = 2131822879;
    public static final int share_app_desc;
    public static final int share_app_sidebar_title;
    public static final int share_coupon_desc;
    public static final int share_cytero_desc;
    public static final int share_cytero_firstdownload_desc;
    public static final int share_shop_name = 2131822885;
    public static final int share_to_buy_dialog_message;
    public static final int share_to_buy_dialog_share;
    public static final int share_to_buy_dialog_title;
    public static final int shop_brand_o2o_app_not_install_download;
    public static final int shop_brand_o2o_app_not_install_message;
    public static final int shop_brand_o2o_not_login_msg_group;
    public static final int shop_brand_o2o_not_login_msg_point;
    public static final int shop_brand_o2o_not_setting_msg_group;
    public static final int shop_brand_o2o_not_setting_msg_point;
    public static final int shop_brand_o2o_point;
    public static final int shop_brand_o2o_point_barcode;
    public static final int shop_brand_o2o_point_join_now;
    public static final int shop_brand_o2o_point_register;
    public static final int shop_brand_o2o_point_write_data;
    public static final int shop_brand_o2o_points;
    public static final int shop_brand_o2o_points_out_of_range;
    public static final int shop_closed;
    public static final int shop_customer_line;
    public static final int shop_customer_other;
    public static final int shop_customer_phone;
    public static final int shop_customer_phone_ext;
    public static final int shop_customer_preparing = 2131822907;
    public static final int shop_customer_sned_message = 2131822908;
    public static final int shop_customer_whatsapp;
    public static final int shop_home_arrange_confirm = 2131822910;
    public static final int shop_home_coupon_first_download_dialog_sub_title = 2131822911;
    public static final int shop_home_coupon_first_download_dialog_title = 2131822912;
    public static final int shop_home_dialog_left_btn = 2131822913;
    public static final int shop_home_dialog_right_btn;
    public static final int shop_home_dialog_right_btn_draw_out;
    public static final int shop_home_cytero_discount;
    public static final int shop_home_cytero_draw_out_dialog_sub_title;
    public static final int shop_home_cytero_draw_out_dialog_title;
    public static final int shop_home_cytero_first_download_dialog_big_title_coupon;
    public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons;
    public static final int shop_home_cytero_first_download_dialog_sub_title = 2131822921;
    public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131822922;
    public static final int shop_home_cytero_first_download_dialog_sub_title_v2;
    public static final int shop_home_cytero_first_download_dialog_title = 2131822924;
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131822925;
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131822926;
    public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131822927;
    public static final int shop_home_cytero_first_download_dialog_title_v3_coupon;
    public static final int shop_home_page_config;
    public static final int shop_id = 2131822930;
    public static final int shop_info_supplier_company_address;
    public static final int shop_info_supplier_company_phone;
    public static final int shop_info_supplier_name;
    public static final int shop_information;
    public static final int shop_information_customer_services;
    public static final int shop_information_shopping;
    public static final int shop_related_products;
    /**
     * There are large jumps around the shopping-cart entries, from 2131822930 up to 2131822953 and
     * then to 2131822963. Any lookup that works out an id by offset from a neighbouring field
     * would break across these gaps, so always refer to each field by name.
     */
    public static final int shopping_cart_navi_to_home = 2131822953;
    public static final int shopping_cart_price = 2131822963;
    public static final int shopping_cart_price_go_to_cart = 2131822964;
    public static final int shopping_cart_price_quick_checkout = 2131822965;
    public static final int shopping_cart_select_family;
    public static final int shopping_cart_select_hilife;
    public static final int shopping_cart_select_seven;
    public static final int shopping_price_with_service_type;
    /**
     * The value jumps to 2131823113, far past the previous initialized entry at 2131822965. The
     * ordering rule still holds: names that sort later get larger numbers.
     */
    public static final int shoppingcart_non_retail_same_cart_hint = 2131823113;
    public static final int shoppingcart_select_coupon_combination;
    public static final int shoppingcart_shipping_alfred_locker_pickup;
    public static final int shoppingcart_shipping_cash_on_delivery;
    public static final int shoppingcart_shipping_family;
    public static final int shoppingcart_shipping_family_pickup;
    public static final int shoppingcart_shipping_hilife;
    public static final int shoppingcart_shipping_hilife_pickup;
    public static final int shoppingcart_shipping_home;
    public static final int shoppingcart_shipping_location_pickup;
    public static final int shoppingcart_shipping_ok_pickup;
    public static final int shoppingcart_shipping_oversea;
    public static final int shoppingcart_shipping_partial_pickup;
    public static final int shoppingcart_shipping_retail_store_delivery;
    public static final int shoppingcart_shipping_retail_store_pickup;
    public static final int shoppingcart_shipping_seven;
    public static final int shoppingcart_shipping_seven_pickup;
    public static final int shoppingcart_shipping_seven_tcat_pickup;
    /**
     * The sidebar block starts at 2131823241. Its initialized values run consecutively, apart from
     * slots taken by blank finals, up to sidebar_trace_salepage at 2131823299.
     */
    public static final int sidebar_account = 2131823241;
    public static final int sidebar_badge_freegift;
    public static final int sidebar_badge_promote;
    public static final int sidebar_badge_promote_and_freegift;
    public static final int sidebar_badges_freegift = 2131823245;
    public static final int sidebar_badges_promote = 2131823246;
    public static final int sidebar_badges_promote_and_freegift = 2131823247;
    public static final int sidebar_badges_qrcode;
    public static final int sidebar_card_badge_txt_badge = 2131823249;
    public static final int sidebar_cart = 2131823250;
    public static final int sidebar_category_list_empty_message;
    public static final int sidebar_category_list_retail_store_not_support_message;
    public static final int sidebar_coupon_tag_freegift = 2131823253;
    public static final int sidebar_coupon_tag_new = 2131823254;
    public static final int sidebar_currency;
    public static final int sidebar_fanpage;
    public static final int sidebar_hottag_hotsale = 2131823257;
    public static final int sidebar_intro;
    public static final int sidebar_invoice_book = 2131823259;
    public static final int sidebar_item_aboutus;
    public static final int sidebar_item_addline;
    public static final int sidebar_item_announce = 2131823262;
    public static final int sidebar_item_announce_v2;
    public static final int sidebar_item_category_all;
    public static final int sidebar_item_couponlist;
    public static final int sidebar_item_crmcoupon = 2131823266;
    public static final int sidebar_item_custom_default;
    public static final int sidebar_item_cytero = 2131823268;
    public static final int sidebar_item_cytero_v2;
    public static final int sidebar_item_fanpage;
    public static final int sidebar_item_history;
    public static final int sidebar_item_home = 2131823272;
    public static final int sidebar_item_member_barcode;
    public static final int sidebar_item_members = 2131823274;
    public static final int sidebar_item_order_search = 2131823275;
    public static final int sidebar_item_physicalstore_info;
    public static final int sidebar_item_promotion = 2131823277;
    public static final int sidebar_item_promotion_v2;
    public static final int sidebar_item_rewardpoint;
    public static final int sidebar_item_settings;
    public static final int sidebar_item_wishlist = 2131823281;
    public static final int sidebar_language;
    public static final int sidebar_location_book;
    public static final int sidebar_logout = 2131823284;
    public static final int sidebar_mall_question = 2131823285;
    public static final int sidebar_mall_service_intro;
    public static final int sidebar_membercard_hello_welcome = 2131823287;
    public static final int sidebar_notify_announce = 2131823288;
    public static final int sidebar_physicalstore_info = 2131823289;
    public static final int sidebar_recommendation;
    public static final int sidebar_referee;
    public static final int sidebar_search = 2131823292;
    public static final int sidebar_section_about;
    public static final int sidebar_section_activity_and_promotion = 2131823294;
    public static final int sidebar_section_category;
    public static final int sidebar_section_recommendation;
    public static final int sidebar_section_store;
    public static final int sidebar_setting = 2131823298;
    public static final int sidebar_trace_salepage = 2131823299;
    public static final int sku_please_select_first_level;
    /**
     * The values for sort (2131823301) and staff_board_related_works_title (2131823351) leave room
     * for the three staff_board fields between them. The ids after those fields are consecutive
     * again.
     */
    public static final int sort = 2131823301;
    public static final int staff_board_detail_title;
    public static final int staff_board_list_count;
    public static final int staff_board_list_title;
    public static final int staff_board_related_works_title = 2131823351;
    public static final int staff_board_single_item_no_data = 2131823352;
    public static final int staff_board_single_item_title = 2131823353;
    public static final int ixrorix_module_footer_default;
    public static final int ixrorix_no_data = 2131823355;
    public static final int status_bar_notification_info_overflow = 2131823356;
    public static final int store_intro;
    public static final int storedetail_creditcard;
    public static final int storedetail_locationpickup;
    public static final int storedetail_parking;
    public static final int storedetail_travelcard;
    public static final int storedetail_wifi;
    public static final int strings_promote_add_promote = 2131823363;
    public static final int strings_promote_add_shopping_cart = 2131823364;
    public static final int strings_promote_promote_title;
    public static final int subscribe_back_in_stock_alert;
    public static final int suggest_update_dialog_message = 2131823386;
    public static final int suggest_update_dialog_title = 2131823387;
    public static final int suggest_update_dialog_update_button = 2131823388;
    public static final int tab_back_in_stock_alert = 2131823389;
    public static final int tag_category_looking = 2131823390;
    /**
     * This value skips 2131823391, which lies between tag_category_looking and this field. No
     * field here uses that value.
     */
    public static final int tell_staff_your_phone_and_id = 2131823392;
    public static final int time_unit_day;
    public static final int time_unit_hour;
    public static final int time_unit_minute;
    public static final int time_unit_second;
    public static final int title_file_download = 2131823398;
    public static final int toast_copy_success;
    public static final int toast_favorite_add_success = 2131823400;
    public static final int toast_favorite_cancel = 2131823401;
    /**
     * 2131823402 is skipped between toast_favorite_cancel and this field. This is another reason
     * not to derive ids by arithmetic from nearby fields.
     */
    public static final int toast_not_in_retail_store_delivery_area = 2131823403;
    public static final int toast_waiting_for_redirect = 2131823404;
    public static final int trace_salepage_delete;
    public static final int trace_salepage_promote_add_shopping_cart = 2131823406;
    public static final int trackserver = 2131823407;
    public static final int trades_order_reminder_check_order_list;
    public static final int trades_order_reminder_check_order_list_with_count;
    public static final int trades_order_reminder_confirm = 2131823410;
    public static final int trades_order_reminder_contact_customer_service;
    public static final int trades_order_reminder_current_status = 2131823412;
    public static final int trades_order_reminder_delivery_address;
    public static final int trades_order_reminder_delivery_time;
    public static final int trades_order_reminder_establish_time = 2131823415;
    public static final int trades_order_reminder_status_cancel_description;
    public static final int trades_order_reminder_status_fail_contact_customer_service;
    public static final int trades_order_reminder_status_fail_description;
    public static final int trades_order_reminder_status_success_description = 2131823419;
    public static final int unit_days;
    public static final int user_account_deletion_entry_description;
    public static final int user_confirm_logout;
    public static final int user_login_id_incorrect_alert = 2131823427;
    public static final int user_login_id_pwd_isnull = 2131823428;
    public static final int user_login_pwd_incorrect_alert = 2131823429;
    public static final int user_login_register_pwd_cfm_wrong_alert = 2131823430;
    /**
     * These entries hold configuration-like texts such as version and server names, but they are
     * stored as string resources too. Changing what they resolve to is done in the resource data,
     * not in this number.
     */
    public static final int verified_app_links_domain = 2131823432;
    public static final int version_code = 2131823433;
    public static final int version_name = 2131823434;
    public static final int video_error = 2131823435;
    public static final int web_flow_line_cancel;
    public static final int web_flow_line_confirm;
    public static final int web_flow_line_no_install_msg;
    public static final int web_flow_line_no_install_title;
    /**
     * webserver and trackserver are string resource ids, not addresses. The actual text is looked
     * up at runtime through the id.
     */
    public static final int webserver = 2131823442;
    public static final int welcome_connection_error = 2131823443;
    public static final int welcome_error_page_data_error;
    public static final int welcome_error_page_data_error_error_code;
    public static final int welcome_reconnect = 2131823446;
    public static final int welcome_reconnect_or_reopen = 2131823447;
    /**
     * This is the last field, with the largest value in the class at 2131823448.
     */
    public static final int welcome_show_membercard = 2131823448;
}
