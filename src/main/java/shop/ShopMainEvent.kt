package shop

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Sent by a page of the shop main page when a snackbar shows ([visible]) or hides over it, so
 * the floating icons and the toolbox move up by its height and back.
 */
class ShopMainEvent(
    @JvmField val visible: Boolean,
    @JvmField val fragment: Fragment,
    @JvmField val snackbar: Snackbar?,
) {
    val isShown: Boolean get() = visible
}
