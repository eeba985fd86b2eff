package app.coupon.product

import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.module.coupon.ui.product.CouponProductFragment

class CouponSpanSizeLookup constructor(private val fragmentReference: CouponProductFragment) : GridLayoutManager.SpanSizeLookup() {

	// Items of view type 2 take one column, all others the full width of two columns
	override fun getSpanSize(i: Int): Int {
		// Two columns in all, so type 2 items sit two per row; getSpanSize must be called only
		// with indexes inside dataList.
		return if (fragmentReference.dataList.get(i).viewType == 2) 1 else 2
	}

}
