/*
 * Names int constants in two consecutive runs plus two single entries. They are declared in ASCII
 * order of name, and their values rise in the same order. Each is a static final int with a
 * literal value, so Java inlines it into every class that reads it, and those classes must be
 * recompiled when a value changes. Values here lie between 2131820547 and 2131823356, a range
 * apart from both ViewIds and RouterIds, so no number is shared with those tables.
 */
package app.resources5;

public final class StringIds {
  /**
   * The abc_ run holds 27 names at consecutive values, 2131820547 through 2131820573.
   */
  public static final int abc_action_bar_home_description = 2131820547;

  public static final int abc_action_bar_up_description = 2131820548;

  public static final int abc_action_menu_overflow_description = 2131820549;

  public static final int abc_action_mode_done = 2131820550;

  public static final int abc_activity_chooser_view_see_all = 2131820551;

  /**
   * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application
   * because '_' sorts before 'c' in ASCII.
   */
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

  /**
   * abc_search_hint precedes the abc_searchview_ entries for the same reason: '_' sorts before
   * 'v'.
   */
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
   * The routing run holds 25 names at consecutive values, 2131822664 through 2131822688, and
   * starts 2091 above the last abc_ value.
   */
  public static final int routingAuthTokenLoginFragment = 2131822664;

  public static final int routingCouponDetailActivity = 2131822665;

  public static final int routingCouponHistoryFragment = 2131822666;

  public static final int routingCouponListTabFragment = 2131822667;

  public static final int routingCouponMainActivity = 2131822668;

  public static final int routingCouponOfflineUseActivity = 2131822669;

  public static final int routingCouponPointExchangeListActivity = 2131822670;

  public static final int routingCouponProductActivity = 2131822671;

  public static final int routingCouponSelectStoreWebViewFragment = 2131822672;

  public static final int routingExternalDestination = 2131822673;

  public static final int routingFDLDestination = 2131822674;

  public static final int routingForceResetPasswordFragment = 2131822675;

  public static final int routingIndependentThirdPartyLoginWebFragment = 2131822676;

  public static final int routingLoginChecksumFragment = 2131822677;

  /**
   * routingLoginMainActivity and routingLoginMainFragment differ only after Main and sort by 'A'
   * before 'F', giving 2131822678 and 2131822679.
   */
  public static final int routingLoginMainActivity = 2131822678;

  public static final int routingLoginMainFragment = 2131822679;

  public static final int routingLoginPasswordFragment = 2131822680;

  public static final int routingLoginRegisterFragment = 2131822681;

  public static final int routingLoginSimpleFragment = 2131822682;

  public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822683;

  public static final int routingLoginThirdPartyReadyWebFragment = 2131822684;

  public static final int routingMyCouponTabFragment = 2131822685;

  public static final int routingShopCouponDetailActivity = 2131822686;

  public static final int routingShopCouponUsingFragment = 2131822687;

  public static final int routingSocialSignInRegisterFragment = 2131822688;

  /**
   * search_menu_title and status_bar_notification_info_overflow stand alone, 86 and 582 above
   * their predecessors, so a neighbour's value is no guide to a new id.
   */
  public static final int search_menu_title = 2131822774;

  public static final int status_bar_notification_info_overflow = 2131823356;
}
