/*
 * Maps drawable resource names to int identifiers through public static final fields of one final
 * class, which has no methods and no mutable state. Most fields carry their value in the
 * declaration, so javac treats them as constant variables and copies each number into every class
 * that reads it. Six fields are declared blank and get their values in the static initializer at
 * the end, so readers fetch those from this class at run time. The first of those reads runs the
 * initializer. Values run from 2131230731 at the top to 2131231530 at the bottom and mostly step
 * by one, with skipped numbers between some neighbours.
 */
package app.resources4;

/**
 * The class is declared final, so nothing can extend it. It declares no constructor, so the
 * compiler supplies a public no-argument one, and an instance would hold nothing because every
 * member is static. Readers go through the class name: DrawableRes2.bg_white, for example, yields
 * 2131230999.
 */
public final class DrawableRes2 {

    /***** drawable *****/
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    /**
     * Values climb by one from 2131230731, so this field is 2131230731 + 1 = 2131230732. Java does
     * not enforce that spacing or uniqueness, so the numbering holds only as long as each edit
     * keeps it.
     */
    public static final int abc_action_bar_item_background_material = 2131230732;
    /**
     * Because the initializer is a constant expression, javac copies 2131230733 into each class
     * that names this field. Changing the number here has no effect on such a class until that
     * class is compiled again.
     */
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    /**
     * The _000 and _015 pair sit on adjacent values, 2131230736 and 2131230737, a difference of 1.
     * Nothing in the language ties them together, so renumbering one leaves the other unchanged.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    /**
     * As a constant variable, this field may appear as a case label in a switch on an int or as an
     * annotation element value. The six blank finals assigned in the static block cannot be used
     * either way, because they are not constant expressions.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    /**
     * Reading this field does not initialize DrawableRes2, because the reader already holds the
     * inlined value. Only a read of one of the six blank finals, or another use that initializes
     * the class, runs the static block.
     */
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    /**
     * Java lets two fields share a value. If two constants here ever held the same number, a
     * switch that used both as case labels would fail to compile with a duplicate label error.
     */
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    /**
     * Every value here is a positive int. The largest, 2131231530, is 2147483647 - 2131231530 =
     * 16252117 below Integer.MAX_VALUE, so adding more than that to any of these numbers wraps
     * around to a negative int.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_star_black_48dp = 2131230794;
    public static final int abc_star_half_black_48dp = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * ad_close_btn, at 2131230810, directly follows abc_vector_test at 2131230809, so the abc_
     * prefixed run ends without a skipped number.
     */
    public static final int ad_close_btn = 2131230810;
    public static final int alert = 2131230811;
    public static final int avd_hide_password = 2131230812;
    public static final int avd_show_password = 2131230813;
    /**
     * A gap opens here: avd_show_password is 2131230813 and this field is 2131230815, so
     * 2131230814 has no name in this class. 2131230816 and 2131230817, before bg_bar_code_dialog,
     * are skipped the same way.
     */
    public static final int basket_bottom_shadow = 2131230815;
    public static final int bg_bar_code_dialog = 2131230818;
    public static final int bg_bar_code_dialog_bottom_red = 2131230819;
    public static final int bg_basket_can_not_buy = 2131230820;
    public static final int bg_blue = 2131230821;
    public static final int bg_bottom_sheet = 2131230822;
    public static final int bg_brand_o2o = 2131230823;
    public static final int bg_btn_salepage_zoomin = 2131230824;
    public static final int bg_btn_salepage_zoomout = 2131230825;
    public static final int bg_bubble_hint = 2131230826;
    public static final int bg_circle_shadow = 2131230827;
    public static final int bg_cms_search_module = 2131230828;
    public static final int bg_corner_white = 2131230829;
    public static final int bg_coupon_alert = 2131230830;
    public static final int bg_coupon_controlshadow = 2131230831;
    /**
     * Five values, 2131230832 through 2131230836, are skipped between bg_coupon_controlshadow at
     * 2131230831 and this field. Counting fields from the top therefore does not give a field's
     * offset from 2131230731.
     */
    public static final int bg_coupon_unclaimed = 2131230837;
    public static final int bg_custom_view_galdatec = 2131230838;
    public static final int bg_custom_view_galdatec_select_store_tab = 2131230839;
    public static final int bg_default = 2131230840;
    public static final int bg_default_wide = 2131230841;
    public static final int bg_delivery_retail_store_switch_btn = 2131230842;
    public static final int bg_edittext = 2131230843;
    public static final int bg_empty_backinstock = 2131230844;
    public static final int bg_empty_promotion_discount = 2131230845;
    /**
     * 2131230846 is skipped before this field, and 2131230848 is skipped before
     * bg_fanpage_relative at 2131230849.
     */
    public static final int bg_emptysign_point = 2131230847;
    public static final int bg_fanpage_relative = 2131230849;
    public static final int bg_floating_toolbox_dialog = 2131230850;
    public static final int bg_go_download_galdatec_button = 2131230851;
    public static final int bg_go_download_galdatec_next_time_button = 2131230852;
    /**
     * The ten rank fields are contiguous, so rankN equals 2131230852 + N: rank01 is 2131230853 and
     * rank10 is 2131230862. Any arithmetic on that relation depends on all ten keeping their
     * consecutive values.
     */
    public static final int bg_icon_common_rank01 = 2131230853;
    public static final int bg_icon_common_rank02 = 2131230854;
    public static final int bg_icon_common_rank03 = 2131230855;
    public static final int bg_icon_common_rank04 = 2131230856;
    public static final int bg_icon_common_rank05 = 2131230857;
    public static final int bg_icon_common_rank06 = 2131230858;
    public static final int bg_icon_common_rank07 = 2131230859;
    public static final int bg_icon_common_rank08 = 2131230860;
    public static final int bg_icon_common_rank09 = 2131230861;
    public static final int bg_icon_common_rank10 = 2131230862;
    public static final int bg_info_basket_gradient = 2131230863;
    public static final int bg_invite_code_block = 2131230864;
    public static final int bg_invite_code_block_button = 2131230865;
    public static final int bg_invite_code_confirm_button = 2131230866;
    public static final int bg_item_category = 2131230867;
    /**
     * 2131230868 and 2131230869 are skipped after bg_item_category (2131230867), so
     * bg_location_gomap_single starts at 2131230870.
     */
    public static final int bg_location_gomap_single = 2131230870;
    public static final int bg_location_more = 2131230871;
    public static final int bg_location_wizard = 2131230872;
    public static final int bg_login_app_btn = 2131230873;
    public static final int bg_login_input_phone_error_et = 2131230875;
    public static final int bg_login_input_phone_et = 2131230876;
    public static final int bg_login_login = 2131230877;
    /**
     * 2131230878 and 2131230879 are skipped after bg_login_login at 2131230877, so this field
     * takes 2131230880.
     */
    public static final int bg_member_card = 2131230880;
    public static final int bg_member_card_back = 2131230881;
    public static final int bg_member_card_bottom = 2131230882;
    public static final int bg_member_cardshadow = 2131230883;
    public static final int bg_member_progress = 2131230884;
    /**
     * The list is ordered by value, not by name. The bg_brivanor_ fields come after
     * bg_member_progress (2131230884) and before bg_navi_number (2131230889), although
     * alphabetically they would sort ahead of bg_member_.
     */
    public static final int bg_brivanor_dashboard_gift = 2131230885;
    public static final int bg_brivanor_dashboard_order = 2131230886;
    public static final int bg_brivanor_dashboard_order_bottom = 2131230887;
    public static final int bg_brivanor_item = 2131230888;
    public static final int bg_navi_number = 2131230889;
    public static final int bg_nearby_retail_store_anchor = 2131230890;
    public static final int bg_nearby_retail_store_stock_disable_status = 2131230891;
    public static final int bg_nearby_retail_store_stock_enable_status = 2131230892;
    public static final int bg_nearby_retail_store_stock_popup_close = 2131230893;
    public static final int bg_nearby_retail_store_stocks_popup_item_disable_btn = 2131230894;
    public static final int bg_nearby_retail_store_stocks_popup_item_enable_btn = 2131230895;
    /**
     * Same ordering as with bg_brivanor_: the two bg_torlanix_ fields take 2131230896 and
     * 2131230897 right after the bg_nearby_ run ends at 2131230895, not at their alphabetical
     * place.
     */
    public static final int bg_torlanix_input_line_error = 2131230896;
    public static final int bg_torlanix_input_line_focus = 2131230897;
    public static final int bg_no_retail_store_delivery_search_result = 2131230898;
    public static final int bg_no_retail_store_search_result = 2131230899;
    /**
     * With no initializer this is a blank final, and the static block must assign it exactly once.
     * Its value, 2131230900, fills the hole between bg_no_retail_store_search_result (2131230899)
     * and bg_null_category (2131230901).
     */
    public static final int bg_null_album;
    public static final int bg_null_category = 2131230901;
    /**
     * 2131230902 has no field anywhere in this class. The slot before bg_null_category, by
     * contrast, is taken by the blank final above, which the static block fills.
     */
    public static final int bg_null_facebook = 2131230903;
    public static final int bg_null_fav = 2131230904;
    /**
     * Both this field and bg_null_infocontent are blank finals. The static block gives them
     * 2131230905 and 2131230906, which fit exactly between bg_null_fav (2131230904) and
     * bg_null_item (2131230907).
     */
    public static final int bg_null_info_video;
    /**
     * If code running during this class's own static initialization read this field before its
     * assignment, it would see the default 0, not 2131230906. Only after the static block
     * completes does the field hold its value.
     */
    public static final int bg_null_infocontent;
    public static final int bg_null_item = 2131230907;
    public static final int bg_null_level = 2131230908;
    public static final int bg_null_promotion = 2131230909;
    public static final int bg_null_promotion_notget = 2131230910;
    public static final int bg_null_push = 2131230911;
    public static final int bg_null_push_notification = 2131230912;
    public static final int bg_null_ranking = 2131230913;
    public static final int bg_null_recently_browsed = 2131230914;
    public static final int bg_null_search = 2131230915;
    public static final int bg_null_shop_information = 2131230916;
    public static final int bg_popup_ad_countdown = 2131230917;
    public static final int bg_preview_button = 2131230918;
    public static final int bg_product_card_component_list_cart_px = 2131230919;
    public static final int bg_product_card_component_list_px = 2131230920;
    public static final int bg_product_card_item_list = 2131230921;
    public static final int bg_product_card_soldout_text = 2131230922;
    public static final int bg_product_category = 2131230923;
    public static final int bg_product_filter_price_range_edit_text = 2131230924;
    public static final int bg_product_plus_plus_btn_circle = 2131230925;
    public static final int bg_product_tag_chip = 2131230926;
    /**
     * Five values, 2131230927 through 2131230931, are skipped between bg_product_tag_chip and this
     * field.
     */
    public static final int bg_px_o2o_brand_button = 2131230932;
    public static final int bg_px_sale_page_list_grid_fav_btn = 2131230933;
    public static final int bg_px_shop_main_custom_tab = 2131230934;
    public static final int bg_red_badge = 2131230935;
    public static final int bg_retail_store_alert_blue = 2131230936;
    public static final int bg_retail_store_delivery_bottom_sheet_shadow = 2131230937;
    public static final int bg_retail_store_edit_text = 2131230938;
    public static final int bg_retail_store_entry_card_view = 2131230939;
    public static final int bg_retail_store_map_search = 2131230940;
    public static final int bg_retail_store_pickup_switch_off = 2131230941;
    public static final int bg_retail_store_pickup_switch_on = 2131230942;
    public static final int bg_reward_exchange_item = 2131230943;
    public static final int bg_reward_not_exchange_item = 2131230944;
    public static final int bg_round_corner_category_chip = 2131230945;
    /**
     * 2131230946 is skipped between the two bg_round_corner_ fields, so they are two apart rather
     * than adjacent.
     */
    public static final int bg_round_corner_submit_btn = 2131230947;
    public static final int bg_round_dialog = 2131230948;
    public static final int bg_sale_page_list_service_drop_down = 2131230949;
    public static final int bg_salepage_gift_item = 2131230950;
    public static final int bg_salepage_shipping = 2131230951;
    public static final int bg_saleproduct_shipping = 2131230952;
    public static final int bg_search_filter_cancel_btn = 2131230953;
    public static final int bg_search_filter_price_bottom_line = 2131230954;
    public static final int bg_search_filter_price_bottom_line_focus = 2131230955;
    public static final int bg_selector_white_blue = 2131230956;
    public static final int bg_shopmain_title_l = 2131230957;
    public static final int bg_shopmain_title_r = 2131230958;
    public static final int bg_shopmatch_ok = 2131230959;
    public static final int bg_shopping_price_hint = 2131230960;
    /**
     * Fifteen values, 2131230961 through 2131230975, lie between bg_shopping_price_hint
     * (2131230960) and this field without a name here.
     */
    public static final int bg_side_number = 2131230976;
    public static final int bg_side_number_selector = 2131230977;
    public static final int bg_sidebar_card_gradient = 2131230978;
    public static final int bg_sidebar_category_empty = 2131230979;
    public static final int bg_sidebar_top_area_btn = 2131230980;
    /**
     * 2131230981 through 2131230983 are skipped before this field. The three bg_stickytab fields
     * then run contiguously from 2131230984 to 2131230986.
     */
    public static final int bg_stickytab = 2131230984;
    public static final int bg_stickytab_normal = 2131230985;
    public static final int bg_stickytab_pressed = 2131230986;
    public static final int bg_top_bar_search_bar = 2131230987;
    public static final int bg_trades_order_process_progressbar = 2131230988;
    public static final int bg_trades_order_reminder_collapse = 2131230989;
    public static final int bg_trades_order_reminder_confirm = 2131230990;
    public static final int bg_trades_order_reminder_delivery_time = 2131230991;
    public static final int bg_trades_order_reminder_expand = 2131230992;
    public static final int bg_trades_order_reminder_expand_process_default = 2131230993;
    public static final int bg_trades_order_reminder_expand_process_normal = 2131230994;
    public static final int bg_trades_order_reminder_order_list_btn = 2131230995;
    public static final int bg_unclaim_all_button = 2131230996;
    public static final int bg_up_corner_white = 2131230997;
    public static final int bg_upgrade_premium = 2131230998;
    public static final int bg_white = 2131230999;
    public static final int blur = 2131231000;
    public static final int bottom_shadow = 2131231001;
    public static final int brandbanner = 2131231002;
    public static final int btn_addtocart_shape = 2131231003;
    public static final int btn_all_share = 2131231004;
    public static final int btn_cart_cancel = 2131231005;
    public static final int btn_cart_skuincrease = 2131231006;
    public static final int btn_cart_skureduce = 2131231007;
    /**
     * The four btn_checkbox_ fields take consecutive values 2131231008 to 2131231011 in
     * declaration order, alternating static and _animation names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231008;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231009;
    public static final int btn_checkbox_unchecked_mtrl = 2131231010;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231011;
    public static final int btn_city_area = 2131231012;
    public static final int btn_coupon_controller = 2131231013;
    public static final int btn_coupon_delete = 2131231014;
    /**
     * 2131231015 and 2131231016 are skipped after btn_coupon_delete, and 2131231018 after this
     * field, before btn_fav_delete at 2131231019.
     */
    public static final int btn_delete_shape = 2131231017;
    public static final int btn_fav_delete = 2131231019;
    public static final int btn_info_play_2x = 2131231020;
    public static final int btn_item_add = 2131231021;
    public static final int btn_item_add_disable = 2131231022;
    public static final int btn_item_add_selector = 2131231023;
    public static final int btn_item_addtocart = 2131231024;
    public static final int btn_item_checkout = 2131231025;
    public static final int btn_item_minus = 2131231026;
    public static final int btn_item_minus_disable = 2131231027;
    public static final int btn_item_minus_selector = 2131231028;
    public static final int btn_item_notsale = 2131231029;
    public static final int btn_item_share = 2131231030;
    public static final int btn_item_share_fb_2_buy = 2131231031;
    public static final int btn_item_share_fb_2_buy_disable = 2131231032;
    public static final int btn_item_soldout = 2131231033;
    public static final int btn_item_status = 2131231034;
    public static final int btn_item_youtube = 2131231035;
    public static final int btn_location_wizard_navigate = 2131231036;
    /**
     * 2131231037 and 2131231038 are skipped after btn_location_wizard_navigate, and 2131231041
     * after btn_login_eyeclose.
     */
    public static final int btn_login_eye = 2131231039;
    public static final int btn_login_eyeclose = 2131231040;
    public static final int btn_member_barcode = 2131231042;
    public static final int btn_member_cardback = 2131231043;
    public static final int btn_member_setting_save = 2131231044;
    public static final int btn_navi_back = 2131231045;
    public static final int btn_navi_cancel = 2131231046;
    public static final int btn_navi_search = 2131231047;
    public static final int btn_product_page_sku = 2131231049;
    public static final int btn_product_page_sku_check = 2131231050;
    public static final int btn_product_page_sku_disabled = 2131231051;
    public static final int btn_product_plus_plus_navi_background = 2131231052;
    public static final int btn_radio_off_mtrl = 2131231053;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231054;
    public static final int btn_radio_on_mtrl = 2131231055;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231056;
    public static final int btn_radio_selected = 2131231057;
    public static final int btn_radio_unselect = 2131231058;
    public static final int btn_radio_unselectable = 2131231059;
    public static final int btn_retail_store_pickup_switch_selector = 2131231060;
    public static final int btn_retail_store_pickup_switch_text_color_selector = 2131231061;
    public static final int btn_salepage_zoomin = 2131231062;
    public static final int btn_salepage_zoomout = 2131231063;
    public static final int btn_settings_checkbox = 2131231064;
    public static final int btn_sku = 2131231065;
    public static final int btn_sku_disabled = 2131231066;
    public static final int btn_sku_selector = 2131231067;
    /**
     * After btn_sku_selector at 2131231067, the nine values 2131231068 through 2131231076 have no
     * field, so this run restarts at 2131231077.
     */
    public static final int category_tree_head = 2131231077;
    public static final int category_tree_item_selector = 2131231078;
    /**
     * The twenty-three com_ prefixed fields that start here run contiguously: 2131231101 -
     * 2131231079 + 1 = 23, matching one value per field.
     */
    public static final int com_facebook_auth_dialog_background = 2131231079;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231080;
    public static final int com_facebook_auth_dialog_header_background = 2131231081;
    public static final int com_facebook_button_background = 2131231082;
    public static final int com_facebook_button_icon = 2131231083;
    public static final int com_facebook_button_like_background = 2131231084;
    public static final int com_facebook_button_like_icon_selected = 2131231085;
    public static final int com_facebook_button_send_background = 2131231086;
    public static final int com_facebook_button_send_icon_blue = 2131231087;
    public static final int com_facebook_button_send_icon_white = 2131231088;
    public static final int com_facebook_close = 2131231089;
    public static final int com_facebook_favicon_blue = 2131231090;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231091;
    public static final int com_facebook_profile_picture_blank_square = 2131231092;
    public static final int com_facebook_send_button_icon = 2131231093;
    public static final int com_facebook_tooltip_black_background = 2131231094;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231095;
    public static final int com_facebook_tooltip_black_topnub = 2131231096;
    public static final int com_facebook_tooltip_black_xout = 2131231097;
    public static final int com_facebook_tooltip_blue_background = 2131231098;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231099;
    public static final int com_facebook_tooltip_blue_topnub = 2131231100;
    public static final int com_facebook_tooltip_blue_xout = 2131231101;
    /**
     * 2131231102 is skipped here. The common_ fields then step by one up to 2131231121.
     */
    public static final int common_full_open_on_phone = 2131231103;
    public static final int common_google_signin_btn_icon_dark = 2131231104;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231105;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231106;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231107;
    public static final int common_google_signin_btn_icon_disabled = 2131231108;
    public static final int common_google_signin_btn_icon_light = 2131231109;
    public static final int common_google_signin_btn_icon_light_focused = 2131231110;
    public static final int common_google_signin_btn_icon_light_normal = 2131231111;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231112;
    public static final int common_google_signin_btn_text_dark = 2131231113;
    public static final int common_google_signin_btn_text_dark_focused = 2131231114;
    public static final int common_google_signin_btn_text_dark_normal = 2131231115;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231116;
    public static final int common_google_signin_btn_text_disabled = 2131231117;
    public static final int common_google_signin_btn_text_light = 2131231118;
    public static final int common_google_signin_btn_text_light_focused = 2131231119;
    public static final int common_google_signin_btn_text_light_normal = 2131231120;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231121;
    /**
     * Twelve values, 2131231122 through 2131231133, are skipped before this field.
     */
    public static final int coupon_use_submit_button = 2131231134;
    public static final int crown = 2131231135;
    public static final int cursor = 2131231136;
    public static final int delivery_people_large = 2131231137;
    public static final int delivery_people_small = 2131231138;
    public static final int design_bottom_navigation_item_background = 2131231139;
    public static final int design_fab_background = 2131231140;
    public static final int design_ic_visibility = 2131231141;
    public static final int design_ic_visibility_off = 2131231142;
    public static final int design_password_eye = 2131231143;
    public static final int design_snackbar_background = 2131231144;
    /**
     * 2131231145 through 2131231147 are skipped after design_snackbar_background, and 2131231149
     * before the next field at 2131231150.
     */
    public static final int gen_btn_radio_holo_light = 2131231148;
    public static final int googleg_disabled_color_18 = 2131231150;
    public static final int googleg_standard_color_18 = 2131231151;
    /**
     * 2131231152 is skipped here. The ic_ run then steps by one from 2131231153 until
     * ic_edit_black_24dp at 2131231169.
     */
    public static final int ic_bg_info_basket = 2131231153;
    public static final int ic_bg_sidebar_divider = 2131231154;
    public static final int ic_blue_circle = 2131231155;
    public static final int ic_btn_sidebar_message = 2131231156;
    public static final int ic_calendar_black_24dp = 2131231157;
    public static final int ic_check = 2131231158;
    public static final int ic_checkbox = 2131231159;
    public static final int ic_checkbox_checked = 2131231160;
    public static final int ic_checkbox_disable = 2131231161;
    public static final int ic_checkbox_unchecked = 2131231162;
    public static final int ic_chevron_right_white_24dp = 2131231163;
    public static final int ic_clear_black_24dp = 2131231164;
    public static final int ic_clear_edittext = 2131231165;
    public static final int ic_cms_blog_arrow_icon = 2131231166;
    public static final int ic_cms_nodata = 2131231167;
    public static final int ic_custom_offline_payment = 2131231168;
    public static final int ic_edit_black_24dp = 2131231169;
    /**
     * Four values, 2131231170 through 2131231173, are skipped before this field.
     */
    public static final int ic_fixing_view = 2131231174;
    public static final int ic_icon_alert_coupon_new = 2131231175;
    public static final int ic_icon_common_go = 2131231178;
    public static final int ic_icon_common_heart = 2131231179;
    public static final int ic_icon_coupon_white = 2131231181;
    public static final int ic_icon_cup = 2131231182;
    public static final int ic_icon_delivery_scooter_solid = 2131231183;
    public static final int ic_icon_eticket = 2131231186;
    public static final int ic_icon_item_video = 2131231187;
    public static final int ic_icon_live = 2131231188;
    public static final int ic_icon_loyalty_point = 2131231190;
    public static final int ic_icon_o2o_barcode = 2131231191;
    public static final int ic_icon_o2o_qrcode = 2131231192;
    public static final int ic_icon_pay_type_payme = 2131231193;
    public static final int ic_icon_point = 2131231194;
    public static final int ic_icon_preorder = 2131231195;
    /**
     * 2131231196 and 2131231197 are skipped after ic_icon_preorder at 2131231195.
     */
    public static final int ic_invite_code = 2131231198;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231199;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231200;
    public static final int ic_map_pin = 2131231201;
    public static final int ic_menu_arrow_down_black_24dp = 2131231202;
    public static final int ic_menu_arrow_up_black_24dp = 2131231203;
    public static final int ic_mtrl_checked_circle = 2131231204;
    public static final int ic_mtrl_chip_checked_black = 2131231205;
    public static final int ic_mtrl_chip_checked_circle = 2131231206;
    public static final int ic_mtrl_chip_close_circle = 2131231207;
    public static final int ic_notification = 2131231208;
    public static final int ic_now_position = 2131231209;
    public static final int ic_offline_view = 2131231210;
    /**
     * The ic_galdatec_ fields take 2131231211 and 2131231212 right after ic_offline_view, again
     * ordered by value rather than by name.
     */
    public static final int ic_galdatec_auth_login = 2131231211;
    public static final int ic_galdatec_logo = 2131231212;
    public static final int ic_star_shape = 2131231215;
    public static final int ic_star_shape_black = 2131231216;
    public static final int ic_star_shape_black_40 = 2131231217;
    public static final int ic_star_shape_red = 2131231218;
    public static final int ic_store = 2131231219;
    public static final int ic_triangle_down = 2131231220;
    public static final int ic_triangle_up = 2131231221;
    public static final int ic_viewmode_gridview_l = 2131231222;
    public static final int ic_viewmode_gridview_m = 2131231223;
    public static final int ic_viewmode_listview = 2131231224;
    public static final int icon_alert_coupon = 2131231225;
    public static final int icon_attention = 2131231226;
    /**
     * Four values, 2131231227 through 2131231230, are skipped between icon_attention and this
     * field.
     */
    public static final int icon_buydetail_online = 2131231231;
    public static final int icon_buydetail_other = 2131231232;
    public static final int icon_buydetail_shop = 2131231233;
    public static final int icon_card_vip = 2131231234;
    public static final int icon_card_vip_state = 2131231235;
    public static final int icon_cart_badge_small = 2131231236;
    public static final int icon_cart_checkbox = 2131231237;
    public static final int icon_cart_checkbox_check = 2131231238;
    public static final int icon_cart_conform = 2131231239;
    public static final int icon_cart_incompatible = 2131231241;
    public static final int icon_cart_incompatible_state = 2131231242;
    public static final int icon_category_promotion = 2131231244;
    /**
     * The static block assigns this blank final 2131231247. That still leaves 2131231245 and
     * 2131231246 unnamed between icon_category_promotion (2131231244) and icon_common_arrow
     * (2131231248).
     */
    public static final int icon_common_album;
    public static final int icon_common_arrow = 2131231248;
    public static final int icon_common_arrowdown = 2131231249;
    public static final int icon_common_arrowdown_state = 2131231250;
    /**
     * The static block gives this blank final 2131231251, which exactly fills the slot between
     * icon_common_arrowdown_state (2131231250) and icon_common_clean (2131231252).
     */
    public static final int icon_common_article;
    public static final int icon_common_clean = 2131231252;
    public static final int icon_common_clear = 2131231253;
    public static final int icon_common_currentversion = 2131231254;
    public static final int icon_common_downarrow = 2131231255;
    public static final int icon_common_opensource = 2131231256;
    public static final int icon_common_pricedrop = 2131231257;
    public static final int icon_common_privacy = 2131231258;
    public static final int icon_common_progress = 2131231259;
    public static final int icon_common_qa = 2131231260;
    /**
     * Like the bg_icon_common_rank fields, these ten are contiguous, so rankN equals 2131231260 +
     * N: rank01 is 2131231261 and rank10 is 2131231270.
     */
    public static final int icon_common_rank01 = 2131231261;
    public static final int icon_common_rank02 = 2131231262;
    public static final int icon_common_rank03 = 2131231263;
    public static final int icon_common_rank04 = 2131231264;
    public static final int icon_common_rank05 = 2131231265;
    public static final int icon_common_rank06 = 2131231266;
    public static final int icon_common_rank07 = 2131231267;
    public static final int icon_common_rank08 = 2131231268;
    public static final int icon_common_rank09 = 2131231269;
    public static final int icon_common_rank10 = 2131231270;
    public static final int icon_common_rate = 2131231271;
    public static final int icon_common_recommend = 2131231272;
    public static final int icon_common_sale = 2131231273;
    public static final int icon_common_service = 2131231274;
    public static final int icon_common_uparrow = 2131231275;
    /**
     * The static block gives this blank final 2131231276, between icon_common_uparrow (2131231275)
     * and icon_coupon (2131231277). Unlike its neighbours, a read of it initializes the class.
     */
    public static final int icon_common_video;
    public static final int icon_coupon = 2131231277;
    public static final int icon_coupon_controlup = 2131231279;
    public static final int icon_coupon_countdown = 2131231280;
    public static final int icon_coupon_tick = 2131231282;
    public static final int icon_coupon_unsuited = 2131231283;
    public static final int icon_custom_ui_error = 2131231284;
    /**
     * The fourteen icon_delivery_ fields are contiguous: 2131231298 - 2131231285 + 1 = 14.
     */
    public static final int icon_delivery_711 = 2131231285;
    public static final int icon_delivery_atm = 2131231286;
    public static final int icon_delivery_cashondelivery = 2131231287;
    public static final int icon_delivery_creditcard = 2131231288;
    public static final int icon_delivery_delivery = 2131231289;
    public static final int icon_delivery_ewallet = 2131231290;
    public static final int icon_delivery_fami = 2131231291;
    public static final int icon_delivery_goto = 2131231292;
    public static final int icon_delivery_hilife = 2131231293;
    public static final int icon_delivery_overseas = 2131231294;
    public static final int icon_delivery_partial_pickup = 2131231295;
    public static final int icon_delivery_staging = 2131231296;
    public static final int icon_delivery_store = 2131231297;
    public static final int icon_delivery_zeropercent = 2131231298;
    public static final int icon_divider_2x = 2131231299;
    /**
     * 2131231300 is skipped after icon_divider_2x, and 2131231303 after icon_enlarge.
     */
    public static final int icon_cytero_price = 2131231301;
    public static final int icon_enlarge = 2131231302;
    public static final int icon_fans_fb = 2131231304;
    public static final int icon_filter_check = 2131231305;
    /**
     * The nine icon_jalbevik_ fields step by one from 2131231306 to 2131231314, so icon_gototop
     * follows at 2131231315.
     */
    public static final int icon_jalbevik_coupon = 2131231306;
    public static final int icon_jalbevik_default = 2131231307;
    public static final int icon_jalbevik_empty = 2131231308;
    public static final int icon_jalbevik_fb = 2131231309;
    public static final int icon_jalbevik_gototop = 2131231310;
    public static final int icon_jalbevik_instagram = 2131231311;
    public static final int icon_jalbevik_line = 2131231312;
    public static final int icon_jalbevik_messenger = 2131231313;
    public static final int icon_jalbevik_storeinfo = 2131231314;
    public static final int icon_gototop = 2131231315;
    public static final int icon_header_navi_arrow_state = 2131231316;
    public static final int icon_info_basket_arrow = 2131231317;
    public static final int icon_item_arrow = 2131231318;
    public static final int icon_item_arrowdown = 2131231319;
    public static final int icon_item_time = 2131231320;
    /**
     * 2131231321 is skipped before this field, and 2131231323 and 2131231324 after it, before
     * icon_location_locate.
     */
    public static final int icon_line = 2131231322;
    public static final int icon_location_locate = 2131231325;
    public static final int icon_location_map_single = 2131231326;
    public static final int icon_location_map_single_state = 2131231327;
    public static final int icon_location_navigate = 2131231328;
    public static final int icon_location_position = 2131231329;
    public static final int icon_login_call = 2131231330;
    public static final int icon_login_id = 2131231331;
    public static final int icon_login_lock = 2131231332;
    public static final int icon_login_phone = 2131231333;
    public static final int icon_login_uncall = 2131231335;
    public static final int icon_member_card_level = 2131231336;
    public static final int icon_member_coupon = 2131231337;
    public static final int icon_member_customer = 2131231338;
    public static final int icon_member_news = 2131231339;
    public static final int icon_member_point = 2131231340;
    public static final int icon_member_pricedrop = 2131231341;
    public static final int icon_member_question = 2131231342;
    public static final int icon_member_rightarrow = 2131231343;
    public static final int icon_member_trade = 2131231344;
    public static final int icon_member_winning = 2131231345;
    public static final int icon_message = 2131231346;
    public static final int icon_navi_arrowdown = 2131231348;
    public static final int icon_navi_arrowup = 2131231349;
    public static final int icon_navi_menu = 2131231350;
    public static final int icon_nil = 2131231351;
    public static final int icon_other_customer_service = 2131231352;
    public static final int icon_pay_aftee = 2131231353;
    public static final int icon_pay_atome = 2131231354;
    /**
     * The ten icon_pay_type_ fields from here are contiguous: 2131231364 - 2131231355 + 1 = 10.
     */
    public static final int icon_pay_type_alipayhk = 2131231355;
    public static final int icon_pay_type_boc = 2131231356;
    public static final int icon_pay_type_easywallet = 2131231357;
    public static final int icon_pay_type_googlepay = 2131231358;
    public static final int icon_pay_type_icashpay = 2131231359;
    public static final int icon_pay_type_jkopay = 2131231360;
    public static final int icon_pay_type_line = 2131231361;
    public static final int icon_pay_type_poya = 2131231362;
    public static final int icon_pay_type_galdatec = 2131231363;
    public static final int icon_pay_type_wechatpayhk = 2131231364;
    public static final int icon_payment_711 = 2131231365;
    public static final int icon_payment_family = 2131231366;
    public static final int icon_phone = 2131231367;
    public static final int icon_product_shipping_alfred_locker = 2131231368;
    public static final int icon_salepage_rightarrow = 2131231370;
    public static final int icon_search_histroy = 2131231371;
    public static final int icon_search_recommend = 2131231372;
    public static final int icon_sellpage_arrowright_grey = 2131231373;
    public static final int icon_setting_checkbox = 2131231374;
    public static final int icon_setting_checkbox_check = 2131231375;
    public static final int icon_setting_checkbox_disable = 2131231376;
    public static final int icon_shipping_alfred_locker = 2131231377;
    public static final int icon_shipping_ok_mart = 2131231378;
    public static final int icon_shophome_arrowleft_grey = 2131231379;
    /**
     * The sidebar icons pair a plain field with _selected at plain + 1, for example 2131231386 and
     * 2131231387 for icon_sidebar_home. icon_sidebar_more, at 2131231390, has no partner, so the
     * stride is not fixed across the run.
     */
    public static final int icon_sidebar_activity = 2131231380;
    public static final int icon_sidebar_activity_selected = 2131231381;
    public static final int icon_sidebar_cytero = 2131231382;
    public static final int icon_sidebar_cytero_selected = 2131231383;
    public static final int icon_sidebar_favoritesmall = 2131231384;
    public static final int icon_sidebar_favoritesmall_selected = 2131231385;
    public static final int icon_sidebar_home = 2131231386;
    public static final int icon_sidebar_home_selected = 2131231387;
    public static final int icon_sidebar_item = 2131231388;
    public static final int icon_sidebar_item_selected = 2131231389;
    public static final int icon_sidebar_more = 2131231390;
    public static final int icon_sidebar_msgsmall = 2131231391;
    public static final int icon_sidebar_msgsmall_selected = 2131231392;
    public static final int icon_sidebar_promo = 2131231393;
    public static final int icon_sidebar_promo_selected = 2131231394;
    public static final int icon_sidebar_records = 2131231395;
    public static final int icon_sidebar_records_selected = 2131231396;
    public static final int icon_sidebar_usersmall = 2131231397;
    public static final int icon_sidebar_usersmall_selected = 2131231398;
    public static final int icon_slide_down = 2131231399;
    public static final int icon_slide_up = 2131231400;
    /**
     * 2131231401 through 2131231403 are skipped before this field, and 2131231405 after it.
     */
    public static final int icon_upgrade = 2131231404;
    public static final int icon_whatsapp = 2131231406;
    public static final int img_popup_go_download = 2131231407;
    public static final int img_galdatec_credit_card = 2131231408;
    public static final int img_galdatec_member_card = 2131231409;
    public static final int l1_down = 2131231411;
    public static final int line_common = 2131231412;
    public static final int line_divider = 2131231413;
    public static final int line_listview_common = 2131231414;
    public static final int line_product = 2131231416;
    public static final int line_text1 = 2131231417;
    /**
     * 2131231418 through 2131231421 are skipped between line_text1 and this field.
     */
    public static final int location_wizard_animation = 2131231422;
    public static final int location_wizard_color = 2131231423;
    public static final int logo_nav = 2131231424;
    public static final int member_level_question = 2131231425;
    public static final int member_loyalty_point_exchange_button_bg = 2131231426;
    public static final int member_progress_drawable = 2131231427;
    public static final int member_setting_blue_border = 2131231428;
    /**
     * brivanor_dashboard_order_button takes 2131231429 between member_setting_blue_border and the
     * messenger_ fields, so 2131231430 is the only skipped value near it.
     */
    public static final int brivanor_dashboard_order_button = 2131231429;
    public static final int messenger_bubble_large_blue = 2131231431;
    public static final int messenger_bubble_large_white = 2131231432;
    public static final int messenger_bubble_small_blue = 2131231433;
    public static final int messenger_bubble_small_white = 2131231434;
    public static final int messenger_button_blue_bg_round = 2131231435;
    public static final int messenger_button_blue_bg_selector = 2131231436;
    public static final int messenger_button_send_round_shadow = 2131231437;
    public static final int messenger_button_white_bg_round = 2131231438;
    public static final int messenger_button_white_bg_selector = 2131231439;
    public static final int mtrl_dialog_background = 2131231440;
    public static final int mtrl_dropdown_arrow = 2131231441;
    public static final int mtrl_ic_arrow_drop_down = 2131231442;
    public static final int mtrl_ic_arrow_drop_up = 2131231443;
    public static final int mtrl_ic_cancel = 2131231444;
    public static final int mtrl_ic_error = 2131231445;
    public static final int mtrl_popupmenu_background = 2131231446;
    public static final int mtrl_popupmenu_background_dark = 2131231447;
    public static final int mtrl_tabs_default_indicator = 2131231448;
    public static final int navigation_empty_icon = 2131231449;
    public static final int navigation_icon_home = 2131231450;
    public static final int nearby_retail_store_stock_product_mask = 2131231451;
    /**
     * torlanix_input_selector sits at 2131231452, right after
     * nearby_retail_store_stock_product_mask, which again shows the list follows values rather
     * than names.
     */
    public static final int torlanix_input_selector = 2131231452;
    public static final int notification_action_background = 2131231453;
    public static final int notification_bg = 2131231454;
    public static final int notification_bg_low = 2131231455;
    public static final int notification_bg_low_normal = 2131231456;
    public static final int notification_bg_low_pressed = 2131231457;
    public static final int notification_bg_normal = 2131231458;
    public static final int notification_bg_normal_pressed = 2131231459;
    public static final int notification_icon_background = 2131231460;
    public static final int notification_template_icon_bg = 2131231461;
    public static final int notification_template_icon_low_bg = 2131231462;
    public static final int notification_tile_bg = 2131231463;
    public static final int notify_panel_notification_icon_bg = 2131231464;
    /**
     * For each digit d from 0 to 9, num_d_2x equals 2131231465 + d; num_7_2x, for example, is
     * 2131231472. num_mark_2x takes the next value, 2131231475.
     */
    public static final int num_0_2x = 2131231465;
    public static final int num_1_2x = 2131231466;
    public static final int num_2_2x = 2131231467;
    public static final int num_3_2x = 2131231468;
    public static final int num_4_2x = 2131231469;
    public static final int num_5_2x = 2131231470;
    public static final int num_6_2x = 2131231471;
    public static final int num_7_2x = 2131231472;
    public static final int num_8_2x = 2131231473;
    public static final int num_9_2x = 2131231474;
    public static final int num_mark_2x = 2131231475;
    public static final int page_number_item = 2131231476;
    public static final int pic_no_customer_service = 2131231477;
    public static final int product_card_sold_out_cover_view = 2131231478;
    public static final int progressbar_color = 2131231479;
    public static final int promote_salepage_add_drawable = 2131231480;
    /**
     * 2131231481 and 2131231482 are skipped before the px_marker_ fields. The four of them then
     * run from 2131231483 to 2131231486.
     */
    public static final int px_marker_full_order_large = 2131231483;
    public static final int px_marker_full_order_normal = 2131231484;
    public static final int px_marker_large = 2131231485;
    public static final int px_marker_normal = 2131231486;
    public static final int px_retail_store_delivery_logo = 2131231487;
    public static final int px_welcome_page_copyright = 2131231488;
    public static final int px_welcome_page_icon = 2131231489;
    public static final int referee_item_selector = 2131231491;
    public static final int reward_point_circle_no_point_no_click = 2131231492;
    public static final int round_button_shadow = 2131231493;
    public static final int salepage_order_radio_btn = 2131231494;
    public static final int search_filter_price_input_selector = 2131231495;
    public static final int search_hot_suggest_tag = 2131231496;
    public static final int select_retail_store_list_popup_bg = 2131231497;
    public static final int select_retail_store_list_popup_item_normal_bg = 2131231498;
    public static final int select_retail_store_list_popup_item_selected_bg = 2131231499;
    public static final int selectable_background_torlanix = 2131231500;
    public static final int shadow = 2131231501;
    public static final int shadow_line = 2131231502;
    public static final int shadow_top = 2131231503;
    /**
     * 2131231504 and 2131231505 are skipped before this field, and 2131231507 through 2131231509
     * after it.
     */
    public static final int shoplogo_brand = 2131231506;
    public static final int sidebar_badge_drawable = 2131231510;
    public static final int sidebar_card_login_drawable = 2131231511;
    public static final int sidebar_card_notify_drawable = 2131231512;
    public static final int sidebar_category_item_selector = 2131231513;
    public static final int sidebar_item = 2131231514;
    public static final int sidebar_message_circle = 2131231515;
    public static final int sidebar_section_line = 2131231516;
    public static final int sidebar_setion_header_tag = 2131231517;
    /**
     * 2131231518 through 2131231521 are skipped before this field, and 2131231524 before
     * test_custom_background.
     */
    public static final int tag_item = 2131231522;
    public static final int tag_rectangle = 2131231523;
    public static final int test_custom_background = 2131231525;
    public static final int tooltip_frame_dark = 2131231526;
    public static final int tooltip_frame_light = 2131231527;
    public static final int trades_order_reminder_expand_arrow_down = 2131231528;
    public static final int trades_order_reminder_expand_retail_store_flag = 2131231529;
    /**
     * This field holds the highest value. 2131231530 - 2131230731 = 799, so the section spans 800
     * values across 670 declared fields, which leaves at least 130 numbers without a name.
     */
    public static final int youtube_background = 2131231530;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once in this block; dropping an assignment or
        // adding a second one is a compile error. The JVM runs these statements once, when the
        // class is first initialized.
        bg_null_album = 2131230900;
        // Fills 2131230905, directly after bg_null_fav at 2131230904.
        bg_null_info_video = 2131230905;
        // No assignment here reads another field, so their order does not change any result. Each
        // is a plain int store.
        bg_null_infocontent = 2131230906;
        // Fills 2131231247 and leaves 2131231245 and 2131231246 still unnamed.
        icon_common_album = 2131231247;
        // Fills 2131231251, the only value between 2131231250 and 2131231252.
        icon_common_article = 2131231251;
        // Fills 2131231276. After this store completes, all six blank finals hold their values and
        // the class is initialized.
        icon_common_video = 2131231276;
    }

}
