package app.coupon.product

interface ViewDefaults {
	/**
	 * The defaults here are applied only through DefaultsHelper, which casts to
	 * CouponProductPresenter, so any other implementation throws ClassCastException.
	 */
	fun loadProductList(page: Int = 0, maxRetry: Int = 0, pageSize: Int = 100, refreshImmediately: Boolean = false)

	object DefaultsHelper {
		@JvmStatic
		fun applyDefaults(
			obj: ViewDefaults,
			page: Int = 0,
			maxRetry: Int = 0,
			pageSize: Int = 100,
			refreshImmediately: Boolean = false
		) {
			(obj as CouponProductPresenter).loadProductList(page, maxRetry, pageSize, refreshImmediately)
		}
	}
}
