/*
 * Maps string-resource names to fixed int numbers through public static final fields. There are no
 * methods: callers read a field by name and pass its number on. Most fields get their value from
 * an inline literal and are compile-time constants. The rest are blank finals that get their
 * numbers in the static initializer at the end, which runs once when the class is first
 * initialized. Values lie between 2131820547 and 2131823448 and mostly rise by one from field to
 * field, with gaps and some runs declared out of order. Only a middle stretch carries @StringRes.
 */
package app.resources2;

import androidx.annotation.StringRes;

/*
 * Identifiers of string resources, covering action labels, alerts, accessibility
 * descriptions, Facebook strings and coupon screens.
 */
public final class StringIds {
    /**
     * 2131820547 is the lowest value in the class. This field has an inline literal, so it is a
     * compile-time constant. Any class compiled against this one copies 2131820547 into its own
     * code, and changing the number here does not reach that class until it is recompiled as well.
     * From here each declaration is exactly one above the one before it, so
     * abc_toolbar_collapse_description, 26 fields further down, holds 2131820547 + 26 =
     * 2131820573.
     */
    public static final int abc_action_bar_home_description = 2131820547;

    public static final int abc_action_bar_up_description = 2131820548;

    public static final int abc_action_menu_overflow_description = 2131820549;

    public static final int abc_action_mode_done = 2131820550;

    public static final int abc_activity_chooser_view_see_all = 2131820551;

    public static final int abc_activitychooserview_choose_application = 2131820552;

    public static final int abc_capital_off = 2131820553;

    public static final int abc_capital_on = 2131820554;

    /**
     * The nine abc_menu_*_shortcut_label fields hold 2131820555 through 2131820563 in declaration
     * order. The number comes from position in the run, not from the key word in the name: alt is
     * 2131820555 and sym is 2131820563.
     */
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
     * action_back carries on the one-step run straight from abc_toolbar_collapse_description at
     * 2131820573. So the abc_ and action_ groups share one unbroken range from 2131820547 up to
     * add_cart_supply_equals_max_quantity at 2131820615. A range check on the numbers cannot tell
     * one name prefix from another.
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

    /**
     * actionbar_title_brivanor holds 2131820596. That lies exactly between
     * actionbar_title_loyalty_point_instruction at 2131820595 and actionbar_title_notify_announce
     * at 2131820597, so the one-step run is unbroken here.
     */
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
     * alert_error_code is 2131820617, two above add_cart_supply_equals_max_quantity at 2131820615,
     * and no field in this class holds 2131820616. The step between neighbours is not always one,
     * so code must not derive one of these numbers from another by adding an offset.
     */
    public static final int alert_error_code = 2131820617;

    public static final int alert_root_error_message = 2131820618;

    public static final int alert_suggest_update_to_download = 2131820619;

    /**
     * alert_system_busy has no initializer. It is a blank final that gets 2131820620 in the static
     * block at the end, which fills the slot between 2131820619 above and 2131820621 below. Its
     * value is not a constant expression, so it cannot be a switch case label or an annotation
     * value. alert_error_code and alert_usb_debugging_error_message, which have literals, can be
     * used in both places.
     */
    public static final int alert_system_busy;

    public static final int alert_usb_debugging_error_message = 2131820621;

    /**
     * alertdialog_confirm gets 2131820622 in the static block. Code running during this class's
     * own initialization, before that assignment, would read 0. Code in other classes triggers
     * initialization first and so reads 2131820622.
     */
    public static final int alertdialog_confirm;

    public static final int alertdialog_message_login_and_fill_data = 2131820623;

    public static final int alertdialog_message_not_install_line = 2131820624;

    public static final int alertdialog_message_not_install_whatsapp = 2131820625;

    public static final int alertdialog_title = 2131820626;

    /**
     * all_coupon_redeemed gets 2131820627 in the static block, between alertdialog_title at
     * 2131820626 and announcement_announce at 2131820628. A blank static final must be assigned
     * exactly once before initialization ends. Deleting its assignment, or adding a second one, is
     * a compile error.
     */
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

    /**
     * basket_empty_hint holds 2131820664, and bar_code_title above holds 2131820662. No field here
     * holds 2131820663, so the run steps by two at this point.
     */
    public static final int basket_empty_hint = 2131820664;

    public static final int basket_go_to_shopping_cart = 2131820665;

    /**
     * blur_notify_dialog_cancel_button holds 2131820667, which skips 2131820666 after
     * basket_go_to_shopping_cart at 2131820665. No field in this class holds the skipped number.
     */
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

    /**
     * bubble_hint_retail_store holds 2131820693, after btn_label_soldout at 2131820691. No field
     * here holds 2131820692.
     */
    public static final int bubble_hint_retail_store = 2131820693;

    public static final int bubble_hint_select_retail_store = 2131820694;

    public static final int bundle_id = 2131820695;

    public static final int business_hours = 2131820696;

    public static final int cancel = 2131820697;

    public static final int cancel_back_in_stock_alert = 2131820698;

    public static final int cancel_failed = 2131820699;

    /**
     * cancel_successed gets 2131820700 in the static block. It sits between cancel_failed at
     * 2131820699 and cdnserver at 2131820701. This is one of many places where a blank final fills
     * a slot inside a run of literal values, so a field's number cannot be read from its
     * declaration alone.
     */
    public static final int cancel_successed;

    public static final int cdnserver = 2131820701;

    public static final int certain_member_coupon = 2131820702;

    public static final int channel_name = 2131820703;

    public static final int character_counter_content_description = 2131820704;

    public static final int character_counter_overflowed_content_description = 2131820705;

    public static final int character_counter_pattern = 2131820706;

    public static final int check_verification = 2131820707;

    /**
     * chip_text holds 2131820714, and check_verification just above holds 2131820707. The six
     * numbers 2131820708 through 2131820713 belong to no field in this class.
     */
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
     * com_facebook_device_auth_instructions holds 2131820734, after colon at 2131820732. No field
     * here holds 2131820733. From here the com_facebook_ run rises by one up to
     * com_facebook_tooltip_default at 2131820756.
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
     * The common_google_play_services_ run starts at 2131820760, two above combine_with_comma at
     * 2131820757. So 2131820758 and 2131820759 belong to no field in this class.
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

    /**
     * common_open_on_phone holds 2131820776, after common_google_play_services_wear_update_text at
     * 2131820774. No field here holds 2131820775.
     */
    public static final int common_open_on_phone = 2131820776;

    public static final int common_percent = 2131820777;

    public static final int common_signin_button_text = 2131820778;

    public static final int common_signin_button_text_long = 2131820779;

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
     * costum_view_galdatec_pay_type_close_title holds 2131820816, after content_with_title_two at
     * 2131820814. No field here holds 2131820815. The names are used exactly as spelled.
     */
    public static final int costum_view_galdatec_pay_type_close_title = 2131820816;

    public static final int costum_view_galdatec_pay_type_creditcard = 2131820817;

    public static final int costum_view_galdatec_pay_type_membercard = 2131820818;

    public static final int coupon_all_preferential_tab = 2131820819;

    /**
     * From here, blank finals and literal-valued fields alternate, but the values still climb by
     * one across both kinds. coupon_all_preferential_tab is 2131820819. This field and the next
     * two get 2131820820 through 2131820822 in the static block. coupon_button_checkout_to_receive
     * and coupon_button_gifts_out_of_stock hold 2131820823 and 2131820824 inline. To know a
     * field's number here, read its declaration and, if it has no literal, its line in the static
     * block.
     */
    public static final int coupon_already_out_of_ticket;

    public static final int coupon_area;

    public static final int coupon_branch_store;

    public static final int coupon_button_checkout_to_receive = 2131820823;

    public static final int coupon_button_gifts_out_of_stock = 2131820824;

    /**
     * This field and the two after it are blank finals that get 2131820825, 2131820826 and
     * 2131820827 in the static block. coupon_button_gifts_out_of_stock at 2131820824 is just below
     * them and coupon_check at 2131820828 just above.
     */
    public static final int coupon_button_store_checkout_to_receive_for_gift_coupon;

    public static final int coupon_button_store_pick_up;

    public static final int coupon_button_store_pick_up_for_gift_coupon;

    /**
     * coupon_check is an inline constant, 2131820828, placed between two static-block values:
     * 2131820827 for coupon_button_store_pick_up_for_gift_coupon and 2131820829 for
     * coupon_claim_all_coupon.
     */
    public static final int coupon_check = 2131820828;

    public static final int coupon_claim_all_coupon;

    public static final int coupon_claim_all_coupon_popup_title;

    /**
     * The two coupon_collect_error_first_download_ fields hold 2131820831 and 2131820832 inline.
     * The similar coupon_collect_first_download_error_ fields that follow are blank finals and get
     * 2131820833 and 2131820834.
     */
    public static final int coupon_collect_error_first_download_already_collected = 2131820831;

    public static final int coupon_collect_error_first_download_invalid = 2131820832;

    public static final int coupon_collect_first_download_error_already_collect;

    public static final int coupon_collect_first_download_error_not_in_date;

    public static final int coupon_comment;

    /**
     * coupon_common_error_cannot_display_page and coupon_common_error_please_try_later are
     * constants, 2131820836 and 2131820837. coupon_common_error_retry is blank and gets 2131820838
     * in the static block. A switch over these three could use the first two as case labels but
     * not the third.
     */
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

    /**
     * Seven blank finals in a row start here, from
     * coupon_detail_item_content_shipping_coupon_use_range to coupon_detail_serial. They get
     * 2131820846 through 2131820852, one each, in the same order in the static block.
     * coupon_detail_has_collected_and_used, just above, holds 2131820845 inline.
     */
    public static final int coupon_detail_item_content_shipping_coupon_use_range;

    public static final int coupon_detail_no_action_reason_after_time;

    public static final int coupon_detail_no_action_reason_before_time;

    public static final int coupon_detail_no_action_reason_collected_after_time;

    public static final int coupon_detail_page_shipping_coupon_title;

    public static final int coupon_detail_page_shipping_method;

    public static final int coupon_detail_serial;

    /**
     * coupon_detail_shipping_coupon_collect_success is the only constant among its neighbours, at
     * 2131820853. coupon_detail_serial below it gets 2131820852, and coupon_detail_title above it
     * gets 2131820854, both from the static block.
     */
    public static final int coupon_detail_shipping_coupon_collect_success = 2131820853;

    public static final int coupon_detail_title;

    public static final int coupon_detail_usingtime_not_now;

    public static final int coupon_detail_usingtime_now;

    /**
     * The six coupon_dialog_select_exchange_way_ fields and the five coupon_exchange_ fields after
     * them hold 2131820857 through 2131820867 inline. So this stretch needs no static-block
     * lookup.
     */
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

    /**
     * coupon_exchange_failed_dialog_title and the next three coupon_exchange_ fields are blank
     * finals. They get 2131820868, 2131820869, 2131820870 and 2131820871 in the static block.
     * coupon_expire comes straight after them with an inline 2131820872.
     */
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

    /**
     * coupon_history gets 2131820878 in the static block. coupon_history_detail, just below it,
     * holds 2131820879 inline. These two names differ only by a suffix, but their values come from
     * different places in the file.
     */
    public static final int coupon_history;

    public static final int coupon_history_detail = 2131820879;

    /**
     * The six fields from here to coupon_history_login_dialog are blank finals that get 2131820880
     * through 2131820885. After them, coupon_history_no_history holds an inline 2131820886.
     */
    public static final int coupon_history_detail_exchange_gift_time;

    public static final int coupon_history_detail_store_outer_code;

    public static final int coupon_history_detail_without_store;

    public static final int coupon_history_expired;

    public static final int coupon_history_footer_updatetime;

    public static final int coupon_history_login_dialog;

    public static final int coupon_history_no_history = 2131820886;

    /**
     * coupon_history_use_source_app and coupon_history_use_source_location get 2131820887 and
     * 2131820888 in the static block. coupon_history_use_source_location_detail holds 2131820889
     * inline. The three fields after it get 2131820890 through 2131820892.
     */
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

    /**
     * coupon_list_empty_title gets 2131820899 in the static block. coupon_list_empty_subtitle,
     * declared just above it, holds 2131820898 inline.
     */
    public static final int coupon_list_empty_title;

    public static final int coupon_list_go_to_cytero = 2131820900;

    public static final int coupon_list_item_cost_and_use = 2131820901;

    public static final int coupon_list_item_empty = 2131820902;

    public static final int coupon_list_item_go_to_coupon_activity = 2131820903;

    public static final int coupon_list_item_rule = 2131820904;

    public static final int coupon_list_item_separator_title_available = 2131820905;

    public static final int coupon_list_item_separator_title_invalid = 2131820906;

    /**
     * Ten blank finals in a row run from here to coupon_list_item_use_end_time. They get
     * 2131820907 through 2131820916. Declaring another blank final here without a matching
     * assignment in the static block stops compilation, which keeps every field assigned.
     */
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

    /**
     * coupon_list_see_more_store_deals_button holds an inline 2131820917. It sits between
     * coupon_list_item_use_end_time at 2131820916 and coupon_list_shipping_coupon_title at
     * 2131820918, both from the static block. So sorting these fields by value interleaves the two
     * kinds.
     */
    public static final int coupon_list_see_more_store_deals_button = 2131820917;

    public static final int coupon_list_shipping_coupon_title;

    public static final int coupon_list_tag_store;

    public static final int coupon_list_title = 2131820920;

    public static final int coupon_list_use_time = 2131820921;

    public static final int coupon_location_wizard_verificating = 2131820922;

    public static final int coupon_location_wizard_verification = 2131820923;

    /**
     * coupon_login_dialog_title gets 2131820924 in the static block. It lies between
     * coupon_location_wizard_verification at 2131820923 and coupon_menu_history at 2131820925.
     */
    public static final int coupon_login_dialog_title;

    public static final int coupon_menu_history = 2131820925;

    public static final int coupon_my_coupon_tab = 2131820926;

    public static final int coupon_offline_audit_code = 2131820927;

    public static final int coupon_offline_dialog_cancel = 2131820928;

    public static final int coupon_offline_dialog_confirm_use_cancel = 2131820929;

    /**
     * coupon_offline_dialog_confirm_use_msg gets 2131820930 and
     * coupon_offline_dialog_confirm_use_store gets 2131820932 in the static block.
     * coupon_offline_dialog_confirm_use_ok between them holds 2131820931 inline.
     */
    public static final int coupon_offline_dialog_confirm_use_msg;

    public static final int coupon_offline_dialog_confirm_use_ok = 2131820931;

    public static final int coupon_offline_dialog_confirm_use_store;

    public static final int coupon_offline_dialog_confirm_use_title = 2131820933;

    public static final int coupon_offline_dialog_ok = 2131820934;

    public static final int coupon_offline_dialog_unrecover_msg = 2131820935;

    /**
     * The three coupon_offline_error_ fields get 2131820936, 2131820937 and 2131820938 in the
     * static block. coupon_offline_history follows them with an inline 2131820939.
     */
    public static final int coupon_offline_error_data_error_msg;

    public static final int coupon_offline_error_over_use_date_msg;

    public static final int coupon_offline_error_system_error_msg;

    // String resource IDs.

