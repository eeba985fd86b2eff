/*
 * Gives string resources int identifiers, one public static final field per resource, so other
 * code can name a resource by field instead of by raw number. Fields come in two forms. Many carry
 * their value in the declaration and are compile-time constants. The rest are declared blank and
 * get their value exactly once in the static initializer at the end, which runs when the class is
 * initialized. Values climb down the list with gaps, and a later run of declared values fills
 * numbers the first run skips; for example, action_back takes 2131820574 between
 * abc_toolbar_collapse_description (2131820573) and action_cart (2131820575).
 */
package app.resources8;

// String resource ID constants.
public final class StringResourceIds {
    /**
     * The lowest value in the class, 2131820547, is 0x7f110003 in hex. Constants written in hex
     * further down, such as 0x7f110289 (2131821193), belong to the same numbering and compare
     * directly once converted. From here the first run steps up by one per name through
     * 2131820573, which is 27 names without a gap.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    /**
     * Because this field and the others with an initializer are constant variables, the compiler
     * copies their numbers into the class files of callers. After a declared value changes here,
     * those callers have to be recompiled or they keep the old number. Blank finals set in the
     * static block are read at run time and do not have this issue.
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
    /**
     * Ends the first unbroken stretch at 2131820573. The next declared value here jumps to
     * 2131820575 because 2131820574 belongs to action_back in the later run of declared constants.
     * A number missing from this run is therefore not necessarily free.
     */
    public static final int abc_toolbar_collapse_description = 2131820573;
    public static final int action_cart = 2131820575;
    /**
     * Java accepts two static fields with the same int value, so nothing here stops a new field
     * from reusing a number already held elsewhere. The gap after this field's 2131820576 looks
     * open but is taken: action_logout and action_memberright in the later run hold 2131820577 and
     * 2131820578. Check both declared runs and the static block before picking a value.
     */
    public static final int action_close = 2131820576;
    public static final int action_menu = 2131820579;
    public static final int action_refresh = 2131820580;
    /**
     * 2131820581, skipped between action_refresh and action_search, belongs to action_reload
     * further down. In the same way, 2131820584 after action_share goes to action_share_qrcode.
     * The two runs interleave by value, not by position in the file.
     */
    public static final int action_search = 2131820582;
    public static final int action_share = 2131820583;
    public static final int actionbar_select_retail_store = 2131820585;
    public static final int actionbar_select_retail_store_name = 2131820586;
    /**
     * Sits at 2131820588, one past actionbar_title_about_shop (2131820587) from the later run. The
     * five values 2131820589 to 2131820593 belong to actionbar_title_cart, _favgood,
     * _invoice_book, _invoice_detail and _location_book, which is why
     * actionbar_title_location_wizard_pair on the next line is 2131820594.
     */
    public static final int actionbar_title_cant_register = 2131820588;
    public static final int actionbar_title_location_wizard_pair = 2131820594;
    /**
     * Jumps from 2131820594 to 2131820633. The later run supplies
     * actionbar_title_loyalty_point_instruction at 2131820595 up through announcement_update_title
     * at 2131820632, so the remaining actionbar_title_ names and the activity_, add_cart_, alert_
     * and announcement_ names are declared there rather than here.
     */
    public static final int anti_fraud_content = 2131820633;
    public static final int anti_fraud_head = 2131820634;
    /**
     * api2server and apiserver take 2131820635 and 2131820636. The next values, 2131820637 to
     * 2131820642, go to app_name and the five app_rate_dialog_ fields declared later. That is why
     * appbar_scrolling_view_behavior resumes at 2131820643.
     */
    public static final int api2server = 2131820635;
    public static final int apiserver = 2131820636;
    public static final int appbar_scrolling_view_behavior = 2131820643;
    public static final int appcdnserver = 2131820644;
    public static final int appflyer_event_name_af_content_view = 2131820645;
    public static final int appflyer_event_name_af_list_view = 2131820646;
    public static final int appflyer_use_91_register = 2131820647;
    public static final int appflyer_use_fb_register = 2131820648;
    /**
     * appserver ends at 2131820649 and the next value here is 2131820651. The number between them,
     * 2131820650, belongs to attention in the later run.
     */
    public static final int appserver = 2131820649;
    public static final int back_in_stock_alert_dialog_message_1 = 2131820651;
    public static final int back_in_stock_alert_dialog_message_2 = 2131820652;
    public static final int back_in_stock_management_page_allow_notification = 2131820653;
    public static final int back_in_stock_management_page_empty_message = 2131820654;
    /**
     * After this field's 2131820655, the next name here, banner_flipper_crm_promotion_tag, is
     * 2131820660. back_in_stock_management_page_message_1, _message_2, _remove_success and
     * _subscribe_string in the later run hold 2131820656 to 2131820659. The management-page names
     * stay contiguous by value even though they are split across two places.
     */
    public static final int back_in_stock_management_page_login = 2131820655;
    public static final int banner_flipper_crm_promotion_tag = 2131820660;
    public static final int bar_code_close = 2131820661;
    public static final int bar_code_title = 2131820662;
    public static final int basket_empty_hint = 2131820664;
    public static final int basket_go_to_shopping_cart = 2131820665;
    public static final int blur_notify_dialog_cancel_button = 2131820667;
    public static final int blur_notify_dialog_login_button = 2131820668;
    public static final int blur_notify_dialog_message = 2131820669;
    /**
     * bottom_sheet_behavior is 2131820674 because the four bottom_navigation_ fields declared
     * later take 2131820670 to 2131820673. The next value, 2131820675, goes to brackets in the
     * later run.
     */
    public static final int bottom_sheet_behavior = 2131820674;
    /**
     * btn_label_checkout at 2131820685 sits between btn_label_addtocart (2131820684) and
     * btn_label_selling_not_start (2131820686), both from the later run. The btn_label_ names sort
     * together by value even though they are declared in two places.
     */
    public static final int btn_label_checkout = 2131820685;
    public static final int bubble_hint_retail_store = 2131820693;
    public static final int bubble_hint_select_retail_store = 2131820694;
    /**
     * bundle_id is 2131820695 and cancel_back_in_stock_alert is 2131820698. business_hours and
     * cancel, declared later, fill 2131820696 and 2131820697.
     */
    public static final int bundle_id = 2131820695;
    public static final int cancel_back_in_stock_alert = 2131820698;
    public static final int cdnserver = 2131820701;
    public static final int character_counter_content_description = 2131820704;
    public static final int character_counter_overflowed_content_description = 2131820705;
    public static final int character_counter_pattern = 2131820706;
    public static final int check_verification = 2131820707;
    public static final int chip_text = 2131820714;
    public static final int clear_browse_history = 2131820716;
    public static final int clear_text_end_icon_content_description = 2131820717;
    /**
     * After clear_text_end_icon_content_description (2131820717), this run resumes at 2131820723.
     * close_mode, close_serial_mode and the three cms_blog_default_ fields in the later run take
     * 2131820718 to 2131820722, and cms_blogb_default_content continues there at 2131820724.
     */
    public static final int cms_blog_take_a_look = 2131820723;
    /**
     * cmsserver is 2131820731, between cms_top_message_default (2131820730) and colon
     * (2131820732), both declared in the later run.
     */
    public static final int cmsserver = 2131820731;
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
    /**
     * This field's 2131820776 and common_signin_button_text's 2131820778 leave 2131820777 for
     * common_percent, declared in the later run.
     */
    public static final int common_open_on_phone = 2131820776;
    public static final int common_signin_button_text = 2131820778;
    public static final int common_signin_button_text_long = 2131820779;
    /**
     * Starts at 2131820785 because the five content_des_bottom_navi_ fields declared later take
     * 2131820780 to 2131820784.
     */
    public static final int content_des_first_download_btn_close = 2131820785;
    public static final int content_des_first_download_btn_get = 2131820786;
    /**
     * Ends this stretch at 2131820787. The later run continues with
     * content_des_loyalty_point_available_tab at 2131820788 through
     * content_des_member_zone_item_redeem_point at 2131820800, and the blank fields on the next
     * lines pick up at 2131820801.
     */
    public static final int content_des_login_password = 2131820787;
    /**
     * Declared without an initializer, so it is a blank final that the static initializer sets to
     * 2131820801. Without an initializer it is not a constant variable. It therefore cannot serve
     * as a switch case label or an annotation element, and callers read it from this class at run
     * time instead of having the number copied into their code.
     */
    public static final int content_des_member_zone_item_right;
    /**
     * Blank like the line above. The static block sets it to 2131820802 and the next field to
     * 2131820803, so content_des_shopping_cart_step3_tab can keep its declared 2131820804 without
     * a clash.
     */
    public static final int content_des_sale_page_product;
    public static final int content_des_sale_page_title;
    /**
     * Carries its value directly, 2131820804, so it is a compile-time constant that callers may
     * use as a switch case label. The fields on both sides are blank finals whose numbers,
     * 2131820803 and 2131820805, are set in the static block.
     */
    public static final int content_des_shopping_cart_step3_tab = 2131820804;
    /**
     * The four blank content_des_sidebar_ fields from here take 2131820805 to 2131820808 in the
     * static block. That leaves 2131820809 for content_des_sidebar_login, which is declared, and
     * 2131820810 for the blank content_des_sidebar_video.
     */
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    /**
     * Fixed at 2131820809 among blank siblings. If this line lost its initializer, the static
     * block would need a matching assignment, or the class would fail to compile, because Java
     * requires a blank static final to be assigned exactly once.
     */
    public static final int content_des_sidebar_login = 2131820809;
    public static final int content_des_sidebar_video;
    /**
     * The three costum_view_galdatec_pay_type_ fields are blank and set to 2131820816, 2131820817
     * and 2131820818. They are separate fields from the custom_view_galdatec_not_install_ names
     * further down, which are spelled custom, and the two prefixes do not share values.
     */
    public static final int costum_view_galdatec_pay_type_close_title;
    public static final int costum_view_galdatec_pay_type_creditcard;
    public static final int costum_view_galdatec_pay_type_membercard;
    /**
     * Declared values resume at 2131820819, directly after
     * costum_view_galdatec_pay_type_membercard's 2131820818 from the static block.
     */
    public static final int coupon_all_preferential_tab = 2131820819;
    public static final int coupon_already_out_of_ticket = 2131820820;
    public static final int coupon_branch_store = 2131820822;
    /**
     * Blank. The static block sets it to 2131820828, one below coupon_claim_all_coupon's declared
     * 2131820829 on the next line.
     */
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
    /**
     * Blank and assigned 2131821029 in the static block. It fits between
     * coupon_unknown_type_dialog_msg (2131821028) and coupon_using_backtolastpage (2131821030),
     * both declared.
     */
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
    /**
     * This field and the one above are blank and get 2131821054 and 2131821053. That is why
     * currency_price_disclaimer_wording carries 2131821055 directly on the next line.
     */
    public static final int credit_card_available_banks;
    public static final int currency_price_disclaimer_wording = 2131821055;
    public static final int custom_page_retail_store_delivery_bubble_hint = 2131821056;
    public static final int custom_page_retail_store_name = 2131821057;
    public static final int custom_page_retail_store_pickup_bubble_hint = 2131821058;
    public static final int custom_page_retail_store_selection_delivery_address = 2131821059;
    public static final int custom_page_retail_store_selection_pickup = 2131821060;
    /**
     * The custom_view_galdatec_not_install_ fields and custom_view_tag_cytero are blank and get
     * 2131821061 to 2131821064. That is why data_error, declared with a value, sits at 2131821065.
     */
    public static final int custom_view_galdatec_not_install_go_download;
    public static final int custom_view_galdatec_not_install_next_time;
    public static final int custom_view_galdatec_not_install_title;
    public static final int custom_view_tag_cytero;
    public static final int data_error = 2131821065;
    /**
     * The eleven date_format_ fields take 2131821066 to 2131821076 in name order. Only four carry
     * a value here: mm_dd_a_hh_mm (2131821068), yyyy_mm_dd_1 (2131821070), yyyy_mm_dd_a_hh_mm
     * (2131821071) and yyyy_mm_dd_aa_hh_mm (2131821072). The other seven are set in the static
     * block, so a switch over these ids can use only those four as case labels.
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
    /**
     * Blank and assigned 2131821077, one below debug_locale_lock's declared 2131821078. The
     * debug_locale_lock_ fields then continue with declared values through 2131821081.
     */
    public static final int debug_cms_color_lock;
    public static final int debug_locale_lock = 2131821078;
    public static final int debug_locale_lock_ask_open = 2131821079;
    public static final int debug_locale_lock_lock = 2131821080;
    public static final int debug_locale_lock_open = 2131821081;
    /**
     * There are twelve delivery_ fields, numbered 2131821083 to 2131821094. Just
     * delivery_google_pay (2131821090) and delivery_oversea_table (2131821093) are declared with a
     * number. The other ten come from the static block.
     */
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
     * Jumps from delivery_stripe_pay's 2131821094 to 2131821134. dialog_error_title then follows
     * at 2131821137, and the blank dialog_i_know takes 2131821138.
     */
    public static final int dialog_back_btn = 2131821134;
    public static final int dialog_error_title = 2131821137;
    public static final int dialog_i_know;
    /**
     * dollar_sign at 2131821140 begins a contiguous stretch of declared values that runs through
     * ec_productpage_hotsale at 2131821152. Names in this stretch can all be used as case labels.
     */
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
    /**
     * This name is out of alphabetical place among the ec_ names. Its static-block value,
     * 2131821156, still lies between ec_productpage_hotsale (2131821152) and ecouponserver
     * (2131821166). Where a name belongs is decided by its place in the value sequence, not in the
     * alphabet.
     */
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
    /**
     * Blank and set to 2131821175, between empty_history_subtitle (2131821174) and
     * empty_hot_sale_ranking_title (2131821176).
     */
    public static final int empty_history_title;
    public static final int empty_hot_sale_ranking_title = 2131821176;
    public static final int empty_hotsale_ranking_subtitle = 2131821177;
    public static final int empty_hotsale_ranking_title = 2131821178;
    public static final int empty_locationlist_title = 2131821179;
    /**
     * Blank and assigned 2131821180. The blank empty_salepage_ titles below are handled the same
     * way: they take 2131821185 and 2131821187, around declared neighbours at 2131821184 and
     * 2131821186.
     */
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
    /**
     * Blank and set to 2131821192, which is 0x7f110288 in hex. The hex-written field after it,
     * 0x7f110289, is the next number, 2131821193. Converting between the two notations shows that
     * the sequence continues without a break.
     */
    public static final int empty_string_limit;

    // Excerpt of a larger class of string resource ID constants. This part declares a run of
    // those constants, some with fixed values and some assigned elsewhere in the class.

