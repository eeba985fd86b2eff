package presenter

import paytype.PayTypeView

/**
 * A presenter that hands out the pay type view it drives.
 */
interface ViewProvider {
    fun provideView(): PayTypeView
}
