package app.cache.mb

import java.math.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * Callable wrapper for the presenter's updateLoyaltyPointData(Boolean, BigDecimal, BigDecimal).
 * The string is its JVM descriptor and must match that signature.
 */
class LoyaltyPointDataFunction(p: Any?) : Function3<Boolean, BigDecimal, BigDecimal, Unit>,
    FunctionReferenceImpl(3, p, ShoppingCartCheckoutPresenter::class.java,
        "updateLoyaltyPointData", "updateLoyaltyPointData(ZLjava/math/BigDecimal;Ljava/math/BigDecimal;)V", 0) {

    override fun invoke(onLoyalty: Boolean, checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        with(receiver as ShoppingCartCheckoutPresenter) {
            // The flag is stored before the point amounts so the usage is read under the new
            // setting.
            this.dataManager.setUseLoyaltyPoint(onLoyalty)
            this.dataManager.setLoyaltyPointUsage(checkoutPoints, checkoutDiscountPrice)
            this.view.dismissLoading()
            // onPause is called after the data is saved.
            this.onPause()
        }
    }
}
