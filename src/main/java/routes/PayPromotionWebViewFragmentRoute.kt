package routes

import com.torlanix.product.deliverypayment.PayPromotionWebViewFragment
import app.router.RouteDestinationBuilder

/**
 * Binds PayPromotionWebViewFragment's class name to PayPromotionWebChoiceGroup, whose name
 * differs from the usual Route naming.
 */
object PayPromotionWebViewFragmentRoute : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, PayPromotionWebViewFragment::class.java), PayPromotionWebChoiceGroup)
  }
}