    public static final int coupon_offline_history = 2131820939;
    /**
     * coupon_offline_member_code holds 2131820940. It carries on one step after
     * coupon_offline_history at 2131820939, and the run reaches coupon_offline_show_screen at
     * 2131820942.
     */
    public static final int coupon_offline_member_code = 2131820940;
    public static final int coupon_offline_member_code_store_title = 2131820941;
    public static final int coupon_offline_show_screen = 2131820942;
    /**
     * coupon_offline_use gets 2131820943 in the static block. From coupon_online_gifts_paid_out at
     * 2131820944 the fields hold literals without a break up to
     * coupon_online_use_unusable_reason_offline at 2131820967.
     */
    public static final int coupon_offline_use;
    public static final int coupon_online_gifts_paid_out = 2131820944;
    public static final int coupon_online_use_all_of_product = 2131820945;
    public static final int coupon_online_use_detail = 2131820946;
    public static final int coupon_online_use_empty = 2131820947;
    public static final int coupon_online_use_go_to_shopping = 2131820948;
    public static final int coupon_online_use_info_countdown = 2131820949;
    public static final int coupon_online_use_info_end_time = 2131820950;
    public static final int coupon_online_use_info_max_discount = 2131820951;
    public static final int coupon_online_use_no_can_use_product = 2131820952;
    public static final int coupon_online_use_no_reach_cost_money = 2131820953;
    public static final int coupon_online_use_not_use = 2131820954;
    public static final int coupon_online_use_only_offline = 2131820955;
    public static final int coupon_online_use_only_offline2 = 2131820956;
    public static final int coupon_online_use_part_of_product = 2131820957;
    public static final int coupon_online_use_separator_can_use = 2131820958;
    public static final int coupon_online_use_separator_cant_use = 2131820959;
    public static final int coupon_online_use_separator_not_mat = 2131820960;
    public static final int coupon_online_use_submit = 2131820961;
    public static final int coupon_online_use_submit_no_use = 2131820962;
    public static final int coupon_online_use_title = 2131820963;
    public static final int coupon_online_use_unmatch = 2131820964;
    public static final int coupon_online_use_unmatch_money = 2131820965;
    public static final int coupon_online_use_unusable_reason_not_achieve_using_min_price = 2131820966;
    public static final int coupon_online_use_unusable_reason_offline = 2131820967;
    /**
     * These five coupon_point_exchange_list_ fields are blank finals that get 2131820968 through
     * 2131820972. The next two, ending in exchange_cost_and_use and exchange_rule, are constants
     * at 2131820973 and 2131820974.
     */
    public static final int coupon_point_exchange_list_can_exchange;
    public static final int coupon_point_exchange_list_cancel;
    public static final int coupon_point_exchange_list_cant_exchange;
    public static final int coupon_point_exchange_list_check;
    public static final int coupon_point_exchange_list_continue;
    public static final int coupon_point_exchange_list_exchange_cost_and_use = 2131820973;
    public static final int coupon_point_exchange_list_exchange_rule = 2131820974;
    public static final int coupon_point_exchange_list_exchange_success;
    public static final int coupon_point_exchange_list_item_take_end_time;
    public static final int coupon_point_exchange_list_my_coupon;
    public static final int coupon_point_exchange_list_no_event = 2131820978;
    public static final int coupon_point_exchange_list_ok;
    public static final int coupon_point_exchange_list_plz_wait = 2131820980;
    public static final int coupon_point_exchange_list_point_exchange;
    public static final int coupon_point_exchange_list_point_to_exchange;
    public static final int coupon_point_exchange_list_title;
    public static final int coupon_point_exchange_success_giftcoupon_checkdetail;
    public static final int coupon_point_exchange_success_giftcoupon_checkout;
    /**
     * coupon_point_exchange_success_giftcoupon_exchange holds 2131820986 inline. The giftcoupon
     * fields on either side get 2131820984, 2131820985, 2131820987 and 2131820988 in the static
     * block, so only this one of the five can be a switch case label.
     */
    public static final int coupon_point_exchange_success_giftcoupon_exchange = 2131820986;
    public static final int coupon_point_exchange_success_giftcoupon_not_use;
    public static final int coupon_point_exchange_success_giftcoupon_use;
    public static final int coupon_product_api_error_sub_title = 2131820989;
    public static final int coupon_product_api_error_title = 2131820990;
    public static final int coupon_product_detail = 2131820991;
    public static final int coupon_product_go_to_store;
    public static final int coupon_product_no_can_use_coupon;
    public static final int coupon_product_see_store;
    public static final int coupon_product_shipping_coupon_title;
    /**
     * coupon_product_store_people_use_coupon holds an inline 2131820996. The four coupon_product_
     * fields above it get 2131820992 through 2131820995 in the static block, and
     * coupon_product_title after it gets 2131820997.
     */
    public static final int coupon_product_store_people_use_coupon = 2131820996;
    public static final int coupon_product_title;
    public static final int coupon_product_total_product_count;
    public static final int coupon_receive_success;
    public static final int coupon_redemption_countdown;
    /**
     * coupon_reload holds 2131821001 inline. It sits between coupon_redemption_countdown at
     * 2131821000 and coupon_rule_assigned at 2131821002, both assigned in the static block.
     */
    public static final int coupon_reload = 2131821001;
    public static final int coupon_rule_assigned;
    public static final int coupon_rule_member_level_hint;
    public static final int coupon_rule_piece_threshold_assigned;
    public static final int coupon_rule_piece_threshold_unassigned;
    public static final int coupon_rule_price_threshold_assigned;
    public static final int coupon_rule_price_threshold_store_assigned;
    public static final int coupon_rule_price_threshold_unassigned;
    /**
     * coupon_rule_store_assigned is an inline 2131821009 inside a long run of blank finals. Worked
     * through: coupon_rule_price_threshold_unassigned gets 2131821008 in the static block, then
     * this field is 2131821009, then coupon_rule_unassigned gets 2131821010 in the static block.
     */
    public static final int coupon_rule_store_assigned = 2131821009;
    /**
     * From coupon_rule_unassigned to coupon_unknown_type_dialog_msg, every field is a blank final.
     * They get 2131821010 through 2131821028, one per field in declaration order. So none of them
     * can be used where Java requires a constant expression.
     */
    public static final int coupon_rule_unassigned;
    public static final int coupon_select_store_btn_continue;
    public static final int coupon_select_store_btn_leave;
    public static final int coupon_select_store_leave_dialog_msg;
    public static final int coupon_select_store_store_miss_error;
    public static final int coupon_select_store_title;
    public static final int coupon_shipping_coupon_discount_amount;
    public static final int coupon_shipping_coupon_discount_free;
    public static final int coupon_shipping_coupon_discount_percent;
    public static final int coupon_shipping_coupon_upper_bound_limit;
    public static final int coupon_tag_offline;
    public static final int coupon_tag_offline_and_online;
    public static final int coupon_tag_online;
    public static final int coupon_take_login_dialog_message;
    public static final int coupon_taked_over_dialog_title;
    public static final int coupon_total_count;
    public static final int coupon_type_unlimited;
    public static final int coupon_unclaimed_coupon_count;
    public static final int coupon_unknown_type_dialog_msg;
    /**
     * coupon_using holds 2131821029 inline. This ends the long blank-final run that closed with
     * coupon_unknown_type_dialog_msg at 2131821028.
     */
    public static final int coupon_using = 2131821029;
    public static final int coupon_using_backtolastpage = 2131821030;
    public static final int coupon_using_code = 2131821031;
    public static final int coupon_using_code_title_family_coupon;
    public static final int coupon_using_code_title_family_famiport;
    public static final int coupon_using_code_title_family_famiport_pin;
    public static final int coupon_using_code_title_torlanix;
    /**
     * coupon_using_code_title_shop holds 2131821036 inline. The four coupon_using_code_title_
     * fields above it get 2131821032 through 2131821035 in the static block.
     */
    public static final int coupon_using_code_title_shop = 2131821036;
    public static final int coupon_using_family_explain_msg;
    public static final int coupon_using_family_explain_title;
    public static final int coupon_using_family_howtoget_msg;
    public static final int coupon_using_family_howtoget_title;
    public static final int coupon_using_min_price;
    /**
     * coupon_using_not_at_family holds 2131821042 inline. The two fields named
     * coupon_using_not_at_family_msg and coupon_using_not_at_family_ok that follow it get
     * 2131821043 and 2131821044 in the static block.
     */
    public static final int coupon_using_not_at_family = 2131821042;
    public static final int coupon_using_not_at_family_msg;
    public static final int coupon_using_not_at_family_ok;
    public static final int coupon_using_ok = 2131821045;
    public static final int coupon_using_show_barcode = 2131821046;
    public static final int coupon_using_show_screen_to_shop;
    public static final int coupon_using_title = 2131821048;
    public static final int coupon_vip = 2131821049;
    /**
     * coupon_vip_badge_text, coupon_warning and coupon_warning_content get 2131821050, 2131821051
     * and 2131821052 in the static block. crashlytics_handle_message_activity_detail continues
     * with an inline 2131821053.
     */
    public static final int coupon_vip_badge_text;
    public static final int coupon_warning;
    public static final int coupon_warning_content;
    public static final int crashlytics_handle_message_activity_detail = 2131821053;
    public static final int credit_card_available_banks = 2131821054;
    public static final int currency_price_disclaimer_wording = 2131821055;
    public static final int custom_page_retail_store_delivery_bubble_hint = 2131821056;
    public static final int custom_page_retail_store_name = 2131821057;
    public static final int custom_page_retail_store_pickup_bubble_hint = 2131821058;
    public static final int custom_page_retail_store_selection_delivery_address = 2131821059;
    public static final int custom_page_retail_store_selection_pickup = 2131821060;
    public static final int custom_view_galdatec_not_install_go_download = 2131821061;
    public static final int custom_view_galdatec_not_install_next_time = 2131821062;
    public static final int custom_view_galdatec_not_install_title = 2131821063;
    public static final int custom_view_tag_cytero = 2131821064;
    public static final int data_error = 2131821065;
    public static final int date_format_hh_mm_ss = 2131821066;
    public static final int date_format_mm_dd = 2131821067;
    public static final int date_format_mm_dd_a_hh_mm = 2131821068;
    /**
     * date_format_yyyy_mm_dd gets 2131821069 in the static block, but date_format_yyyy_mm_dd_1
     * holds an inline 2131821070. The two formats that differ only by _1 therefore also differ in
     * whether they are constant expressions.
     */
    public static final int date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = 2131821070;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821071;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821072;
    public static final int date_format_yyyy_mm_dd_hh_mm = 2131821073;
    /**
     * date_format_yyyy_mm_dd_hh_mm_ss gets 2131821074 in the static block. Its _1 sibling is an
     * inline 2131821075.
     */
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821075;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821076;
    public static final int debug_cms_color_lock = 2131821077;
    public static final int debug_locale_lock = 2131821078;
    public static final int debug_locale_lock_ask_open = 2131821079;
    public static final int debug_locale_lock_lock = 2131821080;
    public static final int debug_locale_lock_open = 2131821081;
    /**
     * delivery_711 holds 2131821083, after debug_locale_lock_open at 2131821081. No field in this
     * class holds 2131821082.
     */
    public static final int delivery_711 = 2131821083;
    public static final int delivery_atm = 2131821084;
    public static final int delivery_cash_on_delivery = 2131821085;
    public static final int delivery_cathay_pay = 2131821086;
    public static final int delivery_creditcard = 2131821087;
    public static final int delivery_creditcard_razor = 2131821088;
    public static final int delivery_family = 2131821089;
    public static final int delivery_google_pay = 2131821090;
    public static final int delivery_line_pay = 2131821091;
    public static final int delivery_online_payment = 2131821092;
    public static final int delivery_oversea_table = 2131821093;
    public static final int delivery_stripe_pay = 2131821094;
    public static final int detail_action_back_to_home = 2131821095;
    /**
     * detail_action_collect gets 2131821096 and detail_action_used gets 2131821098 in the static
     * block. detail_action_use_at_store between them is an inline 2131821097.
     */
    public static final int detail_action_collect;
    public static final int detail_action_use_at_store = 2131821097;
    public static final int detail_action_used;
    public static final int detail_item_content_limitation;
    public static final int detail_item_content_limitation_no_limit;
    public static final int detail_item_content_limitation_zero;
    public static final int detail_item_content_limitation_zero_no_limit;
    public static final int detail_item_content_use_range;
    /**
     * detail_item_title_code is an inline 2131821104. The 21 fields after it, from
     * detail_item_title_description to detail_notice_pointexchagne_gift_coupon, are all blank
     * finals. They get 2131821105 through 2131821125 in matching order in the static block.
     */
    public static final int detail_item_title_code = 2131821104;
    public static final int detail_item_title_description;
    public static final int detail_item_title_exchange_point;
    public static final int detail_item_title_exchange_time;
    public static final int detail_item_title_exchange_time_for_gift_coupon;
    public static final int detail_item_title_gift_features;
    public static final int detail_item_title_limitation;
    public static final int detail_item_title_name;
    public static final int detail_item_title_notice;
    public static final int detail_item_title_points;
    public static final int detail_item_title_take_period;
    public static final int detail_item_title_usable_place;
    public static final int detail_item_title_usable_place_for_gift_coupon;
    public static final int detail_item_title_use_period;
    public static final int detail_item_title_use_period_for_gift_coupon;
    public static final int detail_item_title_use_range;
    public static final int detail_item_title_use_rule;
    public static final int detail_notice;
    public static final int detail_notice_direct_gift_coupon;
    public static final int detail_notice_firstdownload;
    public static final int detail_notice_pointexchagne;
    public static final int detail_notice_pointexchagne_gift_coupon;
    /**
     * detail_offline_use holds an inline 2131821126. This ends the 21-field blank-final run at
     * 2131821125.
     */
    public static final int detail_offline_use = 2131821126;
    public static final int detail_online_use = 2131821127;
    public static final int detail_store_info_store_no_exchange = 2131821128;
    /**
     * detail_store_info_store_title gets 2131821129 in the static block. It sits between
     * detail_store_info_store_no_exchange at 2131821128 and detail_use_rule at 2131821130.
     */
    public static final int detail_store_info_store_title;
    public static final int detail_use_rule = 2131821130;
    public static final int detail_use_rule_gift_coupon = 2131821131;
    public static final int detail_use_rule_new = 2131821132;
    public static final int detail_use_rule_no_min_use_price = 2131821133;
    public static final int dialog_back_btn = 2131821134;
    /**
     * dialog_btn_no and dialog_btn_yes get 2131821135 and 2131821136 in the static block.
     * dialog_back_btn at 2131821134 and dialog_error_title at 2131821137 hold literals.
     */
    public static final int dialog_btn_no;
    public static final int dialog_btn_yes;
    public static final int dialog_error_title = 2131821137;
    public static final int dialog_i_know = 2131821138;
    /**
     * dollar_sign holds 2131821140, after dialog_i_know at 2131821138. No field here holds
     * 2131821139.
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
     * cytero_choose_promotion_or_ecpoun holds 2131821153. That is one above ec_productpage_hotsale
     * at 2131821152 and one below cytero_detail_u_already_exchange at 2131821154. The run stays
     * unbroken in value even where the name prefix changes.
     */
    public static final int cytero_choose_promotion_or_ecpoun = 2131821153;
    public static final int cytero_detail_u_already_exchange = 2131821154;
    public static final int cytero_detail_u_already_pick = 2131821155;
    /**
     * cytero_dialog_promotion_i_know and cytero_get_fail_title get 2131821156 and 2131821157.
     * cytero_get_title between them and the next group holds 2131821158 inline. The five
     * cytero_keyin_ fields after it get 2131821159 through 2131821163.
     */
    public static final int cytero_dialog_promotion_i_know;
    public static final int cytero_get_fail_title;
    public static final int cytero_get_title = 2131821158;
    public static final int cytero_keyin_empty_alert;
    public static final int cytero_keyin_hint_first;
    public static final int cytero_keyin_hint_second;
    public static final int cytero_keyin_hint_third;
    public static final int cytero_keyin_loading;
    public static final int cytero_keyin_wroding = 2131821164;
    public static final int cytero_take = 2131821165;
    /**
     * ecouponserver holds 2131821166, one above cytero_take at 2131821165. The name prefix goes
     * back to ec here without a gap in the numbers.
     */
    public static final int ecouponserver = 2131821166;
    public static final int email = 2131821167;
    public static final int emarsys_channel_name = 2131821168;
    public static final int empty_connection_error_subtitle = 2131821169;
    public static final int empty_connection_error_title = 2131821170;
    public static final int empty_content_title = 2131821171;
    public static final int empty_coupon_title = 2131821172;
    public static final int empty_fanpage_title = 2131821173;
    public static final int empty_history_subtitle = 2131821174;
    public static final int empty_history_title = 2131821175;
    public static final int empty_hot_sale_ranking_title = 2131821176;
    public static final int empty_hotsale_ranking_subtitle = 2131821177;
    public static final int empty_hotsale_ranking_title = 2131821178;
    public static final int empty_locationlist_title = 2131821179;
    public static final int empty_mycoupon_title = 2131821180;
    public static final int empty_notification_subtitle = 2131821181;
    public static final int empty_notification_title = 2131821182;
    public static final int empty_promotion_discount_title = 2131821183;
    public static final int empty_salepage_btn = 2131821184;
    public static final int empty_salepage_retail_store_not_support_title = 2131821185;
    public static final int empty_salepage_subtitle = 2131821186;
    public static final int empty_salepage_title = 2131821187;
    public static final int empty_search_subtitle = 2131821188;
    public static final int empty_search_title = 2131821189;
    public static final int empty_shoppingcart_subtitle = 2131821190;
    public static final int empty_shoppingcart_title = 2131821191;
    public static final int empty_string_limit = 2131821192;
    /**
     * empty_string_please_wait gets 2131821193 in the static block. It sits between
     * empty_string_limit at 2131821192 and empty_trace_salepage_title at 2131821194.
     */
    public static final int empty_string_please_wait;
    public static final int empty_trace_salepage_title = 2131821194;
    public static final int enable_rightnow = 2131821195;
    public static final int enter_email = 2131821196;
    public static final int err_dialog_msg = 2131821197;
    public static final int error_icon_content_description = 2131821198;
    public static final int exchange_coupon_point_not_enough = 2131821199;
    /**
     * exposed_dropdown_menu_content_description holds 2131821201, after
     * exchange_coupon_point_not_enough at 2131821199. No field here holds 2131821200.
     */
    public static final int exposed_dropdown_menu_content_description = 2131821201;
    /**
     * fa_activity at 2131821202 starts an unbroken range that every fa_ field fills. The range
     * runs through fa_wish_list at 2131821407, 206 numbers with no gap. The ones declared below
     * the fb_event_ block are declared in descending order.
     */
    public static final int fa_activity = 2131821202;
    public static final int fa_album = 2131821203;
    public static final int fa_album_detail = 2131821204;
    public static final int fa_app_brand_001 = 2131821205;
    public static final int fa_app_brand_002 = 2131821206;
    public static final int fa_app_brand_003 = 2131821207;
    public static final int fa_app_open = 2131821208;
    public static final int fa_article = 2131821209;
    public static final int fa_article_detail = 2131821210;
    public static final int fa_back_in_stock_alert = 2131821211;
    public static final int fa_back_in_stock_alert_button_cancel_wording = 2131821212;
    public static final int fa_back_in_stock_alert_button_default_wording = 2131821213;
    public static final int fa_back_in_stock_alert_button_variant_wording = 2131821214;
    public static final int fa_back_in_stock_remove_content_type = 2131821215;
    public static final int fa_back_in_stock_view_type = 2131821216;
    public static final int fa_board_detail_title = 2131821217;
    public static final int fa_board_list_title = 2131821218;
    public static final int fa_board_related_work = 2131821219;
    public static final int fa_board_salepage_related_work = 2131821220;
    public static final int fa_cancel_goods_request = 2131821221;
    public static final int fa_category_banner = 2131821222;
    public static final int fa_category_gift = 2131821223;
    public static final int fa_category_hot_sale_ranking = 2131821224;
    public static final int fa_category_module = 2131821225;
    public static final int fa_category_tree = 2131821226;
    public static final int fa_change_goods_request = 2131821227;
    /**
     * The four fa_claim_all_coupon fields are blank finals that get 2131821228 through 2131821231.
     * fa_change_goods_request above holds 2131821227 and fa_cms_activity002 below holds
     * 2131821232, both inline.
     */
    public static final int fa_claim_all_coupon;
    public static final int fa_claim_all_coupon_item;
    public static final int fa_claim_all_coupon_next_time_item;
    public static final int fa_claim_all_coupon_popup;
    public static final int fa_cms_activity002 = 2131821232;
    public static final int fa_cms_blog001_image = 2131821233;
    public static final int fa_cms_blog001_video = 2131821234;
    public static final int fa_cms_blog002 = 2131821235;
    public static final int fa_cms_board_a = 2131821236;
    public static final int fa_cms_brand002_carousel = 2131821237;
    public static final int fa_cms_brand002_static = 2131821238;
    public static final int fa_cms_brand_spotlight = 2131821239;
    public static final int fa_cms_buy_again_product = 2131821240;
    public static final int fa_cms_product_a = 2131821241;
    public static final int fa_cms_product_a_home = 2131821242;
    public static final int fa_cms_product_b = 2131821243;
    public static final int fa_cms_product_b_home = 2131821244;
    public static final int fa_cms_quick_entry_a = 2131821245;
    public static final int fa_cms_search_a = 2131821246;
    public static final int fa_confirm_cart_list = 2131821247;
    /**
     * fa_coupon_barcode, fa_coupon_detail and fa_coupon_list get 2131821248, 2131821249 and
     * 2131821250. fa_custom_page then continues with an inline 2131821251.
     */
    public static final int fa_coupon_barcode;
    public static final int fa_coupon_detail;
    public static final int fa_coupon_list;
    public static final int fa_custom_page = 2131821251;
    public static final int fa_e_coupon = 2131821252;
    /**
     * fa_e_coupon_detail, fa_e_coupon_history and fa_e_coupon_list get 2131821253 through
     * 2131821255 in the static block. fa_e_coupon just above them is an inline 2131821252.
     */
    public static final int fa_e_coupon_detail;
    public static final int fa_e_coupon_history;
    public static final int fa_e_coupon_list;
    public static final int fa_fan_page = 2131821256;
    public static final int fa_filter = 2131821257;
    public static final int fa_first_open = 2131821258;
    public static final int fa_floating_tool = 2131821259;
    /**
     * fa_gift_e_coupon_detail and fa_gift_e_coupon_list get 2131821260 and 2131821261. They sit
     * between fa_floating_tool at 2131821259 and fa_hidden_page at 2131821262.
     */
    public static final int fa_gift_e_coupon_detail;
    public static final int fa_gift_e_coupon_list;
    public static final int fa_hidden_page = 2131821262;
    public static final int fa_hidden_sale_page = 2131821263;
    public static final int fa_home = 2131821264;
    public static final int fa_hot_sale_ranking = 2131821265;
    public static final int fa_info_module = 2131821266;
    public static final int fa_invite_code = 2131821267;
    public static final int fa_invite_code_detail = 2131821268;
    public static final int fa_invite_code_history = 2131821269;
    public static final int fa_location_point_check = 2131821270;
    public static final int fa_location_point_gift = 2131821271;
    public static final int fa_location_point_gift_barcode = 2131821272;
    public static final int fa_location_point_gift_detail = 2131821273;
    public static final int fa_location_point_gift_list = 2131821274;
    public static final int fa_location_point_promotion_list = 2131821275;
    public static final int fa_login = 2131821276;
    public static final int fa_login_method_facebook = 2131821277;
    public static final int fa_login_method_line = 2131821278;
    public static final int fa_login_method_phone = 2131821279;
    public static final int fa_login_method_shop_account = 2131821280;
    public static final int fa_login_status_finish = 2131821281;
    public static final int fa_login_status_start = 2131821282;
    /**
     * fa_loyaltyPoint_to_CyteRo_list gets 2131821283, below fa_loyalty_point_center at 2131821284.
     * The name with the capital P holds the lower number. This matches character-code order, where
     * 'P' (80) comes before '_' (95).
     */
    public static final int fa_loyaltyPoint_to_CyteRo_list;
    public static final int fa_loyalty_point_center = 2131821284;
    /**
     * fa_my_coupon through fa_my_shipping_e_coupon get 2131821285 through 2131821288.
     * fa_old_banner follows at 2131821289 inline.
     */
    public static final int fa_my_coupon;
    public static final int fa_my_e_coupon;
    public static final int fa_my_gift_e_coupon;
    public static final int fa_my_shipping_e_coupon;
    public static final int fa_old_banner = 2131821289;
    public static final int fa_old_blog_official = 2131821290;
    public static final int fa_old_blog_official_more = 2131821291;
    public static final int fa_old_hot_sale_ranking_more = 2131821292;
    public static final int fa_old_hot_sale_ranking_pd = 2131821293;
    public static final int fa_old_hotspot_a_ad = 2131821294;
    public static final int fa_old_hotspot_a_text = 2131821295;
    public static final int fa_old_hotspot_b_ad = 2131821296;
    public static final int fa_old_hotspot_b_text = 2131821297;
    public static final int fa_old_hotspot_c_ad = 2131821298;
    public static final int fa_old_hotspot_c_text = 2131821299;
    public static final int fa_old_hotspot_d_ad = 2131821300;
    public static final int fa_old_hotspot_d_text = 2131821301;
    public static final int fa_old_image = 2131821302;
    public static final int fa_old_rcmd_official = 2131821303;
    public static final int fa_old_sp_carousel = 2131821304;
    public static final int fa_old_sp_theme_a_ad = 2131821305;
    public static final int fa_old_sp_theme_a_pd = 2131821306;
    public static final int fa_old_sp_theme_b_ad = 2131821307;
    public static final int fa_old_sp_theme_b_pd = 2131821308;
    public static final int fa_old_sp_theme_c_ad = 2131821309;
    public static final int fa_old_sp_theme_c_pd = 2131821310;
    public static final int fa_old_sp_theme_d_ad = 2131821311;
    public static final int fa_old_sp_theme_d_pd = 2131821312;
    public static final int fa_pay = 2131821313;
    public static final int fa_pay_finish = 2131821314;
    public static final int fa_payment_shipment = 2131821315;
    public static final int fa_popup_ad = 2131821316;
    public static final int fa_popup_ad_close = 2131821317;
    public static final int fa_popup_ad_open_link = 2131821318;
    public static final int fa_product = 2131821319;
    public static final int fa_promotion = 2131821320;
    public static final int fa_promotion_detail = 2131821321;
    public static final int fa_promotion_engine = 2131821322;
    public static final int fa_promotion_list = 2131821323;
    public static final int fa_promotion_list_tab_come_to_end = 2131821324;
    public static final int fa_promotion_list_tab_crm = 2131821325;
    public static final int fa_promotion_list_tab_new = 2131821326;
    public static final int fa_promotion_list_tab_region = 2131821327;
    public static final int fa_promotion_module = 2131821328;
    public static final int fa_galdatec_check_install_view_type = 2131821329;
    public static final int fa_galdatec_not_install_id = 2131821330;
    public static final int fa_galdatec_not_install_item_id_cancel = 2131821331;
    public static final int fa_galdatec_not_install_item_id_install = 2131821332;
    /**
     * fa_galdatec_type_select_id, at 2131821333, is the last field of the ascending fa_ part. The
     * next number, 2131821334, belongs to fa_galdatec_type_select_item_id_go_creditcard, which is
     * the last field of the descending fa_ block further down.
     */
    public static final int fa_galdatec_type_select_id = 2131821333;

