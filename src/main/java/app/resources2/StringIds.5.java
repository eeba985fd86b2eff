package app.resources2;

/**
 * String resource identifiers for the member zone, promotion, product, referee and retail store screens.
 */
public final class StringIds {

    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it. Changing a number without recompiling those classes leaves them holding the old id.
     */
    public static final int brivanor_dashboard_order_wait_for_shipping = 2131822209;
    public static final int brivanor_dashboard_partial_shipping = 2131822210;
    public static final int brivanor_fill_success = 2131822211;
    public static final int brivanor_filled_success_and_get_opencard = 2131822212;
    public static final int brivanor_fillmemberdata_title = 2131822213;
    public static final int brivanor_forever = 2131822214;
    public static final int brivanor_hello_welcom = 2131822215;
    public static final int brivanor_important = 2131822216;
    public static final int brivanor_invoice_book = 2131822217;
    public static final int brivanor_item_notice_new = 2131822218;
    public static final int brivanor_level_exclusive_promotion_title = 2131822219;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822220;
    public static final int brivanor_limitdate = 2131822221;
    public static final int brivanor_location_book = 2131822222;
    public static final int brivanor_loyalty_point = 2131822223;
    public static final int brivanor_member_level_description = 2131822224;
    public static final int brivanor_member_other_info = 2131822225;
    public static final int brivanor_membercard_expiration = 2131822226;
    public static final int brivanor_memberdata = 2131822227;
    public static final int brivanor_memberright = 2131822228;
    public static final int brivanor_memberright_part = 2131822229;
    public static final int brivanor_not_completed = 2131822230;
    public static final int brivanor_please_check_memberright = 2131822231;
    public static final int brivanor_privacy_announcement = 2131822232;
    public static final int brivanor_question = 2131822233;
    public static final int brivanor_regular_order = 2131822234;
    public static final int brivanor_reward_point_title = 2131822235;
    public static final int brivanor_setting_registration_confirm_btn = 2131822236;
    public static final int brivanor_setting_registration_header_title = 2131822237;
    public static final int brivanor_setting_registration_open_card_negative_btn_text = 2131822238;
    public static final int brivanor_setting_registration_open_card_positive_btn_text = 2131822239;
    public static final int brivanor_setting_registration_open_card_title = 2131822240;
    public static final int brivanor_setting_registration_opt_in_checkbox_text = 2131822241;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn = 2131822242;
    public static final int brivanor_setting_registration_shopping_cart_header_title = 2131822243;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title = 2131822244;
    public static final int brivanor_shop_qa = 2131822245;
    public static final int brivanor_store_opengift = 2131822246;
    public static final int brivanor_storememberdata_title = 2131822247;
    public static final int brivanor_sync_success = 2131822248;
    public static final int brivanor_trades_sum = 2131822249;
    public static final int brivanor_trades_sum_with_colon_and_name = 2131822250;
    public static final int brivanor_trades_sum_with_name = 2131822251;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822252;
    public static final int brivanor_write_info = 2131822253;
    public static final int messenger_send_button_text = 2131822254;
    /**
     * The count skips 2131822255 after messenger_send_button_text. Nothing in this class uses that
     * number, so the ids are not dense and a missing value is not an error here.
     */
    public static final int more_text = 2131822256;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822257;
    /**
     * The mtrl_ entries use the Material Components naming prefix. Their names have to stay as
     * written for lookups by those names to keep working.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822258;
    public static final int mtrl_chip_close_icon_content_description = 2131822259;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822260;
    /**
     * The mtrl_picker_ group runs without gaps from 2131822261 to 2131822291. Its order here
     * matches the order of its names.
     */
    public static final int mtrl_picker_a11y_next_month = 2131822261;
    public static final int mtrl_picker_a11y_prev_month = 2131822262;
    public static final int mtrl_picker_announce_current_selection = 2131822263;
    public static final int mtrl_picker_cancel = 2131822264;
    public static final int mtrl_picker_confirm = 2131822265;
    public static final int mtrl_picker_date_header_selected = 2131822266;
    public static final int mtrl_picker_date_header_title = 2131822267;
    public static final int mtrl_picker_date_header_unselected = 2131822268;
    public static final int mtrl_picker_day_of_week_column_header = 2131822269;
    public static final int mtrl_picker_invalid_format = 2131822270;
    public static final int mtrl_picker_invalid_format_example = 2131822271;
    public static final int mtrl_picker_invalid_format_use = 2131822272;
    public static final int mtrl_picker_invalid_range = 2131822273;
    public static final int mtrl_picker_navigate_to_year_description = 2131822274;
    public static final int mtrl_picker_out_of_range = 2131822275;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822276;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822277;
    public static final int mtrl_picker_range_header_selected = 2131822278;
    public static final int mtrl_picker_range_header_title = 2131822279;
    public static final int mtrl_picker_range_header_unselected = 2131822280;
    public static final int mtrl_picker_save = 2131822281;
    public static final int mtrl_picker_text_input_date_hint = 2131822282;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822283;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822284;
    public static final int mtrl_picker_text_input_day_abbr = 2131822285;
    public static final int mtrl_picker_text_input_month_abbr = 2131822286;
    public static final int mtrl_picker_text_input_year_abbr = 2131822287;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822288;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822289;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822290;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822291;
    public static final int my_coupon_already_exchange;
    public static final int my_coupon_already_pick;
    public static final int my_coupon_empty_button = 2131822294;
    public static final int my_coupon_empty_subtitle = 2131822295;
    public static final int my_coupon_empty_title = 2131822296;
    public static final int my_coupon_login_dialog;
    public static final int my_coupon_take_gift_products = 2131822298;
    public static final int my_coupon_title;
    public static final int my_coupon_using_countdown;
    public static final int nearby_retail_store_stocks_check = 2131822301;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822302;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822303;
    public static final int nearby_retail_store_stocks_popup_dialog_message = 2131822304;
    public static final int nearby_retail_store_stocks_popup_dialog_title = 2131822305;
    public static final int nearby_retail_store_stocks_popup_have_stocks = 2131822306;
    public static final int nearby_retail_store_stocks_popup_no_stock = 2131822307;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822308;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock = 2131822309;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822310;
    public static final int network_error = 2131822311;
    public static final int network_snack_bar_not_connect = 2131822312;
    public static final int nextline = 2131822313;
    public static final int torlanix_input_view_error_msg = 2131822314;
    public static final int no_dialing_function_message = 2131822315;
    public static final int no_member_cellphone = 2131822316;
    public static final int note = 2131822317;
    public static final int notice = 2131822318;
    public static final int notification_channel_bonus = 2131822319;
    public static final int notification_channel_default = 2131822320;
    public static final int notify_notify_member_only = 2131822321;
    public static final int notify_notify_message = 2131822322;
    public static final int notify_notify_store_announcement = 2131822323;
    public static final int o2o_map = 2131822324;
    public static final int o2o_newlocation_footer_oversea = 2131822325;
    public static final int o2o_newlocation_header_left = 2131822326;
    public static final int o2o_newlocation_header_right = 2131822327;
    public static final int o2o_point = 2131822328;
    public static final int o2o_preorder = 2131822329;
    /**
     * The km and m entries are separate ids, 2131822330 and 2131822331. Each unit is looked up on
     * its own.
     */
    public static final int o2o_shop_map_distance_unit_km = 2131822330;
    public static final int o2o_shop_map_distance_unit_m = 2131822331;
    public static final int o2o_shop_normal_time = 2131822332;
    public static final int o2o_shop_other_countries = 2131822333;
    public static final int o2o_shop_others_time = 2131822334;
    public static final int o2o_shop_store_bottom_text = 2131822335;
    public static final int o2o_shop_store_search_nearby = 2131822336;
    public static final int o2o_shop_weekend_time = 2131822337;
    public static final int o2o_store_name = 2131822338;
    public static final int o2olocation_detail_api_error = 2131822339;
    public static final int o2olocation_detail_dialog_back = 2131822340;
    public static final int o2olocation_detail_dialog_refresh = 2131822341;