    public static final int empty_string_please_wait = 0x7f110289;
    /**
     * 0x7f11028a is 2131821194. Converted, this value runs on from the decimal values above with
     * no gap, so the change of notation does not start a new numbering.
     */
    public static final int empty_trace_salepage_title = 0x7f11028a;
    /**
     * Blank. The static block writes 2131821195, which equals 0x7f11028b. It fills the hole
     * between empty_trace_salepage_title (0x7f11028a) and enter_email (0x7f11028c, 2131821196).
     */
    public static final int enable_rightnow;
    public static final int enter_email = 0x7f11028c;
    /**
     * Blank and assigned 2131821197 (0x7f11028d), so error_icon_content_description's 0x7f11028e
     * on the next line is 2131821198.
     */
    public static final int err_dialog_msg;
    public static final int error_icon_content_description = 0x7f11028e;
    /**
     * 0x7f110291 is 2131821201. Hex literals up to 0x7fffffff are positive ints. A literal of
     * 0x80000000 or more still compiles as an int but is negative, so a value written in hex here
     * has to stay below that bound to stay positive.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f110291;
    /**
     * Blank. Its static-block value, 2131821202, is 0x7f110292: one above
     * exposed_dropdown_menu_content_description and one below fa_album's 0x7f110293 (2131821203).
     */
    public static final int fa_activity;
    public static final int fa_album = 0x7f110293;
    public static final int fa_album_detail;
    public static final int fa_app_brand_001;
    public static final int fa_app_brand_002;
    public static final int fa_app_brand_003;
    public static final int fa_app_open;
    /**
     * 0x7f110299 is 2131821209. The blank fa_app_brand_001 to _003 and fa_app_open before it take
     * 2131821205 to 2131821208, and fa_article_detail after it takes 2131821210.
     */
    public static final int fa_article = 0x7f110299;
    public static final int fa_article_detail;
    public static final int fa_back_in_stock_alert;
    public static final int fa_back_in_stock_alert_button_cancel_wording;
    public static final int fa_back_in_stock_alert_button_default_wording;
    /**
     * 0x7f11029e is 2131821214. It is placed between the blank _cancel_wording (2131821212) and
     * _default_wording (2131821213) above and fa_back_in_stock_remove_content_type (2131821215)
     * below.
     */
    public static final int fa_back_in_stock_alert_button_variant_wording = 0x7f11029e;
    public static final int fa_back_in_stock_remove_content_type;
    public static final int fa_back_in_stock_view_type;
    public static final int fa_board_detail_title;
    public static final int fa_board_list_title;
    public static final int fa_board_related_work;
    public static final int fa_board_salepage_related_work;
    public static final int fa_cancel_goods_request;
    public static final int fa_category_banner;
    public static final int fa_category_gift;
    public static final int fa_category_hot_sale_ranking;
    public static final int fa_category_module;
    public static final int fa_category_tree;
    public static final int fa_change_goods_request;
    /**
     * 0x7f1102ac to 0x7f1102af are 2131821228 to 2131821231, the four fa_claim_all_coupon fields.
     * The blank fa_change_goods_request above holds 2131821227, and the blank fa_cms_activity002
     * below holds 2131821232 (0x7f1102b0).
     */
    public static final int fa_claim_all_coupon = 0x7f1102ac;
    public static final int fa_claim_all_coupon_item = 0x7f1102ad;
    public static final int fa_claim_all_coupon_next_time_item = 0x7f1102ae;
    public static final int fa_claim_all_coupon_popup = 0x7f1102af;
    public static final int fa_cms_activity002;
    public static final int fa_cms_blog001_image;
    public static final int fa_cms_blog001_video;
    public static final int fa_cms_blog002;
    public static final int fa_cms_board_a;
    public static final int fa_cms_brand002_carousel;
    public static final int fa_cms_brand002_static;
    /**
     * 0x7f1102b7 is 2131821239, between the blank fa_cms_brand002_static (2131821238) and
     * fa_cms_buy_again_product (2131821240).
     */
    public static final int fa_cms_brand_spotlight = 0x7f1102b7;
    public static final int fa_cms_buy_again_product;
    public static final int fa_cms_product_a;
    /**
     * This field's 0x7f1102ba and fa_cms_product_b_home's 0x7f1102bc, two lines down, are
     * 2131821242 and 2131821244. They alternate with the blank fa_cms_product_a (2131821241),
     * fa_cms_product_b (2131821243) and fa_cms_quick_entry_a (2131821245).
     */
    public static final int fa_cms_product_a_home = 0x7f1102ba;
    public static final int fa_cms_product_b;
    public static final int fa_cms_product_b_home = 0x7f1102bc;
    public static final int fa_cms_quick_entry_a;
    public static final int fa_cms_search_a;
    /**
     * 0x7f1102bf and 0x7f1102c0 are 2131821247 and 2131821248. The blank fa_coupon_detail is
     * 2131821249 (0x7f1102c1), and fa_coupon_list is 0x7f1102c2, which is 2131821250.
     */
    public static final int fa_confirm_cart_list = 0x7f1102bf;
    public static final int fa_coupon_barcode = 0x7f1102c0;
    public static final int fa_coupon_detail;
    public static final int fa_coupon_list = 0x7f1102c2;
    public static final int fa_custom_page;
    public static final int fa_e_coupon;
    public static final int fa_e_coupon_detail;
    /**
     * 0x7f1102c6 and 0x7f1102c7 are 2131821254 and 2131821255. They come after
     * fa_e_coupon_detail's 2131821253 and before fa_fan_page's 2131821256.
     */
    public static final int fa_e_coupon_history = 0x7f1102c6;
    public static final int fa_e_coupon_list = 0x7f1102c7;
    public static final int fa_fan_page;
    public static final int fa_filter;
    public static final int fa_first_open;
    public static final int fa_floating_tool;
    /**
     * 0x7f1102cc and 0x7f1102cd are 2131821260 and 2131821261. fa_floating_tool above holds
     * 2131821259, and fa_hidden_page below is blank at 2131821262 (0x7f1102ce).
     */
    public static final int fa_gift_e_coupon_detail = 0x7f1102cc;
    public static final int fa_gift_e_coupon_list = 0x7f1102cd;
    /**
     * Starts fourteen blank fields, fa_hidden_page to fa_location_point_promotion_list. The static
     * block numbers them 2131821262 to 2131821275 in the same order, and fa_login's 0x7f1102dc
     * (2131821276) follows directly.
     */
    public static final int fa_hidden_page;
    public static final int fa_hidden_sale_page;
    public static final int fa_home;
    public static final int fa_hot_sale_ranking;
    public static final int fa_info_module;
    public static final int fa_invite_code;
    public static final int fa_invite_code_detail;
    public static final int fa_invite_code_history;
    public static final int fa_location_point_check;
    public static final int fa_location_point_gift;
    public static final int fa_location_point_gift_barcode;
    public static final int fa_location_point_gift_detail;
    public static final int fa_location_point_gift_list;
    public static final int fa_location_point_promotion_list;
    /**
     * The seven fa_login fields, 0x7f1102dc to 0x7f1102e2, are 2131821276 to 2131821282,
     * contiguous with the blank run just above.
     */
    public static final int fa_login = 0x7f1102dc;
    public static final int fa_login_method_facebook = 0x7f1102dd;
    public static final int fa_login_method_line = 0x7f1102de;
    public static final int fa_login_method_phone = 0x7f1102df;
    public static final int fa_login_method_shop_account = 0x7f1102e0;
    public static final int fa_login_status_finish = 0x7f1102e1;
    public static final int fa_login_status_start = 0x7f1102e2;
    /**
     * 0x7f1102e3 is 2131821283. This name uses camelCase among snake_case names. Java identifiers
     * are case-sensitive, so references must match the spelling exactly.
     */
    public static final int fa_loyaltyPoint_to_CyteRo_list = 0x7f1102e3;
    /**
     * Blank and assigned 2131821284 (0x7f1102e4). The four fa_my_ fields after it are 0x7f1102e5
     * to 0x7f1102e8, which is 2131821285 to 2131821288.
     */
    public static final int fa_loyalty_point_center;
    public static final int fa_my_coupon = 0x7f1102e5;
    public static final int fa_my_e_coupon = 0x7f1102e6;
    public static final int fa_my_gift_e_coupon = 0x7f1102e7;
    public static final int fa_my_shipping_e_coupon = 0x7f1102e8;
    /**
     * Starts 24 blank fa_old_ fields, fa_old_banner to fa_old_sp_theme_d_pd. The static block
     * numbers them 2131821289 to 2131821312 in the same order, and fa_pay's 0x7f110301
     * (2131821313) follows directly.
     */
    public static final int fa_old_banner;
    public static final int fa_old_blog_official;
    public static final int fa_old_blog_official_more;
    public static final int fa_old_hot_sale_ranking_more;
    public static final int fa_old_hot_sale_ranking_pd;
    public static final int fa_old_hotspot_a_ad;
    public static final int fa_old_hotspot_a_text;
    public static final int fa_old_hotspot_b_ad;
    public static final int fa_old_hotspot_b_text;
    public static final int fa_old_hotspot_c_ad;
    public static final int fa_old_hotspot_c_text;
    public static final int fa_old_hotspot_d_ad;
    public static final int fa_old_hotspot_d_text;
    public static final int fa_old_image;
    public static final int fa_old_rcmd_official;
    public static final int fa_old_sp_carousel;
    public static final int fa_old_sp_theme_a_ad;
    public static final int fa_old_sp_theme_a_pd;
    public static final int fa_old_sp_theme_b_ad;
    public static final int fa_old_sp_theme_b_pd;
    public static final int fa_old_sp_theme_c_ad;
    public static final int fa_old_sp_theme_c_pd;
    public static final int fa_old_sp_theme_d_ad;
    public static final int fa_old_sp_theme_d_pd;
    /**
     * 0x7f110301 to 0x7f110303 are 2131821313 to 2131821315. The blank fa_popup_ad then takes
     * 2131821316 (0x7f110304).
     */
    public static final int fa_pay = 0x7f110301;
    public static final int fa_pay_finish = 0x7f110302;
    public static final int fa_payment_shipment = 0x7f110303;
    public static final int fa_popup_ad;
    public static final int fa_popup_ad_close;
    public static final int fa_popup_ad_open_link;
    public static final int fa_product;
    public static final int fa_promotion;
    public static final int fa_promotion_detail;
    public static final int fa_promotion_engine;
    public static final int fa_promotion_list;
    /**
     * 0x7f11030c to 0x7f11030f are 2131821324 to 2131821327, the four fa_promotion_list_tab_
     * fields. They sit between fa_promotion_list (2131821323) and fa_promotion_module
     * (2131821328), both blank.
     */
    public static final int fa_promotion_list_tab_come_to_end = 0x7f11030c;
    public static final int fa_promotion_list_tab_crm = 0x7f11030d;
    public static final int fa_promotion_list_tab_new = 0x7f11030e;
    public static final int fa_promotion_list_tab_region = 0x7f11030f;
    public static final int fa_promotion_module;
    /**
     * Blank fa_galdatec_ id fields (2131821329, 2131821330, 2131821333) alternate with declared
     * ones. 0x7f110313 and 0x7f110314 are 2131821331 and 2131821332; 0x7f110316 and 0x7f110317 are
     * 2131821334 and 2131821335.
     */
    public static final int fa_galdatec_check_install_view_type;
    public static final int fa_galdatec_not_install_id;
    public static final int fa_galdatec_not_install_item_id_cancel = 0x7f110313;
    public static final int fa_galdatec_not_install_item_id_install = 0x7f110314;
    public static final int fa_galdatec_type_select_id;
    public static final int fa_galdatec_type_select_item_id_go_creditcard = 0x7f110316;
    public static final int fa_galdatec_type_select_item_id_go_membercard = 0x7f110317;
    /**
     * Blank, 2131821336 (0x7f110318). From here to fa_shipping_coupon_detail, the static block
     * numbers 30 blank fields, 2131821336 to 2131821365, with no declared value in between. None
     * of them can label a switch case.
     */
    public static final int fa_remove_back_in_stock_alert;
    public static final int fa_retail_store_delivery_trades_order;
    public static final int fa_retail_store_delivery_trades_order_click_to_close;
    public static final int fa_retail_store_delivery_trades_order_click_to_collapse;
    public static final int fa_retail_store_delivery_trades_order_click_to_expand;
    public static final int fa_retail_store_delivery_trades_order_confirm;
    public static final int fa_retail_store_delivery_trades_order_list;
    public static final int fa_return_change_goods_detail;
    public static final int fa_return_goods_request;
    public static final int fa_ribbon_bar;
    public static final int fa_sale_page;
    public static final int fa_sale_page_category;
    public static final int fa_sale_page_category_switch_mode;
    public static final int fa_sale_page_category_switch_mode_grid;
    public static final int fa_sale_page_category_switch_mode_list;
    public static final int fa_sale_page_check_shopping_cart;
    public static final int fa_sale_page_check_shopping_cart_type;
    public static final int fa_sale_page_history;
    public static final int fa_sale_page_main_category;
    public static final int fa_sale_page_sub_category;
    public static final int fa_salepage_review_content;
    public static final int fa_salepage_review_title;
    public static final int fa_search;
    public static final int fa_search_type_accurate_comparison;
    public static final int fa_search_type_autoComplete;
    public static final int fa_search_type_search;
    public static final int fa_search_type_searchLog;
    public static final int fa_search_type_topSearches;
    public static final int fa_share_button;
    public static final int fa_shipping_coupon_detail;
    /**
     * 0x7f110336 is 2131821366. The blank fa_shopping_cart gets 2131821367 (0x7f110337), so it is
     * wedged between this field and fa_shopping_cart_e_coupon at 0x7f110338.
     */
    public static final int fa_shipping_e_coupon_list = 0x7f110336;
    public static final int fa_shopping_cart;
    /**
     * 0x7f110338 through 0x7f11033b, this field and the next three, are 2131821368 to 2131821371.
     */
    public static final int fa_shopping_cart_e_coupon = 0x7f110338;
    public static final int fa_shopping_cart_e_coupon_title = 0x7f110339;
    public static final int fa_shopping_cart_module1 = 0x7f11033a;
    public static final int fa_shopping_cart_module2 = 0x7f11033b;
    /**
     * Starts another blank stretch. fa_shopping_price through fa_tag_module, 22 fields, get
     * 2131821372 to 2131821393 in the static block.
     */
    public static final int fa_shopping_price;
    public static final int fa_side_bar_category;
    public static final int fa_side_bar_custom_menu_layer_one;
    public static final int fa_side_bar_custom_menu_layer_three;
    public static final int fa_side_bar_custom_menu_layer_two;
    public static final int fa_side_bar_item;
    public static final int fa_side_bar_item_announce;
    public static final int fa_side_bar_item_cytero;
    public static final int fa_side_bar_item_promotion;
    public static final int fa_side_bar_nav_menu;
    public static final int fa_side_bar_sub_category;
    public static final int fa_sidebar;
    public static final int fa_staff_board;
    public static final int fa_staff_board_detail;
    public static final int fa_staff_board_list;
    public static final int fa_staff_board_product;
    public static final int fa_staff_board_related;
    public static final int fa_store_list;
    public static final int fa_tab_bar;
    public static final int fa_tag_category;
    public static final int fa_tag_group;
    public static final int fa_tag_module;
    /**
     * 0x7f110352 is 2131821394. It sits between the blank fa_tag_module (2131821393) and
     * fa_trades_order_detail (2131821395).
     */
    public static final int fa_title = 0x7f110352;
    public static final int fa_trades_order_detail;
    public static final int fa_trades_order_list;
    public static final int fa_utm_app_sharing;
    public static final int fa_utm_cpc;
    public static final int fa_utm_fb_sharing;
    /**
     * 0x7f110358 is 2131821400, and fa_view_cart's 0x7f11035a two lines down is 2131821402. Each
     * is followed by a blank field one number higher.
     */
    public static final int fa_video = 0x7f110358;
    public static final int fa_video_detail;
    public static final int fa_view_cart = 0x7f11035a;
    public static final int fa_view_type_switch_currency;
    public static final int fa_view_type_switch_language;
    public static final int fa_view_type_switch_notification_language;
    public static final int fa_vip_member;
    public static final int fa_wish_list;
    /**
     * 0x7f110360 and 0x7f110361 are 2131821408 and 2131821409. The blank face_book_ref_scheme is
     * 2131821410, and fb_app_id jumps to 2131821414.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f110360;
    public static final int fab_transformation_sheet_behavior = 0x7f110361;
    public static final int face_book_ref_scheme;
    public static final int fb_app_id;
    /**
     * The twelve fb_event_ fields are blank and numbered 2131821415 to 2131821426 in name order.
     */
    public static final int fb_event_add_shopping_cart;
    public static final int fb_event_fb_login;
    public static final int fb_event_line_login;
    public static final int fb_event_pay_info_atm;
    public static final int fb_event_pay_info_cash_on_delivery;
    public static final int fb_event_pay_info_credit_card_installment;
    public static final int fb_event_pay_info_credit_card_once;
    public static final int fb_event_pay_info_line_pay;
    public static final int fb_event_pay_info_store_pay;
    public static final int fb_event_phone_login;
    public static final int fb_event_product;
    public static final int fb_event_shopping_cart_checkout;
    /**
     * 0x7f110373 is 2131821427, directly after fb_event_shopping_cart_checkout.
     * file_download_dialog_message's 0x7f110374 is 2131821428, and the blank
     * floating_toolbox_name_ fields begin at 2131821430.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f110373;
    public static final int file_download_dialog_message = 0x7f110374;
    public static final int floating_toolbox_name_coupon;
    public static final int floating_toolbox_name_empty;
    public static final int floating_toolbox_name_facebook;
    public static final int floating_toolbox_name_instagram;
    public static final int floating_toolbox_name_line;
    public static final int floating_toolbox_name_messeger;
    public static final int floating_toolbox_name_store_info;
    /**
     * force_logout_confirm, format_error, freegift_mustbuy_title and the two fullfill_dollar
     * fields are blank, 2131821437 to 2131821441. They lead into the ga_action_ names, which start
     * at 2131821442.
     */
    public static final int force_logout_confirm;
    public static final int format_error;
    public static final int freegift_mustbuy_title;
    public static final int fullfill_dollar;
    public static final int fullfill_dollar_to_upgrade;
    public static final int ga_action_addshoppingcart;
    public static final int ga_action_addshoppingcartsku;
    public static final int ga_action_addshoppingcartsku_bottom;
    public static final int ga_action_addshoppingcartsku_content;
    /**
     * 0x7f110386 is 2131821446, between the blank ga_action_addshoppingcartsku_content
     * (2131821445) and ga_action_btn_press (2131821447).
     */
    public static final int ga_action_app_open = 0x7f110386;
    public static final int ga_action_btn_press;
    public static final int ga_action_buy_extra_click_cart;
    public static final int ga_action_buy_extra_click_product;
    public static final int ga_action_buy_extra_view;
    public static final int ga_action_buynow;
    public static final int ga_action_buynowsku;
    public static final int ga_action_carouselbanner;
    public static final int ga_action_click_4;
    public static final int ga_action_click_other;
    public static final int ga_action_clickhomepagebanner;
    /**
     * 0x7f110391 is 2131821457, one above ga_action_clickhomepagebanner and one below
     * ga_action_freegiftpage.
     */
    public static final int ga_action_first_open = 0x7f110391;
    public static final int ga_action_freegiftpage;
    public static final int ga_action_location_member;
    public static final int ga_action_member;
    /**
     * By the alphabet this name would come near the top of the ga_action_ list. Its value,
     * 0x7f110395 or 2131821461, puts it between ga_action_member (2131821460) and
     * ga_action_message_press (2131821462). Order here follows value.
     */
    public static final int ga_action_brivanor = 0x7f110395;
    public static final int ga_action_message_press;
    public static final int ga_action_notify_announcement;
    public static final int ga_action_o2o_barcode;
    public static final int ga_action_o2o_custom;
    public static final int ga_action_product_page_add_to_trace;
    public static final int ga_action_product_page_applicable_activity;
    public static final int ga_action_product_page_click_awoo_product;
    public static final int ga_action_product_page_click_category;
    public static final int ga_action_product_page_click_delivery;
    /**
     * 0x7f11039f is 2131821471, between ga_action_product_page_click_delivery (2131821470) and
     * _click_related (2131821472).
     */
    public static final int ga_action_product_page_click_goto_top = 0x7f11039f;
    public static final int ga_action_product_page_click_related;
    public static final int ga_action_product_page_click_switch_tab;
    public static final int ga_action_product_page_click_youtube;
    public static final int ga_action_product_page_click_zoom;
    public static final int ga_action_product_page_page_change;
    public static final int ga_action_promotepagev2_select_sku;
    public static final int ga_action_promotion_detail_click_basket_calculate_layout;
    public static final int ga_action_promotion_detail_click_basket_switch;
    public static final int ga_action_promotion_detail_click_go_to_shopping_cart;
    public static final int ga_action_promotion_discount_list_change_tab;
    public static final int ga_action_promotion_discount_list_click_item;
    /**
     * 0x7f1102ab is not the value here: 0x7f1103ab is, which is 2131821483. Its camelCase name is
     * a separate field from ga_action_push_press on the next line, whose value is the adjacent
     * 2131821484.
     */
    public static final int ga_action_pushArrival = 0x7f1103ab;
    public static final int ga_action_push_press;
    public static final int ga_action_remove_item;
    public static final int ga_action_share;
    public static final int ga_action_staticbanner;
    public static final int ga_action_theme_a;
    public static final int ga_action_theme_default;
    /**
     * 0x7f1103b2 and 0x7f1103b3 are 2131821490 and 2131821491. After them, eight blank fields run
     * from ga_activity_detail (2131821492) to ga_category_activity (2131821499).
     */
    public static final int ga_action_trace_salepage = 0x7f1103b2;
    public static final int ga_action_trades_order = 0x7f1103b3;
    public static final int ga_activity_detail;
    public static final int ga_addshoppingcart_hassku_action;
    public static final int ga_addshoppingcart_immediately_label;
    public static final int ga_addshoppingcart_label;
    public static final int ga_addshoppingcart_nosku_action;
    public static final int ga_btn_press;
    public static final int ga_cancelgoodsrequest;
    public static final int ga_category_activity;
    /**
     * 0x7f1103bc is 2131821500. ga_category_navibar's 0x7f1103c0 is 2131821504, and the three
     * blank fields between them take 2131821501 to 2131821503.
     */
    public static final int ga_category_app_open = 0x7f1103bc;
    public static final int ga_category_gcm_msg;
    public static final int ga_category_homepage_cms;
    public static final int ga_category_layout_template;
    public static final int ga_category_navibar = 0x7f1103c0;
    public static final int ga_category_o2o_block;
    public static final int ga_category_product_page;
    public static final int ga_category_productpage;
    public static final int ga_category_promotepage;
    public static final int ga_category_promotepage_shoppingcart;
    public static final int ga_category_promotepagev2;
    public static final int ga_category_promotepagev2_select_item;
    public static final int ga_category_promotepagev2_shoppingcart;
    public static final int ga_category_promotion_detail_basket;
    public static final int ga_category_promotion_detail_go_to_shopping_cart;
    public static final int ga_category_promotion_discount_list;
    public static final int ga_category_reward_point;
    public static final int ga_category_search;
    public static final int ga_category_share_activity_detail;
    /**
     * 0x7f1103cf is 2131821519. ga_category_share_cytero is blank at 2131821520, and the three
     * share_infomodule_ fields at 0x7f1103d1 to 0x7f1103d3 are 2131821521 to 2131821523.
     */
    public static final int ga_category_share_coupon = 0x7f1103cf;
    public static final int ga_category_share_cytero;
    public static final int ga_category_share_infomodule_album = 0x7f1103d1;
    public static final int ga_category_share_infomodule_article = 0x7f1103d2;
    public static final int ga_category_share_infomodule_video = 0x7f1103d3;
    public static final int ga_category_share_product_page;
    public static final int ga_category_share_shopppingcart_product_page;
    public static final int ga_category_share_siedbar;
    public static final int ga_category_shoppingcart;
    public static final int ga_category_shoppingcart_buyextra;
    public static final int ga_category_shoppingcart_productpage;
    public static final int ga_category_shoppingcart_threshold_buyextra;
    public static final int ga_category_tracepage;
    public static final int ga_category_ui_action;
    public static final int ga_changegoodsrequest;
    /**
     * 0x7f1103de and 0x7f1103df are 2131821534 and 2131821535. The blank ga_coupon_using_ pair
     * then takes 2131821536 and 2131821537.
     */
    public static final int ga_coupon_location_wizard_pair = 0x7f1103de;
    public static final int ga_coupon_prefecture = 0x7f1103df;
    public static final int ga_coupon_using_check;
    public static final int ga_coupon_using_use;
    /**
     * 0x7f1103e2 and 0x7f1103e3 are 2131821538 and 2131821539. The eighteen blank fields after
     * them, to ga_data_category_favorite_homepage_pagesalepagelist, run 2131821540 to 2131821557.
     */
    public static final int ga_data_action_favorite_add_trace = 0x7f1103e2;
    public static final int ga_data_action_favorite_remove_trace = 0x7f1103e3;
    public static final int ga_data_action_favorite_remove_trace_remove_button;
    public static final int ga_data_action_favorite_remove_trace_swipe;
    public static final int ga_data_action_login_fb;
    public static final int ga_data_action_login_line;
    public static final int ga_data_action_login_phone;
    public static final int ga_data_action_login_thirdparty;
    public static final int ga_data_action_register_fb;
    public static final int ga_data_action_register_line;
    public static final int ga_data_action_register_phone;
    public static final int ga_data_action_search_history;
    public static final int ga_data_action_search_hot_suggest;
    public static final int ga_data_action_search_search;
    public static final int ga_data_action_search_suggest;
    public static final int ga_data_action_shoppingcart_delete;
    public static final int ga_data_category_custompage;
    public static final int ga_data_category_favorite_history;
    public static final int ga_data_category_favorite_homepage;
    public static final int ga_data_category_favorite_homepage_pagesalepagelist;
    /**
     * 0x7f1103f6 to 0x7f1103f9 are 2131821558 to 2131821561. The blank
     * ga_data_category_favorite_product_page resumes at 2131821562 (0x7f1103fa).
     */
    public static final int ga_data_category_favorite_hot_sale = 0x7f1103f6;
    public static final int ga_data_category_favorite_infomodule_album = 0x7f1103f7;
    public static final int ga_data_category_favorite_infomodule_article = 0x7f1103f8;
    public static final int ga_data_category_favorite_infomodule_video = 0x7f1103f9;
    public static final int ga_data_category_favorite_product_page;
    public static final int ga_data_category_favorite_productpage_relate_product;
    public static final int ga_data_category_favorite_telremex;
    public static final int ga_data_category_favorite_search_result;
    public static final int ga_data_category_favorite_shoppingcart;
    public static final int ga_data_category_favorite_trace;
    public static final int ga_data_category_hiddenpage;
    /**
     * 0x7f110401 and 0x7f110402 are 2131821569 and 2131821570. 0x7f110400 (2131821568) goes to the
     * blank ga_data_category_hiddenpage just above.
     */
    public static final int ga_data_category_login = 0x7f110401;
    public static final int ga_data_category_register = 0x7f110402;
    public static final int ga_data_category_search;
    public static final int ga_data_category_shopingcart;
    /**
     * 0x7f110405 and 0x7f110406 are 2131821573 and 2131821574. The next field,
     * ga_fanpage_list_page, is blank and set to 2131821580.
     */
    public static final int ga_data_label_completed = 0x7f110405;
    public static final int ga_cytero_detail = 0x7f110406;
    public static final int ga_fanpage_list_page;
    public static final int ga_fillin_shoppingcart_data;
    public static final int ga_free_gift_salepage_list;
    /**
     * 0x7f11040f to 0x7f110411 are 2131821583 to 2131821585, the last values written in hex. From
     * ga_label_birthday_present_has_data at 2131821586 onward, declared values go back to decimal,
     * beginning with ga_my_cytero's 2131821675.
     */
    public static final int ga_infomodule_album_detail = 0x7f11040f;
    public static final int ga_infomodule_detail = 0x7f110410;
    public static final int ga_infomodule_video_detail = 0x7f110411;
    public static final int ga_label_birthday_present_has_data;
    public static final int ga_label_brandtour;
    public static final int ga_label_buy_extra_click_cart;
    public static final int ga_label_buy_extra_click_product;
    public static final int ga_label_click_has_free_gift_circle;
    public static final int ga_label_consume_record;
    /**
     * Blank and set to 2131821597. The name repeats ga_label_, and it has to be referenced in
     * exactly that form.
     */
    public static final int ga_label_ga_label_sale_click_search_other;
    public static final int ga_label_hot_sale_sale_page;
    public static final int ga_label_location_member_binding;
    public static final int ga_label_location_member_binding_btn;
    public static final int ga_label_location_reward_free_gift;
    public static final int ga_label_logout;
    public static final int ga_label_member_button_information_already;
    public static final int ga_label_member_button_missing_data;
    public static final int ga_label_member_data_save_btn;
    public static final int ga_label_o2o_group1;
    public static final int ga_label_o2o_group2;
    public static final int ga_label_o2o_show_barcode;
    public static final int ga_label_open_card_button_information_already;
    public static final int ga_label_open_card_button_missing_data;
    public static final int ga_label_product_page_page_change_click_to_second;
    public static final int ga_label_product_page_page_change_first_to_second;
    public static final int ga_label_product_page_page_change_second_to_first;
    public static final int ga_label_product_page_tab_detail;
    public static final int ga_label_product_page_tab_info;
    public static final int ga_label_product_page_tab_recommend;
    public static final int ga_label_promotion_discount_list_click_item_other;
    public static final int ga_label_promotion_discount_list_click_item_picture;
    public static final int ga_label_promotion_discount_list_coming_to_end_tab;
    public static final int ga_label_promotion_discount_list_member_loyalty_tab;
    public static final int ga_label_promotion_discount_list_newest_tab;
    public static final int ga_label_promotion_flipper;
    public static final int ga_label_receive_and_click_notify_sms;
    public static final int ga_label_receive_sms_link;
    public static final int ga_label_reward_detail;
    public static final int ga_label_reward_gift_detail;
    public static final int ga_label_reward_point;
    public static final int ga_label_sale_click_search_4;
    public static final int ga_label_select_exchange_reward_free_gift;
    public static final int ga_label_single_exchange_reward_free_gift;
    public static final int ga_label_sp_banner;
    public static final int ga_label_sp_blog_official;
    public static final int ga_label_sp_carouse;
    public static final int ga_label_sp_empty;
    public static final int ga_label_sp_hotspot_ad;