    // String resource identifiers.

    public static final int fb_event_phone_login=2131821424;
    /**
     * The twelve fb_event_ fields are declared in no numeric order, yet together they fill
     * 2131821415 through 2131821426 exactly. Sorted by name, they rise from
     * fb_event_add_shopping_cart at 2131821415 to fb_event_shopping_cart_checkout at 2131821426.
     * fb_event_phone_login, declared first, is 2131821424.
     */
    public static final int fb_event_line_login=2131821417;
    public static final int fb_event_fb_login=2131821416;
    public static final int fb_event_product=2131821425;
    public static final int fb_event_add_shopping_cart=2131821415;
    public static final int fb_event_shopping_cart_checkout=2131821426;
    public static final int fb_event_pay_info_store_pay=2131821423;
    public static final int fb_event_pay_info_line_pay=2131821422;
    public static final int fb_event_pay_info_cash_on_delivery=2131821419;
    public static final int fb_event_pay_info_credit_card_once=2131821421;
    public static final int fb_event_pay_info_credit_card_installment=2131821420;
    public static final int fb_event_pay_info_atm=2131821418;
    /**
     * fa_wish_list at 2131821407 begins a run that counts down by one per field to
     * fa_galdatec_type_select_item_id_go_creditcard at 2131821334, which is 74 fields. Lookups go
     * by name, so this reversed order changes no value. The run meets fa_galdatec_type_select_id
     * at 2131821333 with no gap.
     */
    public static final int fa_wish_list=2131821407;
    public static final int fa_vip_member=2131821406;
    public static final int fa_view_type_switch_notification_language=2131821405;
    public static final int fa_view_type_switch_language=2131821404;
    public static final int fa_view_type_switch_currency=2131821403;
    public static final int fa_view_cart=2131821402;
    public static final int fa_video_detail=2131821401;
    public static final int fa_video=2131821400;
    public static final int fa_utm_fb_sharing=2131821399;
    /**
     * fa_utm_cpc and fa_utm_app_sharing are declared in descending order, 2131821398 then
     * 2131821397. The static block assigns fa_utm_app_sharing first. Each statement targets a
     * different field, so the order of those two assignments does not change either value.
     */
    public static final int fa_utm_cpc;
    public static final int fa_utm_app_sharing;
    public static final int fa_trades_order_list=2131821396;
    public static final int fa_trades_order_detail=2131821395;
    public static final int fa_title=2131821394;
    public static final int fa_tag_module=2131821393;
    public static final int fa_tag_group=2131821392;
    public static final int fa_tag_category=2131821391;
    public static final int fa_tab_bar=2131821390;
    public static final int fa_store_list=2131821389;
    public static final int fa_staff_board_related=2131821388;
    public static final int fa_staff_board_product=2131821387;
    public static final int fa_staff_board_list=2131821386;
    public static final int fa_staff_board_detail=2131821385;
    public static final int fa_staff_board=2131821384;
    public static final int fa_sidebar=2131821383;
    public static final int fa_side_bar_sub_category=2131821382;
    public static final int fa_side_bar_nav_menu=2131821381;
    public static final int fa_side_bar_item_promotion=2131821380;
    public static final int fa_side_bar_item_cytero=2131821379;
    public static final int fa_side_bar_item_announce=2131821378;
    public static final int fa_side_bar_item=2131821377;
    public static final int fa_side_bar_custom_menu_layer_two=2131821376;
    public static final int fa_side_bar_custom_menu_layer_three=2131821375;
    public static final int fa_side_bar_custom_menu_layer_one=2131821374;
    public static final int fa_side_bar_category=2131821373;
    public static final int fa_shopping_price=2131821372;
    public static final int fa_shopping_cart_module2=2131821371;
    public static final int fa_shopping_cart_module1=2131821370;
    public static final int fa_shopping_cart_e_coupon_title=2131821369;
    public static final int fa_shopping_cart_e_coupon=2131821368;
    public static final int fa_shopping_cart=2131821367;
    /**
     * These three blank finals keep the countdown going at 2131821366, 2131821365 and 2131821364.
     * The static block lists them the other way round, as fa_share_button,
     * fa_shipping_coupon_detail, then fa_shipping_e_coupon_list.
     */
    public static final int fa_shipping_e_coupon_list;
    public static final int fa_shipping_coupon_detail;
    public static final int fa_share_button;
    public static final int fa_search_type_topSearches=2131821363;
    public static final int fa_search_type_searchLog=2131821362;
    public static final int fa_search_type_search=2131821361;
    public static final int fa_search_type_autoComplete=2131821360;
    public static final int fa_search_type_accurate_comparison=2131821359;
    public static final int fa_search=2131821358;
    public static final int fa_salepage_review_title=2131821357;
    public static final int fa_salepage_review_content=2131821356;
    public static final int fa_sale_page_sub_category=2131821355;
    public static final int fa_sale_page_main_category=2131821354;
    public static final int fa_sale_page_history=2131821353;
    public static final int fa_sale_page_check_shopping_cart_type=2131821352;
    public static final int fa_sale_page_check_shopping_cart=2131821351;
    public static final int fa_sale_page_category_switch_mode_list=2131821350;
    public static final int fa_sale_page_category_switch_mode_grid=2131821349;
    public static final int fa_sale_page_category_switch_mode=2131821348;
    public static final int fa_sale_page_category=2131821347;
    public static final int fa_sale_page=2131821346;
    public static final int fa_ribbon_bar=2131821345;
    public static final int fa_return_goods_request=2131821344;
    public static final int fa_return_change_goods_detail=2131821343;
    public static final int fa_retail_store_delivery_trades_order_list=2131821342;
    public static final int fa_retail_store_delivery_trades_order_confirm=2131821341;
    public static final int fa_retail_store_delivery_trades_order_click_to_expand=2131821340;
    public static final int fa_retail_store_delivery_trades_order_click_to_collapse=2131821339;
    public static final int fa_retail_store_delivery_trades_order_click_to_close=2131821338;
    public static final int fa_retail_store_delivery_trades_order=2131821337;
    public static final int fa_remove_back_in_stock_alert=2131821336;
    public static final int fa_galdatec_type_select_item_id_go_membercard=2131821335;
    public static final int fa_galdatec_type_select_item_id_go_creditcard=2131821334;
    /**
     * fab_transformation_sheet_behavior is 2131821409 and scrim is 2131821408, again declared high
     * to low. face_book_ref_scheme is 2131821410 and fb_app_id is 2131821414, so 2131821411 to
     * 2131821413 belong to no field here.
     */
    public static final int fab_transformation_sheet_behavior=2131821409;
    public static final int fab_transformation_scrim_behavior=2131821408;
    public static final int face_book_ref_scheme=2131821410;
    public static final int fb_app_id=2131821414;
    /**
     * fcm_fallback_notification_channel_label is 2131821427 and file_download_dialog_message is
     * 2131821428. The floating_toolbox_ run starts at 2131821430, so no field holds 2131821429.
     */
    public static final int fcm_fallback_notification_channel_label=2131821427;
    public static final int file_download_dialog_message=2131821428;
    /**
     * The floating_toolbox_name_ fields are declared from 2131821434 down to 2131821430, then go
     * up to 2131821435 and 2131821436. In value order the list is coupon, empty, facebook,
     * instagram, line, messeger, store_info, which is also their order by name.
     */
    public static final int floating_toolbox_name_line=2131821434;
    public static final int floating_toolbox_name_instagram=2131821433;
    public static final int floating_toolbox_name_facebook=2131821432;
    public static final int floating_toolbox_name_empty=2131821431;
    public static final int floating_toolbox_name_coupon=2131821430;
    public static final int floating_toolbox_name_messeger=2131821435;
    public static final int floating_toolbox_name_store_info=2131821436;
    public static final int force_logout_confirm=2131821437;
    public static final int format_error=2131821438;
    public static final int freegift_mustbuy_title=2131821439;
    public static final int fullfill_dollar=2131821440;
    public static final int fullfill_dollar_to_upgrade=2131821441;
    /**
     * ga_action_addshoppingcartsku holds 2131821443 and is declared before
     * ga_action_addshoppingcart at 2131821442. The longer name holds the higher number even though
     * it comes first in the file.
     */
    public static final int ga_action_addshoppingcartsku=2131821443;
    public static final int ga_action_addshoppingcart=2131821442;
    public static final int ga_action_addshoppingcartsku_bottom=2131821444;
    public static final int ga_action_addshoppingcartsku_content=2131821445;
    public static final int ga_action_app_open=2131821446;
    public static final int ga_action_btn_press=2131821447;
    public static final int ga_action_buy_extra_click_cart=2131821448;
    public static final int ga_action_buy_extra_click_product=2131821449;
    public static final int ga_action_buy_extra_view=2131821450;
    /**
     * ga_action_buynowsku holds 2131821452 and is declared before ga_action_buynow at 2131821451.
     * This is the same swap as the addshoppingcart pair.
     */
    public static final int ga_action_buynowsku=2131821452;
    public static final int ga_action_buynow=2131821451;
    public static final int ga_action_carouselbanner=2131821453;
    public static final int ga_action_click_4=2131821454;
    public static final int ga_action_click_other=2131821455;
    public static final int ga_action_clickhomepagebanner=2131821456;
    public static final int ga_action_first_open=2131821457;
    public static final int ga_action_freegiftpage=2131821458;
    public static final int ga_action_location_member=2131821459;
    public static final int ga_action_member=2131821460;
    public static final int ga_action_brivanor=2131821461;
    public static final int ga_action_message_press=2131821462;
    public static final int ga_action_notify_announcement=2131821463;
    public static final int ga_action_o2o_barcode=2131821464;
    public static final int ga_action_o2o_custom=2131821465;
    public static final int ga_action_product_page_add_to_trace=2131821466;
    public static final int ga_action_product_page_applicable_activity=2131821467;
    public static final int ga_action_product_page_click_awoo_product=2131821468;
    public static final int ga_action_product_page_click_category=2131821469;
    public static final int ga_action_product_page_click_delivery=2131821470;
    public static final int ga_action_product_page_click_goto_top=2131821471;
    public static final int ga_action_product_page_click_related=2131821472;
    public static final int ga_action_product_page_click_switch_tab=2131821473;
    public static final int ga_action_product_page_click_youtube=2131821474;
    public static final int ga_action_product_page_click_zoom=2131821475;
    public static final int ga_action_product_page_page_change=2131821476;
    public static final int ga_action_promotepagev2_select_sku=2131821477;
    public static final int ga_action_promotion_detail_click_basket_calculate_layout=2131821478;
    public static final int ga_action_promotion_detail_click_basket_switch=2131821479;
    public static final int ga_action_promotion_detail_click_go_to_shopping_cart=2131821480;
    public static final int ga_action_promotion_discount_list_change_tab=2131821481;
    public static final int ga_action_promotion_discount_list_click_item=2131821482;
    /**
     * ga_action_pushArrival holds 2131821483 and ga_action_push_press holds 2131821484. The
     * capital A sorts before the underscore by character code (65 against 95), and the numbers
     * follow that order.
     */
    public static final int ga_action_pushArrival=2131821483;
    public static final int ga_action_push_press=2131821484;
    public static final int ga_action_remove_item=2131821485;
    /**
     * ga_action_share gets 2131821486 in the static block. It is the only blank final among the
     * ga_action_ fields. The staticbanner field next to it is an inline 2131821487.
     */
    public static final int ga_action_share;
    public static final int ga_action_staticbanner=2131821487;
    public static final int ga_action_theme_a=2131821488;
    public static final int ga_action_theme_default=2131821489;
    public static final int ga_action_trace_salepage=2131821490;
    public static final int ga_action_trades_order=2131821491;
    public static final int ga_activity_detail=2131821492;
    public static final int ga_addshoppingcart_hassku_action=2131821493;
    public static final int ga_addshoppingcart_immediately_label=2131821494;
    public static final int ga_addshoppingcart_label=2131821495;
    public static final int ga_addshoppingcart_nosku_action=2131821496;
    public static final int ga_btn_press=2131821497;
    public static final int ga_cancelgoodsrequest=2131821498;
    public static final int ga_category_activity=2131821499;
    public static final int ga_category_app_open=2131821500;
    public static final int ga_category_gcm_msg=2131821501;
    public static final int ga_category_homepage_cms=2131821502;
    public static final int ga_category_layout_template=2131821503;
    public static final int ga_category_navibar=2131821504;
    public static final int ga_category_o2o_block=2131821505;
    public static final int ga_category_product_page=2131821506;
    public static final int ga_category_productpage=2131821507;
    public static final int ga_category_promotepage=2131821508;
    public static final int ga_category_promotepage_shoppingcart=2131821509;
    public static final int ga_category_promotepagev2=2131821510;
    public static final int ga_category_promotepagev2_select_item=2131821511;
    public static final int ga_category_promotepagev2_shoppingcart=2131821512;
    public static final int ga_category_promotion_detail_basket=2131821513;
    public static final int ga_category_promotion_detail_go_to_shopping_cart=2131821514;
    public static final int ga_category_promotion_discount_list=2131821515;
    public static final int ga_category_reward_point=2131821516;
    public static final int ga_category_search=2131821517;
    public static final int ga_category_share_activity_detail=2131821518;
    /**
     * ga_category_share_coupon gets 2131821519 in the static block. The ga_category_share_ fields
     * around it hold literals from 2131821518 to 2131821526.
     */
    public static final int ga_category_share_coupon;
    public static final int ga_category_share_cytero=2131821520;
    public static final int ga_category_share_infomodule_album=2131821521;
    public static final int ga_category_share_infomodule_article=2131821522;
    public static final int ga_category_share_infomodule_video=2131821523;
    public static final int ga_category_share_product_page=2131821524;
    public static final int ga_category_share_shopppingcart_product_page=2131821525;
    public static final int ga_category_share_siedbar=2131821526;
    public static final int ga_category_shoppingcart=2131821527;
    public static final int ga_category_shoppingcart_buyextra=2131821528;
    public static final int ga_category_shoppingcart_productpage=2131821529;
    public static final int ga_category_shoppingcart_threshold_buyextra=2131821530;
    public static final int ga_category_tracepage=2131821531;
    public static final int ga_category_ui_action=2131821532;
    public static final int ga_changegoodsrequest=2131821533;
    public static final int ga_coupon_location_wizard_pair=2131821534;
    public static final int ga_coupon_prefecture=2131821535;
    /**
     * ga_coupon_using_check and ga_coupon_using_use get 2131821536 and 2131821537.
     * ga_coupon_prefecture at 2131821535 and ga_data_action_favorite_add_trace at 2131821538 hold
     * literals.
     */
    public static final int ga_coupon_using_check;
    public static final int ga_coupon_using_use;
    public static final int ga_data_action_favorite_add_trace=2131821538;
    public static final int ga_data_action_favorite_remove_trace=2131821539;
    public static final int ga_data_action_favorite_remove_trace_remove_button=2131821540;
    public static final int ga_data_action_favorite_remove_trace_swipe=2131821541;
    public static final int ga_data_action_login_fb=2131821542;
    public static final int ga_data_action_login_line=2131821543;
    public static final int ga_data_action_login_phone=2131821544;
    public static final int ga_data_action_login_thirdparty=2131821545;
    public static final int ga_data_action_register_fb=2131821546;
    public static final int ga_data_action_register_line=2131821547;
    public static final int ga_data_action_register_phone=2131821548;
    public static final int ga_data_action_search_history=2131821549;
    public static final int ga_data_action_search_hot_suggest=2131821550;
    public static final int ga_data_action_search_search=2131821551;
    public static final int ga_data_action_search_suggest=2131821552;
    public static final int ga_data_action_shoppingcart_delete=2131821553;
    public static final int ga_data_category_custompage=2131821554;
    public static final int ga_data_category_favorite_history=2131821555;
    public static final int ga_data_category_favorite_homepage=2131821556;
    public static final int ga_data_category_favorite_homepage_pagesalepagelist=2131821557;
    public static final int ga_data_category_favorite_hot_sale=2131821558;
    public static final int ga_data_category_favorite_infomodule_album=2131821559;
    public static final int ga_data_category_favorite_infomodule_article=2131821560;
    public static final int ga_data_category_favorite_infomodule_video=2131821561;
    public static final int ga_data_category_favorite_product_page=2131821562;
    public static final int ga_data_category_favorite_productpage_relate_product=2131821563;
    public static final int ga_data_category_favorite_telremex=2131821564;
    public static final int ga_data_category_favorite_search_result=2131821565;
    public static final int ga_data_category_favorite_shoppingcart=2131821566;
    public static final int ga_data_category_favorite_trace=2131821567;
    public static final int ga_data_category_hiddenpage=2131821568;
    public static final int ga_data_category_login=2131821569;
    public static final int ga_data_category_register=2131821570;
    public static final int ga_data_category_search=2131821571;
    public static final int ga_data_category_shopingcart=2131821572;
    public static final int ga_data_label_completed=2131821573;
    public static final int ga_cytero_detail=2131821574;
    /**
     * The numbers jump from ga_cytero_detail at 2131821574 to 2131821580. The five values in
     * between are not listed here, so they cannot be assumed free.
     */
    public static final int ga_fanpage_list_page=2131821580;
    public static final int ga_fillin_shoppingcart_data=2131821581;
    public static final int ga_free_gift_salepage_list=2131821582;
    public static final int ga_infomodule_album_detail=2131821583;
    public static final int ga_infomodule_detail=2131821584;
    public static final int ga_infomodule_video_detail=2131821585;
    public static final int ga_label_birthday_present_has_data=2131821586;
    public static final int ga_label_brandtour=2131821587;
    public static final int ga_label_buy_extra_click_cart=2131821588;
    public static final int ga_label_buy_extra_click_product=2131821589;
    public static final int ga_label_click_has_free_gift_circle=2131821590;
    public static final int ga_label_consume_record=2131821591;
    /**
     * ga_label_ga_label_sale_click_search_other holds 2131821597, and ga_label_consume_record
     * above holds 2131821591. The five numbers 2131821592 through 2131821596 belong to no field in
     * this class. The repeated ga_label_ in the name is part of the identifier as written.
     */
    public static final int ga_label_ga_label_sale_click_search_other=2131821597;
    public static final int ga_label_hot_sale_sale_page=2131821598;
    /**
     * ga_label_location_member_binding_btn holds 2131821601 and is declared before
     * ga_label_location_member_binding at 2131821600. No field holds 2131821599, the number just
     * below the pair.
     */
    public static final int ga_label_location_member_binding_btn=2131821601;
    public static final int ga_label_location_member_binding=2131821600;
    public static final int ga_label_location_reward_free_gift=2131821602;
    /**
     * ga_label_logout holds 2131821606, and ga_label_location_reward_free_gift above holds
     * 2131821602. No field here holds 2131821603, 2131821604 or 2131821605.
     */
    public static final int ga_label_logout=2131821606;
    public static final int ga_label_member_button_information_already=2131821607;
    public static final int ga_label_member_button_missing_data=2131821608;
    public static final int ga_label_member_data_save_btn=2131821609;
    /**
     * ga_label_o2o_group2 holds 2131821612 and is declared before ga_label_o2o_group1 at
     * 2131821611. The digit in the name matches the order of the values, not the order of the
     * declarations. No field holds 2131821610.
     */
    public static final int ga_label_o2o_group2=2131821612;
    public static final int ga_label_o2o_group1=2131821611;
    public static final int ga_label_o2o_show_barcode=2131821613;
    public static final int ga_label_open_card_button_information_already=2131821614;
    public static final int ga_label_open_card_button_missing_data=2131821615;
    /**
     * ga_label_product_page_page_change_click_to_second holds 2131821617, after
     * ga_label_open_card_button_missing_data at 2131821615. No field here holds 2131821616.
     */
    public static final int ga_label_product_page_page_change_click_to_second=2131821617;
    public static final int ga_label_product_page_page_change_first_to_second=2131821618;
    public static final int ga_label_product_page_page_change_second_to_first=2131821619;
    public static final int ga_label_product_page_tab_detail=2131821620;
    public static final int ga_label_product_page_tab_info=2131821621;
    public static final int ga_label_product_page_tab_recommend=2131821622;
    public static final int ga_label_promotion_discount_list_click_item_other=2131821623;
    public static final int ga_label_promotion_discount_list_click_item_picture=2131821624;
    public static final int ga_label_promotion_discount_list_coming_to_end_tab=2131821625;
    public static final int ga_label_promotion_discount_list_member_loyalty_tab=2131821626;
    public static final int ga_label_promotion_discount_list_newest_tab=2131821627;
    public static final int ga_label_promotion_flipper=2131821628;
    public static final int ga_label_receive_and_click_notify_sms=2131821629;
    public static final int ga_label_receive_sms_link=2131821630;
    /**
     * ga_label_reward_detail holds 2131821633, after ga_label_receive_sms_link at 2131821630. The
     * two numbers 2131821631 and 2131821632 belong to no field in this class.
     */
    public static final int ga_label_reward_detail=2131821633;
    public static final int ga_label_reward_gift_detail=2131821634;
    public static final int ga_label_reward_point=2131821635;
    public static final int ga_label_sale_click_search_4=2131821636;
    public static final int ga_label_select_exchange_reward_free_gift=2131821637;
    /**
     * ga_label_single_exchange_reward_free_gift holds 2131821639, after
     * ga_label_select_exchange_reward_free_gift at 2131821637. No field here holds 2131821638.
     */
    public static final int ga_label_single_exchange_reward_free_gift=2131821639;
    public static final int ga_label_sp_banner=2131821640;
    public static final int ga_label_sp_blog_official=2131821641;
    public static final int ga_label_sp_carouse=2131821642;
    public static final int ga_label_sp_empty=2131821643;
    public static final int ga_label_sp_hotspot_ad=2131821644;
    public static final int ga_label_sp_hotspot_text=2131821645;
    public static final int ga_label_sp_image=2131821646;
    public static final int ga_label_sp_rcmd_cat_official=2131821647;
    public static final int ga_label_sp_theme_ad=2131821648;
    public static final int ga_label_sp_theme_pd=2131821649;
    /**
     * ga_lable_shoppingcart_activity_word_mention holds 2131821653, after ga_label_sp_theme_pd at
     * 2131821649. So 2131821650 to 2131821652 belong to no field. The ga_lable_ spelling is part
     * of the name, and callers must match it exactly.
     */
    public static final int ga_lable_shoppingcart_activity_word_mention=2131821653;
    public static final int ga_lable_shoppingcart_cancel_btn=2131821654;
    public static final int ga_lable_shoppingcart_change_saleitem_number=2131821655;
    public static final int ga_lable_shoppingcart_next_step=2131821656;
    public static final int ga_lable_shoppingcart_promotion_match=2131821657;
    public static final int ga_lable_shoppingcart_promotion_non_match=2131821658;
    public static final int ga_lable_shoppingcart_remove_saleitem=2131821659;
    public static final int ga_lable_shoppingcart_saleitem=2131821660;
    public static final int ga_lable_shoppingcart_saleitem_move_to_fav=2131821661;
    public static final int ga_lable_shoppingcart_shipping=2131821662;
    /**
     * ga_member holds 2131821668, after ga_lable_shoppingcart_shipping at 2131821662. The five
     * numbers 2131821663 through 2131821667 belong to no field in this class.
     */
    public static final int ga_member=2131821668;
    public static final int ga_member_barcode=2131821669;
    public static final int ga_member_cytero=2131821670;
    public static final int ga_member_history=2131821671;
    public static final int ga_member_level_page=2131821672;
    public static final int ga_member_notify=2131821673;
    public static final int ga_member_page=2131821674;
    public static final int ga_my_cytero=2131821675;
    public static final int ga_navibar_action_search=2131821676;
    public static final int ga_navibar_action_shoppingcart=2131821677;
    /**
     * ga_page_promote_discount holds 2131821682, after ga_navibar_action_shoppingcart at
     * 2131821677, so 2131821678 to 2131821681 belong to no field. The next field holds 2131821684,
     * leaving 2131821683 unheld as well.
     */
    public static final int ga_page_promote_discount=2131821682;
    public static final int ga_promote_activity_screen_name=2131821684;
    public static final int ga_promote_detail_page=2131821685;
    public static final int ga_promote_discount_salepage_click_action=2131821686;
    public static final int ga_promote_enter_detail_label=2131821687;
    public static final int ga_promote_enter_detail_page=2131821688;
    public static final int ga_promote_live_full_screen_category=2131821689;
    public static final int ga_promote_live_screen_view=2131821690;
    public static final int ga_promote_live_send_thumbsup_action=2131821691;
    public static final int ga_promote_live_sendmsg_action=2131821692;
    public static final int ga_promote_switch_category=2131821693;
    public static final int ga_promote_switch_category_action=2131821694;
    public static final int ga_promotion_discount_salepage_click_category=2131821695;
    public static final int ga_push_click=2131821696;
    public static final int ga_returngoodsinfo=2131821697;
    public static final int ga_returngoodsrequest=2131821698;
    public static final int ga_screen_name_category_list=2131821699;
    /**
     * ga_screen_name_coupon_detail gets 2131821700 in the static block. It sits between
     * ga_screen_name_category_list at 2131821699 and ga_screen_name_custompage at 2131821701.
     */
    public static final int ga_screen_name_coupon_detail;
    public static final int ga_screen_name_custompage=2131821701;
    public static final int ga_screen_name_edit_member_zone=2131821702;
    public static final int ga_screen_name_fill_in_info=2131821703;
    public static final int ga_screen_name_hiddenpage=2131821704;
    public static final int ga_screen_name_infomodule_recommandation=2131821705;
    public static final int ga_screen_name_member_zone_page=2131821706;
    public static final int ga_screen_name_msg_notify=2131821707;
    public static final int ga_screen_name_my_fav=2131821708;
    public static final int ga_screen_name_o2o_location_detail=2131821709;
    public static final int ga_screen_name_o2o_location_list=2131821710;
    public static final int ga_screen_name_product_sku_relay_page=2131821711;
    public static final int ga_screen_name_reward_all_choose_gift=2131821712;
    public static final int ga_screen_name_reward_detail=2131821713;
    public static final int ga_screen_name_reward_gift_detail=2131821714;
    public static final int ga_screen_name_reward_my_point=2131821715;
    public static final int ga_screen_name_reward_point=2131821716;
    public static final int ga_screen_name_salepage_history=2131821717;
    public static final int ga_screen_name_search_page=2131821718;
    public static final int ga_screen_name_setting_page=2131821719;
    public static final int ga_screen_name_shop_main_tab_fb_page=2131821720;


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

