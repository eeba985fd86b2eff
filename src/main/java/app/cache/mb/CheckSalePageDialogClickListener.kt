/*
 * Dialog click handler that maps an action code to a presenter reaction. The amount, standards and
 * points alerts make the view show its dismiss state, while the repick actions put the presenter
 * into loading.
 */
package app.cache.mb

import android.content.DialogInterface

/**
 * @param presenter Used in click listener
 * @param action One of the companion constants, selects what the click does
 */
class CheckSalePageDialogClickListener(
    private val presenter: ShoppingCartCheckoutPresenter,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            EXCEED_AMOUNT -> {
                presenter.view.showDismiss()
            }
            REPICK_PAYMENT -> {
                presenter.setLoading()
            }
            EXCEED_STANDARDS -> {
                presenter.view.showDismiss()
            }
            REPICK_PRODUCT -> {
                presenter.setLoading()
            }
            LOW_ON_POINTS -> {
                presenter.view.showDismiss()
            }
            REPICK_POINT -> {
                presenter.setLoading()
            }
            // Only the coupon repick and unrecognised codes pass true to setLoading. The payment,
            // product and point repicks use the default of false.
            REPICK_COUPON -> {
                presenter.setLoading(true)
            }
            else -> {
                presenter.setLoading(true)
            }
        }
    }
    /**
     * Public codes that callers pass as action. A value of 7 or any other unlisted value behaves
     * like REPICK_COUPON.
     */
    companion object {
        const val EXCEED_AMOUNT = 0
        const val REPICK_PAYMENT = 1
        const val EXCEED_STANDARDS = 2
        const val REPICK_PRODUCT = 3
        const val LOW_ON_POINTS = 4
        const val REPICK_POINT = 5
        const val REPICK_COUPON = 6
    }
}
