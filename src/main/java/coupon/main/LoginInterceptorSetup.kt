/*
 * Sets the login interceptor's redirect handler to a LoginDialogAction built from this tab and
 * fragment.
 */
package coupon.main

import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import router.InterceptorBinding

class LoginInterceptorSetup(
    private val tab: CouponTab,
    private val fragment: CouponMainFragment
) : (InterceptorBinding) -> Unit {
    override fun invoke(binding: InterceptorBinding) {
        binding.config.onRedirect = LoginDialogAction(tab, fragment)
    }
}