    // Constant resource ids for strings and icon glyphs.

    public static final int ga_label_sp_hotspot_text;
    /**
     * Blank like its neighbours. ga_label_sp_hotspot_ad, _hotspot_text and _image take 2131821644
     * to 2131821646, and ga_label_sp_rcmd_cat_official and the two _theme_ fields continue to
     * 2131821649.
     */
    public static final int ga_label_sp_image;
    public static final int ga_label_sp_rcmd_cat_official;
    public static final int ga_label_sp_theme_ad;
    public static final int ga_label_sp_theme_pd;
    /**
     * The ten fields spelled ga_lable_ (2131821653 to 2131821662) form a prefix of their own,
     * apart from the ga_label_ names. A lookup or search by one spelling will not find the other.
     */
    public static final int ga_lable_shoppingcart_activity_word_mention;
    public static final int ga_lable_shoppingcart_cancel_btn;
    public static final int ga_lable_shoppingcart_change_saleitem_number;
    public static final int ga_lable_shoppingcart_next_step;
    public static final int ga_lable_shoppingcart_promotion_match;
    public static final int ga_lable_shoppingcart_promotion_non_match;
    public static final int ga_lable_shoppingcart_remove_saleitem;
    public static final int ga_lable_shoppingcart_saleitem;
    public static final int ga_lable_shoppingcart_saleitem_move_to_fav;
    public static final int ga_lable_shoppingcart_shipping;
    /**
     * ga_member through ga_member_page are seven blank fields, 2131821668 to 2131821674. They end
     * right below the declared ga_my_cytero.
     */
    public static final int ga_member;
    public static final int ga_member_barcode;
    public static final int ga_member_cytero;
    public static final int ga_member_history;
    public static final int ga_member_level_page;
    public static final int ga_member_notify;
    public static final int ga_member_page;
    /**
     * Declared as 2131821675 in decimal, which is 0x7f11046b. It is the first declared value after
     * the hex-written ones, so the notation changes but the count runs on.
     */
    public static final int ga_my_cytero = 2131821675;
    public static final int ga_navibar_action_search = 2131821676;
    public static final int ga_navibar_action_shoppingcart;
    /**
     * The blank fields from ga_page_promote_discount to ga_promote_enter_detail_page hold
     * 2131821682 and 2131821684 to 2131821688.
     */
    public static final int ga_page_promote_discount;
    public static final int ga_promote_activity_screen_name;
    public static final int ga_promote_detail_page;
    public static final int ga_promote_discount_salepage_click_action;
    public static final int ga_promote_enter_detail_label;
    public static final int ga_promote_enter_detail_page;
    /**
     * The four ga_promote_live_ fields carry 2131821689 to 2131821692 directly. They are the
     * declared values among blank ga_promote_ siblings on both sides.
     */
    public static final int ga_promote_live_full_screen_category = 2131821689;
    public static final int ga_promote_live_screen_view = 2131821690;
    public static final int ga_promote_live_send_thumbsup_action = 2131821691;
    public static final int ga_promote_live_sendmsg_action = 2131821692;
    public static final int ga_promote_switch_category;
    public static final int ga_promote_switch_category_action;
    public static final int ga_promotion_discount_salepage_click_category;
    public static final int ga_push_click;
    public static final int ga_returngoodsinfo;
    public static final int ga_returngoodsrequest;
    /**
     * ga_screen_name_category_list and _coupon_detail declare 2131821699 and 2131821700. They come
     * after ga_returngoodsrequest's static-block value of 2131821698.
     */
    public static final int ga_screen_name_category_list = 2131821699;
    public static final int ga_screen_name_coupon_detail = 2131821700;
    public static final int ga_screen_name_custompage;
    public static final int ga_screen_name_edit_member_zone;
    /**
     * Fixed at 2131821703. The blank ga_screen_name_ names around it and the declared
     * ga_screen_name_infomodule_recommandation at 2131821705 interleave one by one.
     */
    public static final int ga_screen_name_fill_in_info = 2131821703;
    public static final int ga_screen_name_hiddenpage;
    public static final int ga_screen_name_infomodule_recommandation = 2131821705;
    /**
     * Starts nineteen blank fields, ga_screen_name_member_zone_page to
     * ga_screen_name_shop_main_tab_location, which take 2131821706 to 2131821724.
     */
    public static final int ga_screen_name_member_zone_page;
    public static final int ga_screen_name_msg_notify;
    public static final int ga_screen_name_my_fav;
    public static final int ga_screen_name_o2o_location_detail;
    public static final int ga_screen_name_o2o_location_list;
    public static final int ga_screen_name_product_sku_relay_page;
    public static final int ga_screen_name_reward_all_choose_gift;
    public static final int ga_screen_name_reward_detail;
    public static final int ga_screen_name_reward_gift_detail;
    public static final int ga_screen_name_reward_my_point;
    public static final int ga_screen_name_reward_point;
    public static final int ga_screen_name_salepage_history;
    public static final int ga_screen_name_search_page;
    public static final int ga_screen_name_setting_page;
    public static final int ga_screen_name_shop_main_tab_fb_page;
    public static final int ga_screen_name_shop_main_tab_home;
    public static final int ga_screen_name_shop_main_tab_hot_slae_ranking;
    public static final int ga_screen_name_shop_main_tab_infomodule;
    public static final int ga_screen_name_shop_main_tab_location;
    /**
     * Fixed at 2131821725, between two blank ga_screen_name_shop_main_tab_ fields at 2131821724
     * and 2131821726.
     */
    public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821725;
    public static final int ga_screen_name_shop_main_tab_salepage_list;
    /**
     * This field and the next declare 2131821727 and 2131821728.
     * ga_screen_name_single_point_reward_free_gift is blank at 2131821729. ga_shop_cytero_list,
     * ga_shop_hot_sale_ranking and ga_shoppingcart_category continue with declared values,
     * 2131821730 to 2131821732.
     */
    public static final int ga_screen_name_shoppingcart_finish_order = 2131821727;
    public static final int ga_screen_name_sidebar_page = 2131821728;
    public static final int ga_screen_name_single_point_reward_free_gift;
    public static final int ga_shop_cytero_list = 2131821730;
    public static final int ga_shop_hot_sale_ranking = 2131821731;
    public static final int ga_shoppingcart_category = 2131821732;
    public static final int ga_shoppingcart_check_salepage;
    public static final int ga_shoppingcart_checkout_and_delivery;
    public static final int ga_shoppingcart_checkout_and_delivery_nextstep;
    public static final int ga_shoppingcart_checkout_and_delivery_page;
    public static final int ga_shoppingcart_delivery_click_times;
    /**
     * 2131821738, between the blank ga_shoppingcart_delivery_click_times (2131821737) and
     * ga_shoppingcart_other_option (2131821739).
     */
    public static final int ga_shoppingcart_my_cytero = 2131821738;
    public static final int ga_shoppingcart_other_option;
    public static final int ga_shoppingcart_pay_click_times;
    public static final int ga_shoppingcart_pay_finish;
    public static final int ga_shoppingcart_payment_and_delivery_category;
    /**
     * Declared as 2131821743. The eleven blank fields after it, through ga_ui_action, run
     * 2131821744 to 2131821754.
     */
    public static final int ga_shoppingcart_productplus_add_shoppingcart = 2131821743;
    public static final int ga_shoppingcart_promote_activity_screen_name;
    public static final int ga_shoppingcart_swipe_remove;
    public static final int ga_sidebar_action_cytero;
    public static final int ga_sidebar_action_history;
    public static final int ga_sidebar_action_promotion;
    public static final int ga_sidebar_action_staff_board;
    public static final int ga_sidebar_category;
    public static final int ga_sidebar_label_add_to_line;
    public static final int ga_tradesorderdetail;
    public static final int ga_tradesorderlist;
    public static final int ga_ui_action;
    /**
     * gift_total_price and git_version are blank and get 2131821776 and 2131821777, well above
     * ga_ui_action's 2131821754. git_version holds an id from this sequence, not a version value.
     */
    public static final int gift_total_price;
    public static final int git_version;
    public static final int goto_management;
    public static final int gps_service_alert_message;
    public static final int gps_service_alert_message2;
    public static final int gps_service_alert_title;
    /**
     * Declared at 2131821787, after the three blank gps_service_alert_ fields (2131821784 to
     * 2131821786).
     */
    public static final int graphqlserver = 2131821787;
    public static final int hibernation_reminder_message = 2131821788;
    public static final int hibernation_reminder_title = 2131821789;
    /**
     * Three blank hiddenpage_ fields take 2131821790 to 2131821792.
     * hiddenpage_turn_back_dialog_message_with_error_code keeps its own declared 2131821793.
     */
    public static final int hiddenpage_default_title;
    public static final int hiddenpage_turn_back_dialog_button;
    public static final int hiddenpage_turn_back_dialog_message;
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821793;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821794;
    public static final int history_dialog_clear_message;
    public static final int history_dialog_clear_title;
    public static final int hotsale_top_txt = 2131821797;
    /**
     * Opens the icon_ names at 2131821798. They end with icon_waterfall_more at 2131821903. Blank
     * members such as icon_account (2131821799) get numbers from the static block that fill the
     * gaps between declared ones.
     */
    public static final int icon_0rate = 2131821798;
    /**
     * icon_account, icon_account_solid and icon_announce are blank, 2131821799 to 2131821801. The
     * declared icon_atm follows at 2131821802.
     */
    public static final int icon_account;
    public static final int icon_account_solid;
    public static final int icon_announce;
    public static final int icon_atm = 2131821802;
    public static final int icon_audio;
    public static final int icon_cancel = 2131821804;
    public static final int icon_cart;
    public static final int icon_cart_solid;
    public static final int icon_cashondelivery = 2131821807;
    public static final int icon_change_currency = 2131821808;
    public static final int icon_checkbox_selected = 2131821809;
    public static final int icon_checkbox_unselected = 2131821810;
    public static final int icon_checked = 2131821811;
    public static final int icon_clear = 2131821812;
    public static final int icon_common_alert = 2131821813;
    public static final int icon_common_alert_solid = 2131821814;
    /**
     * Blank, 2131821815. icon_common_backhome (2131821816) and icon_common_bubble (2131821817)
     * carry their values directly.
     */
    public static final int icon_common_back;
    public static final int icon_common_backhome = 2131821816;
    public static final int icon_common_bubble = 2131821817;
    public static final int icon_common_close;
    public static final int icon_common_delete = 2131821819;
    public static final int icon_common_down;
    public static final int icon_common_down_fulltiny = 2131821821;
    public static final int icon_common_down_tiny = 2131821822;
    public static final int icon_common_edit = 2131821823;
    public static final int icon_common_fav;
    public static final int icon_common_fav_active;
    public static final int icon_common_grid = 2131821826;
    public static final int icon_common_gridfull;
    public static final int icon_common_left_tiny = 2131821828;
    public static final int icon_common_linkurl = 2131821829;
    public static final int icon_common_right;
    public static final int icon_common_right_tiny = 2131821831;
    public static final int icon_common_search;
    public static final int icon_common_select;
    public static final int icon_common_top;
    public static final int icon_common_top_tiny = 2131821835;
    public static final int icon_content_description = 2131821836;
    public static final int icon_copy = 2131821837;
    public static final int icon_creditcard = 2131821838;
    public static final int icon_creditdouble = 2131821839;
    public static final int icon_currency = 2131821840;
    public static final int icon_delivery = 2131821841;
    /**
     * The frame variant is blank (2131821842), while the solid variant declares 2131821843. Of
     * this pair, only icon_delivery_scooter_solid can be a switch case label.
     */
    public static final int icon_delivery_scooter_frame;
    public static final int icon_delivery_scooter_solid = 2131821843;
    public static final int icon_device_desktop = 2131821844;
    public static final int icon_device_mobile = 2131821845;
    public static final int icon_discount_event;
    public static final int icon_drop_down_menu = 2131821847;
    public static final int icon_dropndrap = 2131821848;
    public static final int icon_feedback = 2131821849;
    public static final int icon_frame = 2131821850;
    public static final int icon_function_change = 2131821851;
    public static final int icon_function_save = 2131821852;
    public static final int icon_funtion_publish = 2131821853;
    public static final int icon_gif = 2131821854;
    public static final int icon_gift = 2131821855;
    /**
     * icon_hamburger, icon_home and icon_home_solid are blank, 2131821856 to 2131821858.
     */
    public static final int icon_hamburger;
    public static final int icon_home;
    public static final int icon_home_solid;
    public static final int icon_image = 2131821859;
    public static final int icon_info = 2131821860;
    public static final int icon_info_outline;
    public static final int icon_linepay = 2131821862;
    public static final int icon_listview;
    public static final int icon_location;
    public static final int icon_location_o = 2131821865;
    public static final int icon_lock = 2131821866;
    public static final int icon_minus = 2131821867;
    /**
     * Declared as 2131821868. This name uses a different case style from its neighbours, and Java
     * names are case-sensitive, so icon_moreaction would not resolve to it.
     */
    public static final int icon_moreAction = 2131821868;
    public static final int icon_my_coupon;
    public static final int icon_my_ticket = 2131821870;
    public static final int icon_net = 2131821871;
    public static final int icon_next = 2131821872;
    public static final int icon_notice = 2131821873;
    public static final int icon_notice_ouline = 2131821874;
    public static final int icon_notice_solid = 2131821875;
    public static final int icon_overseas = 2131821876;
    public static final int icon_plus = 2131821877;
    public static final int icon_point = 2131821878;
    public static final int icon_preview = 2131821879;
    public static final int icon_question;
    public static final int icon_question_hollow = 2131821881;
    public static final int icon_quick_ig = 2131821882;
    public static final int icon_quick_ig_solid = 2131821883;
    public static final int icon_record;
    public static final int icon_reload = 2131821885;
    public static final int icon_scale_up = 2131821886;
    public static final int icon_schedule = 2131821887;
    public static final int icon_search_focus = 2131821888;
    public static final int icon_search_solid;
    public static final int icon_share = 2131821890;
    public static final int icon_shipping_car = 2131821891;
    public static final int icon_shop = 2131821892;
    public static final int icon_side_coupon = 2131821893;
    public static final int icon_side_shop = 2131821894;
    /**
     * icon_star_level_empty and _full are blank (2131821895 and 2131821896). icon_star_location
     * declares 2131821897.
     */
    public static final int icon_star_level_empty;
    public static final int icon_star_level_full;
    public static final int icon_star_location = 2131821897;
    public static final int icon_store = 2131821898;
    public static final int icon_store_frame = 2131821899;
    public static final int icon_style;
    public static final int icon_url_verify = 2131821901;
    public static final int icon_warning = 2131821902;
    /**
     * The last icon_ value, 2131821903. in_app_update_downloaded continues at 2131821904.
     */
    public static final int icon_waterfall_more = 2131821903;
    public static final int in_app_update_downloaded = 2131821904;
    public static final int in_app_update_finish = 2131821905;
    /**
     * Begins the infomodule_ names at 2131821907. The one blank among them, infomodule_update,
     * gets 2131821915, between infomodule_see_more (2131821914) and infomodule_video (2131821916).
     */
    public static final int infomodule_album = 2131821907;
    public static final int infomodule_album_serial = 2131821908;
    public static final int infomodule_article = 2131821909;
    public static final int infomodule_article_serial = 2131821910;
    public static final int infomodule_detail_outdateMessage = 2131821911;
    public static final int infomodule_detail_related_products = 2131821912;
    public static final int infomodule_recommandation = 2131821913;
    public static final int infomodule_see_more = 2131821914;
    public static final int infomodule_update;
    public static final int infomodule_video = 2131821916;
    public static final int infomodule_video_serial = 2131821917;
    /**
     * installment_creditcard_installment and installment_total_bank_count_with_interest are blank,
     * 2131821918 and 2131821919. They lead into the invite_code_ names at 2131821920.
     */
    public static final int installment_creditcard_installment;
    public static final int installment_total_bank_count_with_interest;
    public static final int invite_code_code_block_copy = 2131821920;
    public static final int invite_code_code_block_hint = 2131821921;
    public static final int invite_code_detail_datetime_title = 2131821922;
    public static final int invite_code_detail_description_title = 2131821923;
    public static final int invite_code_detail_history_hint = 2131821924;
    public static final int invite_code_detail_invite_rules_title = 2131821925;
    public static final int invite_code_detail_inviter_rules_title = 2131821926;
    /**
     * Blank, 2131821927. It is the first of the blank invite_code_ fields, whose numbers
     * interleave with declared siblings such as invite_code_empty_view at 2131821928.
     */
    public static final int invite_code_detail_page_title;
    public static final int invite_code_empty_view = 2131821928;
    public static final int invite_code_fragment_actionbar_title;
    public static final int invite_code_go_to_share = 2131821930;
    public static final int invite_code_invite_mission;
    public static final int invite_code_invite_reward;
    public static final int invite_code_member_zone_entrance_hint = 2131821933;
    public static final int invite_code_member_zone_entrance_title = 2131821934;
    public static final int invite_code_record_complete_count_title = 2131821935;
    /**
     * Six blank fields, invite_code_record_complete_empty_view_hint to
     * invite_code_record_mission_title, take 2131821936 to 2131821941. They sit between the
     * declared _complete_count_title (2131821935) and _processing_count_title (2131821942).
     */
    public static final int invite_code_record_complete_empty_view_hint;
    public static final int invite_code_record_complete_hint;
    public static final int invite_code_record_complete_list_title;
    public static final int invite_code_record_empty_view_hint;
    public static final int invite_code_record_list_title;
    public static final int invite_code_record_mission_title;
    public static final int invite_code_record_processing_count_title = 2131821942;
    /**
     * Eight blank invite_code_ fields from here take 2131821943 to 2131821950.
     * invite_code_use_reward then declares 2131821951.
     */
    public static final int invite_code_record_processing_list_title;
    public static final int invite_code_record_reward_none;
    public static final int invite_code_record_reward_title;
    public static final int invite_code_record_status;
    public static final int invite_code_record_status_cancel;
    public static final int invite_code_record_status_complete;
    public static final int invite_code_sidebar_entrance_item_title;
    public static final int invite_code_sidebar_entrance_section_title;
    public static final int invite_code_use_reward = 2131821951;
    public static final int invite_code_user_name_phone_format;
    public static final int invite_code_welcome_title = 2131821953;
    /**
     * is_open_page_serial_mode, leaving_app and less_dollar are blank and get 2131821954,
     * 2131821956 and 2131821957.
     */
    public static final int is_open_page_serial_mode;
    public static final int leaving_app;
    public static final int less_dollar;
    public static final int line_login_already_link_dialog_message = 2131821958;
    public static final int line_login_already_link_dialog_title = 2131821959;
    public static final int line_login_button_title = 2131821960;
    public static final int line_login_error_dialog_message = 2131821961;
    public static final int line_login_error_dialog_title = 2131821962;
    public static final int line_share_content;
    /**
     * Blank, 2131821964. location_service_dialog_big_title begins the declared location_ values at
     * 2131821965.
     */
    public static final int location_permission_snackbar_allow_position_info;
    public static final int location_service_dialog_big_title = 2131821965;
    public static final int location_service_dialog_title = 2131821966;
    public static final int location_wizard_coupon_pair_complete = 2131821967;
    public static final int location_wizard_coupon_remain_day;
    public static final int location_wizard_coupon_soon_use;
    public static final int location_wizard_coupon_tell_staff_your_phone_and_id = 2131821970;
    public static final int location_wizard_delay_time_message = 2131821971;
    public static final int location_wizard_exit_exchange = 2131821972;
    public static final int location_wizard_member_id = 2131821973;
    public static final int location_wizard_member_phone = 2131821974;
    public static final int location_wizard_not_support_bluetooth_message = 2131821975;
    public static final int location_wizard_not_support_bluetooth_title = 2131821976;
    public static final int location_wizard_pair = 2131821977;
    public static final int location_wizard_time_out_title = 2131821978;
    /**
     * location_wizard_times_up_title ends at 2131821979. The blank login_and_open_notification
     * gets 2131821980, and login_process_cancel then jumps to 2131822049.
     */
    public static final int location_wizard_times_up_title = 2131821979;
    public static final int login_and_open_notification;
    public static final int login_process_cancel = 2131822049;
    /**
     * Blank. login_process_confirm gets 2131822050, between login_process_cancel (2131822049) and
     * login_process_go_back_msg (2131822051).
     */
    public static final int login_process_confirm;
    public static final int login_process_go_back_msg = 2131822051;
    public static final int login_process_retry = 2131822052;
    /**
     * Declared at 2131822064. It is followed by six blank fields, low_memory to map_api_key,
     * numbered 2131822079 to 2131822084.
     */
    public static final int login_success = 2131822064;
    public static final int low_memory;
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    /**
     * Like its neighbours, this holds a number in the same id sequence, 2131822084, supplied by
     * the static block. It does not hold the text of a key.
     */
    public static final int map_api_key;
    public static final int member_card_loading = 2131822085;
    public static final int member_fav_store_set_now = 2131822086;
    public static final int member_fav_store_title = 2131822087;
    /**
     * Three blank member_level_ fields take 2131822088 to 2131822090. member_level_detail_desc and
     * _detail_desc_title then declare 2131822091 and 2131822092.
     */
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131822091;
    public static final int member_level_detail_desc_title = 2131822092;
    /**
     * Blank, 2131822093, between member_level_detail_desc_title and member_level_highest
     * (2131822094).
     */
    public static final int member_level_expirydate;
    public static final int member_level_highest = 2131822094;
    public static final int member_level_highest_sub = 2131822095;
    /**
     * member_level_limitdate through member_level_renew_rule are five blank fields, 2131822096 to
     * 2131822100.
     */
    public static final int member_level_limitdate;
    public static final int member_level_permanent;
    public static final int member_level_renew_condition_oneday_trades_sum;
    public static final int member_level_renew_condition_trades_sum;
    public static final int member_level_renew_rule;
    public static final int member_level_renew_rule_title = 2131822101;
    public static final int member_level_the_level_can_upgrade = 2131822102;
    public static final int member_level_trades_sum_title = 2131822103;
    public static final int member_level_trades_sum_title_v1;
    public static final int member_level_updatetime;
    public static final int member_level_updating = 2131822106;
    public static final int member_level_updating_sub = 2131822107;
    public static final int member_level_upgrade_detail_desc;
    public static final int member_level_upgrade_renew_rule;
    /**
     * member_login_register and member_loyalty_point_coupon_exchange declare 2131822110 and
     * 2131822111. The three member_loyalty_point_dialog_ fields after them are blank, 2131822112
     * to 2131822114.
     */
    public static final int member_login_register = 2131822110;
    public static final int member_loyalty_point_coupon_exchange = 2131822111;
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131822115;
    public static final int member_loyalty_point_empty = 2131822116;
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date;
    public static final int member_loyalty_point_my_point = 2131822119;
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number;
    public static final int member_loyalty_point_permanent_validity;
    public static final int member_loyalty_point_plus_point = 2131822123;
    public static final int member_loyalty_point_recording;
    public static final int member_loyalty_point_transaction_empty;
    public static final int member_loyalty_point_valid_point;
    public static final int member_loyalty_point_valid_point_empty;
    public static final int member_my_stamp_point = 2131822128;
    /**
     * Starts 43 consecutive blank fields, member_right_announcement to
     * membercard_opencard_please_select, assigned 2131822129 to 2131822171 in order. The 31
     * member_setting_ fields among them hold 2131822130 to 2131822160.
     */
    public static final int member_right_announcement;
    public static final int member_setting_address;
    public static final int member_setting_annual_income;
    public static final int member_setting_birthday;
    public static final int member_setting_cellphone;
    public static final int member_setting_comfirm_open_flow_btn;
    public static final int member_setting_comfirm_open_flow_subtitle;
    public static final int member_setting_comfirm_open_flow_title;
    public static final int member_setting_dependents;
    public static final int member_setting_education;
    public static final int member_setting_email;
    public static final int member_setting_first_name;
    public static final int member_setting_full_name;
    public static final int member_setting_gender;
    public static final int member_setting_identity_id;
    public static final int member_setting_last_name;
    public static final int member_setting_local_phone;
    public static final int member_setting_location_address;
    public static final int member_setting_location_country;
    public static final int member_setting_location_district;
    public static final int member_setting_location_district_district;
    public static final int member_setting_location_postcode;
    public static final int member_setting_location_state;
    public static final int member_setting_location_state_oversea;
    public static final int member_setting_location_state_region;
    public static final int member_setting_location_state_state;
    public static final int member_setting_location_zip_code;
    public static final int member_setting_marial_status;
    public static final int member_setting_outer_account;
    public static final int member_setting_outer_id;
    public static final int member_setting_outer_password;
    public static final int member_setting_profession;
    public static final int member_zone_birthday_change_content;
    public static final int member_zone_birthday_change_title;
    public static final int member_zone_location_vip;
    public static final int membercard_card_name_non_crm;
    public static final int membercard_card_pick_city_first;
    public static final int membercard_card_picker_hint;
    public static final int membercard_card_setting;
    public static final int membercard_card_typing_hint;
    public static final int membercard_fillout_data;
    public static final int membercard_opencard_notice;
    public static final int membercard_opencard_please_select;
    /**
     * Declared as 2131822172, right after the 43 blank fields above and before the blank
     * memberzon_update (2131822173).
     */
    public static final int membercard_setting_address_input_description = 2131822172;
    public static final int memberzon_update;
    /**
     * The brivanor_ names follow memberzon_update out of alphabetical order, but their values
     * continue the sequence. brivanor_actionbar_title is 2131822174, and the names run to
     * brivanor_write_info at 2131822253.
     */
    public static final int brivanor_actionbar_title;
    public static final int brivanor_agree_part;
    public static final int brivanor_and;
    public static final int brivanor_birthday_gift;
    public static final int brivanor_buydetail_actionbartitle;
    public static final int brivanor_buydetail_lastupdate;
    public static final int brivanor_buydetail_total_consume;
    public static final int brivanor_buydetail_total_consume_online;
    public static final int brivanor_cant_change_password;
    public static final int brivanor_change_password_fb_alert;
    public static final int brivanor_change_password_line_alert;
    public static final int brivanor_change_password_new_passwd_error;
    /**
     * The declared 2131822186 and 2131822187 sit between blank brivanor_change_password_ siblings
     * at 2131822185 and 2131822188.
     */
    public static final int brivanor_change_password_new_password_hint = 2131822186;
    public static final int brivanor_change_password_next = 2131822187;
    public static final int brivanor_change_password_old_passwd_error;
    /**
     * This field and the next declare 2131822189 and 2131822190. The blank fields from
     * brivanor_change_password_thirdparty_alert continue at 2131822191.
     */
    public static final int brivanor_change_password_orig_password_hint = 2131822189;
    public static final int brivanor_change_password_setting_hint = 2131822190;
    public static final int brivanor_change_password_thirdparty_alert;
    public static final int brivanor_change_password_title;
    public static final int brivanor_code_error;
    public static final int brivanor_consume_point_pagetitle;
    public static final int brivanor_consume_point_title;
    public static final int brivanor_consumedetail_title;
    public static final int brivanor_consumedetail_title_crm;
    public static final int brivanor_coupon_point_exchange;
    public static final int brivanor_credit_card_common;
    /**
     * brivanor_dashboard_cytero and _dranoto declare 2131822200 and 2131822201. The two _gift_
     * fields after them are blank at 2131822202 and 2131822203.
     */
    public static final int brivanor_dashboard_cytero = 2131822200;
    public static final int brivanor_dashboard_dranoto = 2131822201;
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;