    /**
     * ga_shop_cytero_list holds 2131821730, one above ga_screen_name_single_point_reward_free_gift
     * at 2131821729. The blank line between them does not break the run.
     */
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
     * ga_sidebar_category holds 2131821750. The four ga_sidebar_action_ fields that come before it
     * by number, 2131821746 through 2131821749, are declared further down.
     * ga_shoppingcart_swipe_remove at 2131821745 is the last value below this group.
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
    /**
     * ga_sidebar_action_staff_board holds 2131821749. It closes the ga_sidebar_action_ range just
     * below ga_sidebar_category at 2131821750.
     */
    @StringRes
    public static final int ga_sidebar_action_staff_board = 2131821749;
    /**
     * ga_sidebar_label_add_to_line holds 2131821751. It fills the slot between ga_sidebar_category
     * at 2131821750 and ga_tradesorderdetail at 2131821752.
     */
    @StringRes
    public static final int ga_sidebar_label_add_to_line = 2131821751;

    @StringRes
    public static final int get_coupon_list_title;

    /**
     * These eight blank finals are grouped here, but their values interleave with the constant
     * gift_ fields below. In value order: get_coupon_list_title 2131821757, this field 2131821758,
     * gift_coupon_detail 2131821759 (inline), gift_coupon_detail_page_title 2131821760, and so on.
     * The whole set fills 2131821757 through 2131821776 without a gap.
     */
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
     * gift_coupon_detail holds an inline 2131821759. Its value neighbours,
     * gift_collection_not_yet_started at 2131821758 and gift_coupon_detail_page_title at
     * 2131821760, are blank finals declared above it.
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
    /**
     * gift_coupon_offline_and_online holds 2131821767. gift_coupon_not_yet_reach at 2131821765 is
     * declared just above, and 2131821766 between them goes to gift_coupon_not_yet_started, a
     * blank final declared earlier.
     */
    @StringRes
    public static final int gift_coupon_offline_and_online = 2131821767;
    @StringRes
    public static final int gift_coupon_online = 2131821768;
    @StringRes
    public static final int gift_coupon_out_of_stock = 2131821769;
    /**
     * gift_coupon_use holds 2131821771. The 2131821770 before it belongs to gift_coupon_type, and
     * 2131821772 through 2131821775 go to the blank-final gift_item_ and gift_member_tier_level_
     * fields declared above.
     */
    @StringRes
    public static final int gift_coupon_use = 2131821771;
    /**
     * gift_total_price at 2131821776 is the top of the gift range, which starts at
     * get_coupon_list_title with 2131821757.
     */
    @StringRes
    public static final int gift_total_price = 2131821776;
    @StringRes
    public static final int git_version = 2131821777;
    /**
     * goto_management holds 2131821783, and git_version above holds 2131821777. No field in this
     * class holds 2131821778 through 2131821782.
     */
    @StringRes
    public static final int goto_management = 2131821783;
    @StringRes
    public static final int gps_service_alert_message = 2131821784;
    @StringRes
    public static final int gps_service_alert_message2 = 2131821785;
    @StringRes
    public static final int gps_service_alert_title = 2131821786;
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
    /**
     * icon_0rate at 2131821798 opens an icon_ range that runs without a gap to icon_waterfall_more
     * at 2131821903, 106 numbers. It comes before icon_account because the digit '0' sorts before
     * the letter 'a'.
     */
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
     * icon_store holds 2131821898 but is declared before icon_side_shop at 2131821894. In value
     * order the five run: icon_side_shop 2131821894, icon_star_level_empty, icon_star_level_full,
     * icon_star_location, icon_store 2131821898.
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
    /**
     * icon_store_frame holds 2131821899, one above icon_store. So the swap around icon_side_shop
     * does not open a gap in the icon_ range.
     */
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
    /**
     * in_app_update_finish holds 2131821905, one above in_app_update_downloaded at 2131821904.
     */
    @StringRes
    public static final int in_app_update_finish = 2131821905;

