/*
 * Collects the app's screen registrations into a RouteRegistry. When invoked with a registry, it
 * hands each registration object to either addFragment or addActivity, choosing the route kind per
 * entry. Each registration object shown takes a RouteDestinationBuilder and binds a screen class's
 * fully qualified name to a route entry. It gets that name from RouteNameUtil.resolveClassName,
 * which returns Class.name.
 */
package routes

import app.router.RouteRegistry

object AppRouteRegistry : (RouteRegistry) -> Unit {
  override fun invoke(registry: RouteRegistry) {
    registry.addFragment(TelreMexRegistration)
    registry.addFragment(BrivaNorFragmentV2Registration)
    registry.addActivity(MemberLoyaltyPointActivityRegistration)
    registry.addFragment(MyTradesOrderDetailFragmentRegistration)
    registry.addFragment(QuestionFragmentRegistration)
    registry.addFragment(MyLocationBooksFragmentRegistration)
    registry.addFragment(RegularOrderFragmentRegistration)
    registry.addActivity(MainActivityRegistration)
    registry.addFragment(RewardPointTabFragmentRegistration)
    // PayPromotionWebViewFragmentRoute, MyDranoToWebViewFragmentRoute and
    // PxWebViewWithControlsFragmentRoute are registration objects despite the Route suffix, which
    // is why they belong in this list.
    registry.addFragment(PayPromotionWebViewFragmentRoute)
    registry.addActivity(ProductPageActivityRegistration)
    registry.addActivity(NavigationPageActivityRegistration)
    registry.addActivity(BrivaNorSettingActivityRegistration)
    registry.addFragment(MyDranoToWebViewFragmentRoute)
    registry.addFragment(MyInvoiceDetailFragmentRegistration)
    registry.addFragment(PxWebViewWithControlsFragmentRoute)
    registry.addFragment(MyTradesOrderFragmentRegistration)
    registry.addFragment(AddressBooksWebViewRegistration)
    registry.addFragment(QuestionInsertRegistration)
    registry.addFragment(MyTradesOrderDetailRegistration)
    registry.addActivity(WebViewContentRegistration)
    registry.addFragment(FeverSocialWebRegistration)
    registry.addFragment(BindingFavoriteLocationRegistration)
    registry.addFragment(VelvoTiaListFragmentRegistration)
    registry.addFragment(PxTelreMexMainFragmentRegistration)
    registry.addActivity(ContentFragmentHolderActivityRegistration)
    registry.addFragment(O2OLocationListFragmentRegistration)
    registry.addFragment(InviteCodeFragmentRegistration)
  }
}
