package homedata

import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion

/**
 * The coupons and promotions the home page's promotion flipper turns through, coupons first.
 */
class FlipperData(
    @JvmField val coupons: List<CyteRo>?,
    @JvmField val promotions: List<Promotion>?
) : ItemSource {
    override fun getValue(): Any? = this
}