    /**
     * infomodule_album holds 2131821907, after in_app_update_finish at 2131821905. No field here
     * holds 2131821906.
     */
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

    /**
     * invite_code_code_block_copy holds 2131821920, after
     * installment_total_bank_count_with_interest at 2131821919. The invite_code_ fields then run
     * one step at a time to invite_code_welcome_title at 2131821953.
     */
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
    /**
     * leaving_app holds 2131821956, after is_open_page_serial_mode at 2131821954. No field here
     * holds 2131821955.
     */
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
     * login_process_cancel holds 2131822049, while login_and_open_notification above holds
     * 2131821980. The 68 numbers 2131821981 through 2131822048 belong to no field in this class.
     * This is the widest jump in the file up to this point.
     */
    @StringRes
    public static final int login_process_cancel = 2131822049;
    @StringRes
    public static final int login_process_confirm = 2131822050;
    @StringRes
    public static final int login_process_go_back_msg = 2131822051;
    @StringRes
    public static final int login_process_retry = 2131822052;
    /**
     * login_success holds 2131822064, after login_process_retry at 2131822052. The eleven numbers
     * from 2131822053 to 2131822063 belong to no field here.
     */
    @StringRes
    public static final int login_success = 2131822064;
    /**
     * login_to_view_details and login_to_view_points get 2131822077 and 2131822078 in the static
     * block. No field holds 2131822065 through 2131822076, the numbers between login_success and
     * these two.
     */
    @StringRes
    public static final int login_to_view_details;
    @StringRes
    public static final int login_to_view_points;

    /**
     * low_memory holds 2131822079, which continues directly after login_to_view_points at
     * 2131822078 from the static block.
     */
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
    /**
     * member_loyalty_point_dialog_back_btn, _error and _reload_btn get 2131822112, 2131822113 and
     * 2131822114. member_loyalty_point_coupon_exchange just above is an inline 2131822111.
     */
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
    /**
     * member_loyalty_point_expire_date gets 2131822117 in the static block. The inline fields
     * around it are member_loyalty_point_empty at 2131822116 and member_loyalty_point_invalid_date
     * at 2131822118.
     */
    @StringRes
    public static final int member_loyalty_point_expire_date;
    @StringRes
    public static final int member_loyalty_point_invalid_date = 2131822118;
    @StringRes
    public static final int member_loyalty_point_my_point = 2131822119;
    /**
     * member_loyalty_point_no_expire_point gets 2131822120. It lies between
     * member_loyalty_point_my_point at 2131822119 and member_loyalty_point_order_number at
     * 2131822121.
     */
    @StringRes
    public static final int member_loyalty_point_no_expire_point;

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
    /**
     * brivanor_actionbar_title holds 2131822174, one above memberzon_update at 2131822173. The
     * brivanor_ fields then rise by one up to brivanor_write_info at 2131822253.
     */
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

    /**
     * String resource identifiers for the member zone, promotion, product, referee and retail store screens.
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
    /**
     * messenger_send_button_text holds 2131822254, one above brivanor_write_info at 2131822253.
     * The run does not break where the name prefix changes.
     */
    public static final int messenger_send_button_text = 2131822254;
    /**
     * more_text holds 2131822256, after messenger_send_button_text at 2131822254. No field here
     * holds 2131822255.
     */
    public static final int more_text = 2131822256;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822257;
    /**
     * The mtrl_ fields hold 2131822258 through 2131822291 in declaration order, with no gap. So
     * mtrl_picker_toggle_to_year_selection, the 34th of them, is 2131822258 + 33.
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
     * my_coupon_already_exchange and my_coupon_already_pick get 2131822292 and 2131822293 in the
     * static block. The next three my_coupon_empty_ fields hold literals from 2131822294.
     */
    public static final int my_coupon_already_exchange;
    public static final int my_coupon_already_pick;
    public static final int my_coupon_empty_button = 2131822294;
    public static final int my_coupon_empty_subtitle = 2131822295;
    public static final int my_coupon_empty_title = 2131822296;
    public static final int my_coupon_login_dialog;
    public static final int my_coupon_take_gift_products = 2131822298;
    /**
     * my_coupon_title and my_coupon_using_countdown get 2131822299 and 2131822300. They sit
     * between my_coupon_take_gift_products at 2131822298 and nearby_retail_store_stocks_check at
     * 2131822301.
     */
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
    /**
     * torlanix_input_view_error_msg holds 2131822314. It lies exactly between nextline at
     * 2131822313 and no_dialing_function_message at 2131822315.
     */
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

    /**
     * open_mode holds 2131822345. ok gets 2131822343 in the static block, and no field holds
     * 2131822344.
     */
    public static final int open_mode = 2131822345;

    public static final int open_serial_mode = 2131822346;
    /**
     * option holds 2131822360, after open_serial_mode at 2131822346. The thirteen numbers
     * 2131822347 through 2131822359 belong to no field in this class.
     */
    public static final int option = 2131822360;
    public static final int other = 2131822361;
    /**
     * over_coupon_end_time gets 2131822362 in the static block, between other at 2131822361 and
     * over_limit_and_goto_management at 2131822363.
     */
    public static final int over_coupon_end_time;
    public static final int over_limit_and_goto_management = 2131822363;
    public static final int package_name = 2131822364;
    public static final int password_toggle_content_description = 2131822365;
    /**
     * The four path_password_ fields hold 2131822366 through 2131822369. The pay_type_ run begins
     * at 2131822372, so no field holds 2131822370 or 2131822371.
     */
    public static final int path_password_eye = 2131822366;
    public static final int path_password_eye_mask_strike_through = 2131822367;