    // Network / offline
    public static final int offline_network_disable_msg = 2131822342;

    // Common
    public static final int ok;

    public static final int open_mode = 2131822345;

    public static final int open_serial_mode = 2131822346;
    /**
     * The count jumps from 2131822346 to 2131822360 here, so thirteen numbers in between are not
     * used by any field in this class.
     */
    public static final int option = 2131822360;
    public static final int other = 2131822361;
    public static final int over_coupon_end_time;
    public static final int over_limit_and_goto_management = 2131822363;
    public static final int package_name = 2131822364;
    public static final int password_toggle_content_description = 2131822365;
    public static final int path_password_eye = 2131822366;
    public static final int path_password_eye_mask_strike_through = 2131822367;

    public static final int path_password_eye_mask_visible = 2131822368;
    public static final int path_password_strike_through = 2131822369;
    /**
     * The count jumps from 2131822369 to 2131822372, skipping two numbers. The pay_type_ entries
     * then run without gaps up to 2131822386.
     */
    public static final int pay_type_aftee = 2131822372;
    public static final int pay_type_alipayhk = 2131822373;
    public static final int pay_type_atome = 2131822374;
    public static final int pay_type_bocpay = 2131822375;
    public static final int pay_type_custom_offline = 2131822376;

    public static final int pay_type_easywallet = 2131822377;
    public static final int pay_type_googlepay = 2131822378;
    public static final int pay_type_hilife = 2131822379;
    public static final int pay_type_icashpay = 2131822380;
    public static final int pay_type_jkopay = 2131822381;
    public static final int pay_type_payme = 2131822382;
    public static final int pay_type_poyapay = 2131822383;
    public static final int pay_type_galdatec = 2131822384;
    public static final int pay_type_union_pay = 2131822385;