    // String resource ids.

    public static final int brivanor_dashboard_history = 2131822204;
    /**
     * brivanor_dashboard_history just above, this field and _order declare 2131822204 to
     * 2131822206. The three _order_ fields after them are blank, 2131822207 to 2131822209, and
     * _partial_shipping declares 2131822210.
     */
    public static final int brivanor_dashboard_notify = 2131822205;
    public static final int brivanor_dashboard_order = 2131822206;
    public static final int brivanor_dashboard_order_delivery;
    public static final int brivanor_dashboard_order_shipping;
    public static final int brivanor_dashboard_order_wait_for_shipping;
    public static final int brivanor_dashboard_partial_shipping = 2131822210;
    public static final int brivanor_fill_success;
    public static final int brivanor_filled_success_and_get_opencard;
    public static final int brivanor_fillmemberdata_title;
    public static final int brivanor_forever;
    public static final int brivanor_hello_welcom;
    public static final int brivanor_important;
    public static final int brivanor_invoice_book;
    public static final int brivanor_item_notice_new;
    /**
     * 2131822219 and 2131822220 are declared between blank stretches. brivanor_fill_success to
     * brivanor_item_notice_new take 2131822211 to 2131822218, and brivanor_limitdate resumes at
     * 2131822221.
     */
    public static final int brivanor_level_exclusive_promotion_title = 2131822219;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822220;
    public static final int brivanor_limitdate;
    public static final int brivanor_location_book;
    public static final int brivanor_loyalty_point;
    public static final int brivanor_member_level_description;
    public static final int brivanor_member_other_info;
    public static final int brivanor_membercard_expiration;
    public static final int brivanor_memberdata;
    public static final int brivanor_memberright;
    public static final int brivanor_memberright_part;
    public static final int brivanor_not_completed;
    public static final int brivanor_please_check_memberright;
    public static final int brivanor_privacy_announcement;
    public static final int brivanor_question;
    public static final int brivanor_regular_order;
    public static final int brivanor_reward_point_title;
    public static final int brivanor_setting_registration_confirm_btn;
    /**
     * Declared as 2131822237, the one fixed value among the brivanor_setting_registration_ fields.
     * The others take 2131822236 and 2131822238 to 2131822244 from the static block.
     */
    public static final int brivanor_setting_registration_header_title = 2131822237;
    public static final int brivanor_setting_registration_open_card_negative_btn_text;
    public static final int brivanor_setting_registration_open_card_positive_btn_text;
    public static final int brivanor_setting_registration_open_card_title;
    public static final int brivanor_setting_registration_opt_in_checkbox_text;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn;
    public static final int brivanor_setting_registration_shopping_cart_header_title;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title;
    public static final int brivanor_shop_qa;
    public static final int brivanor_store_opengift;
    public static final int brivanor_storememberdata_title;
    public static final int brivanor_sync_success;
    public static final int brivanor_trades_sum;
    public static final int brivanor_trades_sum_with_colon_and_name;
    public static final int brivanor_trades_sum_with_name;
    /**
     * brivanor_write_has_locationmember_below_textview and brivanor_write_info declare 2131822252
     * and 2131822253. They close the brivanor_ names just before messenger_send_button_text at
     * 2131822254.
     */
    public static final int brivanor_write_has_locationmember_below_textview = 2131822252;
    public static final int brivanor_write_info = 2131822253;
    public static final int messenger_send_button_text = 2131822254;
    public static final int more_text = 2131822256;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822257;
    /**
     * The 34 mtrl_ fields from here carry their values directly, 2131822258 to 2131822291 without
     * a gap, so each of them is a compile-time constant.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822258;
    public static final int mtrl_chip_close_icon_content_description = 2131822259;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822260;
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
    /**
     * The nearby_retail_store_stocks_ fields mix the two forms. _check, _popup_choose_store,
     * _popup_current_store, _popup_others_store and _switch_store_failed are declared (2131822301
     * to 2131822303, 2131822308 and 2131822310). The other five are blank.
     */
    public static final int nearby_retail_store_stocks_check = 2131822301;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822302;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822303;
    public static final int nearby_retail_store_stocks_popup_dialog_message;
    public static final int nearby_retail_store_stocks_popup_dialog_title;
    public static final int nearby_retail_store_stocks_popup_have_stocks;
    public static final int nearby_retail_store_stocks_popup_no_stock;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822308;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822310;
    public static final int network_error = 2131822311;
    public static final int network_snack_bar_not_connect = 2131822312;
    /**
     * Blank, 2131822313. The next blank, torlanix_input_view_error_msg, takes 2131822314 even
     * though it sorts elsewhere in the alphabet.
     */
    public static final int nextline;
    public static final int torlanix_input_view_error_msg;
    public static final int no_dialing_function_message = 2131822315;
    public static final int no_member_cellphone;
    public static final int note;
    public static final int notice;
    /**
     * notification_channel_bonus and _default declare 2131822319 and 2131822320. The three
     * notify_notify_ fields after them are blank, 2131822321 to 2131822323.
     */
    public static final int notification_channel_bonus = 2131822319;
    public static final int notification_channel_default = 2131822320;
    public static final int notify_notify_member_only;
    public static final int notify_notify_message;
    public static final int notify_notify_store_announcement;
    /**
     * Declares 2131822324. The o2o_ names after it alternate between blank and declared fields up
     * to o2o_store_name at 2131822338.
     */
    public static final int o2o_map = 2131822324;
    public static final int o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left;
    public static final int o2o_newlocation_header_right = 2131822327;
    public static final int o2o_point;
    public static final int o2o_preorder;
    public static final int o2o_shop_map_distance_unit_km;
    public static final int o2o_shop_map_distance_unit_m;
    public static final int o2o_shop_normal_time;
    public static final int o2o_shop_other_countries;
    public static final int o2o_shop_others_time;
    /**
     * This field and the next declare 2131822335 and 2131822336. o2o_shop_weekend_time is blank at
     * 2131822337.
     */
    public static final int o2o_shop_store_bottom_text = 2131822335;
    public static final int o2o_shop_store_search_nearby = 2131822336;
    public static final int o2o_shop_weekend_time;
    public static final int o2o_store_name = 2131822338;
    public static final int o2olocation_detail_api_error;
    public static final int o2olocation_detail_dialog_back;
    public static final int o2olocation_detail_dialog_refresh;
    public static final int offline_network_disable_msg;
    /**
     * ok, open_mode and open_serial_mode are blank: 2131822343, 2131822345 and 2131822346. option
     * and other then declare 2131822360 and 2131822361.
     */
    public static final int ok;
    public static final int open_mode;
    public static final int open_serial_mode;
    public static final int option = 2131822360;
    public static final int other = 2131822361;
    public static final int over_limit_and_goto_management;
    public static final int package_name = 2131822364;
    public static final int password_toggle_content_description = 2131822365;
    /**
     * The four path_password_ fields declare 2131822366 to 2131822369 in name order.
     */
    public static final int path_password_eye = 2131822366;
    public static final int path_password_eye_mask_strike_through = 2131822367;
    public static final int path_password_eye_mask_visible = 2131822368;
    public static final int path_password_strike_through = 2131822369;
    /**
     * Starts fifteen pay_type_ fields, numbered 2131822372 to 2131822386 in declaration order.
     * Fourteen are blank and set in the static block. pay_type_union_pay alone declares its value,
     * 2131822385.
     */
    public static final int pay_type_aftee;
    public static final int pay_type_alipayhk;
    public static final int pay_type_atome;
    public static final int pay_type_bocpay;
    public static final int pay_type_custom_offline;
    public static final int pay_type_easywallet;
    public static final int pay_type_googlepay;
    public static final int pay_type_hilife;
    public static final int pay_type_icashpay;
    public static final int pay_type_jkopay;
    public static final int pay_type_payme;
    public static final int pay_type_poyapay;
    public static final int pay_type_galdatec;
    /**
     * Declared as 2131822385 between two blank neighbours. The static block assigns
     * pay_type_galdatec 2131822384 and pay_type_wechatpayhk 2131822386, so this number stays with
     * the declaration rather than in the block.
     */
    public static final int pay_type_union_pay = 2131822385;
    public static final int pay_type_wechatpayhk;
    public static final int permission_snackbar_allow_read_contact;
    public static final int phone_number_with_country_code_format;
    public static final int points;
    public static final int popular_keywords;
    public static final int product_aftee_declaration;
    public static final int product_aftee_payment_info;
    public static final int product_already_sold;
    /**
     * Six blank product_annotaion_ fields take 2131822394 to 2131822399.
     * product_annotation_purchase_extra_threshold, spelled annotation, takes 2131822400. The two
     * spellings are separate prefixes.
     */
    public static final int product_annotaion_shippingInfo_for_type2;
    public static final int product_annotaion_shippingInfo_for_type3_not_set;
    public static final int product_annotaion_shippingInfo_for_type3_or_type6;
    public static final int product_annotaion_shippingInfo_for_type4;
    public static final int product_annotaion_shippingInfo_for_type5;
    public static final int product_annotaion_shippingInfo_for_type6_not_set;
    public static final int product_annotation_purchase_extra_threshold;
    /**
     * This field and the next declare 2131822401 and 2131822402. The two blank fields after them
     * take 2131822403 and 2131822404.
     */
    public static final int product_applicable_activities = 2131822401;
    public static final int product_applicable_activities_more = 2131822402;
    public static final int product_atome_declaration;
    public static final int product_atome_payment_info;
    public static final int product_board_module_title = 2131822405;
    public static final int product_booking_date_by_early_description;
    public static final int product_booking_date_by_early_description_tomorrow;
    public static final int product_booking_date_by_range_description;
    public static final int product_deliver_desc_title;
    /**
     * Declared as 2131822410. It sits between the blank product_deliver_desc_title (2131822409)
     * and the two blank product_delivery_payment_shipping_coupon_ fields (2131822411 and
     * 2131822412).
     */
    public static final int product_delivery_method = 2131822410;
    public static final int product_delivery_payment_shipping_coupon_hint;
    public static final int product_delivery_payment_shipping_coupon_tag;
    public static final int product_drag_down_to_introduction = 2131822413;
    public static final int product_e_voucher_direction_description = 2131822414;
    public static final int product_e_voucher_direction_more;
    public static final int product_email;
    public static final int product_feature_dot = 2131822417;
    public static final int product_features;
    public static final int product_filter_reach_tag_limit;
    public static final int product_filter_show_less;
    public static final int product_filter_show_more;
    public static final int product_filter_show_more_tag_group = 2131822422;
    public static final int product_flash_buy_list = 2131822423;
    public static final int product_mask_back_in_stock_alert;
    public static final int product_mask_no_restock = 2131822425;
    /**
     * The four product_member_alert_ fields declare 2131822426 to 2131822429. The four blank
     * fields after them take 2131822430 to 2131822433.
     */
    public static final int product_member_alert_message = 2131822426;
    public static final int product_member_alert_negative_text = 2131822427;
    public static final int product_member_alert_positive_text = 2131822428;
    public static final int product_member_alert_title = 2131822429;
    public static final int product_notification;
    public static final int product_notification_wording;
    public static final int product_nununi_product_title;
    public static final int product_onsale_title;
    /**
     * The product_partial_pickup_ fields alternate. _deadline (2131822434), _deadline_description
     * (2131822435) and _description (2131822437) are declared. _deadline_description_unlimit
     * (2131822436) and the six from _expire_description_has_sku to _refund_title (2131822438 to
     * 2131822443) are blank.
     */
    public static final int product_partial_pickup_deadline = 2131822434;
    public static final int product_partial_pickup_deadline_description = 2131822435;
    public static final int product_partial_pickup_deadline_description_unlimit;
    public static final int product_partial_pickup_description = 2131822437;
    public static final int product_partial_pickup_expire_description_has_sku;
    public static final int product_partial_pickup_expire_description_no_sku;
    public static final int product_partial_pickup_expire_title;
    public static final int product_partial_pickup_no_expired_date_no_sku_description;
    public static final int product_partial_pickup_refund_description;
    public static final int product_partial_pickup_refund_title;
    public static final int product_payment_desc_title;
    public static final int product_please_pull_up_introduction = 2131822445;
    /**
     * This field and the next declare 2131822446 and 2131822447. The two
     * _when_is_point_pay_product fields below are blank at 2131822448 and 2131822449.
     */
    public static final int product_plus_exclude_cytero_discount = 2131822446;
    public static final int product_plus_exclude_cytero_discount_selected = 2131822447;
    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product;
    public static final int product_plus_exclude_promotion_when_is_point_pay_product;
    /**
     * The product_plus_ga_event_ fields declare 2131822450 to 2131822452. The
     * product_plus_ga_screen_ fields alternate: _deliver (2131822453) and _html (2131822455) are
     * blank, and _detail is declared at 2131822454.
     */
    public static final int product_plus_ga_event_detail = 2131822450;
    public static final int product_plus_ga_event_info = 2131822451;
    public static final int product_plus_ga_event_recommend = 2131822452;
    public static final int product_plus_ga_screen_deliver;
    public static final int product_plus_ga_screen_detail = 2131822454;
    public static final int product_plus_ga_screen_html;
    public static final int product_plus_serial;
    public static final int product_plus_stickytab_detail;
    public static final int product_plus_stickytab_info;
    public static final int product_plus_stickytab_recommand;
    public static final int product_plus_web_actionbar_title;
    public static final int product_regular_order_description;
    public static final int product_salepage_review_all_review_list_title;
    /**
     * 2131822463 to 2131822465 are declared for the review show-more and no-review entries. The
     * blank product_salepage_review_summary_qty follows at 2131822466.
     */
    public static final int product_salepage_review_content_show_more = 2131822463;
    public static final int product_salepage_review_no_review_hint = 2131822464;
    public static final int product_salepage_review_show_more = 2131822465;
    public static final int product_salepage_review_summary_qty;
    public static final int product_salepage_review_title = 2131822467;
    public static final int product_salepage_salepageid_title;
    public static final int product_salepage_startwith_dot;
    /**
     * product_salepage_suggest_price and product_select_sku declare 2131822470 and 2131822471. The
     * nine blank fields after them, through product_stock_qty, run 2131822472 to 2131822480.
     */
    public static final int product_salepage_suggest_price = 2131822470;
    public static final int product_select_sku = 2131822471;
    public static final int product_selling_event_description;
    public static final int product_selling_event_title;
    public static final int product_selling_point;
    public static final int product_shipping_type_customize;
    public static final int product_shipping_type_pre_order;
    public static final int product_shipping_type_regular_order;
    public static final int product_shipping_type_specify;
    public static final int product_spec;
    public static final int product_stock_qty;
    /**
     * Declared as 2131822481 at the head of the product_tag_ names. The other seven are blank,
     * 2131822482 to 2131822488.
     */
    public static final int product_tag_can_book_pickup_date = 2131822481;
    public static final int product_tag_e_voucher;
    public static final int product_tag_exclusives;
    public static final int product_tag_gift_with_purchase;
    public static final int product_tag_oversea_shipping;
    public static final int product_tag_partial_pickup;
    public static final int product_tag_purchase_extra;
    public static final int product_tag_regular_order;
    public static final int product_tags_app_only_promotion;
    public static final int product_tags_points_pay;
    /**
     * The plural product_tags_ fields hold 2131822489 to 2131822492. _reward_points_promotion is
     * the one declared among them.
     */
    public static final int product_tags_reward_points_promotion = 2131822491;
    public static final int product_tags_target_region;
    public static final int product_what_is_partial_pickup = 2131822493;
    public static final int product_what_is_regular_order;
    public static final int product_youtube_click = 2131822495;
    public static final int product_zoom_in = 2131822496;
    /**
     * promote_activity_detail_serial and _v2 are blank, 2131822498 and 2131822499. The declared
     * promote_sold_out_mask_text jumps to 2131822504.
     */
    public static final int promote_activity_detail_serial;
    public static final int promote_activity_detail_serial_v2;
    public static final int promote_sold_out_mask_text = 2131822504;
    public static final int promoteinfo_activity_description = 2131822505;
    public static final int promotion_conditions = 2131822507;
    /**
     * After promotion_conditions (2131822507), this blank field jumps to 2131822531.
     * promotion_discount_newest_tag and promotion_empty_basket follow at 2131822535 and
     * 2131822536.
     */
    public static final int promotion_discount_coming_to_end_tag;
    public static final int promotion_discount_newest_tag;
    public static final int promotion_empty_basket;
    public static final int promotion_exclude_coupon_title = 2131822537;
    public static final int promotion_gift = 2131822538;
    /**
     * The four promotion_header_freegift_ fields declare 2131822540 to 2131822543.
     */
    public static final int promotion_header_freegift_rule = 2131822540;
    public static final int promotion_header_freegift_rule_target = 2131822541;
    public static final int promotion_header_freegift_soldout = 2131822542;
    public static final int promotion_header_freegift_target = 2131822543;
    public static final int promotion_member_loyalty;
    public static final int promotion_more_target = 2131822549;
    public static final int promotion_products;
    public static final int promotion_rules_title = 2131822553;
    public static final int promotion_section_more = 2131822554;
    public static final int promotion_title = 2131822558;
    /**
     * promotion_type_gift is blank at 2131822559, while the five other promotion_type_ fields
     * declare 2131822560 to 2131822564. A switch over these ids can list the five but not
     * promotion_type_gift as a case label.
     */
    public static final int promotion_type_gift;
    public static final int promotion_type_promotion = 2131822560;
    public static final int promotion_type_reachqty = 2131822561;
    public static final int promotion_type_totalprice_discount = 2131822562;
    public static final int promotion_type_totalprice_freegift = 2131822563;
    public static final int promotion_type_totalqty_discount = 2131822564;
    public static final int promotion_view_list = 2131822565;
    public static final int provide_following_purchase_methods = 2131822568;
    /**
     * Blank, 2131822569. It sits between provide_following_purchase_methods (2131822568) and the
     * declared px_sale_page_list_empty_subtitle (2131822570).
     */
    public static final int push_scheme;
    public static final int px_sale_page_list_empty_subtitle = 2131822570;
    public static final int px_salepage_list_choose_category = 2131822571;
    public static final int px_salepage_list_service_not_match_category_message;
    public static final int px_salepage_list_sub_category_all;
    /**
     * Starts eleven blank fields, through referee_location_list_open. They take 2131822574 to
     * 2131822585, skipping 2131822577.
     */
    public static final int qe_btn_label_fb_share;
    public static final int ranking_mall_home_title;
    public static final int rcmd_sale_page;
    public static final int ref_scheme;
    public static final int referee;
    public static final int referee_binding_failed_title;
    public static final int referee_binding_succeed_title;
    public static final int referee_dialog_title;
    public static final int referee_location_all_list;
    public static final int referee_location_fit_store;
    public static final int referee_location_list_open;
    /**
     * Declared as 2131822586, between the blank referee_location_list_open (2131822585) and
     * referee_notice_dialog_content_test (2131822587).
     */
    public static final int referee_location_nofit_store = 2131822586;
    public static final int referee_notice_dialog_content_test;
    public static final int referee_notice_dialog_reduce;
    public static final int referee_notice_dialog_title;
    public static final int referee_notice_dialog_title_onlystore;
    public static final int registration_flow_login_success;
    public static final int registration_setting_shopping_cart_dialog_confirm_button_text;
    /**
     * This field and the next declare 2131822593 and 2131822594. The blank
     * registration_setting_shopping_cart_dialog_confirm_button_text just above takes 2131822592.
     */
    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822593;
    public static final int registration_setting_shopping_cart_dialog_title = 2131822594;
    public static final int required_input;
    public static final int reset_device_id = 2131822596;
    /**
     * The retail_store_ fields from here to retail_store_pickup_search_name span 2131822597 to
     * 2131822635 with no number skipped. They mix declared values with blank ones that the static
     * block fills.
     */
    public static final int retail_store_address_nearby_description = 2131822597;
    public static final int retail_store_delivery_address_book_add = 2131822598;
    public static final int retail_store_delivery_address_book_popup_edit;
    public static final int retail_store_delivery_address_book_popup_message;
    public static final int retail_store_delivery_address_book_popup_remove;
    public static final int retail_store_delivery_address_book_remove_success;
    public static final int retail_store_delivery_address_description = 2131822603;
    public static final int retail_store_delivery_address_description_title = 2131822604;
    public static final int retail_store_delivery_address_empty_title = 2131822605;
    public static final int retail_store_delivery_address_hint = 2131822606;
    public static final int retail_store_delivery_address_switch_store = 2131822607;
    public static final int retail_store_delivery_confirm = 2131822608;
    public static final int retail_store_delivery_confirm_address_popup_message;
    public static final int retail_store_delivery_confirm_address_popup_title;
    public static final int retail_store_delivery_current_store_title = 2131822611;
    public static final int retail_store_delivery_request_location_failed;
    public static final int retail_store_delivery_store_list_popup = 2131822613;
    public static final int retail_store_delivery_store_list_popup_current_store = 2131822614;
    public static final int retail_store_delivery_store_list_popup_description = 2131822615;
    public static final int retail_store_delivery_store_list_popup_no_delivery_store = 2131822616;
    public static final int retail_store_delivery_store_list_popup_store_close = 2131822617;
    public static final int retail_store_delivery_store_list_popup_store_distance;
    /**
     * Ten declared retail_store_entry_ and retail_store_map_ fields take 2131822619 to 2131822628.
     */
    public static final int retail_store_entry_alert_hint = 2131822619;
    public static final int retail_store_entry_delivery_description = 2131822620;
    public static final int retail_store_entry_description_cart = 2131822621;
    public static final int retail_store_entry_description_choose_delivery_type = 2131822622;
    public static final int retail_store_entry_description_content = 2131822623;
    public static final int retail_store_entry_description_location_or_address = 2131822624;
    public static final int retail_store_entry_description_title = 2131822625;
    public static final int retail_store_entry_pickup_description = 2131822626;
    public static final int retail_store_map_confirm = 2131822627;
    public static final int retail_store_map_search = 2131822628;
    public static final int retail_store_page_retail_store_section_delivery_to;
    public static final int retail_store_page_retail_store_section_input_delivery_address;
    public static final int retail_store_pickup_list_description = 2131822631;
    public static final int retail_store_pickup_list_empty_title = 2131822632;
    public static final int retail_store_pickup_list_search_hint = 2131822633;
    public static final int retail_store_pickup_search_area = 2131822634;
    public static final int retail_store_pickup_search_name = 2131822635;
    /**
     * Blank, 2131822636. It sits between retail_store_pickup_search_name (2131822635) and
     * reward_activity_note_text (2131822637).
     */
    public static final int retry_message;
    public static final int reward_activity_note_text = 2131822637;
    public static final int reward_activity_time = 2131822638;
    public static final int reward_activity_time_text = 2131822639;
    public static final int reward_all_choose_gift_title_text;
    public static final int reward_bluetooth_notice_text;
    public static final int reward_bottom_text;
    public static final int reward_bottom_text_notenough;
    public static final int reward_can_exchange_lint_text;
    public static final int reward_choose_gift_title_text;
    /**
     * Five declared reward_exchange_ values, 2131822646 to 2131822650, sit between blank stretches
     * at 2131822640 to 2131822645 and 2131822651 to 2131822653.
     */
    public static final int reward_exchange_for_check_text = 2131822646;
    public static final int reward_exchange_list_text = 2131822647;
    public static final int reward_exchange_text = 2131822648;
    public static final int reward_exchange_time = 2131822649;
    public static final int reward_exchange_time_text = 2131822650;
    public static final int reward_exchange_title_text;
    public static final int reward_gift_detail_top_text;
    public static final int reward_giftdetail;
    public static final int reward_go_hangout = 2131822654;
    public static final int reward_mypoint;
    public static final int reward_no_reward_activity = 2131822656;
    public static final int reward_not_exchange_lint_text;
    public static final int reward_point_location_wizard_member_id = 2131822658;
    public static final int reward_point_member_phone_number = 2131822659;
    public static final int reward_store_text = 2131822660;
    public static final int rewardpoint_bottom_pointtext;
    public static final int rewardpoint_bottom_text;
    public static final int rewardpoint_gift_date;
    /**
     * Starts the routing names at 2131822664. They run to routingSocialSignInRegisterFragment at
     * 2131822688. These camelCase names must be spelled exactly, and seven of them are blank
     * finals.
     */
    public static final int routingAuthTokenLoginFragment = 2131822664;
    /**
     * Blank, 2131822665, like routingCouponHistoryFragment below at 2131822666. As blank finals,
     * neither can label a switch case, while routingCouponListTabFragment (2131822667) can.
     */
    public static final int routingCouponDetailActivity;
    public static final int routingCouponHistoryFragment;
    public static final int routingCouponListTabFragment = 2131822667;
    public static final int routingCouponMainActivity;
    public static final int routingCouponOfflineUseActivity = 2131822669;
    public static final int routingCouponPointExchangeListActivity;

