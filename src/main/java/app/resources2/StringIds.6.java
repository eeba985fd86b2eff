package app.resources2;

// String resource ids for retail store, reward, routing, sale page, scheme, search, settings,
// share, shop, shopping cart and sidebar entries.
public final class StringIds {
  /**
   * Each initialized field here is a compile-time constant, so callers copy the number into their
   * own compiled code. Changing a value does not reach a caller until that caller is recompiled.
   */
  public static final int retail_store_page_retail_store_section_delivery_to = 2131822629;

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
   * The routing entries run in their own alphabetical block, separate from the scheme entries
   * further down. Routing and scheme names do not pair up one to one, so a matching name in the
   * other block cannot be assumed.
   */
  public static final int routingAuthTokenLoginFragment = 2131822664;

  public static final int routingCouponDetailActivity = 2131822665;

  /**
   * This field and a few others in the routing block have no value in this file. Do not read a
   * number for them off their neighbours in the sequence.
   */
  public static final int routingCouponHistoryFragment;

  public static final int routingCouponListTabFragment;

  /**
   * The value directly after routingCouponDetailActivity is not used here. It is not safe to
   * assume the number of this entry follows from its position.
   */
  public static final int routingCouponMainActivity = 2131822668;

  public static final int routingCouponOfflineUseActivity = 2131822669;

  public static final int routingCouponPointExchangeListActivity;

  public static final int routingCouponProductActivity = 2131822671;

  public static final int routingCouponSelectStoreWebViewFragment = 2131822672;

  public static final int routingExternalDestination = 2131822673;

  public static final int routingFDLDestination = 2131822674;

  public static final int routingForceResetPasswordFragment = 2131822675;

  public static final int routingIndependentThirdPartyLoginWebFragment = 2131822676;

  public static final int routingLoginChecksumFragment = 2131822677;

  public static final int routingLoginMainActivity;

  public static final int routingLoginMainFragment = 2131822679;

  public static final int routingLoginPasswordFragment = 2131822680;

  public static final int routingLoginRegisterFragment = 2131822681;

  public static final int routingLoginSimpleFragment = 2131822682;

  public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822683;

  public static final int routingLoginThirdPartyReadyWebFragment = 2131822684;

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

  /**
   * The scheme entries form one alphabetical block that the routing entries do not mirror. Look
   * each one up by name rather than by its place in the list.
   */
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
   * The numbers jump here and at several later entries, for example from 2131822749 to 2131822761.
   * Ids are therefore not contiguous, and no entry's id can be computed from another by adding an
   * offset.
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
   * This one entry skips two numbers after search_no_data: 2131822776 is followed by 2131822779.
   * Look up each id by its field, never by counting from a neighbour.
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
   * The price range entries are numbered 0 to 3 by suffix, and their ids also rise by one in that
   * order. Any code that iterates them by id relies on that order, so keep them consecutive if
   * they change.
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

  public static final int select_way_to_buy = 2131822809;

  /**
   * The des, head and ref entries share numeric suffixes, but the ref series has only 1, 5, 6 and
   * 7. A loop over suffixes 1 to 7 finds no ref field for 2, 3 or 4.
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

  public static final int servicedescription_child_ref5 = 2131822826;

  public static final int servicedescription_child_ref6 = 2131822827;

  public static final int servicedescription_child_ref7 = 2131822828;

  /**
   * Only head1, head2 and head6 exist at this level, so the suffixes are not a dense range.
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

  /**
   * The four referee message entries have consecutive ids in suffix order, from 2131822855 to
   * 2131822858.
   */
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
   * The shopping cart ids skip widely here and below, for example from 2131822937 to 2131822953
   * and then to 2131822963. Treat each value as an independent key.
   */
  public static final int shopping_cart_navi_to_home = 2131822953;

  public static final int shopping_cart_price = 2131822963;

  public static final int shopping_cart_price_go_to_cart = 2131822964;

  public static final int shopping_cart_price_quick_checkout = 2131822965;

  public static final int shopping_cart_select_family = 2131822966;

  public static final int shopping_cart_select_hilife = 2131822967;

  public static final int shopping_cart_select_seven = 2131822968;

  public static final int shopping_price_with_service_type = 2131822973;

  /**
   * This entry jumps far ahead of its neighbours, from 2131822973 to 2131823113. Nothing in this
   * file lets an id be derived from its alphabetical position.
   */
  public static final int shoppingcart_non_retail_same_cart_hint = 2131823113;

  public static final int shoppingcart_select_coupon_combination = 2131823160;

  public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823161;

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

  public static final int shoppingcart_shipping_retail_store_delivery = 2131823180;

  public static final int shoppingcart_shipping_retail_store_pickup = 2131823181;

  public static final int shoppingcart_shipping_seven = 2131823182;

  public static final int shoppingcart_shipping_seven_pickup = 2131823183;

  public static final int shoppingcart_shipping_seven_tcat_pickup = 2131823184;

  /**
   * The sidebar block starts after a gap from 2131823184 to 2131823241 and is contiguous from here
   * to the end of the file.
   */
  public static final int sidebar_account = 2131823241;

  public static final int sidebar_badge_freegift = 2131823242;

  public static final int sidebar_badge_promote = 2131823243;

  public static final int sidebar_badge_promote_and_freegift = 2131823244;

  /**
   * The badge and badges entries are separate constants with distinct ids, even though their names
   * differ only by one letter. Swapping them selects a different resource.
   */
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

  /**
   * Each v2 entry is its own constant next to the unsuffixed one, for example 2131823262 and
   * 2131823263. Both stay defined, so callers choose one explicitly.
   */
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

}