    public static final int pay_type_wechatpayhk = 2131822386;

    // Permissions
    public static final int permission_snackbar_allow_read_contact = 2131822387;


    public static final int phone_number_with_country_code_format = 2131822388;

    // Points
    public static final int points = 2131822389;

    public static final int popular_keywords = 2131822390;
    public static final int product_aftee_declaration = 2131822391;
    public static final int product_aftee_payment_info = 2131822392;
    public static final int product_already_sold = 2131822393;
    /**
     * The type2 to type6 suffixes in these names are kept exactly as written. Each one is a
     * separate id, from 2131822394 to 2131822399.
     */
    public static final int product_annotaion_shippingInfo_for_type2 = 2131822394;


    public static final int product_annotaion_shippingInfo_for_type3_not_set = 2131822395;

    public static final int product_annotaion_shippingInfo_for_type3_or_type6 = 2131822396;
    public static final int product_annotaion_shippingInfo_for_type4 = 2131822397;
    public static final int product_annotaion_shippingInfo_for_type5 = 2131822398;
    public static final int product_annotaion_shippingInfo_for_type6_not_set = 2131822399;
    public static final int product_annotation_purchase_extra_threshold = 2131822400;
    public static final int product_applicable_activities = 2131822401;
    public static final int product_applicable_activities_more = 2131822402;
    public static final int product_atome_declaration = 2131822403;
    public static final int product_atome_payment_info = 2131822404;

    // Product board / booking / delivery
    public static final int product_board_module_title = 2131822405;


    public static final int product_booking_date_by_early_description = 2131822406;

    public static final int product_booking_date_by_early_description_tomorrow = 2131822407;
    public static final int product_booking_date_by_range_description = 2131822408;
    public static final int product_deliver_desc_title = 2131822409;
    public static final int product_delivery_method = 2131822410;
    public static final int product_delivery_payment_shipping_coupon_hint = 2131822411;



    public static final int product_delivery_payment_shipping_coupon_tag = 2131822412;
    public static final int product_drag_down_to_introduction = 2131822413;
    public static final int product_e_voucher_direction_description = 2131822414;
    public static final int product_e_voucher_direction_more = 2131822415;
    public static final int product_email = 2131822416;
    public static final int product_feature_dot = 2131822417;
    public static final int product_features = 2131822418;
    public static final int product_filter_reach_tag_limit = 2131822419;
    public static final int product_filter_show_less = 2131822420;
    public static final int product_filter_show_more = 2131822421;

    public static final int product_filter_show_more_tag_group = 2131822422;
    public static final int product_flash_buy_list = 2131822423;
    public static final int product_mask_back_in_stock_alert = 2131822424;
    public static final int product_mask_no_restock = 2131822425;
    public static final int product_member_alert_message = 2131822426;
    public static final int product_member_alert_negative_text = 2131822427;
    public static final int product_member_alert_positive_text = 2131822428;
    public static final int product_member_alert_title = 2131822429;
    public static final int product_notification = 2131822430;
    public static final int product_notification_wording = 2131822431;
    public static final int product_nununi_product_title = 2131822432;
    public static final int product_onsale_title = 2131822433;

    // Product partial pickup
    public static final int product_partial_pickup_deadline = 2131822434;
    public static final int product_partial_pickup_deadline_description = 2131822435;
    public static final int product_partial_pickup_deadline_description_unlimit = 2131822436;
    public static final int product_partial_pickup_description = 2131822437;
    public static final int product_partial_pickup_expire_description_has_sku = 2131822438;
    public static final int product_partial_pickup_expire_description_no_sku = 2131822439;
    public static final int product_partial_pickup_expire_title = 2131822440;
    public static final int product_partial_pickup_no_expired_date_no_sku_description = 2131822441;
    public static final int product_partial_pickup_refund_description = 2131822442;
    public static final int product_partial_pickup_refund_title = 2131822443;
    public static final int product_payment_desc_title = 2131822444;
    public static final int product_please_pull_up_introduction = 2131822445;

