package customui

import android.view.View
import com.torlanix.views.ShopHomeDialogFragment

/**
 * The buttons of the shop home's coupon dialog: 0 is the positive button, 1 the negative one.
 * Either closes the dialog; what the positive choice leads to is up to the dialog's callback.
 */
class DialogButtonClickListener(
    private val dialog: ShopHomeDialogFragment,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (buttonIndex) {
            0, 1 -> dialog.dismissAllowingStateLoss()
        }
    }
}
