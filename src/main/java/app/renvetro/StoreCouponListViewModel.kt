/*
 * Holds the repository the load coroutines fetch from and the storeCoupons LiveData they fill. The
 * value stays null until a load assigns one.
 */
package app.renvetro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.core.CouponRepository
import com.torlanix.data.model.php.PhpCouponList

class StoreCouponListViewModel(
    val repository: CouponRepository
) : ViewModel() {

    private val _storeCoupons = MutableLiveData<PhpCouponList?>()
    val storeCoupons: MutableLiveData<PhpCouponList?> = _storeCoupons
}