    // String resource identifiers for routing, sale page, search, settings, shop, shopping cart,
    // sidebar, staff board, trades order and welcome texts.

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
     * Blank, 2131822682. It sits between routingLoginRegisterFragment (2131822681) and
     * routingLoginThirdPartyPhoneVerifyFragment (2131822683).
     */
    public static final int routingLoginSimpleFragment;
    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822683;
    public static final int routingLoginThirdPartyReadyWebFragment = 2131822684;
    /**
     * routingMyCouponTabFragment and routingShopCouponDetailActivity are blank, 2131822685 and
     * 2131822686.
     */
    public static final int routingMyCouponTabFragment;
    public static final int routingShopCouponDetailActivity;
    public static final int routingShopCouponUsingFragment = 2131822687;
    public static final int routingSocialSignInRegisterFragment = 2131822688;
    public static final int sale_category_back_to_homepage = 2131822689;
    public static final int sale_category_title = 2131822690;
    /**
     * Blank, 2131822691. The salepage_ fields after it alternate between declared and blank up to
     * salepage_sold_out_restock at 2131822712.
     */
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
    /**
     * salepage_order_c, _p and _s are blank, 2131822702 to 2131822704. search_order_c, _h, _l and
     * _n further down are a separate set of blank fields at 2131822781 to 2131822784.
     */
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
    /**
     * The scheme_ names run 2131822713 to 2131822749 with no number skipped. Five of the 37 fields
     * are blank: scheme_coupon_detail, _coupon_history, _coupon_point_exchange_list,
     * scheme_shop_coupon_detail and scheme_shoppingcart.
     */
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
     * Declared at 2131822761, a jump up from scheme_shoppingcart_store_list's 2131822749.
     */
    public static final int search_clear_history = 2131822761;
    public static final int search_filter;
    public static final int search_filter_accurate_compare;
    public static final int search_filter_category;
    public static final int search_filter_category_all;
    public static final int search_filter_choose_condition;
    public static final int search_filter_method_title;
    public static final int search_filter_pay_type;
    /**
     * Declared as 2131822769, between the blank search_filter_pay_type (2131822768) and
     * search_filter_shipping_type (2131822770).
     */
    public static final int search_filter_reset = 2131822769;
    public static final int search_filter_shipping_type;
    public static final int search_history;
    public static final int search_hot_suggest = 2131822772;
    public static final int search_less_history;
    public static final int search_menu_title = 2131822774;
    public static final int search_more_history;
    /**
     * Declared as 2131822776. The blank search_no_more_data below is 2131822779.
     */
    public static final int search_no_data = 2131822776;
    public static final int search_no_more_data;
    public static final int search_order_c;
    public static final int search_order_h;
    public static final int search_order_l;
    public static final int search_order_n;
    public static final int search_page_title;
    /**
     * search_price_max, _min and _range_0 declare 2131822786 to 2131822788. search_price_range_1
     * to _3 are blank at 2131822789 to 2131822791. A switch on the range ids could list only
     * _range_0 as a case label.
     */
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
    /**
     * Blank, 2131822798. It sits between select_coupon_caculate_description (2131822797) and
     * select_retail_store_area_tile (2131822799).
     */
    public static final int select_coupon_circular_count;
    public static final int select_retail_store_area_tile = 2131822799;
    public static final int select_retail_store_tab_area_search;
    public static final int select_retail_store_tab_delivery;
    public static final int select_retail_store_tab_history;
    /**
     * The declared 2hr_delivery tab at 2131822803 has blank select_retail_store_tab_ fields on
     * either side: 2131822800 to 2131822802 and 2131822804.
     */
    public static final int select_retail_store_tab_text_2hr_delivery = 2131822803;
    public static final int select_retail_store_tab_text_pickup;
    /**
     * Blank, 2131822809. The servicedescription_ fields then declare values from 2131822811.
     */
    public static final int select_way_to_buy;
    /**
     * The 21 servicedescription_ fields declare 2131822811 to 2131822831 in the order written:
     * seven child_des, seven child_head, child_ref 1, 5, 6 and 7, then head1, head2 and head6.
     */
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
    /**
     * ref5 is 2131822826, one past ref1's 2131822825. The names skip 2 to 4, but the values do
     * not.
     */
    public static final int servicedescription_child_ref5 = 2131822826;
    public static final int servicedescription_child_ref6 = 2131822827;
    public static final int servicedescription_child_ref7 = 2131822828;
    public static final int servicedescription_head1 = 2131822829;
    public static final int servicedescription_head2 = 2131822830;
    public static final int servicedescription_head6 = 2131822831;
    /**
     * Starts 39 setting_ fields spanning 2131822832 to 2131822870. 36 are blank. Only
     * setting_email_price_drop_title (2131822839), setting_price_drop_msg (2131822846) and
     * setting_price_drop_title (2131822847) are declared.
     */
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
    /**
     * Blank, 2131822867. The name is spelled udpate and must be referenced that way, unlike
     * setting_update_check_title and setting_update_dialog_message below.
     */
    public static final int setting_udpate_dialog_btn;
    public static final int setting_update_check_title;
    public static final int setting_update_dialog_message;
    public static final int setting_version_title;
    /**
     * The seven plural settings_ fields declare 2131822871 to 2131822877. They are separate from
     * the setting_ fields above.
     */
    public static final int settings_cms_color_config = 2131822871;
    public static final int settings_coupon_point_exchange_config = 2131822872;
    public static final int settings_loyalty_point_config = 2131822873;
    public static final int settings_qa_server_setting_button = 2131822874;
    public static final int settings_qa_server_setting_connect_to_qa = 2131822875;
    public static final int settings_qa_server_setting_description = 2131822876;
    public static final int settings_save_qa_server_setting_success_message = 2131822877;
    /**
     * share is blank (2131822878), while share_app_content declares 2131822879. The share_ blanks
     * continue to 2131822884, then share_shop_name declares 2131822885.
     */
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
    /**
     * Starts thirteen blank shop_brand_o2o_ fields, 2131822889 to 2131822901. They are followed by
     * the blank shop_closed and four blank shop_customer_ fields up to 2131822906.
     */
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
    /**
     * shop_customer_preparing and _sned_message declare 2131822907 and 2131822908. The
     * shop_customer_ field after them is blank at 2131822909.
     */
    public static final int shop_customer_preparing = 2131822907;
    public static final int shop_customer_sned_message = 2131822908;
    public static final int shop_customer_whatsapp;
    /**
     * shop_home_arrange_confirm through shop_home_dialog_left_btn declare 2131822910 to
     * 2131822913. The two right_btn fields after them are blank, 2131822914 and 2131822915.
     */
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
    /**
     * sub_title and _new declare 2131822921 and 2131822922, and _v2 is blank at 2131822923. The
     * four title fields then declare 2131822924 to 2131822927, before the blank _title_v3_coupon
     * at 2131822928.
     */
    public static final int shop_home_cytero_first_download_dialog_sub_title = 2131822921;
    public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131822922;
    public static final int shop_home_cytero_first_download_dialog_sub_title_v2;
    public static final int shop_home_cytero_first_download_dialog_title = 2131822924;
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131822925;
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131822926;
    public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131822927;
    public static final int shop_home_cytero_first_download_dialog_title_v3_coupon;
    public static final int shop_home_page_config;
    /**
     * Declares 2131822930. It sits between the blank shop_home_page_config (2131822929) and
     * shop_info_supplier_company_address (2131822931).
     */
    public static final int shop_id = 2131822930;
    public static final int shop_info_supplier_company_address;
    public static final int shop_info_supplier_company_phone;
    public static final int shop_info_supplier_name;
    public static final int shop_information;
    public static final int shop_information_customer_services;
    public static final int shop_information_shopping;
    public static final int shop_related_products;
    /**
     * After the blank shop_related_products (2131822937), the values jump. This field declares
     * 2131822953, and shopping_cart_price declares 2131822963.
     */
    public static final int shopping_cart_navi_to_home = 2131822953;
    public static final int shopping_cart_price = 2131822963;
    public static final int shopping_cart_price_go_to_cart = 2131822964;
    public static final int shopping_cart_price_quick_checkout = 2131822965;
    /**
     * The three shopping_cart_select_ fields are blank, 2131822966 to 2131822968.
     * shopping_price_with_service_type is blank at 2131822973.
     */
    public static final int shopping_cart_select_family;
    public static final int shopping_cart_select_hilife;
    public static final int shopping_cart_select_seven;
    public static final int shopping_price_with_service_type;
    /**
     * Declared as 2131823113, 140 above shopping_price_with_service_type's 2131822973. The blank
     * shoppingcart_select_coupon_combination after it is 2131823160.
     */
    public static final int shoppingcart_non_retail_same_cart_hint = 2131823113;
    public static final int shoppingcart_select_coupon_combination;
    /**
     * The shoppingcart_shipping_ fields are blank and run 2131823161 to 2131823184 with gaps; for
     * example, _cash_on_delivery is 2131823164 and _family is 2131823166.
     */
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
     * Declares 2131823241. The sidebar_ names run to sidebar_trace_salepage at 2131823299 with no
     * number skipped.
     */
    public static final int sidebar_account = 2131823241;
    public static final int sidebar_badge_freegift;
    public static final int sidebar_badge_promote;
    public static final int sidebar_badge_promote_and_freegift;
    /**
     * The plural sidebar_badges_ fields declare 2131823245 to 2131823247. The singular
     * sidebar_badge_ fields above are blank at 2131823242 to 2131823244. The two prefixes are
     * separate fields.
     */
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
    /**
     * The blank sidebar_item_settings is 2131823280. sidebar_setting further down is a separate
     * declared field at 2131823298.
     */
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
    /**
     * Blank, 2131823300. It is followed by the declared sort at 2131823301, after which the
     * staff_board_ fields jump to 2131823348.
     */
    public static final int sku_please_select_first_level;
    public static final int sort = 2131823301;
    public static final int staff_board_detail_title;
    public static final int staff_board_list_count;
    public static final int staff_board_list_title;
    public static final int staff_board_related_works_title = 2131823351;
    public static final int staff_board_single_item_no_data = 2131823352;
    public static final int staff_board_single_item_title = 2131823353;
    /**
     * ixrorix_module_footer_default is blank at 2131823354, while ixrorix_no_data declares
     * 2131823355. Both continue the value order between staff_board_single_item_title (2131823353)
     * and status_bar_notification_info_overflow (2131823356).
     */
    public static final int ixrorix_module_footer_default;
    public static final int ixrorix_no_data = 2131823355;
    public static final int status_bar_notification_info_overflow = 2131823356;
    /**
     * store_intro and the five storedetail_ fields are blank, 2131823357 to 2131823362.
     */
    public static final int store_intro;
    public static final int storedetail_creditcard;
    public static final int storedetail_locationpickup;
    public static final int storedetail_parking;
    public static final int storedetail_travelcard;
    public static final int storedetail_wifi;
    /**
     * strings_promote_add_promote and _add_shopping_cart declare 2131823363 and 2131823364.
     * strings_promote_promote_title is blank at 2131823374, and subscribe_back_in_stock_alert is
     * blank at 2131823385.
     */
    public static final int strings_promote_add_promote = 2131823363;
    public static final int strings_promote_add_shopping_cart = 2131823364;
    public static final int strings_promote_promote_title;
    public static final int subscribe_back_in_stock_alert;
    public static final int suggest_update_dialog_message = 2131823386;
    public static final int suggest_update_dialog_title = 2131823387;
    public static final int suggest_update_dialog_update_button = 2131823388;
    public static final int tab_back_in_stock_alert = 2131823389;
    public static final int tag_category_looking = 2131823390;
    public static final int tell_staff_your_phone_and_id = 2131823392;
    /**
     * The four time_unit_ fields are blank, 2131823393 to 2131823396, so none of them can be a
     * case label.
     */
    public static final int time_unit_day;
    public static final int time_unit_hour;
    public static final int time_unit_minute;
    public static final int time_unit_second;
    public static final int title_file_download = 2131823398;
    /**
     * Blank, 2131823399, between the declared title_file_download (2131823398) and
     * toast_favorite_add_success (2131823400).
     */
    public static final int toast_copy_success;
    public static final int toast_favorite_add_success = 2131823400;
    public static final int toast_favorite_cancel = 2131823401;
    public static final int toast_not_in_retail_store_delivery_area = 2131823403;
    public static final int toast_waiting_for_redirect = 2131823404;
    public static final int trace_salepage_delete;
    public static final int trace_salepage_promote_add_shopping_cart = 2131823406;
    public static final int trackserver = 2131823407;
    /**
     * The twelve trades_order_reminder_ fields span 2131823408 to 2131823419 with no number
     * skipped. _confirm, _current_status, _establish_time and _status_success_description are
     * declared; the other eight are blank.
     */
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
    /**
     * The four user_login_ fields declare 2131823427 to 2131823430.
     */
    public static final int user_login_id_incorrect_alert = 2131823427;
    public static final int user_login_id_pwd_isnull = 2131823428;
    public static final int user_login_pwd_incorrect_alert = 2131823429;
    public static final int user_login_register_pwd_cfm_wrong_alert = 2131823430;
    public static final int verified_app_links_domain = 2131823432;
    /**
     * version_code and version_name declare 2131823433 and 2131823434. These are numbers in this
     * id sequence, one past verified_app_links_domain, not version values.
     */
    public static final int version_code = 2131823433;
    public static final int version_name = 2131823434;
    public static final int video_error = 2131823435;
    /**
     * The four web_flow_line_ fields are blank, 2131823438 to 2131823441. webserver declares
     * 2131823442.
     */
    public static final int web_flow_line_cancel;
    public static final int web_flow_line_confirm;
    public static final int web_flow_line_no_install_msg;
    public static final int web_flow_line_no_install_title;
    public static final int webserver = 2131823442;
    public static final int welcome_connection_error = 2131823443;
    /**
     * welcome_error_page_data_error and its _error_code variant are blank, 2131823444 and
     * 2131823445.
     */
    public static final int welcome_error_page_data_error;
    public static final int welcome_error_page_data_error_error_code;
    public static final int welcome_reconnect = 2131823446;
    public static final int welcome_reconnect_or_reopen = 2131823447;
    /**
     * 2131823448 is the highest value in the class. welcome_reconnect and
     * welcome_reconnect_or_reopen come just before it at 2131823446 and 2131823447.
     */
    public static final int welcome_show_membercard = 2131823448;

