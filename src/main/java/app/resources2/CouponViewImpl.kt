/*
 * Provides the coupon module's entry points and is registered as a CartComponentBase service
 * through AutoService. show builds a new CouponComponent and stores it in CouponComponentHolder.
 * The properties hand out the CouponFilter singleton, a fresh router module on each read and the
 * list fragment's class name.
 */
package app.resources2

import android.content.Context
import app.coupon.di.CouponComponentHolder
import app.coupon.di.CouponComponent
import app.coupon.di.CouponModule
import app.lifecycle.CartComponentBase
import app.lifecycle.ModuleRegistry
import app.lifecycle.ModuleSource
import app.promotion2.CouponRules
import app.promotion2.CouponView
import app.resources5.RouteDefinition
import com.google.auto.service.AutoService
import com.torlanix.module.coupon.router.CouponRouterModule
import com.torlanix.module.coupon.ui.list.CouponListFragment

@AutoService(CartComponentBase::class)
class CouponViewImpl : CouponView, ModuleSource {

    override fun show(context: Context) {
        // Each call replaces the component held in the holder, and the last argument is passed as
        // null.
        val couponComponent = CouponComponent(CouponModule(), ModuleRegistry.localeProvider.localeHelper, context, null)

        CouponComponentHolder.couponComponent = couponComponent
    }

    override val filter: CouponRules
        get() = CouponFilter

    override val moduleProvider: RouteDefinition
        get() = CouponRouterModule()

    override val couponName: String
        get() = CouponListFragment::class.java.getName()
}