    public static final int product_plus_exclude_cytero_discount = 2131822446;
    public static final int product_plus_exclude_cytero_discount_selected = 2131822447;
    /**
     * This declaration is split over two lines only because of its length. The value is still the
     * single constant 2131822448.
     */
    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product =
            2131822448;
    public static final int product_plus_exclude_promotion_when_is_point_pay_product = 2131822449;


    // Product Plus
    public static final int product_plus_ga_event_detail = 2131822450;
    public static final int product_plus_ga_event_info = 2131822451;
    public static final int product_plus_ga_event_recommend = 2131822452;
    public static final int product_plus_ga_screen_deliver = 2131822453;
    public static final int product_plus_ga_screen_detail = 2131822454;
    public static final int product_plus_ga_screen_html = 2131822455;
    public static final int product_plus_serial = 2131822456;
    public static final int product_plus_stickytab_detail = 2131822457;
    public static final int product_plus_stickytab_info = 2131822458;
    public static final int product_plus_stickytab_recommand = 2131822459;
    public static final int product_plus_web_actionbar_title = 2131822460;
    public static final int product_regular_order_description = 2131822461;

    // Product review
    public static final int product_salepage_review_all_review_list_title = 2131822462;
    public static final int product_salepage_review_content_show_more = 2131822463;
    public static final int product_salepage_review_no_review_hint = 2131822464;
    public static final int product_salepage_review_show_more = 2131822465;
    public static final int product_salepage_review_summary_qty = 2131822466;
    public static final int product_salepage_review_title = 2131822467;

    // Product detail sections
    public static final int product_salepage_salepageid_title = 2131822468;
    public static final int product_salepage_startwith_dot = 2131822469;
    public static final int product_salepage_suggest_price = 2131822470;
    public static final int product_select_sku = 2131822471;
    public static final int product_selling_event_description = 2131822472;
    public static final int product_selling_event_title = 2131822473;
    public static final int product_selling_point = 2131822474;
    public static final int product_shipping_type_customize = 2131822475;
    public static final int product_shipping_type_pre_order = 2131822476;
    public static final int product_shipping_type_regular_order = 2131822477;
    public static final int product_shipping_type_specify = 2131822478;
    public static final int product_spec = 2131822479;
    public static final int product_stock_qty = 2131822480;
    public static final int product_tag_can_book_pickup_date = 2131822481;
    public static final int product_tag_e_voucher = 2131822482;
    public static final int product_tag_exclusives = 2131822483;
    public static final int product_tag_gift_with_purchase = 2131822484;
    public static final int product_tag_oversea_shipping = 2131822485;
    public static final int product_tag_partial_pickup = 2131822486;
    public static final int product_tag_purchase_extra = 2131822487;
    public static final int product_tag_regular_order = 2131822488;
    public static final int product_tags_app_only_promotion = 2131822489;
    public static final int product_tags_points_pay = 2131822490;
    public static final int product_tags_reward_points_promotion = 2131822491;
    public static final int product_tags_target_region = 2131822492;
    public static final int product_what_is_partial_pickup = 2131822493;
    public static final int product_what_is_regular_order = 2131822494;
    public static final int product_youtube_click = 2131822495;
    public static final int product_zoom_in = 2131822496;

    // Promotions

    public static final int promote_activity_detail_serial = 2131822498;
    public static final int promote_activity_detail_serial_v2 = 2131822499;
    public static final int promote_sold_out_mask_text = 2131822504;
    public static final int promoteinfo_activity_description = 2131822505;
    public static final int promotion_conditions = 2131822507;
    /**
     * This id is 2131822531, which comes right after the gap that starts at promotion_conditions
     * (2131822507).
     */
    public static final int promotion_discount_coming_to_end_tag = 2131822531;
    public static final int promotion_discount_newest_tag = 2131822535;
    public static final int promotion_empty_basket = 2131822536;
    public static final int promotion_exclude_coupon_title = 2131822537;
    public static final int promotion_gift = 2131822538;
    public static final int promotion_header_freegift_rule = 2131822540;
    public static final int promotion_header_freegift_rule_target = 2131822541;
    public static final int promotion_header_freegift_soldout = 2131822542;
    public static final int promotion_header_freegift_target = 2131822543;
    public static final int promotion_member_loyalty = 2131822548;
    public static final int promotion_more_target = 2131822549;
    public static final int promotion_products = 2131822552;
    public static final int promotion_rules_title = 2131822553;
    public static final int promotion_section_more = 2131822554;
    public static final int promotion_title = 2131822558;
    public static final int promotion_type_gift = 2131822559;
    public static final int promotion_type_promotion = 2131822560;
    public static final int promotion_type_reachqty = 2131822561;
    public static final int promotion_type_totalprice_discount = 2131822562;
    public static final int promotion_type_totalprice_freegift = 2131822563;
    public static final int promotion_type_totalqty_discount = 2131822564;
    public static final int promotion_view_list = 2131822565;
    public static final int provide_following_purchase_methods = 2131822568;

