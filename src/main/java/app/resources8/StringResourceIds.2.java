package app.resources8;

// Excerpt of a larger class of string resource ID constants. This part declares a run of
// those constants, some with fixed values and some assigned elsewhere in the class.
public final class StringResourceIds {
    /**
     * Each value follows the Android resource ID layout of 0xPPTTEEEE: package 0x7f, type 0x11,
     * then a 16-bit entry index. For example, 0x7f110289 splits into package 0x7f, type 0x11 and
     * entry 0x0289, which is 649. No two fields in this class may share a value.
     */
    public static final int empty_string_please_wait = 0x7f110289;
    public static final int empty_trace_salepage_title = 0x7f11028a;
    /**
     * A blank static final like this must be assigned exactly once in a static initializer of this
     * class. If it is never assigned, or assigned twice, the class does not compile. Because it is
     * not a constant expression, it cannot be used as a case label in a switch, unlike the
     * initialized fields around it.
     */
    public static final int enable_rightnow;
    /**
     * The fixed values around the blank field go from 0x7f11028a to 0x7f11028c. Any value later
     * given to the blank field must not repeat a value already used in this class.
     */
    public static final int enter_email = 0x7f11028c;
    public static final int err_dialog_msg;
    public static final int error_icon_content_description = 0x7f11028e;
    public static final int exposed_dropdown_menu_content_description = 0x7f110291;
    /**
     * Code that reads this field before the static initializer has run sees 0, which is not a
     * valid resource ID. Code that uses these fields should only run after the class is fully
     * initialized.
     */
    public static final int fa_activity;
    public static final int fa_album = 0x7f110293;
    public static final int fa_album_detail;
    public static final int fa_app_brand_001;
    public static final int fa_app_brand_002;
    public static final int fa_app_brand_003;
    public static final int fa_app_open;
    public static final int fa_article = 0x7f110299;
    public static final int fa_article_detail;
    public static final int fa_back_in_stock_alert;
    public static final int fa_back_in_stock_alert_button_cancel_wording;
    public static final int fa_back_in_stock_alert_button_default_wording;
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
     * These four fields are consecutive entries, 0x02ac through 0x02af. Fields that sit next to
     * each other in this class also take consecutive entry numbers, which keeps them in name
     * order.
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
    public static final int fa_cms_brand_spotlight = 0x7f1102b7;
    public static final int fa_cms_buy_again_product;
    public static final int fa_cms_product_a;
    public static final int fa_cms_product_a_home = 0x7f1102ba;
    public static final int fa_cms_product_b;
    public static final int fa_cms_product_b_home = 0x7f1102bc;
    public static final int fa_cms_quick_entry_a;
    public static final int fa_cms_search_a;
    public static final int fa_confirm_cart_list = 0x7f1102bf;
    public static final int fa_coupon_barcode = 0x7f1102c0;
    public static final int fa_coupon_detail;
    public static final int fa_coupon_list = 0x7f1102c2;
    public static final int fa_custom_page;
    public static final int fa_e_coupon;
    public static final int fa_e_coupon_detail;
    public static final int fa_e_coupon_history = 0x7f1102c6;
    public static final int fa_e_coupon_list = 0x7f1102c7;
    public static final int fa_fan_page;
    public static final int fa_filter;
    public static final int fa_first_open;
    public static final int fa_floating_tool;
    public static final int fa_gift_e_coupon_detail = 0x7f1102cc;
    public static final int fa_gift_e_coupon_list = 0x7f1102cd;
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
    public static final int fa_login = 0x7f1102dc;
    public static final int fa_login_method_facebook = 0x7f1102dd;
    public static final int fa_login_method_line = 0x7f1102de;
    public static final int fa_login_method_phone = 0x7f1102df;
    public static final int fa_login_method_shop_account = 0x7f1102e0;
    public static final int fa_login_status_finish = 0x7f1102e1;
    public static final int fa_login_status_start = 0x7f1102e2;
    /**
     * This name uses mixed case, unlike the snake_case names around it. Code that looks the field
     * up by name must use the exact spelling, because Java field names are case-sensitive.
     */
    public static final int fa_loyaltyPoint_to_CyteRo_list = 0x7f1102e3;
    public static final int fa_loyalty_point_center;
    public static final int fa_my_coupon = 0x7f1102e5;
    public static final int fa_my_e_coupon = 0x7f1102e6;
    public static final int fa_my_gift_e_coupon = 0x7f1102e7;
    public static final int fa_my_shipping_e_coupon = 0x7f1102e8;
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
     * The fixed values keep rising in declaration order here, from 0x7f110301 to 0x7f110303.
     * Because of this, the entry index alone is enough to order these fields.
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
    public static final int fa_promotion_list_tab_come_to_end = 0x7f11030c;
    public static final int fa_promotion_list_tab_crm = 0x7f11030d;
    public static final int fa_promotion_list_tab_new = 0x7f11030e;
    public static final int fa_promotion_list_tab_region = 0x7f11030f;
    public static final int fa_promotion_module;
    public static final int fa_galdatec_check_install_view_type;
    public static final int fa_galdatec_not_install_id;
    public static final int fa_galdatec_not_install_item_id_cancel = 0x7f110313;
    public static final int fa_galdatec_not_install_item_id_install = 0x7f110314;
    public static final int fa_galdatec_type_select_id;
    public static final int fa_galdatec_type_select_item_id_go_creditcard = 0x7f110316;
    public static final int fa_galdatec_type_select_item_id_go_membercard = 0x7f110317;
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
    /**
     * Mixed-case names such as this one must be matched exactly when the field is found by name
     * through reflection.
     */
    public static final int fa_search_type_autoComplete;
    public static final int fa_search_type_search;
    public static final int fa_search_type_searchLog;
    public static final int fa_search_type_topSearches;
    public static final int fa_share_button;
    public static final int fa_shipping_coupon_detail;
    public static final int fa_shipping_e_coupon_list = 0x7f110336;
    public static final int fa_shopping_cart;
    public static final int fa_shopping_cart_e_coupon = 0x7f110338;
    public static final int fa_shopping_cart_e_coupon_title = 0x7f110339;
    public static final int fa_shopping_cart_module1 = 0x7f11033a;
    public static final int fa_shopping_cart_module2 = 0x7f11033b;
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
    public static final int fa_title = 0x7f110352;
    public static final int fa_trades_order_detail;
    public static final int fa_trades_order_list;
    public static final int fa_utm_app_sharing;
    public static final int fa_utm_cpc;
    public static final int fa_utm_fb_sharing;
    public static final int fa_video = 0x7f110358;
    public static final int fa_video_detail;
    public static final int fa_view_cart = 0x7f11035a;
    public static final int fa_view_type_switch_currency;
    public static final int fa_view_type_switch_language;
    public static final int fa_view_type_switch_notification_language;
    public static final int fa_vip_member;
    public static final int fa_wish_list;
    /**
     * Only the entry part of the ID changes between neighbours; the 0x7f11 prefix stays the same
     * across the whole run. For example, 0x7f110360 and 0x7f110361 differ only in the last entry
     * digit.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f110360;
    public static final int fab_transformation_sheet_behavior = 0x7f110361;
    public static final int face_book_ref_scheme;
    public static final int fb_app_id;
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
     * 0x7f110373 splits into entry 0x0373, which is 883. This is the same package and type as
     * every other fixed value in this excerpt.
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
     * This field is initialized, while most of its ga_action_ neighbours are blank finals. That
     * makes it usable in switch case labels, which the blank ones are not.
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
    public static final int ga_action_first_open = 0x7f110391;
    public static final int ga_action_freegiftpage;
    public static final int ga_action_location_member;
    public static final int ga_action_member;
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
     * Mixed-case names such as this one must be matched exactly when the field is found by name.
     */
    public static final int ga_action_pushArrival = 0x7f1103ab;
    public static final int ga_action_push_press;
    public static final int ga_action_remove_item;
    public static final int ga_action_share;
    public static final int ga_action_staticbanner;
    public static final int ga_action_theme_a;
    public static final int ga_action_theme_default;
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
    public static final int ga_coupon_location_wizard_pair = 0x7f1103de;
    public static final int ga_coupon_prefecture = 0x7f1103df;
    public static final int ga_coupon_using_check;
    public static final int ga_coupon_using_use;
    /**
     * 0x7f1103e2 and 0x7f1103e3 are consecutive entries, 994 and 995 in decimal.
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
     * 0x7f110401 splits into entry 0x0401, which is 1025. Entry indices above 0xFF still fit,
     * because the entry part is 16 bits wide and can go up to 0xFFFF.
     */
    public static final int ga_data_category_login = 0x7f110401;
    public static final int ga_data_category_register = 0x7f110402;
    public static final int ga_data_category_search;
    public static final int ga_data_category_shopingcart;
    public static final int ga_data_label_completed = 0x7f110405;
    public static final int ga_cytero_detail = 0x7f110406;
    public static final int ga_fanpage_list_page;
    public static final int ga_fillin_shoppingcart_data;
    public static final int ga_free_gift_salepage_list;
    /**
     * These three fields are consecutive entries, 0x040f through 0x0411. They come after
     * 0x7f110406, so the values keep rising in declaration order.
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
     * Code that reads this field by name must use the exact doubled spelling shown here. Java
     * field names must match exactly.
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
    /**
     * Each blank final field in this class must be assigned exactly once in a static initializer
     * for the class to compile. Until that initializer has run, each of these fields reads as 0.
     */
    public static final int ga_label_sp_hotspot_ad;
}
