package app.resources8;

// Constant resource ids for strings and icon glyphs.
public final class StringResourceIds {
    /**
     * Each field holds a distinct int id, and callers look resources up by that id rather than by
     * field name. Two fields must never share a value, and a value cannot be changed without
     * changing the resource it points to.
     */
    public static final int ga_label_sp_hotspot_text;
    public static final int ga_label_sp_image;
    public static final int ga_label_sp_rcmd_cat_official;
    public static final int ga_label_sp_theme_ad;
    public static final int ga_label_sp_theme_pd;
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
    public static final int ga_member;
    public static final int ga_member_barcode;
    public static final int ga_member_cytero;
    public static final int ga_member_history;
    public static final int ga_member_level_page;
    public static final int ga_member_notify;
    public static final int ga_member_page;
    /**
     * The assigned ids here rise by one in declaration order, so 2131821675 is followed by
     * 2131821676 on the next field. Keep that order when a field is added between assigned
     * neighbours, or the next value will collide with one already in use.
     */
    public static final int ga_my_cytero = 2131821675;
    public static final int ga_navibar_action_search = 2131821676;
    public static final int ga_navibar_action_shoppingcart;
    public static final int ga_page_promote_discount;
    public static final int ga_promote_activity_screen_name;
    public static final int ga_promote_detail_page;
    public static final int ga_promote_discount_salepage_click_action;
    public static final int ga_promote_enter_detail_label;
    public static final int ga_promote_enter_detail_page;
    /**
     * This run of four ids is contiguous, from 2131821689 to 2131821692. Inserting a field inside
     * the run means checking every value after it for a clash.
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
     * Values are plain ints and the compiler cannot tell a string id from any other int. Passing
     * one of these where another kind of id is expected still compiles.
     */
    public static final int ga_screen_name_category_list = 2131821699;
    public static final int ga_screen_name_coupon_detail = 2131821700;
    public static final int ga_screen_name_custompage;
    public static final int ga_screen_name_edit_member_zone;
    public static final int ga_screen_name_fill_in_info = 2131821703;
    public static final int ga_screen_name_hiddenpage;
    public static final int ga_screen_name_infomodule_recommandation = 2131821705;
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
    public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821725;
    public static final int ga_screen_name_shop_main_tab_salepage_list;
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
    public static final int ga_shoppingcart_my_cytero = 2131821738;
    public static final int ga_shoppingcart_other_option;
    public static final int ga_shoppingcart_pay_click_times;
    public static final int ga_shoppingcart_pay_finish;
    public static final int ga_shoppingcart_payment_and_delivery_category;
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
    public static final int gift_total_price;
    public static final int git_version;
    public static final int goto_management;
    public static final int gps_service_alert_message;
    public static final int gps_service_alert_message2;
    public static final int gps_service_alert_title;
    /**
     * The id sequence steps by exactly one from here through the next two fields: 2131821787,
     * 2131821788, 2131821789. Gaps between numbered fields elsewhere follow from the fields
     * declared between them.
     */
    public static final int graphqlserver = 2131821787;
    public static final int hibernation_reminder_message = 2131821788;
    public static final int hibernation_reminder_title = 2131821789;
    public static final int hiddenpage_default_title;
    public static final int hiddenpage_turn_back_dialog_button;
    public static final int hiddenpage_turn_back_dialog_message;
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821793;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821794;
    public static final int history_dialog_clear_message;
    public static final int history_dialog_clear_title;
    public static final int hotsale_top_txt = 2131821797;
    /**
     * The icon_ entries are ids of string resources, not drawables, even though the names describe
     * glyphs. They must be resolved through string lookup.
     */
    public static final int icon_0rate = 2131821798;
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
    /**
     * The id sequence runs unbroken through this part of the icon block, one per field, from
     * 2131821836 to 2131821841. A duplicate value anywhere in it would make two names resolve to
     * the same resource.
     */
    public static final int icon_content_description = 2131821836;
    public static final int icon_copy = 2131821837;
    public static final int icon_creditcard = 2131821838;
    public static final int icon_creditdouble = 2131821839;
    public static final int icon_currency = 2131821840;
    public static final int icon_delivery = 2131821841;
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
    public static final int icon_star_level_empty;
    public static final int icon_star_level_full;
    public static final int icon_star_location = 2131821897;
    public static final int icon_store = 2131821898;
    public static final int icon_store_frame = 2131821899;
    public static final int icon_style;
    public static final int icon_url_verify = 2131821901;
    public static final int icon_warning = 2131821902;
    public static final int icon_waterfall_more = 2131821903;
    public static final int in_app_update_downloaded = 2131821904;
    /**
     * The next assigned value, 2131821907, skips one number after this field's 2131821905. Ids are
     * not guaranteed to be dense, so nothing should compute an id by adding an offset to a
     * neighbour.
     */
    public static final int in_app_update_finish = 2131821905;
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
    public static final int installment_creditcard_installment;
    public static final int installment_total_bank_count_with_interest;
    public static final int invite_code_code_block_copy = 2131821920;
    public static final int invite_code_code_block_hint = 2131821921;
    public static final int invite_code_detail_datetime_title = 2131821922;
    public static final int invite_code_detail_description_title = 2131821923;
    public static final int invite_code_detail_history_hint = 2131821924;
    public static final int invite_code_detail_invite_rules_title = 2131821925;
    public static final int invite_code_detail_inviter_rules_title = 2131821926;
    public static final int invite_code_detail_page_title;
    public static final int invite_code_empty_view = 2131821928;
    public static final int invite_code_fragment_actionbar_title;
    public static final int invite_code_go_to_share = 2131821930;
    public static final int invite_code_invite_mission;
    public static final int invite_code_invite_reward;
    public static final int invite_code_member_zone_entrance_hint = 2131821933;
    public static final int invite_code_member_zone_entrance_title = 2131821934;
    public static final int invite_code_record_complete_count_title = 2131821935;
    public static final int invite_code_record_complete_empty_view_hint;
    public static final int invite_code_record_complete_hint;
    public static final int invite_code_record_complete_list_title;
    public static final int invite_code_record_empty_view_hint;
    public static final int invite_code_record_list_title;
    public static final int invite_code_record_mission_title;
    public static final int invite_code_record_processing_count_title = 2131821942;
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
    public static final int is_open_page_serial_mode;
    public static final int leaving_app;
    public static final int less_dollar;
    public static final int line_login_already_link_dialog_message = 2131821958;
    public static final int line_login_already_link_dialog_title = 2131821959;
    public static final int line_login_button_title = 2131821960;
    public static final int line_login_error_dialog_message = 2131821961;
    public static final int line_login_error_dialog_title = 2131821962;
    public static final int line_share_content;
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
    public static final int location_wizard_times_up_title = 2131821979;
    public static final int login_and_open_notification;
    /**
     * Numbering jumps from 2131821979 on the location_wizard fields to 2131822049 here. Code that
     * iterates over an id range would cross values this class does not name.
     */
    public static final int login_process_cancel = 2131822049;
    public static final int login_process_confirm;
    public static final int login_process_go_back_msg = 2131822051;
    public static final int login_process_retry = 2131822052;
    /**
     * Here the step is from 2131822052 to 2131822064, another non-adjacent pair. Ordering by value
     * matches ordering by name only within each run.
     */
    public static final int login_success = 2131822064;
    public static final int low_memory;
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    public static final int map_api_key;
    public static final int member_card_loading = 2131822085;
    public static final int member_fav_store_set_now = 2131822086;
    public static final int member_fav_store_title = 2131822087;
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131822091;
    public static final int member_level_detail_desc_title = 2131822092;
    public static final int member_level_expirydate;
    public static final int member_level_highest = 2131822094;
    public static final int member_level_highest_sub = 2131822095;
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
    public static final int member_right_announcement;
    /**
     * Most member_setting_ fields name labels for profile input fields. They are still only ids
     * and hold none of the member data itself.
     */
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
     * This is the only membercard_ field with an explicit value. Its neighbours take theirs from
     * wherever the class gives them.
     */
    public static final int membercard_setting_address_input_description = 2131822172;
    public static final int memberzon_update;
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
     * The change-password hint ids at 2131822186, 2131822187, 2131822189 and 2131822190 leave
     * 2131822188 to the field declared between them. Keep that field's value consistent if the
     * block is reordered.
     */
    public static final int brivanor_change_password_new_password_hint = 2131822186;
    public static final int brivanor_change_password_next = 2131822187;
    public static final int brivanor_change_password_old_passwd_error;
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
    public static final int brivanor_dashboard_cytero = 2131822200;
    public static final int brivanor_dashboard_dranoto = 2131822201;
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;
}