    public static final int push_scheme = 2131822569;

    public static final int px_sale_page_list_empty_subtitle = 2131822570;
    public static final int px_salepage_list_choose_category = 2131822571;
    public static final int px_salepage_list_service_not_match_category_message = 2131822572;
    public static final int px_salepage_list_sub_category_all = 2131822573;
    public static final int qe_btn_label_fb_share = 2131822574;

    // Ranking mall
    public static final int ranking_mall_home_title = 2131822575;



    public static final int rcmd_sale_page = 2131822576;
    public static final int redeem_completed;
    public static final int ref_scheme = 2131822578;
    public static final int referee = 2131822579;
    public static final int referee_binding_failed_title = 2131822580;
    public static final int referee_binding_succeed_title = 2131822581;

    // Referee
    public static final int referee_dialog_title = 2131822582;

    public static final int referee_location_all_list = 2131822583;
    public static final int referee_location_fit_store = 2131822584;
    public static final int referee_location_list_open = 2131822585;
    public static final int referee_location_nofit_store = 2131822586;

    public static final int referee_notice_dialog_content_test = 2131822587;
    public static final int referee_notice_dialog_reduce = 2131822588;
    public static final int referee_notice_dialog_title = 2131822589;
    public static final int referee_notice_dialog_title_onlystore = 2131822590;


    // Registration
    public static final int registration_flow_login_success = 2131822591;

    /**
     * This one is also split over two lines. The value is 2131822592, one more than
     * registration_flow_login_success.
     */
    public static final int registration_setting_shopping_cart_dialog_confirm_button_text =
            2131822592;
    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822593;

    public static final int registration_setting_shopping_cart_dialog_title = 2131822594;
    public static final int required_input = 2131822595;
    public static final int reset_device_id = 2131822596;

    // Retail store
    public static final int retail_store_address_nearby_description = 2131822597;
    public static final int retail_store_delivery_address_book_add = 2131822598;
    public static final int retail_store_delivery_address_book_popup_edit = 2131822599;
    public static final int retail_store_delivery_address_book_popup_message = 2131822600;
    public static final int retail_store_delivery_address_book_popup_remove = 2131822601;
    public static final int retail_store_delivery_address_book_remove_success = 2131822602;
    public static final int retail_store_delivery_address_description = 2131822603;
    public static final int retail_store_delivery_address_description_title = 2131822604;
    public static final int retail_store_delivery_address_empty_title = 2131822605;
    public static final int retail_store_delivery_address_hint = 2131822606;

    public static final int retail_store_delivery_address_switch_store = 2131822607;
    public static final int retail_store_delivery_confirm = 2131822608;
    public static final int retail_store_delivery_confirm_address_popup_message = 2131822609;
    public static final int retail_store_delivery_confirm_address_popup_title = 2131822610;
    public static final int retail_store_delivery_current_store_title = 2131822611;
    public static final int retail_store_delivery_request_location_failed = 2131822612;
    public static final int retail_store_delivery_store_list_popup = 2131822613;
    public static final int retail_store_delivery_store_list_popup_current_store = 2131822614;

    public static final int retail_store_delivery_store_list_popup_description = 2131822615;
    public static final int retail_store_delivery_store_list_popup_no_delivery_store = 2131822616;
    public static final int retail_store_delivery_store_list_popup_store_close = 2131822617;

    public static final int retail_store_delivery_store_list_popup_store_distance = 2131822618;
    public static final int retail_store_entry_alert_hint = 2131822619;
    public static final int retail_store_entry_delivery_description = 2131822620;

    public static final int retail_store_entry_description_cart = 2131822621;

    public static final int retail_store_entry_description_choose_delivery_type = 2131822622;
    public static final int retail_store_entry_description_content = 2131822623;
    public static final int retail_store_entry_description_location_or_address = 2131822624;
    public static final int retail_store_entry_description_title = 2131822625;
    public static final int retail_store_entry_pickup_description = 2131822626;
    public static final int retail_store_map_confirm = 2131822627;
    /**
     * This is the last id in the class, 2131822628. Any new entry that keeps the alphabetical
     * numbering goes after it.
     */
    public static final int retail_store_map_search = 2131822628;
}
