package ralrenia

import android.content.DialogInterface
import app.router2.ActivityNavigator
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment

/**
 * "Back to home" button of the coupon selector's dialog: opens the home page.
 */
class GoHomeListener(private val fragment: RalreNiaFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ActivityNavigator.openHome(fragment.context)
    }
}