    // Public constant identifiers of the string resources.


   public static final int action_back = 2131820574;
   /**
    * This run is declared after the first one but carries numbers the first run skips.
    * action_logout and action_memberright are 2131820577 and 2131820578, between action_close
    * (2131820576) and action_menu (2131820579).
    */
   public static final int action_logout = 2131820577;
   public static final int action_memberright = 2131820578;
   public static final int action_reload = 2131820581;
   public static final int action_share_qrcode = 2131820584;
   /**
    * 2131820587 here and 2131820589 to 2131820593 below surround actionbar_title_cant_register's
    * 2131820588 from the first run.
    */
   public static final int actionbar_title_about_shop = 2131820587;
   public static final int actionbar_title_cart = 2131820589;
   public static final int actionbar_title_favgood = 2131820590;
   public static final int actionbar_title_invoice_book = 2131820591;
   public static final int actionbar_title_invoice_detail = 2131820592;
   public static final int actionbar_title_location_book = 2131820593;
   /**
    * 2131820595 follows actionbar_title_location_wizard_pair's 2131820594.
    * actionbar_title_brivanor on the next line is 2131820596, even though it would come earlier in
    * the alphabet.
    */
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
   /**
    * 2131820610 to 2131820615 continue without a gap from actionbar_title_trade_detail
    * (2131820609).
    */
   public static final int activity_activity_is_closed = 2131820610;
   public static final int activity_detail_serial = 2131820611;
   public static final int add_cart_choose_correct_prop_and_qty = 2131820612;
   public static final int add_cart_data_processing = 2131820613;
   public static final int add_cart_success = 2131820614;
   public static final int add_cart_supply_equals_max_quantity = 2131820615;
   /**
    * Resumes at 2131820617, after add_cart_supply_equals_max_quantity (2131820615).
    */
   public static final int alert_error_code = 2131820617;
   public static final int alert_root_error_message = 2131820618;
   public static final int alert_suggest_update_to_download = 2131820619;
   public static final int alert_system_busy = 2131820620;
   public static final int alert_usb_debugging_error_message = 2131820621;
   public static final int alertdialog_confirm = 2131820622;
   public static final int alertdialog_message_login_and_fill_data = 2131820623;
   public static final int alertdialog_message_not_install_line = 2131820624;
   public static final int alertdialog_message_not_install_whatsapp = 2131820625;
   public static final int alertdialog_title = 2131820626;
   /**
    * The announcement_ fields take 2131820628 to 2131820632. They lead into anti_fraud_content
    * (2131820633) in the first run.
    */
   public static final int announcement_announce = 2131820628;
   public static final int announcement_closeapp = 2131820629;
   public static final int announcement_fore_update_title = 2131820630;
   public static final int announcement_go_update = 2131820631;
   public static final int announcement_update_title = 2131820632;
   /**
    * app_name and the five app_rate_dialog_ fields, 2131820637 to 2131820642, fill the gap between
    * apiserver (2131820636) and appbar_scrolling_view_behavior (2131820643).
    */
   public static final int app_name = 2131820637;
   public static final int app_rate_dialog_description = 2131820638;
   public static final int app_rate_dialog_later = 2131820639;
   public static final int app_rate_dialog_no_thanks = 2131820640;
   public static final int app_rate_dialog_rate = 2131820641;
   public static final int app_rate_dialog_title = 2131820642;
   /**
    * attention, 2131820650, sits between appserver (2131820649) and
    * back_in_stock_alert_dialog_message_1 (2131820651).
    */
   public static final int attention = 2131820650;
   public static final int back_in_stock_management_page_message_1 = 2131820656;
   public static final int back_in_stock_management_page_message_2 = 2131820657;
   public static final int back_in_stock_management_page_remove_success = 2131820658;
   public static final int back_in_stock_management_page_subscribe_string = 2131820659;
   /**
    * The four bottom_navigation_ fields, 2131820670 to 2131820673, fill the gap just below
    * bottom_sheet_behavior (2131820674).
    */
   public static final int bottom_navigation_home = 2131820670;
   public static final int bottom_navigation_search = 2131820671;
   public static final int bottom_navigation_shopping_cart = 2131820672;
   public static final int bottom_navigation_trace = 2131820673;
   /**
    * brackets (2131820675) through btn_label_soldout (2131820691) are contiguous except for
    * 2131820685. btn_label_checkout holds that value in the first run.
    */
   public static final int brackets = 2131820675;
   public static final int btn_back_in_stock_alert = 2131820676;
   public static final int btn_cancel_back_in_stock_alert = 2131820677;
   /**
    * The double underscore is part of this name. 2131820678 starts the btn_coupon_ fields, which
    * run to 2131820683.
    */
   public static final int btn_coupon__qualification_denied = 2131820678;
   public static final int btn_coupon_check = 2131820679;
   public static final int btn_coupon_out_of_limit = 2131820680;
   public static final int btn_coupon_take = 2131820681;
   public static final int btn_coupon_use = 2131820682;
   public static final int btn_coupon_used = 2131820683;
   public static final int btn_label_addtocart = 2131820684;
   public static final int btn_label_selling_not_start = 2131820686;
   public static final int btn_label_selling_notify_me = 2131820687;
   public static final int btn_label_sku_add_to_promote_detail_basket = 2131820688;
   public static final int btn_label_sku_addtocart = 2131820689;
   public static final int btn_label_sku_checkout = 2131820690;
   public static final int btn_label_soldout = 2131820691;
   /**
    * business_hours and cancel, 2131820696 and 2131820697, fill the space between bundle_id and
    * cancel_back_in_stock_alert.
    */
   public static final int business_hours = 2131820696;
   public static final int cancel = 2131820697;
   public static final int channel_name = 2131820703;
   /**
    * close_mode through cms_blog_default_tag take 2131820718 to 2131820722. 2131820723 belongs to
    * cms_blog_take_a_look in the first run, so cms_blogb_default_content resumes at 2131820724.
    */
   public static final int close_mode = 2131820718;
   public static final int close_serial_mode = 2131820719;
   public static final int cms_blog_default_article_intro = 2131820720;
   public static final int cms_blog_default_article_title = 2131820721;
   public static final int cms_blog_default_tag = 2131820722;
   public static final int cms_blogb_default_content = 2131820724;
   public static final int cms_blogb_default_title = 2131820725;
   public static final int cms_item_product_no_title = 2131820726;
   public static final int cms_item_title_default = 2131820727;
   public static final int cms_quick_entry_default_title = 2131820728;
   public static final int cms_search_bar_module_default_hint = 2131820729;
   public static final int cms_top_message_default = 2131820730;
   /**
    * colon at 2131820732 sits just above cmsserver (2131820731). common_percent's 2131820777, on
    * the next line, sits between common_open_on_phone and common_signin_button_text.
    */
   public static final int colon = 2131820732;
   public static final int common_percent = 2131820777;
   /**
    * The five content_des_bottom_navi_ fields, 2131820780 to 2131820784, come just before
    * content_des_first_download_btn_close (2131820785).
    */
   public static final int content_des_bottom_navi_cart = 2131820780;
   public static final int content_des_bottom_navi_favorite = 2131820781;
   public static final int content_des_bottom_navi_home = 2131820782;
   public static final int content_des_bottom_navi_member = 2131820783;
   public static final int content_des_bottom_navi_search = 2131820784;
   /**
    * 2131820788 to 2131820800 run on from content_des_login_password (2131820787). They stop just
    * before the first blank field, content_des_member_zone_item_right, which the static block
    * assigns 2131820801.
    */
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