    public static final int path_password_eye_mask_visible = 2131822368;
    public static final int path_password_strike_through = 2131822369;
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
     * This declaration runs over two lines. The literal 2131822448 on the next line is its
     * initializer, so the field is still a compile-time constant, one below
     * product_plus_exclude_promotion_when_is_point_pay_product at 2131822449.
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
    /**
     * promote_sold_out_mask_text holds 2131822504, after promote_activity_detail_serial_v2 at
     * 2131822499. No field here holds 2131822500 through 2131822503.
     */
    public static final int promote_sold_out_mask_text = 2131822504;
    public static final int promoteinfo_activity_description = 2131822505;
    /**
     * promotion_conditions holds 2131822507, after promoteinfo_activity_description at 2131822505.
     * No field holds 2131822506.
     */
    public static final int promotion_conditions = 2131822507;
    /**
     * promotion_discount_coming_to_end_tag holds 2131822531. The 23 numbers 2131822508 through
     * 2131822530 belong to no field in this class. From here to promotion_title the promotion_
     * fields skip several short ranges.
     */
    public static final int promotion_discount_coming_to_end_tag = 2131822531;
    /**
     * promotion_discount_newest_tag holds 2131822535, four above the coming_to_end tag. No field
     * holds 2131822532, 2131822533 or 2131822534.
     */
    public static final int promotion_discount_newest_tag = 2131822535;
    public static final int promotion_empty_basket = 2131822536;
    public static final int promotion_exclude_coupon_title = 2131822537;
    public static final int promotion_gift = 2131822538;
    /**
     * promotion_header_freegift_rule holds 2131822540, after promotion_gift at 2131822538. No
     * field holds 2131822539.
     */
    public static final int promotion_header_freegift_rule = 2131822540;
    public static final int promotion_header_freegift_rule_target = 2131822541;
    public static final int promotion_header_freegift_soldout = 2131822542;
    public static final int promotion_header_freegift_target = 2131822543;
    /**
     * promotion_member_loyalty holds 2131822548, after promotion_header_freegift_target at
     * 2131822543. No field holds 2131822544 through 2131822547.
     */
    public static final int promotion_member_loyalty = 2131822548;
    public static final int promotion_more_target = 2131822549;
    /**
     * promotion_products holds 2131822552, after promotion_more_target at 2131822549. No field
     * holds 2131822550 or 2131822551.
     */
    public static final int promotion_products = 2131822552;
    public static final int promotion_rules_title = 2131822553;
    public static final int promotion_section_more = 2131822554;
    /**
     * promotion_title holds 2131822558, after promotion_section_more at 2131822554. No field holds
     * 2131822555 through 2131822557.
     */
    public static final int promotion_title = 2131822558;
    public static final int promotion_type_gift = 2131822559;
    public static final int promotion_type_promotion = 2131822560;
    public static final int promotion_type_reachqty = 2131822561;
    public static final int promotion_type_totalprice_discount = 2131822562;
    public static final int promotion_type_totalprice_freegift = 2131822563;
    public static final int promotion_type_totalqty_discount = 2131822564;
    public static final int promotion_view_list = 2131822565;
    /**
     * provide_following_purchase_methods holds 2131822568, after promotion_view_list at
     * 2131822565. No field holds 2131822566 or 2131822567.
     */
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
    /**
     * redeem_completed gets 2131822577 in the static block, between rcmd_sale_page at 2131822576
     * and ref_scheme at 2131822578.
     */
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
     * As with the product_plus field above, the value 2131822592 on the next line belongs to this
     * declaration. It sits one above registration_flow_login_success at 2131822591.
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
    public static final int retail_store_map_search = 2131822628;

    // String resource ids for retail store, reward, routing, sale page, scheme, search, settings,
    // share, shop, shopping cart and sidebar entries.

  public static final int retail_store_page_retail_store_section_delivery_to = 2131822629;

  /**
   * From here down to sidebar_recommendation, the fields are indented by two spaces instead of
   * four. Java ignores indentation, so the values still follow on from
   * retail_store_page_retail_store_section_delivery_to at 2131822629.
   */
  public static final int retail_store_page_retail_store_section_input_delivery_address = 2131822630;

  public static final int retail_store_pickup_list_description = 2131822631;

  public static final int retail_store_pickup_list_empty_title = 2131822632;

  public static final int retail_store_pickup_list_search_hint = 2131822633;

  public static final int retail_store_pickup_search_area = 2131822634;

  public static final int retail_store_pickup_search_name = 2131822635;

  public static final int retry_message = 2131822636;

  public static final int reward_activity_note_text = 2131822637;

  public static final int reward_activity_time = 2131822638;

  public static final int reward_activity_time_text = 2131822639;

  public static final int reward_all_choose_gift_title_text = 2131822640;

  public static final int reward_bluetooth_notice_text = 2131822641;

  public static final int reward_bottom_text = 2131822642;

  public static final int reward_bottom_text_notenough = 2131822643;

  public static final int reward_can_exchange_lint_text = 2131822644;

  public static final int reward_choose_gift_title_text = 2131822645;

  public static final int reward_exchange_for_check_text = 2131822646;

  public static final int reward_exchange_list_text = 2131822647;

  public static final int reward_exchange_text = 2131822648;

  public static final int reward_exchange_time = 2131822649;

  public static final int reward_exchange_time_text = 2131822650;

  public static final int reward_exchange_title_text = 2131822651;

  public static final int reward_gift_detail_top_text = 2131822652;

  public static final int reward_giftdetail = 2131822653;

  public static final int reward_go_hangout = 2131822654;

  public static final int reward_mypoint = 2131822655;

  public static final int reward_no_reward_activity = 2131822656;

  public static final int reward_not_exchange_lint_text = 2131822657;

  public static final int reward_point_location_wizard_member_id = 2131822658;

  public static final int reward_point_member_phone_number = 2131822659;

  public static final int reward_store_text = 2131822660;

  public static final int rewardpoint_bottom_pointtext = 2131822661;

  public static final int rewardpoint_bottom_text = 2131822662;

  public static final int rewardpoint_gift_date = 2131822663;

  /**
   * The routing fields fill 2131822664 through 2131822688 with no gap. Five of them are blank
   * finals: routingCouponHistoryFragment, routingCouponListTabFragment,
   * routingCouponPointExchangeListActivity, routingLoginMainActivity and
   * routingMyCouponTabFragment.
   */
  public static final int routingAuthTokenLoginFragment = 2131822664;

  public static final int routingCouponDetailActivity = 2131822665;

  /**
   * routingCouponHistoryFragment and routingCouponListTabFragment get 2131822666 and 2131822667 in
   * the static block. routingCouponDetailActivity at 2131822665 and routingCouponMainActivity at
   * 2131822668 hold literals.
   */
  public static final int routingCouponHistoryFragment;

  public static final int routingCouponListTabFragment;

  public static final int routingCouponMainActivity = 2131822668;

  public static final int routingCouponOfflineUseActivity = 2131822669;

  /**
   * routingCouponPointExchangeListActivity gets 2131822670 in the static block, between
   * routingCouponOfflineUseActivity at 2131822669 and routingCouponProductActivity at 2131822671.
   */
  public static final int routingCouponPointExchangeListActivity;

  public static final int routingCouponProductActivity = 2131822671;

  public static final int routingCouponSelectStoreWebViewFragment = 2131822672;

  public static final int routingExternalDestination = 2131822673;

  public static final int routingFDLDestination = 2131822674;

  public static final int routingForceResetPasswordFragment = 2131822675;

  public static final int routingIndependentThirdPartyLoginWebFragment = 2131822676;

  public static final int routingLoginChecksumFragment = 2131822677;

  /**
   * routingLoginMainActivity gets 2131822678 in the static block. routingLoginMainFragment, just
   * below it, holds an inline 2131822679.
   */
  public static final int routingLoginMainActivity;

  public static final int routingLoginMainFragment = 2131822679;

  public static final int routingLoginPasswordFragment = 2131822680;

  public static final int routingLoginRegisterFragment = 2131822681;

  public static final int routingLoginSimpleFragment = 2131822682;

  public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822683;

  public static final int routingLoginThirdPartyReadyWebFragment = 2131822684;

  /**
   * routingMyCouponTabFragment gets 2131822685. It sits between
   * routingLoginThirdPartyReadyWebFragment at 2131822684 and routingShopCouponDetailActivity at
   * 2131822686.
   */
  public static final int routingMyCouponTabFragment;

  public static final int routingShopCouponDetailActivity = 2131822686;

  public static final int routingShopCouponUsingFragment = 2131822687;

  public static final int routingSocialSignInRegisterFragment = 2131822688;

  public static final int sale_category_back_to_homepage = 2131822689;

  public static final int sale_category_title = 2131822690;

  public static final int sale_page_section_item = 2131822691;

  public static final int salepage_btn_back_in_stock_alert = 2131822692;

  public static final int salepage_category = 2131822693;

  public static final int salepage_coming_soon = 2131822694;

  public static final int salepage_error_message = 2131822695;

  public static final int salepage_gift_soldout = 2131822696;

  public static final int salepage_list_retail_store_service_preparing_message = 2131822697;

  public static final int salepage_list_serial = 2131822698;

  public static final int salepage_not_available = 2131822699;

  public static final int salepage_not_exist_or_closed = 2131822700;

  public static final int salepage_not_start = 2131822701;

  public static final int salepage_order_c = 2131822702;

  public static final int salepage_order_p = 2131822703;

  public static final int salepage_order_s = 2131822704;

  public static final int salepage_oversea_shipping = 2131822705;

  public static final int salepage_paymentmethod_installment_bank_count = 2131822706;

  public static final int salepage_sale_out = 2131822707;

  public static final int salepage_sale_out_2 = 2131822708;

  public static final int salepage_sold_out_back_in_stock_alert = 2131822709;

  public static final int salepage_sold_out_no_restock = 2131822710;

  public static final int salepage_sold_out_out_of_stock = 2131822711;

  public static final int salepage_sold_out_restock = 2131822712;

  public static final int scheme_coupon_detail = 2131822713;

  public static final int scheme_coupon_detail_description = 2131822714;

  public static final int scheme_coupon_history = 2131822715;

  public static final int scheme_coupon_list = 2131822716;

  public static final int scheme_coupon_main = 2131822717;

  public static final int scheme_coupon_offline_use = 2131822718;

  public static final int scheme_coupon_point_exchange_list = 2131822719;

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

  public static final int scheme_shop_coupon_detail = 2131822742;

  public static final int scheme_shoppingcart = 2131822743;

  public static final int scheme_shoppingcart_delivery_other_potion = 2131822744;

  public static final int scheme_shoppingcart_pay_ready = 2131822745;

  public static final int scheme_shoppingcart_product_webview = 2131822746;

  public static final int scheme_shoppingcart_reachqty = 2131822747;

  public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822748;

  public static final int scheme_shoppingcart_store_list = 2131822749;

  /**
   * search_clear_history holds 2131822761, after scheme_shoppingcart_store_list at 2131822749. The
   * eleven numbers 2131822750 through 2131822760 belong to no field in this class.
   */
  public static final int search_clear_history = 2131822761;

  public static final int search_filter = 2131822762;

  public static final int search_filter_accurate_compare = 2131822763;

  public static final int search_filter_category = 2131822764;

  public static final int search_filter_category_all = 2131822765;

  public static final int search_filter_choose_condition = 2131822766;

  public static final int search_filter_method_title = 2131822767;

  public static final int search_filter_pay_type = 2131822768;

  public static final int search_filter_reset = 2131822769;

  public static final int search_filter_shipping_type = 2131822770;

  public static final int search_history = 2131822771;

  public static final int search_hot_suggest = 2131822772;

  public static final int search_less_history = 2131822773;

  public static final int search_menu_title = 2131822774;

  public static final int search_more_history = 2131822775;

  public static final int search_no_data = 2131822776;

  /**
   * search_no_more_data holds 2131822779, after search_no_data at 2131822776. No field holds
   * 2131822777 or 2131822778. search_order_c then skips 2131822780 to hold 2131822781.
   */
  public static final int search_no_more_data = 2131822779;

  public static final int search_order_c = 2131822781;

  public static final int search_order_h = 2131822782;

  public static final int search_order_l = 2131822783;

  public static final int search_order_n = 2131822784;

  public static final int search_page_title = 2131822785;

  public static final int search_price_max = 2131822786;

  public static final int search_price_min = 2131822787;

  /**
   * The search_price_range_ suffix happens to equal the value minus 2131822788, so range_0 is
   * 2131822788 and range_3 is 2131822791. The servicedescription_ fields below show that such
   * suffixes do not always match the numbers.
   */
  public static final int search_price_range_0 = 2131822788;

  public static final int search_price_range_1 = 2131822789;

  public static final int search_price_range_2 = 2131822790;

  public static final int search_price_range_3 = 2131822791;

  public static final int search_result_page_powered_by_awoo = 2131822792;

  public static final int search_salepage_count_end = 2131822793;

  public static final int search_salepage_count_head = 2131822794;

  public static final int search_salepage_title = 2131822795;

  public static final int searchview_hint = 2131822796;

  public static final int select_coupon_caculate_description = 2131822797;

  public static final int select_coupon_circular_count = 2131822798;

  public static final int select_retail_store_area_tile = 2131822799;

  public static final int select_retail_store_tab_area_search = 2131822800;

  public static final int select_retail_store_tab_delivery = 2131822801;

  public static final int select_retail_store_tab_history = 2131822802;

  public static final int select_retail_store_tab_text_2hr_delivery = 2131822803;

  public static final int select_retail_store_tab_text_pickup = 2131822804;

  /**
   * select_way_to_buy holds 2131822809, after select_retail_store_tab_text_pickup at 2131822804,
   * so 2131822805 to 2131822808 belong to no field. servicedescription_child_des1 holds
   * 2131822811, skipping 2131822810.
   */
  public static final int select_way_to_buy = 2131822809;

  public static final int servicedescription_child_des1 = 2131822811;

  public static final int servicedescription_child_des2 = 2131822812;

  public static final int servicedescription_child_des3 = 2131822813;

  public static final int servicedescription_child_des4 = 2131822814;

  public static final int servicedescription_child_des5 = 2131822815;

  public static final int servicedescription_child_des6 = 2131822816;

  public static final int servicedescription_child_des7 = 2131822817;

  /**
   * The seven servicedescription_child_des fields hold 2131822811 through 2131822817, and the
   * seven child_head fields 2131822818 through 2131822824. For a suffix n, desN is 2131822810 + n
   * and headN is 2131822817 + n.
   */
  public static final int servicedescription_child_head1 = 2131822818;

  public static final int servicedescription_child_head2 = 2131822819;

  public static final int servicedescription_child_head3 = 2131822820;

  public static final int servicedescription_child_head4 = 2131822821;

  public static final int servicedescription_child_head5 = 2131822822;

  public static final int servicedescription_child_head6 = 2131822823;

  public static final int servicedescription_child_head7 = 2131822824;

  /**
   * The servicedescription_child_ref suffixes go 1, 5, 6, 7, but the values are consecutive: ref1
   * 2131822825, ref5 2131822826, ref6 2131822827, ref7 2131822828. A number in a name does not
   * give the value's offset here.
   */
  public static final int servicedescription_child_ref1 = 2131822825;

  public static final int servicedescription_child_ref5 = 2131822826;

  public static final int servicedescription_child_ref6 = 2131822827;

  public static final int servicedescription_child_ref7 = 2131822828;

  /**
   * servicedescription_head1, head2 and head6 hold 2131822829, 2131822830 and 2131822831. Like the
   * ref fields above, the gap in their suffixes leaves no gap in their values.
   */
  public static final int servicedescription_head1 = 2131822829;

  public static final int servicedescription_head2 = 2131822830;

  public static final int servicedescription_head6 = 2131822831;

  public static final int setting_3rd_party_sorfware_notice = 2131822832;

  public static final int setting_clear_temp_msg = 2131822833;

  public static final int setting_clear_temp_title = 2131822834;

  public static final int setting_cytero_msg = 2131822835;

  public static final int setting_cytero_title = 2131822836;

  public static final int setting_email_lang_notify_title = 2131822837;

  public static final int setting_email_notify_title = 2131822838;

  public static final int setting_email_price_drop_title = 2131822839;

  public static final int setting_email_promotion_title = 2131822840;

  public static final int setting_email_trades_order_title = 2131822841;

  public static final int setting_network_disable_msg = 2131822842;

  public static final int setting_no_update_dialog_message = 2131822843;

  public static final int setting_notify_title = 2131822844;

  public static final int setting_other_title = 2131822845;

  public static final int setting_price_drop_msg = 2131822846;

  public static final int setting_price_drop_title = 2131822847;

  public static final int setting_privacy_announcement = 2131822848;

  public static final int setting_promotion_msg = 2131822849;

  public static final int setting_promotion_title = 2131822850;

  public static final int setting_qa_msg = 2131822851;

  public static final int setting_qa_title = 2131822852;

  public static final int setting_rating_msg = 2131822853;

  public static final int setting_rating_title = 2131822854;

  public static final int setting_referee_msg1 = 2131822855;

  public static final int setting_referee_msg2 = 2131822856;