   // Assigns identifiers whose fields are declared in the other parts of this class.
   static {
      // Each blank final here must be assigned exactly once before the block ends. Deleting a line
      // or repeating one stops the class compiling. Reading one of these fields by simple name
      // before its own line is also rejected, so an assignment cannot refer to a field set further
      // down.
      content_des_member_zone_item_right = 2131820801;
      content_des_sale_page_product = 2131820802;
      content_des_sale_page_title = 2131820803;
      content_des_sidebar_album = 2131820805;
      content_des_sidebar_article = 2131820806;
      content_des_sidebar_category = 2131820807;
      content_des_sidebar_fan_page = 2131820808;
      content_des_sidebar_video = 2131820810;
      // The costum_view_galdatec_pay_type_ trio gets 2131820816 to 2131820818, contiguous with
      // coupon_all_preferential_tab's declared 2131820819.
      costum_view_galdatec_pay_type_close_title = 2131820816;
      costum_view_galdatec_pay_type_creditcard = 2131820817;
      costum_view_galdatec_pay_type_membercard = 2131820818;
      coupon_check = 2131820828;
      // coupon_using's 2131821029 lands between coupon_unknown_type_dialog_msg (2131821028) and
      // coupon_using_backtolastpage (2131821030), both declared.
      coupon_using = 2131821029;
      crashlytics_handle_message_activity_detail = 2131821053;
      credit_card_available_banks = 2131821054;
      custom_view_galdatec_not_install_go_download = 2131821061;
      custom_view_galdatec_not_install_next_time = 2131821062;
      custom_view_galdatec_not_install_title = 2131821063;
      custom_view_tag_cytero = 2131821064;
      // Seven date_format_ assignments. The four date_format_ fields with declared values fill
      // 2131821068 and 2131821070 to 2131821072 between them.
      date_format_hh_mm_ss = 2131821066;
      date_format_mm_dd = 2131821067;
      date_format_yyyy_mm_dd = 2131821069;
      date_format_yyyy_mm_dd_hh_mm = 2131821073;
      date_format_yyyy_mm_dd_hh_mm_ss = 2131821074;
      date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821075;
      date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821076;
      debug_cms_color_lock = 2131821077;
      // Ten delivery_ assignments, 2131821083 to 2131821094. They skip 2131821090 and 2131821093,
      // which delivery_google_pay and delivery_oversea_table declare.
      delivery_711 = 2131821083;
      delivery_atm = 2131821084;
      delivery_cash_on_delivery = 2131821085;
      delivery_cathay_pay = 2131821086;
      delivery_creditcard = 2131821087;
      delivery_creditcard_razor = 2131821088;
      delivery_family = 2131821089;
      delivery_line_pay = 2131821091;
      delivery_online_payment = 2131821092;
      delivery_stripe_pay = 2131821094;
      dialog_i_know = 2131821138;
      // 2131821156 places cytero_dialog_promotion_i_know among the ec_ values, matching where its
      // declaration sits.
      cytero_dialog_promotion_i_know = 2131821156;
      empty_history_title = 2131821175;
      empty_mycoupon_title = 2131821180;
      empty_salepage_retail_store_not_support_title = 2131821185;
      empty_salepage_title = 2131821187;
      // 2131821192 is 0x7f110288, immediately before empty_string_please_wait's 0x7f110289.
      // Comparing the hex declarations with these decimal assignments requires the conversion.
      empty_string_limit = 2131821192;
      // 2131821195 is 0x7f11028b, and err_dialog_msg's 2131821197 is 0x7f11028d. These are the two
      // holes among the hex-declared empty_trace_, enter_ and error_icon_ fields.
      enable_rightnow = 2131821195;
      err_dialog_msg = 2131821197;
      // fa_activity's 2131821202 is 0x7f110292. From here, the fa_ assignments fill the holes
      // between hex-declared fa_ values such as fa_album (0x7f110293).
      fa_activity = 2131821202;
      fa_album_detail = 2131821204;
      fa_app_brand_001 = 2131821205;
      fa_app_brand_002 = 2131821206;
      fa_app_brand_003 = 2131821207;
      fa_app_open = 2131821208;
      fa_article_detail = 2131821210;
      // fa_back_in_stock_alert and its two wording fields take 2131821211 to 2131821213, and
      // 2131821215 and 2131821216 follow. 2131821214 (0x7f11029e) is left to the declared
      // _variant_wording.
      fa_back_in_stock_alert = 2131821211;
      fa_back_in_stock_alert_button_cancel_wording = 2131821212;
      fa_back_in_stock_alert_button_default_wording = 2131821213;
      fa_back_in_stock_remove_content_type = 2131821215;
      fa_back_in_stock_view_type = 2131821216;
      fa_board_detail_title = 2131821217;
      fa_board_list_title = 2131821218;
      fa_board_related_work = 2131821219;
      fa_board_salepage_related_work = 2131821220;
      fa_cancel_goods_request = 2131821221;
      fa_category_banner = 2131821222;
      fa_category_gift = 2131821223;
      fa_category_hot_sale_ranking = 2131821224;
      fa_category_module = 2131821225;
      fa_category_tree = 2131821226;
      fa_change_goods_request = 2131821227;
      // 2131821232 is 0x7f1102b0, right after the four hex-declared fa_claim_all_coupon fields,
      // which end at 0x7f1102af.
      fa_cms_activity002 = 2131821232;
      fa_cms_blog001_image = 2131821233;
      fa_cms_blog001_video = 2131821234;
      fa_cms_blog002 = 2131821235;
      fa_cms_board_a = 2131821236;
      fa_cms_brand002_carousel = 2131821237;
      fa_cms_brand002_static = 2131821238;
      // 2131821240 (0x7f1102b8) and the next two, 2131821241 and 2131821243, alternate with the
      // hex-declared fa_cms_product_a_home (0x7f1102ba) and fa_cms_product_b_home (0x7f1102bc).
      fa_cms_buy_again_product = 2131821240;
      fa_cms_product_a = 2131821241;
      fa_cms_product_b = 2131821243;
      fa_cms_quick_entry_a = 2131821245;
      fa_cms_search_a = 2131821246;
      // 2131821249 is 0x7f1102c1, between fa_coupon_barcode (0x7f1102c0) and fa_coupon_list
      // (0x7f1102c2).
      fa_coupon_detail = 2131821249;
      fa_custom_page = 2131821251;
      fa_e_coupon = 2131821252;
      fa_e_coupon_detail = 2131821253;
      fa_fan_page = 2131821256;
      fa_filter = 2131821257;
      fa_first_open = 2131821258;
      fa_floating_tool = 2131821259;
      // From 2131821262 (0x7f1102ce), fourteen consecutive assignments run to
      // fa_location_point_promotion_list at 2131821275. They match the fourteen blank declarations
      // in that stretch.
      fa_hidden_page = 2131821262;
      fa_hidden_sale_page = 2131821263;
      fa_home = 2131821264;
      fa_hot_sale_ranking = 2131821265;
      fa_info_module = 2131821266;
      fa_invite_code = 2131821267;
      fa_invite_code_detail = 2131821268;
      fa_invite_code_history = 2131821269;
      fa_location_point_check = 2131821270;
      fa_location_point_gift = 2131821271;
      fa_location_point_gift_barcode = 2131821272;
      fa_location_point_gift_detail = 2131821273;
      fa_location_point_gift_list = 2131821274;
      fa_location_point_promotion_list = 2131821275;
      // 2131821284 is 0x7f1102e4, filling the gap between fa_loyaltyPoint_to_CyteRo_list
      // (0x7f1102e3) and fa_my_coupon (0x7f1102e5).
      fa_loyalty_point_center = 2131821284;
      // The 24 fa_old_ assignments run 2131821289 to 2131821312, which is 0x7f1102e9 to
      // 0x7f110300. They end one below fa_pay's 0x7f110301.
      fa_old_banner = 2131821289;
      fa_old_blog_official = 2131821290;
      fa_old_blog_official_more = 2131821291;
      fa_old_hot_sale_ranking_more = 2131821292;
      fa_old_hot_sale_ranking_pd = 2131821293;
      fa_old_hotspot_a_ad = 2131821294;
      fa_old_hotspot_a_text = 2131821295;
      fa_old_hotspot_b_ad = 2131821296;
      fa_old_hotspot_b_text = 2131821297;
      fa_old_hotspot_c_ad = 2131821298;
      fa_old_hotspot_c_text = 2131821299;
      fa_old_hotspot_d_ad = 2131821300;
      fa_old_hotspot_d_text = 2131821301;
      fa_old_image = 2131821302;
      fa_old_rcmd_official = 2131821303;
      fa_old_sp_carousel = 2131821304;
      fa_old_sp_theme_a_ad = 2131821305;
      fa_old_sp_theme_a_pd = 2131821306;
      fa_old_sp_theme_b_ad = 2131821307;
      fa_old_sp_theme_b_pd = 2131821308;
      fa_old_sp_theme_c_ad = 2131821309;
      fa_old_sp_theme_c_pd = 2131821310;
      fa_old_sp_theme_d_ad = 2131821311;
      fa_old_sp_theme_d_pd = 2131821312;
      // 2131821316 is 0x7f110304, directly after fa_payment_shipment's 0x7f110303.
      fa_popup_ad = 2131821316;
      fa_popup_ad_close = 2131821317;
      fa_popup_ad_open_link = 2131821318;
      fa_product = 2131821319;
      fa_promotion = 2131821320;
      fa_promotion_detail = 2131821321;
      fa_promotion_engine = 2131821322;
      fa_promotion_list = 2131821323;
      // 2131821328 (0x7f110310) follows the tab fields, which end at 0x7f11030f. The next two,
      // 2131821329 and 2131821330, come before the hex-declared 0x7f110313.
      fa_promotion_module = 2131821328;
      fa_galdatec_check_install_view_type = 2131821329;
      fa_galdatec_not_install_id = 2131821330;
      fa_galdatec_type_select_id = 2131821333;
      // 2131821336 is 0x7f110318. It opens 30 consecutive assignments up to
      // fa_shipping_coupon_detail at 2131821365, just below 0x7f110336.
      fa_remove_back_in_stock_alert = 2131821336;
      fa_retail_store_delivery_trades_order = 2131821337;
      fa_retail_store_delivery_trades_order_click_to_close = 2131821338;
      fa_retail_store_delivery_trades_order_click_to_collapse = 2131821339;
      fa_retail_store_delivery_trades_order_click_to_expand = 2131821340;
      fa_retail_store_delivery_trades_order_confirm = 2131821341;
      fa_retail_store_delivery_trades_order_list = 2131821342;
      fa_return_change_goods_detail = 2131821343;
      fa_return_goods_request = 2131821344;
      fa_ribbon_bar = 2131821345;
      fa_sale_page = 2131821346;
      fa_sale_page_category = 2131821347;
      fa_sale_page_category_switch_mode = 2131821348;
      fa_sale_page_category_switch_mode_grid = 2131821349;
      fa_sale_page_category_switch_mode_list = 2131821350;
      fa_sale_page_check_shopping_cart = 2131821351;
      fa_sale_page_check_shopping_cart_type = 2131821352;
      fa_sale_page_history = 2131821353;
      fa_sale_page_main_category = 2131821354;
      fa_sale_page_sub_category = 2131821355;
      fa_salepage_review_content = 2131821356;
      fa_salepage_review_title = 2131821357;
      fa_search = 2131821358;
      fa_search_type_accurate_comparison = 2131821359;
      fa_search_type_autoComplete = 2131821360;
      fa_search_type_search = 2131821361;
      fa_search_type_searchLog = 2131821362;
      fa_search_type_topSearches = 2131821363;
      fa_share_button = 2131821364;
      fa_shipping_coupon_detail = 2131821365;
      // 2131821367 (0x7f110337) is wedged between fa_shipping_e_coupon_list (0x7f110336) and
      // fa_shopping_cart_e_coupon (0x7f110338).
      fa_shopping_cart = 2131821367;
      // 2131821372 (0x7f11033c) begins 22 consecutive assignments up to fa_tag_module at
      // 2131821393, one below fa_title's 0x7f110352.
      fa_shopping_price = 2131821372;
      fa_side_bar_category = 2131821373;
      fa_side_bar_custom_menu_layer_one = 2131821374;
      fa_side_bar_custom_menu_layer_three = 2131821375;
      fa_side_bar_custom_menu_layer_two = 2131821376;
      fa_side_bar_item = 2131821377;
      fa_side_bar_item_announce = 2131821378;
      fa_side_bar_item_cytero = 2131821379;
      fa_side_bar_item_promotion = 2131821380;
      fa_side_bar_nav_menu = 2131821381;
      fa_side_bar_sub_category = 2131821382;
      fa_sidebar = 2131821383;
      fa_staff_board = 2131821384;
      fa_staff_board_detail = 2131821385;
      fa_staff_board_list = 2131821386;
      fa_staff_board_product = 2131821387;
      fa_staff_board_related = 2131821388;
      fa_store_list = 2131821389;
      fa_tab_bar = 2131821390;
      fa_tag_category = 2131821391;
      fa_tag_group = 2131821392;
      fa_tag_module = 2131821393;
      fa_trades_order_detail = 2131821395;
      fa_trades_order_list = 2131821396;
      fa_utm_app_sharing = 2131821397;
      fa_utm_cpc = 2131821398;
      fa_utm_fb_sharing = 2131821399;
      // 2131821401 is 0x7f110359. fa_view_cart's 0x7f11035a lies between it and the next
      // assignment, 2131821403.
      fa_video_detail = 2131821401;
      fa_view_type_switch_currency = 2131821403;
      fa_view_type_switch_language = 2131821404;
      fa_view_type_switch_notification_language = 2131821405;
      fa_vip_member = 2131821406;
      fa_wish_list = 2131821407;
      // 2131821410 is 0x7f110362, one past fab_transformation_sheet_behavior's 0x7f110361.
      // fb_app_id then takes 2131821414 (0x7f110366).
      face_book_ref_scheme = 2131821410;
      fb_app_id = 2131821414;
      // Twelve fb_event_ assignments, 2131821415 to 2131821426. They end just below
      // fcm_fallback_notification_channel_label's 0x7f110373 (2131821427).
      fb_event_add_shopping_cart = 2131821415;
      fb_event_fb_login = 2131821416;
      fb_event_line_login = 2131821417;
      fb_event_pay_info_atm = 2131821418;
      fb_event_pay_info_cash_on_delivery = 2131821419;
      fb_event_pay_info_credit_card_installment = 2131821420;
      fb_event_pay_info_credit_card_once = 2131821421;
      fb_event_pay_info_line_pay = 2131821422;
      fb_event_pay_info_store_pay = 2131821423;
      fb_event_phone_login = 2131821424;
      fb_event_product = 2131821425;
      fb_event_shopping_cart_checkout = 2131821426;
      // Seven floating_toolbox_name_ assignments, 2131821430 to 2131821436, which is 0x7f110376 to
      // 0x7f11037c.
      floating_toolbox_name_coupon = 2131821430;
      floating_toolbox_name_empty = 2131821431;
      floating_toolbox_name_facebook = 2131821432;
      floating_toolbox_name_instagram = 2131821433;
      floating_toolbox_name_line = 2131821434;
      floating_toolbox_name_messeger = 2131821435;
      floating_toolbox_name_store_info = 2131821436;
      force_logout_confirm = 2131821437;
      format_error = 2131821438;
      freegift_mustbuy_title = 2131821439;
      fullfill_dollar = 2131821440;
      fullfill_dollar_to_upgrade = 2131821441;
      ga_action_addshoppingcart = 2131821442;
      ga_action_addshoppingcartsku = 2131821443;
      ga_action_addshoppingcartsku_bottom = 2131821444;
      ga_action_addshoppingcartsku_content = 2131821445;
      ga_action_btn_press = 2131821447;
      ga_action_buy_extra_click_cart = 2131821448;
      ga_action_buy_extra_click_product = 2131821449;
      ga_action_buy_extra_view = 2131821450;
      ga_action_buynow = 2131821451;
      ga_action_buynowsku = 2131821452;
      ga_action_carouselbanner = 2131821453;
      ga_action_click_4 = 2131821454;
      ga_action_click_other = 2131821455;
      ga_action_clickhomepagebanner = 2131821456;
      ga_action_freegiftpage = 2131821458;
      ga_action_location_member = 2131821459;
      ga_action_member = 2131821460;
      ga_action_message_press = 2131821462;
      ga_action_notify_announcement = 2131821463;
      ga_action_o2o_barcode = 2131821464;
      ga_action_o2o_custom = 2131821465;
      ga_action_product_page_add_to_trace = 2131821466;
      ga_action_product_page_applicable_activity = 2131821467;
      ga_action_product_page_click_awoo_product = 2131821468;
      ga_action_product_page_click_category = 2131821469;
      ga_action_product_page_click_delivery = 2131821470;
      ga_action_product_page_click_related = 2131821472;
      ga_action_product_page_click_switch_tab = 2131821473;
      ga_action_product_page_click_youtube = 2131821474;
      ga_action_product_page_click_zoom = 2131821475;
      ga_action_product_page_page_change = 2131821476;
      ga_action_promotepagev2_select_sku = 2131821477;
      ga_action_promotion_detail_click_basket_calculate_layout = 2131821478;
      ga_action_promotion_detail_click_basket_switch = 2131821479;
      ga_action_promotion_detail_click_go_to_shopping_cart = 2131821480;
      ga_action_promotion_discount_list_change_tab = 2131821481;
      ga_action_promotion_discount_list_click_item = 2131821482;
      ga_action_push_press = 2131821484;
      ga_action_remove_item = 2131821485;
      ga_action_share = 2131821486;
      ga_action_staticbanner = 2131821487;
      ga_action_theme_a = 2131821488;
      ga_action_theme_default = 2131821489;
      ga_activity_detail = 2131821492;
      ga_addshoppingcart_hassku_action = 2131821493;
      ga_addshoppingcart_immediately_label = 2131821494;
      ga_addshoppingcart_label = 2131821495;
      ga_addshoppingcart_nosku_action = 2131821496;
      ga_btn_press = 2131821497;
      ga_cancelgoodsrequest = 2131821498;
      ga_category_activity = 2131821499;
      ga_category_gcm_msg = 2131821501;
      ga_category_homepage_cms = 2131821502;
      ga_category_layout_template = 2131821503;
      ga_category_o2o_block = 2131821505;
      ga_category_product_page = 2131821506;
      ga_category_productpage = 2131821507;
      ga_category_promotepage = 2131821508;
      ga_category_promotepage_shoppingcart = 2131821509;
      ga_category_promotepagev2 = 2131821510;
      ga_category_promotepagev2_select_item = 2131821511;
      ga_category_promotepagev2_shoppingcart = 2131821512;
      ga_category_promotion_detail_basket = 2131821513;
      ga_category_promotion_detail_go_to_shopping_cart = 2131821514;
      ga_category_promotion_discount_list = 2131821515;
      ga_category_reward_point = 2131821516;
      ga_category_search = 2131821517;
      ga_category_share_activity_detail = 2131821518;
      ga_category_share_cytero = 2131821520;
      ga_category_share_product_page = 2131821524;
      ga_category_share_shopppingcart_product_page = 2131821525;
      ga_category_share_siedbar = 2131821526;
      ga_category_shoppingcart = 2131821527;
      ga_category_shoppingcart_buyextra = 2131821528;
      ga_category_shoppingcart_productpage = 2131821529;
      ga_category_shoppingcart_threshold_buyextra = 2131821530;
      ga_category_tracepage = 2131821531;
      ga_category_ui_action = 2131821532;
      ga_changegoodsrequest = 2131821533;
      ga_coupon_using_check = 2131821536;
      ga_coupon_using_use = 2131821537;
      ga_data_action_favorite_remove_trace_remove_button = 2131821540;
      ga_data_action_favorite_remove_trace_swipe = 2131821541;
      ga_data_action_login_fb = 2131821542;
      ga_data_action_login_line = 2131821543;
      ga_data_action_login_phone = 2131821544;
      ga_data_action_login_thirdparty = 2131821545;
      ga_data_action_register_fb = 2131821546;
      ga_data_action_register_line = 2131821547;
      ga_data_action_register_phone = 2131821548;
      ga_data_action_search_history = 2131821549;
      ga_data_action_search_hot_suggest = 2131821550;
      ga_data_action_search_search = 2131821551;
      ga_data_action_search_suggest = 2131821552;
      ga_data_action_shoppingcart_delete = 2131821553;
      ga_data_category_custompage = 2131821554;
      ga_data_category_favorite_history = 2131821555;
      ga_data_category_favorite_homepage = 2131821556;
      ga_data_category_favorite_homepage_pagesalepagelist = 2131821557;
      ga_data_category_favorite_product_page = 2131821562;
      ga_data_category_favorite_productpage_relate_product = 2131821563;
      ga_data_category_favorite_telremex = 2131821564;
      ga_data_category_favorite_search_result = 2131821565;
      ga_data_category_favorite_shoppingcart = 2131821566;
      ga_data_category_favorite_trace = 2131821567;
      ga_data_category_hiddenpage = 2131821568;
      ga_data_category_search = 2131821571;
      ga_data_category_shopingcart = 2131821572;
      ga_fanpage_list_page = 2131821580;
      ga_fillin_shoppingcart_data = 2131821581;
      ga_free_gift_salepage_list = 2131821582;
      ga_label_birthday_present_has_data = 2131821586;
      ga_label_brandtour = 2131821587;
      ga_label_buy_extra_click_cart = 2131821588;
      ga_label_buy_extra_click_product = 2131821589;
      ga_label_click_has_free_gift_circle = 2131821590;
      ga_label_consume_record = 2131821591;
      ga_label_ga_label_sale_click_search_other = 2131821597;
      ga_label_hot_sale_sale_page = 2131821598;
      ga_label_location_member_binding = 2131821600;
      ga_label_location_member_binding_btn = 2131821601;
      ga_label_location_reward_free_gift = 2131821602;
      ga_label_logout = 2131821606;
      ga_label_member_button_information_already = 2131821607;
      ga_label_member_button_missing_data = 2131821608;
      ga_label_member_data_save_btn = 2131821609;
      ga_label_o2o_group1 = 2131821611;
      ga_label_o2o_group2 = 2131821612;
      ga_label_o2o_show_barcode = 2131821613;
      ga_label_open_card_button_information_already = 2131821614;
      ga_label_open_card_button_missing_data = 2131821615;
      ga_label_product_page_page_change_click_to_second = 2131821617;
      ga_label_product_page_page_change_first_to_second = 2131821618;
      ga_label_product_page_page_change_second_to_first = 2131821619;
      ga_label_product_page_tab_detail = 2131821620;
      ga_label_product_page_tab_info = 2131821621;
      ga_label_product_page_tab_recommend = 2131821622;
      ga_label_promotion_discount_list_click_item_other = 2131821623;
      ga_label_promotion_discount_list_click_item_picture = 2131821624;
      ga_label_promotion_discount_list_coming_to_end_tab = 2131821625;
      ga_label_promotion_discount_list_member_loyalty_tab = 2131821626;
      ga_label_promotion_discount_list_newest_tab = 2131821627;
      ga_label_promotion_flipper = 2131821628;
      ga_label_receive_and_click_notify_sms = 2131821629;
      ga_label_receive_sms_link = 2131821630;
      ga_label_reward_detail = 2131821633;
      ga_label_reward_gift_detail = 2131821634;
      ga_label_reward_point = 2131821635;
      ga_label_sale_click_search_4 = 2131821636;
      ga_label_select_exchange_reward_free_gift = 2131821637;
      ga_label_single_exchange_reward_free_gift = 2131821639;
      ga_label_sp_banner = 2131821640;
      ga_label_sp_blog_official = 2131821641;
      ga_label_sp_carouse = 2131821642;
      ga_label_sp_empty = 2131821643;
      ga_label_sp_hotspot_ad = 2131821644;
      ga_label_sp_hotspot_text = 2131821645;
      ga_label_sp_image = 2131821646;
      ga_label_sp_rcmd_cat_official = 2131821647;
      ga_label_sp_theme_ad = 2131821648;
      ga_label_sp_theme_pd = 2131821649;
      ga_lable_shoppingcart_activity_word_mention = 2131821653;
      ga_lable_shoppingcart_cancel_btn = 2131821654;
      ga_lable_shoppingcart_change_saleitem_number = 2131821655;
      ga_lable_shoppingcart_next_step = 2131821656;
      ga_lable_shoppingcart_promotion_match = 2131821657;
      ga_lable_shoppingcart_promotion_non_match = 2131821658;
      ga_lable_shoppingcart_remove_saleitem = 2131821659;
      ga_lable_shoppingcart_saleitem = 2131821660;
      ga_lable_shoppingcart_saleitem_move_to_fav = 2131821661;
      ga_lable_shoppingcart_shipping = 2131821662;
      ga_member = 2131821668;
      ga_member_barcode = 2131821669;
      ga_member_cytero = 2131821670;
      ga_member_history = 2131821671;
      ga_member_level_page = 2131821672;
      ga_member_notify = 2131821673;
      ga_member_page = 2131821674;
      ga_navibar_action_shoppingcart = 2131821677;
      ga_page_promote_discount = 2131821682;
      ga_promote_activity_screen_name = 2131821684;
      ga_promote_detail_page = 2131821685;
      ga_promote_discount_salepage_click_action = 2131821686;
      ga_promote_enter_detail_label = 2131821687;
      ga_promote_enter_detail_page = 2131821688;
      ga_promote_switch_category = 2131821693;
      ga_promote_switch_category_action = 2131821694;
      ga_promotion_discount_salepage_click_category = 2131821695;
      ga_push_click = 2131821696;
      ga_returngoodsinfo = 2131821697;
      ga_returngoodsrequest = 2131821698;
      ga_screen_name_custompage = 2131821701;
      ga_screen_name_edit_member_zone = 2131821702;
      ga_screen_name_hiddenpage = 2131821704;
      ga_screen_name_member_zone_page = 2131821706;
      ga_screen_name_msg_notify = 2131821707;
      ga_screen_name_my_fav = 2131821708;
      ga_screen_name_o2o_location_detail = 2131821709;
      ga_screen_name_o2o_location_list = 2131821710;
      ga_screen_name_product_sku_relay_page = 2131821711;
      ga_screen_name_reward_all_choose_gift = 2131821712;
      ga_screen_name_reward_detail = 2131821713;
      ga_screen_name_reward_gift_detail = 2131821714;
      ga_screen_name_reward_my_point = 2131821715;
      ga_screen_name_reward_point = 2131821716;
      ga_screen_name_salepage_history = 2131821717;
      ga_screen_name_search_page = 2131821718;
      ga_screen_name_setting_page = 2131821719;
      ga_screen_name_shop_main_tab_fb_page = 2131821720;
      ga_screen_name_shop_main_tab_home = 2131821721;
      ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821722;
      ga_screen_name_shop_main_tab_infomodule = 2131821723;
      ga_screen_name_shop_main_tab_location = 2131821724;
      ga_screen_name_shop_main_tab_salepage_list = 2131821726;
      ga_screen_name_single_point_reward_free_gift = 2131821729;
      ga_shoppingcart_check_salepage = 2131821733;
      ga_shoppingcart_checkout_and_delivery = 2131821734;
      ga_shoppingcart_checkout_and_delivery_nextstep = 2131821735;
      ga_shoppingcart_checkout_and_delivery_page = 2131821736;
      ga_shoppingcart_delivery_click_times = 2131821737;
      ga_shoppingcart_other_option = 2131821739;
      ga_shoppingcart_pay_click_times = 2131821740;
      ga_shoppingcart_pay_finish = 2131821741;
      ga_shoppingcart_payment_and_delivery_category = 2131821742;
      ga_shoppingcart_promote_activity_screen_name = 2131821744;
      ga_shoppingcart_swipe_remove = 2131821745;
      ga_sidebar_action_cytero = 2131821746;
      ga_sidebar_action_history = 2131821747;
      ga_sidebar_action_promotion = 2131821748;
      ga_sidebar_action_staff_board = 2131821749;
      ga_sidebar_category = 2131821750;
      ga_sidebar_label_add_to_line = 2131821751;
      ga_tradesorderdetail = 2131821752;
      ga_tradesorderlist = 2131821753;
      ga_ui_action = 2131821754;
      gift_total_price = 2131821776;
      git_version = 2131821777;
      goto_management = 2131821783;
      gps_service_alert_message = 2131821784;
      gps_service_alert_message2 = 2131821785;
      gps_service_alert_title = 2131821786;
      hiddenpage_default_title = 2131821790;
      hiddenpage_turn_back_dialog_button = 2131821791;
      hiddenpage_turn_back_dialog_message = 2131821792;
      history_dialog_clear_message = 2131821795;
      history_dialog_clear_title = 2131821796;
      icon_account = 2131821799;
      icon_account_solid = 2131821800;
      icon_announce = 2131821801;
      icon_audio = 2131821803;
      icon_cart = 2131821805;
      icon_cart_solid = 2131821806;
      icon_common_back = 2131821815;
      icon_common_close = 2131821818;
      icon_common_down = 2131821820;
      icon_common_fav = 2131821824;
      icon_common_fav_active = 2131821825;
      icon_common_gridfull = 2131821827;
      icon_common_right = 2131821830;
      icon_common_search = 2131821832;
      icon_common_select = 2131821833;
      icon_common_top = 2131821834;
      icon_delivery_scooter_frame = 2131821842;
      icon_discount_event = 2131821846;
      icon_hamburger = 2131821856;
      icon_home = 2131821857;
      icon_home_solid = 2131821858;
      icon_info_outline = 2131821861;
      icon_listview = 2131821863;
      icon_location = 2131821864;
      icon_my_coupon = 2131821869;
      icon_question = 2131821880;
      icon_record = 2131821884;
      icon_search_solid = 2131821889;
      icon_star_level_empty = 2131821895;
      icon_star_level_full = 2131821896;
      icon_style = 2131821900;
      infomodule_update = 2131821915;
      installment_creditcard_installment = 2131821918;
      installment_total_bank_count_with_interest = 2131821919;
      invite_code_detail_page_title = 2131821927;
      invite_code_fragment_actionbar_title = 2131821929;
      invite_code_invite_mission = 2131821931;
      invite_code_invite_reward = 2131821932;
      invite_code_record_complete_empty_view_hint = 2131821936;
      invite_code_record_complete_hint = 2131821937;
      invite_code_record_complete_list_title = 2131821938;
      invite_code_record_empty_view_hint = 2131821939;
      invite_code_record_list_title = 2131821940;
      invite_code_record_mission_title = 2131821941;
      invite_code_record_processing_list_title = 2131821943;
      invite_code_record_reward_none = 2131821944;
      invite_code_record_reward_title = 2131821945;
      invite_code_record_status = 2131821946;
      invite_code_record_status_cancel = 2131821947;
      invite_code_record_status_complete = 2131821948;
      invite_code_sidebar_entrance_item_title = 2131821949;
      invite_code_sidebar_entrance_section_title = 2131821950;
      invite_code_user_name_phone_format = 2131821952;
      is_open_page_serial_mode = 2131821954;
      leaving_app = 2131821956;
      less_dollar = 2131821957;
      line_share_content = 2131821963;
      location_permission_snackbar_allow_position_info = 2131821964;
      location_wizard_coupon_remain_day = 2131821968;
      location_wizard_coupon_soon_use = 2131821969;
      login_and_open_notification = 2131821980;
      login_process_confirm = 2131822050;
      low_memory = 2131822079;
      loyalty = 2131822080;
      main_history = 2131822081;
      main_new_act = 2131822082;
      main_tab_home_whats_news = 2131822083;
      map_api_key = 2131822084;
      member_level_card_desc = 2131822088;
      member_level_condition_oneday_trades_sum = 2131822089;
      member_level_condition_trades_sum = 2131822090;
      member_level_expirydate = 2131822093;
      member_level_limitdate = 2131822096;
      member_level_permanent = 2131822097;
      member_level_renew_condition_oneday_trades_sum = 2131822098;
      member_level_renew_condition_trades_sum = 2131822099;
      member_level_renew_rule = 2131822100;
      member_level_trades_sum_title_v1 = 2131822104;
      member_level_updatetime = 2131822105;
      member_level_upgrade_detail_desc = 2131822108;
      member_level_upgrade_renew_rule = 2131822109;
      member_loyalty_point_dialog_back_btn = 2131822112;
      member_loyalty_point_dialog_error = 2131822113;
      member_loyalty_point_dialog_reload_btn = 2131822114;
      member_loyalty_point_expire_date = 2131822117;
      member_loyalty_point_invalid_date = 2131822118;
      member_loyalty_point_no_expire_point = 2131822120;
      member_loyalty_point_order_number = 2131822121;
      member_loyalty_point_permanent_validity = 2131822122;
      member_loyalty_point_recording = 2131822124;
      member_loyalty_point_transaction_empty = 2131822125;
      member_loyalty_point_valid_point = 2131822126;
      member_loyalty_point_valid_point_empty = 2131822127;
      member_right_announcement = 2131822129;
      member_setting_address = 2131822130;
      member_setting_annual_income = 2131822131;
      member_setting_birthday = 2131822132;
      member_setting_cellphone = 2131822133;
      member_setting_comfirm_open_flow_btn = 2131822134;
      member_setting_comfirm_open_flow_subtitle = 2131822135;
      member_setting_comfirm_open_flow_title = 2131822136;
      member_setting_dependents = 2131822137;
      member_setting_education = 2131822138;
      member_setting_email = 2131822139;
      member_setting_first_name = 2131822140;
      member_setting_full_name = 2131822141;
      member_setting_gender = 2131822142;
      member_setting_identity_id = 2131822143;
      member_setting_last_name = 2131822144;
      member_setting_local_phone = 2131822145;
      member_setting_location_address = 2131822146;
      member_setting_location_country = 2131822147;
      member_setting_location_district = 2131822148;
      member_setting_location_district_district = 2131822149;
      member_setting_location_postcode = 2131822150;
      member_setting_location_state = 2131822151;
      member_setting_location_state_oversea = 2131822152;
      member_setting_location_state_region = 2131822153;
      member_setting_location_state_state = 2131822154;
      member_setting_location_zip_code = 2131822155;
      member_setting_marial_status = 2131822156;
      member_setting_outer_account = 2131822157;
      member_setting_outer_id = 2131822158;
      member_setting_outer_password = 2131822159;
      member_setting_profession = 2131822160;
      member_zone_birthday_change_content = 2131822161;
      member_zone_birthday_change_title = 2131822162;
      member_zone_location_vip = 2131822163;
      membercard_card_name_non_crm = 2131822164;
      membercard_card_pick_city_first = 2131822165;
      membercard_card_picker_hint = 2131822166;
      membercard_card_setting = 2131822167;
      membercard_card_typing_hint = 2131822168;
      membercard_fillout_data = 2131822169;
      membercard_opencard_notice = 2131822170;
      membercard_opencard_please_select = 2131822171;
      memberzon_update = 2131822173;
      brivanor_actionbar_title = 2131822174;
      brivanor_agree_part = 2131822175;
      brivanor_and = 2131822176;
      brivanor_birthday_gift = 2131822177;
      brivanor_buydetail_actionbartitle = 2131822178;
      brivanor_buydetail_lastupdate = 2131822179;
      brivanor_buydetail_total_consume = 2131822180;
      brivanor_buydetail_total_consume_online = 2131822181;
      brivanor_cant_change_password = 2131822182;
      brivanor_change_password_fb_alert = 2131822183;
      brivanor_change_password_line_alert = 2131822184;
      brivanor_change_password_new_passwd_error = 2131822185;
      brivanor_change_password_old_passwd_error = 2131822188;
      brivanor_change_password_thirdparty_alert = 2131822191;
      brivanor_change_password_title = 2131822192;
      brivanor_code_error = 2131822193;
      brivanor_consume_point_pagetitle = 2131822194;
      brivanor_consume_point_title = 2131822195;
      brivanor_consumedetail_title = 2131822196;
      brivanor_consumedetail_title_crm = 2131822197;
      brivanor_coupon_point_exchange = 2131822198;
      brivanor_credit_card_common = 2131822199;
      brivanor_dashboard_gift_cost = 2131822202;
      brivanor_dashboard_gift_date = 2131822203;
      brivanor_dashboard_order_delivery = 2131822207;
      brivanor_dashboard_order_shipping = 2131822208;
      brivanor_dashboard_order_wait_for_shipping = 2131822209;
      brivanor_fill_success = 2131822211;
      brivanor_filled_success_and_get_opencard = 2131822212;
      brivanor_fillmemberdata_title = 2131822213;
      brivanor_forever = 2131822214;
      brivanor_hello_welcom = 2131822215;
      brivanor_important = 2131822216;
      brivanor_invoice_book = 2131822217;
      brivanor_item_notice_new = 2131822218;
      brivanor_limitdate = 2131822221;
      brivanor_location_book = 2131822222;
      brivanor_loyalty_point = 2131822223;
      brivanor_member_level_description = 2131822224;
      brivanor_member_other_info = 2131822225;
      brivanor_membercard_expiration = 2131822226;
      brivanor_memberdata = 2131822227;
      brivanor_memberright = 2131822228;
      brivanor_memberright_part = 2131822229;
      brivanor_not_completed = 2131822230;
      brivanor_please_check_memberright = 2131822231;
      brivanor_privacy_announcement = 2131822232;
      brivanor_question = 2131822233;
      brivanor_regular_order = 2131822234;
      brivanor_reward_point_title = 2131822235;
      brivanor_setting_registration_confirm_btn = 2131822236;
      brivanor_setting_registration_open_card_negative_btn_text = 2131822238;
      brivanor_setting_registration_open_card_positive_btn_text = 2131822239;
      brivanor_setting_registration_open_card_title = 2131822240;
      brivanor_setting_registration_opt_in_checkbox_text = 2131822241;
      brivanor_setting_registration_shopping_cart_confirm_btn = 2131822242;
      brivanor_setting_registration_shopping_cart_header_title = 2131822243;
      brivanor_setting_registration_shopping_cart_toolbar_title = 2131822244;
      brivanor_shop_qa = 2131822245;
      brivanor_store_opengift = 2131822246;
      brivanor_storememberdata_title = 2131822247;
      brivanor_sync_success = 2131822248;
      brivanor_trades_sum = 2131822249;
      brivanor_trades_sum_with_colon_and_name = 2131822250;
      brivanor_trades_sum_with_name = 2131822251;
      nearby_retail_store_stocks_popup_dialog_message = 2131822304;
      nearby_retail_store_stocks_popup_dialog_title = 2131822305;
      nearby_retail_store_stocks_popup_have_stocks = 2131822306;
      nearby_retail_store_stocks_popup_no_stock = 2131822307;
      nearby_retail_store_stocks_popup_product_page_no_stock = 2131822309;
      nextline = 2131822313;
      torlanix_input_view_error_msg = 2131822314;
      no_member_cellphone = 2131822316;
      note = 2131822317;
      notice = 2131822318;
      notify_notify_member_only = 2131822321;
      notify_notify_message = 2131822322;
      notify_notify_store_announcement = 2131822323;
      o2o_newlocation_footer_oversea = 2131822325;
      o2o_newlocation_header_left = 2131822326;
      o2o_point = 2131822328;
      o2o_preorder = 2131822329;
      o2o_shop_map_distance_unit_km = 2131822330;
      o2o_shop_map_distance_unit_m = 2131822331;
      o2o_shop_normal_time = 2131822332;
      o2o_shop_other_countries = 2131822333;
      o2o_shop_others_time = 2131822334;
      o2o_shop_weekend_time = 2131822337;
      o2olocation_detail_api_error = 2131822339;
      o2olocation_detail_dialog_back = 2131822340;
      o2olocation_detail_dialog_refresh = 2131822341;
      offline_network_disable_msg = 2131822342;
      ok = 2131822343;
      open_mode = 2131822345;
      open_serial_mode = 2131822346;
      over_limit_and_goto_management = 2131822363;
      pay_type_aftee = 2131822372;
      pay_type_alipayhk = 2131822373;
      pay_type_atome = 2131822374;
      pay_type_bocpay = 2131822375;
      pay_type_custom_offline = 2131822376;
      pay_type_easywallet = 2131822377;
      pay_type_googlepay = 2131822378;
      pay_type_hilife = 2131822379;
      pay_type_icashpay = 2131822380;
      pay_type_jkopay = 2131822381;
      pay_type_payme = 2131822382;
      pay_type_poyapay = 2131822383;
      pay_type_galdatec = 2131822384;
      // 2131822385 is not assigned, so the numbers go from pay_type_galdatec (2131822384) straight to
      // 2131822386.
      pay_type_wechatpayhk = 2131822386;
      permission_snackbar_allow_read_contact = 2131822387;
      phone_number_with_country_code_format = 2131822388;
      points = 2131822389;
      popular_keywords = 2131822390;
      product_aftee_declaration = 2131822391;
      product_aftee_payment_info = 2131822392;
      product_already_sold = 2131822393;
      product_annotaion_shippingInfo_for_type2 = 2131822394;
      product_annotaion_shippingInfo_for_type3_not_set = 2131822395;
      product_annotaion_shippingInfo_for_type3_or_type6 = 2131822396;
      product_annotaion_shippingInfo_for_type4 = 2131822397;
      product_annotaion_shippingInfo_for_type5 = 2131822398;
      product_annotaion_shippingInfo_for_type6_not_set = 2131822399;
      product_annotation_purchase_extra_threshold = 2131822400;
      product_atome_declaration = 2131822403;
      product_atome_payment_info = 2131822404;
      product_booking_date_by_early_description = 2131822406;
      product_booking_date_by_early_description_tomorrow = 2131822407;
      product_booking_date_by_range_description = 2131822408;
      product_deliver_desc_title = 2131822409;
      product_delivery_payment_shipping_coupon_hint = 2131822411;
      product_delivery_payment_shipping_coupon_tag = 2131822412;
      product_e_voucher_direction_more = 2131822415;
      product_email = 2131822416;
      product_features = 2131822418;
      product_filter_reach_tag_limit = 2131822419;
      product_filter_show_less = 2131822420;
      product_filter_show_more = 2131822421;
      product_mask_back_in_stock_alert = 2131822424;
      product_notification = 2131822430;
      product_notification_wording = 2131822431;
      product_nununi_product_title = 2131822432;
      product_onsale_title = 2131822433;
      product_partial_pickup_deadline_description_unlimit = 2131822436;
      product_partial_pickup_expire_description_has_sku = 2131822438;
      product_partial_pickup_expire_description_no_sku = 2131822439;
      product_partial_pickup_expire_title = 2131822440;
      product_partial_pickup_no_expired_date_no_sku_description = 2131822441;
      product_partial_pickup_refund_description = 2131822442;
      product_partial_pickup_refund_title = 2131822443;
      product_payment_desc_title = 2131822444;
      product_plus_exclude_promotion_and_cytero_when_is_point_pay_product = 2131822448;
      product_plus_exclude_promotion_when_is_point_pay_product = 2131822449;
      product_plus_ga_screen_deliver = 2131822453;
      product_plus_ga_screen_html = 2131822455;
      product_plus_serial = 2131822456;
      product_plus_stickytab_detail = 2131822457;
      product_plus_stickytab_info = 2131822458;
      product_plus_stickytab_recommand = 2131822459;
      product_plus_web_actionbar_title = 2131822460;
      product_regular_order_description = 2131822461;
      product_salepage_review_all_review_list_title = 2131822462;
      product_salepage_review_summary_qty = 2131822466;
      product_salepage_salepageid_title = 2131822468;
      product_salepage_startwith_dot = 2131822469;
      product_selling_event_description = 2131822472;
      product_selling_event_title = 2131822473;
      product_selling_point = 2131822474;
      product_shipping_type_customize = 2131822475;
      product_shipping_type_pre_order = 2131822476;
      product_shipping_type_regular_order = 2131822477;
      product_shipping_type_specify = 2131822478;
      product_spec = 2131822479;
      product_stock_qty = 2131822480;
      product_tag_e_voucher = 2131822482;
      product_tag_exclusives = 2131822483;
      product_tag_gift_with_purchase = 2131822484;
      product_tag_oversea_shipping = 2131822485;
      product_tag_partial_pickup = 2131822486;
      product_tag_purchase_extra = 2131822487;
      product_tag_regular_order = 2131822488;
      product_tags_app_only_promotion = 2131822489;
      product_tags_points_pay = 2131822490;
      product_tags_target_region = 2131822492;
      product_what_is_regular_order = 2131822494;
      promote_activity_detail_serial = 2131822498;
      promote_activity_detail_serial_v2 = 2131822499;
      promotion_discount_coming_to_end_tag = 2131822531;
      promotion_discount_newest_tag = 2131822535;
      promotion_empty_basket = 2131822536;
      promotion_member_loyalty = 2131822548;
      promotion_products = 2131822552;
      promotion_type_gift = 2131822559;
      push_scheme = 2131822569;
      px_salepage_list_service_not_match_category_message = 2131822572;
      px_salepage_list_sub_category_all = 2131822573;
      qe_btn_label_fb_share = 2131822574;
      ranking_mall_home_title = 2131822575;
      rcmd_sale_page = 2131822576;
      ref_scheme = 2131822578;
      referee = 2131822579;
      referee_binding_failed_title = 2131822580;
      referee_binding_succeed_title = 2131822581;
      referee_dialog_title = 2131822582;
      referee_location_all_list = 2131822583;
      referee_location_fit_store = 2131822584;
      referee_location_list_open = 2131822585;
      referee_notice_dialog_content_test = 2131822587;
      referee_notice_dialog_reduce = 2131822588;
      referee_notice_dialog_title = 2131822589;
      referee_notice_dialog_title_onlystore = 2131822590;
      registration_flow_login_success = 2131822591;
      registration_setting_shopping_cart_dialog_confirm_button_text = 2131822592;
      required_input = 2131822595;
      retail_store_delivery_address_book_popup_edit = 2131822599;
      retail_store_delivery_address_book_popup_message = 2131822600;
      retail_store_delivery_address_book_popup_remove = 2131822601;
      retail_store_delivery_address_book_remove_success = 2131822602;
      retail_store_delivery_confirm_address_popup_message = 2131822609;
      retail_store_delivery_confirm_address_popup_title = 2131822610;
      retail_store_delivery_request_location_failed = 2131822612;
      retail_store_delivery_store_list_popup_store_distance = 2131822618;
      retail_store_page_retail_store_section_delivery_to = 2131822629;
      retail_store_page_retail_store_section_input_delivery_address = 2131822630;
      retry_message = 2131822636;
      reward_all_choose_gift_title_text = 2131822640;
      reward_bluetooth_notice_text = 2131822641;
      reward_bottom_text = 2131822642;
      reward_bottom_text_notenough = 2131822643;
      reward_can_exchange_lint_text = 2131822644;
      reward_choose_gift_title_text = 2131822645;
      reward_exchange_title_text = 2131822651;
      reward_gift_detail_top_text = 2131822652;
      reward_giftdetail = 2131822653;
      reward_mypoint = 2131822655;
      reward_not_exchange_lint_text = 2131822657;
      rewardpoint_bottom_pointtext = 2131822661;
      rewardpoint_bottom_text = 2131822662;
      rewardpoint_gift_date = 2131822663;
      routingCouponDetailActivity = 2131822665;
      routingCouponHistoryFragment = 2131822666;
      routingCouponMainActivity = 2131822668;
      routingCouponPointExchangeListActivity = 2131822670;
      routingLoginSimpleFragment = 2131822682;
      routingMyCouponTabFragment = 2131822685;
      routingShopCouponDetailActivity = 2131822686;
      sale_page_section_item = 2131822691;
      salepage_category = 2131822693;
      salepage_error_message = 2131822695;
      salepage_list_serial = 2131822698;
      salepage_not_available = 2131822699;
      salepage_not_exist_or_closed = 2131822700;
      salepage_not_start = 2131822701;
      salepage_order_c = 2131822702;
      salepage_order_p = 2131822703;
      salepage_order_s = 2131822704;
      salepage_paymentmethod_installment_bank_count = 2131822706;
      salepage_sold_out_no_restock = 2131822710;
      salepage_sold_out_out_of_stock = 2131822711;
      salepage_sold_out_restock = 2131822712;
      scheme_coupon_detail = 2131822713;
      scheme_coupon_history = 2131822715;
      scheme_coupon_point_exchange_list = 2131822719;
      scheme_shop_coupon_detail = 2131822742;
      scheme_shoppingcart = 2131822743;
      search_filter = 2131822762;
      search_filter_accurate_compare = 2131822763;
      search_filter_category = 2131822764;
      search_filter_category_all = 2131822765;
      search_filter_choose_condition = 2131822766;
      search_filter_method_title = 2131822767;
      search_filter_pay_type = 2131822768;
      search_filter_shipping_type = 2131822770;
      search_history = 2131822771;
      search_less_history = 2131822773;
      search_more_history = 2131822775;
      search_no_more_data = 2131822779;
      search_order_c = 2131822781;
      search_order_h = 2131822782;
      search_order_l = 2131822783;
      search_order_n = 2131822784;
      search_page_title = 2131822785;
      search_price_range_1 = 2131822789;
      search_price_range_2 = 2131822790;
      search_price_range_3 = 2131822791;
      search_salepage_count_end = 2131822793;
      search_salepage_count_head = 2131822794;
      search_salepage_title = 2131822795;
      select_coupon_circular_count = 2131822798;
      select_retail_store_tab_area_search = 2131822800;
      select_retail_store_tab_delivery = 2131822801;
      select_retail_store_tab_history = 2131822802;
      select_retail_store_tab_text_pickup = 2131822804;
      select_way_to_buy = 2131822809;
      setting_3rd_party_sorfware_notice = 2131822832;
      setting_clear_temp_msg = 2131822833;
      setting_clear_temp_title = 2131822834;
      setting_cytero_msg = 2131822835;
      setting_cytero_title = 2131822836;
      setting_email_lang_notify_title = 2131822837;
      setting_email_notify_title = 2131822838;
      setting_email_promotion_title = 2131822840;
      setting_email_trades_order_title = 2131822841;
      setting_network_disable_msg = 2131822842;
      setting_no_update_dialog_message = 2131822843;
      setting_notify_title = 2131822844;
      setting_other_title = 2131822845;
      setting_privacy_announcement = 2131822848;
      setting_promotion_msg = 2131822849;
      setting_promotion_title = 2131822850;
      setting_qa_msg = 2131822851;
      setting_qa_title = 2131822852;
      setting_rating_msg = 2131822853;
      setting_rating_title = 2131822854;
      setting_referee_msg1 = 2131822855;
      setting_referee_msg2 = 2131822856;
      setting_referee_msg3 = 2131822857;
      setting_referee_msg4 = 2131822858;
      setting_service_announcement = 2131822859;
      setting_sms_notify_title = 2131822860;
      setting_sms_promote_alert_msg = 2131822861;
      setting_sms_promote_alert_title = 2131822862;
      setting_sms_promote_msg = 2131822863;
      setting_sms_promote_title = 2131822864;
      setting_trades_order_msg = 2131822865;
      setting_trades_order_title = 2131822866;
      setting_udpate_dialog_btn = 2131822867;
      setting_update_check_title = 2131822868;
      setting_update_dialog_message = 2131822869;
      setting_version_title = 2131822870;
      share = 2131822878;
      share_app_desc = 2131822880;
      share_app_sidebar_title = 2131822881;
      share_coupon_desc = 2131822882;
      share_cytero_desc = 2131822883;
      share_cytero_firstdownload_desc = 2131822884;
      share_to_buy_dialog_message = 2131822886;
      share_to_buy_dialog_share = 2131822887;
      share_to_buy_dialog_title = 2131822888;
      shop_brand_o2o_app_not_install_download = 2131822889;
      shop_brand_o2o_app_not_install_message = 2131822890;
      shop_brand_o2o_not_login_msg_group = 2131822891;
      shop_brand_o2o_not_login_msg_point = 2131822892;
      shop_brand_o2o_not_setting_msg_group = 2131822893;
      shop_brand_o2o_not_setting_msg_point = 2131822894;
      shop_brand_o2o_point = 2131822895;
      shop_brand_o2o_point_barcode = 2131822896;
      shop_brand_o2o_point_join_now = 2131822897;
      shop_brand_o2o_point_register = 2131822898;
      shop_brand_o2o_point_write_data = 2131822899;
      shop_brand_o2o_points = 2131822900;
      shop_brand_o2o_points_out_of_range = 2131822901;
      shop_closed = 2131822902;
      shop_customer_line = 2131822903;
      shop_customer_other = 2131822904;
      shop_customer_phone = 2131822905;
      shop_customer_phone_ext = 2131822906;
      shop_customer_whatsapp = 2131822909;
      shop_home_dialog_right_btn = 2131822914;
      shop_home_dialog_right_btn_draw_out = 2131822915;
      shop_home_cytero_discount = 2131822916;
      shop_home_cytero_draw_out_dialog_sub_title = 2131822917;
      shop_home_cytero_draw_out_dialog_title = 2131822918;
      shop_home_cytero_first_download_dialog_big_title_coupon = 2131822919;
      shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131822920;
      shop_home_cytero_first_download_dialog_sub_title_v2 = 2131822923;
      shop_home_cytero_first_download_dialog_title_v3_coupon = 2131822928;
      shop_home_page_config = 2131822929;
      shop_info_supplier_company_address = 2131822931;
      shop_info_supplier_company_phone = 2131822932;
      shop_info_supplier_name = 2131822933;
      shop_information = 2131822934;
      shop_information_customer_services = 2131822935;
      shop_information_shopping = 2131822936;
      shop_related_products = 2131822937;
      shopping_cart_select_family = 2131822966;
      shopping_cart_select_hilife = 2131822967;
      shopping_cart_select_seven = 2131822968;
      shopping_price_with_service_type = 2131822973;
      shoppingcart_select_coupon_combination = 2131823160;
      shoppingcart_shipping_alfred_locker_pickup = 2131823161;
      shoppingcart_shipping_cash_on_delivery = 2131823164;
      shoppingcart_shipping_family = 2131823166;
      shoppingcart_shipping_family_pickup = 2131823167;
      shoppingcart_shipping_hilife = 2131823172;
      shoppingcart_shipping_hilife_pickup = 2131823173;
      shoppingcart_shipping_home = 2131823174;
      shoppingcart_shipping_location_pickup = 2131823175;
      shoppingcart_shipping_ok_pickup = 2131823176;
      shoppingcart_shipping_oversea = 2131823177;
      shoppingcart_shipping_partial_pickup = 2131823178;
      shoppingcart_shipping_retail_store_delivery = 2131823180;
      shoppingcart_shipping_retail_store_pickup = 2131823181;
      shoppingcart_shipping_seven = 2131823182;
      shoppingcart_shipping_seven_pickup = 2131823183;
      shoppingcart_shipping_seven_tcat_pickup = 2131823184;
      sidebar_badge_freegift = 2131823242;
      sidebar_badge_promote = 2131823243;
      sidebar_badge_promote_and_freegift = 2131823244;
      sidebar_badges_qrcode = 2131823248;
      sidebar_category_list_empty_message = 2131823251;
      sidebar_category_list_retail_store_not_support_message = 2131823252;
      sidebar_currency = 2131823255;
      sidebar_fanpage = 2131823256;
      sidebar_intro = 2131823258;
      sidebar_item_aboutus = 2131823260;
      sidebar_item_addline = 2131823261;
      sidebar_item_announce_v2 = 2131823263;
      sidebar_item_category_all = 2131823264;
      sidebar_item_couponlist = 2131823265;
      sidebar_item_custom_default = 2131823267;
      sidebar_item_cytero_v2 = 2131823269;
      sidebar_item_fanpage = 2131823270;
      sidebar_item_history = 2131823271;
      sidebar_item_member_barcode = 2131823273;
      sidebar_item_physicalstore_info = 2131823276;
      sidebar_item_promotion_v2 = 2131823278;
      sidebar_item_rewardpoint = 2131823279;
      sidebar_item_settings = 2131823280;
      sidebar_language = 2131823282;
      sidebar_location_book = 2131823283;
      sidebar_mall_service_intro = 2131823286;
      sidebar_recommendation = 2131823290;
      sidebar_referee = 2131823291;
      sidebar_section_about = 2131823293;
      sidebar_section_category = 2131823295;
      sidebar_section_recommendation = 2131823296;
      sidebar_section_store = 2131823297;
      sku_please_select_first_level = 2131823300;
      staff_board_detail_title = 2131823348;
      staff_board_list_count = 2131823349;
      staff_board_list_title = 2131823350;
      ixrorix_module_footer_default = 2131823354;
      store_intro = 2131823357;
      storedetail_creditcard = 2131823358;
      storedetail_locationpickup = 2131823359;
      storedetail_parking = 2131823360;
      storedetail_travelcard = 2131823361;
      storedetail_wifi = 2131823362;
      strings_promote_promote_title = 2131823374;
      subscribe_back_in_stock_alert = 2131823385;
      time_unit_day = 2131823393;
      time_unit_hour = 2131823394;
      time_unit_minute = 2131823395;
      time_unit_second = 2131823396;
      toast_copy_success = 2131823399;
      trace_salepage_delete = 2131823405;
      trades_order_reminder_check_order_list = 2131823408;
      trades_order_reminder_check_order_list_with_count = 2131823409;
      trades_order_reminder_contact_customer_service = 2131823411;
      trades_order_reminder_delivery_address = 2131823413;
      trades_order_reminder_delivery_time = 2131823414;
      trades_order_reminder_status_cancel_description = 2131823416;
      trades_order_reminder_status_fail_contact_customer_service = 2131823417;
      trades_order_reminder_status_fail_description = 2131823418;
      unit_days = 2131823421;
      user_account_deletion_entry_description = 2131823423;
      user_confirm_logout = 2131823424;
      web_flow_line_cancel = 2131823438;
      web_flow_line_confirm = 2131823439;
      web_flow_line_no_install_msg = 2131823440;
      web_flow_line_no_install_title = 2131823441;
      welcome_error_page_data_error = 2131823444;
      welcome_error_page_data_error_error_code = 2131823445;
   }
}