  public static final int setting_referee_msg3 = 2131822857;

  public static final int setting_referee_msg4 = 2131822858;

  public static final int setting_service_announcement = 2131822859;

  public static final int setting_sms_notify_title = 2131822860;

  public static final int setting_sms_promote_alert_msg = 2131822861;

  public static final int setting_sms_promote_alert_title = 2131822862;

  public static final int setting_sms_promote_msg = 2131822863;

  public static final int setting_sms_promote_title = 2131822864;

  public static final int setting_trades_order_msg = 2131822865;

  public static final int setting_trades_order_title = 2131822866;

  public static final int setting_udpate_dialog_btn = 2131822867;

  public static final int setting_update_check_title = 2131822868;

  public static final int setting_update_dialog_message = 2131822869;

  public static final int setting_version_title = 2131822870;

  public static final int settings_cms_color_config = 2131822871;

  public static final int settings_coupon_point_exchange_config = 2131822872;

  public static final int settings_loyalty_point_config = 2131822873;

  public static final int settings_qa_server_setting_button = 2131822874;

  public static final int settings_qa_server_setting_connect_to_qa = 2131822875;

  public static final int settings_qa_server_setting_description = 2131822876;

  public static final int settings_save_qa_server_setting_success_message = 2131822877;

  public static final int share = 2131822878;

  public static final int share_app_content = 2131822879;

  public static final int share_app_desc = 2131822880;

  public static final int share_app_sidebar_title = 2131822881;

  public static final int share_coupon_desc = 2131822882;

  public static final int share_cytero_desc = 2131822883;

  public static final int share_cytero_firstdownload_desc = 2131822884;

  public static final int share_shop_name = 2131822885;

  public static final int share_to_buy_dialog_message = 2131822886;

  public static final int share_to_buy_dialog_share = 2131822887;

  public static final int share_to_buy_dialog_title = 2131822888;

  public static final int shop_brand_o2o_app_not_install_download = 2131822889;

  public static final int shop_brand_o2o_app_not_install_message = 2131822890;

  public static final int shop_brand_o2o_not_login_msg_group = 2131822891;

  public static final int shop_brand_o2o_not_login_msg_point = 2131822892;

  public static final int shop_brand_o2o_not_setting_msg_group = 2131822893;

  public static final int shop_brand_o2o_not_setting_msg_point = 2131822894;

  public static final int shop_brand_o2o_point = 2131822895;

  public static final int shop_brand_o2o_point_barcode = 2131822896;

  public static final int shop_brand_o2o_point_join_now = 2131822897;

  public static final int shop_brand_o2o_point_register = 2131822898;

  public static final int shop_brand_o2o_point_write_data = 2131822899;

  public static final int shop_brand_o2o_points = 2131822900;

  public static final int shop_brand_o2o_points_out_of_range = 2131822901;

  public static final int shop_closed = 2131822902;

  public static final int shop_customer_line = 2131822903;

  public static final int shop_customer_other = 2131822904;

  public static final int shop_customer_phone = 2131822905;

  public static final int shop_customer_phone_ext = 2131822906;

  public static final int shop_customer_preparing = 2131822907;

  public static final int shop_customer_sned_message = 2131822908;

  public static final int shop_customer_whatsapp = 2131822909;

  public static final int shop_home_arrange_confirm = 2131822910;

  public static final int shop_home_coupon_first_download_dialog_sub_title = 2131822911;

  public static final int shop_home_coupon_first_download_dialog_title = 2131822912;

  public static final int shop_home_dialog_left_btn = 2131822913;

  public static final int shop_home_dialog_right_btn = 2131822914;

  public static final int shop_home_dialog_right_btn_draw_out = 2131822915;

  public static final int shop_home_cytero_discount = 2131822916;

  public static final int shop_home_cytero_draw_out_dialog_sub_title = 2131822917;

  public static final int shop_home_cytero_draw_out_dialog_title = 2131822918;

  public static final int shop_home_cytero_first_download_dialog_big_title_coupon = 2131822919;

  public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131822920;

  public static final int shop_home_cytero_first_download_dialog_sub_title = 2131822921;

  public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131822922;

  public static final int shop_home_cytero_first_download_dialog_sub_title_v2 = 2131822923;

  public static final int shop_home_cytero_first_download_dialog_title = 2131822924;

  public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131822925;

  public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131822926;

  public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131822927;

  public static final int shop_home_cytero_first_download_dialog_title_v3_coupon = 2131822928;

  public static final int shop_home_page_config = 2131822929;

  public static final int shop_id = 2131822930;

  public static final int shop_info_supplier_company_address = 2131822931;

  public static final int shop_info_supplier_company_phone = 2131822932;

  public static final int shop_info_supplier_name = 2131822933;

  public static final int shop_information = 2131822934;

  public static final int shop_information_customer_services = 2131822935;

  public static final int shop_information_shopping = 2131822936;

  public static final int shop_related_products = 2131822937;

  /**
   * shopping_cart_navi_to_home holds 2131822953, after shop_related_products at 2131822937. The
   * fifteen numbers 2131822938 through 2131822952 belong to no field in this class.
   */
  public static final int shopping_cart_navi_to_home = 2131822953;

  /**
   * shopping_cart_price holds 2131822963, after shopping_cart_navi_to_home at 2131822953. No field
   * holds the nine numbers 2131822954 through 2131822962.
   */
  public static final int shopping_cart_price = 2131822963;

  public static final int shopping_cart_price_go_to_cart = 2131822964;

  public static final int shopping_cart_price_quick_checkout = 2131822965;

  public static final int shopping_cart_select_family = 2131822966;

  public static final int shopping_cart_select_hilife = 2131822967;

  public static final int shopping_cart_select_seven = 2131822968;

  /**
   * shopping_price_with_service_type holds 2131822973, after shopping_cart_select_seven at
   * 2131822968. No field holds 2131822969 through 2131822972.
   */
  public static final int shopping_price_with_service_type = 2131822973;

  /**
   * shoppingcart_non_retail_same_cart_hint holds 2131823113, while
   * shopping_price_with_service_type above holds 2131822973. The 139 numbers 2131822974 through
   * 2131823112 belong to no field in this class. This is the widest jump between neighbouring
   * values in the whole file.
   */
  public static final int shoppingcart_non_retail_same_cart_hint = 2131823113;

  /**
   * shoppingcart_select_coupon_combination holds 2131823160, after 2131823113. The 46 numbers
   * 2131823114 through 2131823159 belong to no field here.
   */
  public static final int shoppingcart_select_coupon_combination = 2131823160;

  public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823161;

  /**
   * From here the shoppingcart_shipping_ fields skip short ranges. 2131823162 and 2131823163 are
   * unheld before this field. 2131823165 is unheld before shoppingcart_shipping_family at
   * 2131823166. 2131823168 to 2131823171 are unheld before shoppingcart_shipping_hilife at
   * 2131823172.
   */
  public static final int shoppingcart_shipping_cash_on_delivery = 2131823164;

  public static final int shoppingcart_shipping_family = 2131823166;

  public static final int shoppingcart_shipping_family_pickup = 2131823167;

  public static final int shoppingcart_shipping_hilife = 2131823172;

  public static final int shoppingcart_shipping_hilife_pickup = 2131823173;

  public static final int shoppingcart_shipping_home = 2131823174;

  public static final int shoppingcart_shipping_location_pickup = 2131823175;

  public static final int shoppingcart_shipping_ok_pickup = 2131823176;

  public static final int shoppingcart_shipping_oversea = 2131823177;

  public static final int shoppingcart_shipping_partial_pickup = 2131823178;

  /**
   * shoppingcart_shipping_retail_store_delivery holds 2131823180, after
   * shoppingcart_shipping_partial_pickup at 2131823178. No field holds 2131823179.
   */
  public static final int shoppingcart_shipping_retail_store_delivery = 2131823180;

  public static final int shoppingcart_shipping_retail_store_pickup = 2131823181;

  public static final int shoppingcart_shipping_seven = 2131823182;

  public static final int shoppingcart_shipping_seven_pickup = 2131823183;

  public static final int shoppingcart_shipping_seven_tcat_pickup = 2131823184;

  /**
   * sidebar_account holds 2131823241, after shoppingcart_shipping_seven_tcat_pickup at 2131823184.
   * The 56 numbers 2131823185 through 2131823240 belong to no field in this class.
   */
  public static final int sidebar_account = 2131823241;

  public static final int sidebar_badge_freegift = 2131823242;

  public static final int sidebar_badge_promote = 2131823243;

  public static final int sidebar_badge_promote_and_freegift = 2131823244;

  public static final int sidebar_badges_freegift = 2131823245;

  public static final int sidebar_badges_promote = 2131823246;

  public static final int sidebar_badges_promote_and_freegift = 2131823247;

  public static final int sidebar_badges_qrcode = 2131823248;

  public static final int sidebar_card_badge_txt_badge = 2131823249;

  public static final int sidebar_cart = 2131823250;

  public static final int sidebar_category_list_empty_message = 2131823251;

  public static final int sidebar_category_list_retail_store_not_support_message = 2131823252;

  public static final int sidebar_coupon_tag_freegift = 2131823253;

  public static final int sidebar_coupon_tag_new = 2131823254;

  public static final int sidebar_currency = 2131823255;

  public static final int sidebar_fanpage = 2131823256;

  public static final int sidebar_hottag_hotsale = 2131823257;

  public static final int sidebar_intro = 2131823258;

  public static final int sidebar_invoice_book = 2131823259;

  public static final int sidebar_item_aboutus = 2131823260;

  public static final int sidebar_item_addline = 2131823261;

  public static final int sidebar_item_announce = 2131823262;

  public static final int sidebar_item_announce_v2 = 2131823263;

  public static final int sidebar_item_category_all = 2131823264;

  public static final int sidebar_item_couponlist = 2131823265;

  public static final int sidebar_item_crmcoupon = 2131823266;

  public static final int sidebar_item_custom_default = 2131823267;

  public static final int sidebar_item_cytero = 2131823268;

  public static final int sidebar_item_cytero_v2 = 2131823269;

  public static final int sidebar_item_fanpage = 2131823270;

  public static final int sidebar_item_history = 2131823271;

  public static final int sidebar_item_home = 2131823272;

  public static final int sidebar_item_member_barcode = 2131823273;

  public static final int sidebar_item_members = 2131823274;

  public static final int sidebar_item_order_search = 2131823275;

  public static final int sidebar_item_physicalstore_info = 2131823276;

  public static final int sidebar_item_promotion = 2131823277;

  public static final int sidebar_item_promotion_v2 = 2131823278;

  public static final int sidebar_item_rewardpoint = 2131823279;

  public static final int sidebar_item_settings = 2131823280;

  public static final int sidebar_item_wishlist = 2131823281;

  public static final int sidebar_language = 2131823282;

  public static final int sidebar_location_book = 2131823283;

  public static final int sidebar_logout = 2131823284;

  public static final int sidebar_mall_question = 2131823285;

  public static final int sidebar_mall_service_intro = 2131823286;

  public static final int sidebar_membercard_hello_welcome = 2131823287;

  public static final int sidebar_notify_announce = 2131823288;

  public static final int sidebar_physicalstore_info = 2131823289;

  public static final int sidebar_recommendation = 2131823290;


    /**
     * Indentation goes back to four spaces here. sidebar_referee, at 2131823291, follows
     * sidebar_recommendation at 2131823290 without a gap.
     */
    public static final int sidebar_referee = 2131823291;
    public static final int sidebar_search = 2131823292;
    public static final int sidebar_section_about = 2131823293;
    public static final int sidebar_section_activity_and_promotion = 2131823294;
    public static final int sidebar_section_category = 2131823295;
    public static final int sidebar_section_recommendation = 2131823296;
    public static final int sidebar_section_store = 2131823297;
    public static final int sidebar_setting = 2131823298;
    public static final int sidebar_trace_salepage = 2131823299;
    public static final int sku_please_select_first_level = 2131823300;
    public static final int sort = 2131823301;
    /**
     * staff_board_detail_title holds 2131823348, after sort at 2131823301. The 46 numbers
     * 2131823302 through 2131823347 belong to no field here.
     */
    public static final int staff_board_detail_title = 2131823348;
    public static final int staff_board_list_count = 2131823349;
    public static final int staff_board_list_title = 2131823350;
    public static final int staff_board_related_works_title = 2131823351;
    public static final int staff_board_single_item_no_data = 2131823352;
    public static final int staff_board_single_item_title = 2131823353;
    /**
     * ixrorix_module_footer_default and ixrorix_no_data hold 2131823354 and 2131823355. They carry
     * on from staff_board_single_item_title at 2131823353 up to
     * status_bar_notification_info_overflow at 2131823356.
     */
    public static final int ixrorix_module_footer_default = 2131823354;
    public static final int ixrorix_no_data = 2131823355;
    public static final int status_bar_notification_info_overflow = 2131823356;
    public static final int store_intro = 2131823357;
    public static final int storedetail_creditcard = 2131823358;
    public static final int storedetail_locationpickup = 2131823359;
    public static final int storedetail_parking = 2131823360;
    public static final int storedetail_travelcard = 2131823361;
    public static final int storedetail_wifi = 2131823362;
    public static final int strings_promote_add_promote = 2131823363;
    public static final int strings_promote_add_shopping_cart = 2131823364;
    /**
     * strings_promote_promote_title holds 2131823374, after strings_promote_add_shopping_cart at
     * 2131823364, so 2131823365 to 2131823373 are unheld. subscribe_back_in_stock_alert then holds
     * 2131823385, leaving 2131823375 to 2131823384 unheld as well.
     */
    public static final int strings_promote_promote_title = 2131823374;
    public static final int subscribe_back_in_stock_alert = 2131823385;
    public static final int suggest_update_dialog_message = 2131823386;
    public static final int suggest_update_dialog_title = 2131823387;
    public static final int suggest_update_dialog_update_button = 2131823388;
    public static final int tab_back_in_stock_alert = 2131823389;
    public static final int tag_category_looking = 2131823390;
    /**
     * take_gift_right_now gets 2131823391 in the static block, between tag_category_looking at
     * 2131823390 and tell_staff_your_phone_and_id at 2131823392.
     */
    public static final int take_gift_right_now;
    public static final int tell_staff_your_phone_and_id = 2131823392;
    public static final int time_unit_day = 2131823393;
    public static final int time_unit_hour = 2131823394;
    public static final int time_unit_minute = 2131823395;
    public static final int time_unit_second = 2131823396;
    /**
     * title_coupon_detail gets 2131823397. It is the highest value given to any blank final, and
     * its assignment is the last statement in the static block.
     */
    public static final int title_coupon_detail;
    public static final int title_file_download = 2131823398;
    public static final int toast_copy_success = 2131823399;
    public static final int toast_favorite_add_success = 2131823400;
    public static final int toast_favorite_cancel = 2131823401;
    /**
     * toast_not_in_retail_store_delivery_area holds 2131823403, after toast_favorite_cancel at
     * 2131823401. No field holds 2131823402.
     */
    public static final int toast_not_in_retail_store_delivery_area = 2131823403;
    public static final int toast_waiting_for_redirect = 2131823404;
    public static final int trace_salepage_delete = 2131823405;
    public static final int trace_salepage_promote_add_shopping_cart = 2131823406;
    public static final int trackserver = 2131823407;
    public static final int trades_order_reminder_check_order_list = 2131823408;
    public static final int trades_order_reminder_check_order_list_with_count = 2131823409;
    public static final int trades_order_reminder_confirm = 2131823410;
    public static final int trades_order_reminder_contact_customer_service = 2131823411;
    public static final int trades_order_reminder_current_status = 2131823412;
    public static final int trades_order_reminder_delivery_address = 2131823413;
    public static final int trades_order_reminder_delivery_time = 2131823414;
    public static final int trades_order_reminder_establish_time = 2131823415;
    public static final int trades_order_reminder_status_cancel_description = 2131823416;
    public static final int trades_order_reminder_status_fail_contact_customer_service = 2131823417;
    public static final int trades_order_reminder_status_fail_description = 2131823418;
    public static final int trades_order_reminder_status_success_description = 2131823419;
    /**
     * unit_days holds 2131823421, after trades_order_reminder_status_success_description at
     * 2131823419. No field holds 2131823420.
     */
    public static final int unit_days = 2131823421;
    public static final int use_points_to_redeem_coupons = 2131823422;
    public static final int user_account_deletion_entry_description = 2131823423;
    public static final int user_confirm_logout = 2131823424;
    /**
     * user_login_id_incorrect_alert holds 2131823427, after user_confirm_logout at 2131823424. No
     * field holds 2131823425 or 2131823426.
     */
    public static final int user_login_id_incorrect_alert = 2131823427;
    public static final int user_login_id_pwd_isnull = 2131823428;
    public static final int user_login_pwd_incorrect_alert = 2131823429;
    public static final int user_login_register_pwd_cfm_wrong_alert = 2131823430;
    /**
     * verified_app_links_domain holds 2131823432, after user_login_register_pwd_cfm_wrong_alert at
     * 2131823430. No field holds 2131823431.
     */
    public static final int verified_app_links_domain = 2131823432;
    public static final int version_code = 2131823433;
    public static final int version_name = 2131823434;
    public static final int video_error = 2131823435;
    /**
     * web_flow_line_cancel holds 2131823438, after video_error at 2131823435. No field holds
     * 2131823436 or 2131823437.
     */
    public static final int web_flow_line_cancel = 2131823438;
    public static final int web_flow_line_confirm = 2131823439;
    public static final int web_flow_line_no_install_msg = 2131823440;
    public static final int web_flow_line_no_install_title = 2131823441;
    public static final int webserver = 2131823442;
    public static final int welcome_connection_error = 2131823443;
    public static final int welcome_error_page_data_error = 2131823444;
    public static final int welcome_error_page_data_error_error_code = 2131823445;
    public static final int welcome_reconnect = 2131823446;
    public static final int welcome_reconnect_or_reopen = 2131823447;
    /**
     * welcome_show_membercard, at 2131823448, is the highest value in the class. The span from the
     * lowest value, 2131820547, is 2901. Every value is below Integer.MAX_VALUE (2147483647), so
     * each fits in an int without overflow.
     */
    public static final int welcome_show_membercard = 2131823448;

    static {
        // The static initializer runs once, when the class is first initialized. Reading one of
        // the blank finals from outside, such as StringIds.ok, triggers it. Reading a
        // literal-valued field such as open_mode does not, because that value was copied into the
        // caller when it was compiled. Each blank final must be assigned here exactly once. The
        // statements are listed in ascending value order, from 2131820620 up to 2131823397.
        alert_system_busy = 2131820620;
        alertdialog_confirm = 2131820622;
        all_coupon_redeemed = 2131820627;
        cancel_successed = 2131820700;
        coupon_already_out_of_ticket = 2131820820;
        coupon_area = 2131820821;
        coupon_branch_store = 2131820822;
        coupon_button_store_checkout_to_receive_for_gift_coupon = 2131820825;
        coupon_button_store_pick_up = 2131820826;
        coupon_button_store_pick_up_for_gift_coupon = 2131820827;
        coupon_claim_all_coupon = 2131820829;
        coupon_claim_all_coupon_popup_title = 2131820830;
        coupon_collect_first_download_error_already_collect = 2131820833;
        coupon_collect_first_download_error_not_in_date = 2131820834;
        coupon_comment = 2131820835;
        coupon_common_error_retry = 2131820838;
        coupon_detail_collect_success = 2131820840;
        coupon_detail_dialog_confirm_use_msg = 2131820841;
        coupon_detail_item_content_shipping_coupon_use_range = 2131820846;
        coupon_detail_no_action_reason_after_time = 2131820847;
        coupon_detail_no_action_reason_before_time = 2131820848;
        coupon_detail_no_action_reason_collected_after_time = 2131820849;
        coupon_detail_page_shipping_coupon_title = 2131820850;
        coupon_detail_page_shipping_method = 2131820851;
        coupon_detail_serial = 2131820852;
        coupon_detail_title = 2131820854;
        coupon_detail_usingtime_not_now = 2131820855;
        coupon_detail_usingtime_now = 2131820856;
        coupon_exchange_failed_dialog_title = 2131820868;
        coupon_exchange_point_wording_1 = 2131820869;
        coupon_exchange_point_wording_2 = 2131820870;
        coupon_exchange_points_wording = 2131820871;
        coupon_explain = 2131820873;
        coupon_history = 2131820878;
        coupon_history_detail_exchange_gift_time = 2131820880;
        coupon_history_detail_store_outer_code = 2131820881;
        coupon_history_detail_without_store = 2131820882;
        coupon_history_expired = 2131820883;
        coupon_history_footer_updatetime = 2131820884;
        coupon_history_login_dialog = 2131820885;
        coupon_history_use_source_app = 2131820887;
        coupon_history_use_source_location = 2131820888;
        coupon_history_use_source_location_for_gift_coupon = 2131820890;
        coupon_history_use_source_web = 2131820891;
        coupon_history_used = 2131820892;
        coupon_list_alreadyuse = 2131820895;
        coupon_list_empty_title = 2131820899;
        coupon_list_item_status_invalidate = 2131820907;
        coupon_list_item_status_out_of_stock = 2131820908;
        coupon_list_item_take = 2131820909;
        coupon_list_item_take_countdown = 2131820910;
        coupon_list_item_take_end_time = 2131820911;
        coupon_list_item_title = 2131820912;
        coupon_list_item_title_birthday = 2131820913;
        coupon_list_item_title_first_download = 2131820914;
        coupon_list_item_use_countdown = 2131820915;
        coupon_list_item_use_end_time = 2131820916;
        coupon_list_shipping_coupon_title = 2131820918;
        coupon_list_tag_store = 2131820919;
        coupon_login_dialog_title = 2131820924;
        coupon_offline_dialog_confirm_use_msg = 2131820930;
        coupon_offline_dialog_confirm_use_store = 2131820932;
        coupon_offline_error_data_error_msg = 2131820936;
        coupon_offline_error_over_use_date_msg = 2131820937;
        coupon_offline_error_system_error_msg = 2131820938;
        coupon_offline_use = 2131820943;
        coupon_point_exchange_list_can_exchange = 2131820968;
        coupon_point_exchange_list_cancel = 2131820969;
        coupon_point_exchange_list_cant_exchange = 2131820970;
        coupon_point_exchange_list_check = 2131820971;
        coupon_point_exchange_list_continue = 2131820972;
        coupon_point_exchange_list_exchange_success = 2131820975;
        coupon_point_exchange_list_item_take_end_time = 2131820976;
        coupon_point_exchange_list_my_coupon = 2131820977;
        coupon_point_exchange_list_ok = 2131820979;
        coupon_point_exchange_list_point_exchange = 2131820981;
        coupon_point_exchange_list_point_to_exchange = 2131820982;
        coupon_point_exchange_list_title = 2131820983;
        coupon_point_exchange_success_giftcoupon_checkdetail = 2131820984;
        coupon_point_exchange_success_giftcoupon_checkout = 2131820985;
        coupon_point_exchange_success_giftcoupon_not_use = 2131820987;
        coupon_point_exchange_success_giftcoupon_use = 2131820988;
        coupon_product_go_to_store = 2131820992;
        coupon_product_no_can_use_coupon = 2131820993;
        coupon_product_see_store = 2131820994;
        coupon_product_shipping_coupon_title = 2131820995;
        coupon_product_title = 2131820997;
        coupon_product_total_product_count = 2131820998;
        coupon_receive_success = 2131820999;
        coupon_redemption_countdown = 2131821000;
        coupon_rule_assigned = 2131821002;
        coupon_rule_member_level_hint = 2131821003;
        coupon_rule_piece_threshold_assigned = 2131821004;
        coupon_rule_piece_threshold_unassigned = 2131821005;
        coupon_rule_price_threshold_assigned = 2131821006;
        coupon_rule_price_threshold_store_assigned = 2131821007;
        coupon_rule_price_threshold_unassigned = 2131821008;
        coupon_rule_unassigned = 2131821010;
        coupon_select_store_btn_continue = 2131821011;
        coupon_select_store_btn_leave = 2131821012;
        coupon_select_store_leave_dialog_msg = 2131821013;
        coupon_select_store_store_miss_error = 2131821014;
        coupon_select_store_title = 2131821015;
        coupon_shipping_coupon_discount_amount = 2131821016;
        coupon_shipping_coupon_discount_free = 2131821017;
        coupon_shipping_coupon_discount_percent = 2131821018;
        coupon_shipping_coupon_upper_bound_limit = 2131821019;
        coupon_tag_offline = 2131821020;
        coupon_tag_offline_and_online = 2131821021;
        coupon_tag_online = 2131821022;
        coupon_take_login_dialog_message = 2131821023;
        coupon_taked_over_dialog_title = 2131821024;
        coupon_total_count = 2131821025;
        coupon_type_unlimited = 2131821026;
        coupon_unclaimed_coupon_count = 2131821027;
        coupon_unknown_type_dialog_msg = 2131821028;
        coupon_using_code_title_family_coupon = 2131821032;
        coupon_using_code_title_family_famiport = 2131821033;
        coupon_using_code_title_family_famiport_pin = 2131821034;
        coupon_using_code_title_torlanix = 2131821035;
        coupon_using_family_explain_msg = 2131821037;
        coupon_using_family_explain_title = 2131821038;
        coupon_using_family_howtoget_msg = 2131821039;
        coupon_using_family_howtoget_title = 2131821040;
        coupon_using_min_price = 2131821041;
        coupon_using_not_at_family_msg = 2131821043;
        coupon_using_not_at_family_ok = 2131821044;
        coupon_using_show_screen_to_shop = 2131821047;
        coupon_vip_badge_text = 2131821050;
        coupon_warning = 2131821051;
        coupon_warning_content = 2131821052;
        date_format_yyyy_mm_dd = 2131821069;
        date_format_yyyy_mm_dd_hh_mm_ss = 2131821074;
        detail_action_collect = 2131821096;
        detail_action_used = 2131821098;
        detail_item_content_limitation = 2131821099;
        detail_item_content_limitation_no_limit = 2131821100;
        detail_item_content_limitation_zero = 2131821101;
        detail_item_content_limitation_zero_no_limit = 2131821102;
        detail_item_content_use_range = 2131821103;
        detail_item_title_description = 2131821105;
        detail_item_title_exchange_point = 2131821106;
        detail_item_title_exchange_time = 2131821107;
        detail_item_title_exchange_time_for_gift_coupon = 2131821108;
        detail_item_title_gift_features = 2131821109;
        detail_item_title_limitation = 2131821110;
        detail_item_title_name = 2131821111;
        detail_item_title_notice = 2131821112;
        detail_item_title_points = 2131821113;
        detail_item_title_take_period = 2131821114;
        detail_item_title_usable_place = 2131821115;
        detail_item_title_usable_place_for_gift_coupon = 2131821116;
        detail_item_title_use_period = 2131821117;
        detail_item_title_use_period_for_gift_coupon = 2131821118;
        detail_item_title_use_range = 2131821119;
        detail_item_title_use_rule = 2131821120;
        detail_notice = 2131821121;
        detail_notice_direct_gift_coupon = 2131821122;
        detail_notice_firstdownload = 2131821123;
        detail_notice_pointexchagne = 2131821124;
        detail_notice_pointexchagne_gift_coupon = 2131821125;
        detail_store_info_store_title = 2131821129;
        dialog_btn_no = 2131821135;
        dialog_btn_yes = 2131821136;
        // cytero_dialog_promotion_i_know at 2131821156 comes right after dialog_btn_yes at
        // 2131821136. The block follows the numbers, not the names, so entries whose names start
        // differently can sit next to each other.
        cytero_dialog_promotion_i_know = 2131821156;
        cytero_get_fail_title = 2131821157;
        cytero_keyin_empty_alert = 2131821159;
        cytero_keyin_hint_first = 2131821160;
        cytero_keyin_hint_second = 2131821161;
        cytero_keyin_hint_third = 2131821162;
        cytero_keyin_loading = 2131821163;
        empty_string_please_wait = 2131821193;
        fa_claim_all_coupon = 2131821228;
        fa_claim_all_coupon_item = 2131821229;
        fa_claim_all_coupon_next_time_item = 2131821230;
        fa_claim_all_coupon_popup = 2131821231;
        fa_coupon_barcode = 2131821248;
        fa_coupon_detail = 2131821249;
        fa_coupon_list = 2131821250;
        fa_e_coupon_detail = 2131821253;
        fa_e_coupon_history = 2131821254;
        fa_e_coupon_list = 2131821255;
        fa_gift_e_coupon_detail = 2131821260;
        fa_gift_e_coupon_list = 2131821261;
        fa_loyaltyPoint_to_CyteRo_list = 2131821283;
        fa_my_coupon = 2131821285;
        fa_my_e_coupon = 2131821286;
        fa_my_gift_e_coupon = 2131821287;
        fa_my_shipping_e_coupon = 2131821288;
        // These three assignments give 2131821364, 2131821365 and 2131821366 in rising order. The
        // same fields are declared in falling order further up, so the declarations cannot be used
        // to find an assignment by position.
        fa_share_button = 2131821364;
        fa_shipping_coupon_detail = 2131821365;
        fa_shipping_e_coupon_list = 2131821366;
        // fa_utm_app_sharing gets 2131821397 and fa_utm_cpc gets 2131821398, which is the reverse
        // of their declaration order. The jump to ga_action_share at 2131821486 on the next
        // statement is a jump over literal-valued fields, not over unheld numbers.
        fa_utm_app_sharing = 2131821397;
        fa_utm_cpc = 2131821398;
        ga_action_share = 2131821486;
        ga_category_share_coupon = 2131821519;
        ga_coupon_using_check = 2131821536;
        ga_coupon_using_use = 2131821537;
        ga_screen_name_coupon_detail = 2131821700;
        get_coupon_list_title = 2131821757;
        gift_collection_not_yet_started = 2131821758;
        // gift_coupon_detail_page_title is 2131821760, and the next assignment is 2131821766. The
        // numbers in between belong to gift_ fields with literals, which do not appear in this
        // block.
        gift_coupon_detail_page_title = 2131821760;
        gift_coupon_not_yet_started = 2131821766;
        gift_coupon_type = 2131821770;
        gift_item_take_countdown = 2131821772;
        gift_item_use_countdown = 2131821773;
        gift_member_tier_level_content = 2131821774;
        gift_member_tier_level_title = 2131821775;
        // login_to_view_details and login_to_view_points get 2131822077 and 2131822078. They are
        // declared with @StringRes, but the annotation has no effect on this assignment or on when
        // it runs.
        login_to_view_details = 2131822077;
        login_to_view_points = 2131822078;
        member_loyalty_point_dialog_back_btn = 2131822112;
        member_loyalty_point_dialog_error = 2131822113;
        member_loyalty_point_dialog_reload_btn = 2131822114;
        member_loyalty_point_expire_date = 2131822117;
        member_loyalty_point_no_expire_point = 2131822120;
        my_coupon_already_exchange = 2131822292;
        my_coupon_already_pick = 2131822293;
        my_coupon_login_dialog = 2131822297;
        my_coupon_title = 2131822299;
        my_coupon_using_countdown = 2131822300;
        // ok gets 2131822343 here. Because ok is a blank final, every class that reads it gets the
        // value at run time, through this assignment, rather than having the number built into its
        // own code.
        ok = 2131822343;
        over_coupon_end_time = 2131822362;
        redeem_completed = 2131822577;
        routingCouponHistoryFragment = 2131822666;
        routingCouponListTabFragment = 2131822667;
        routingCouponPointExchangeListActivity = 2131822670;
        routingLoginMainActivity = 2131822678;
        routingMyCouponTabFragment = 2131822685;
        // take_gift_right_now gets 2131823391. Together with title_coupon_detail after it, these
        // are the only two assignments here above 2131822685.
        take_gift_right_now = 2131823391;
        title_coupon_detail = 2131823397;
    }
}
