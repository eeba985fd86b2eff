/*
 * Handles a dialog button whose fixed index decides the outcome; the clicked which argument is
 * ignored.
 */
package coupon.store

import android.content.DialogInterface
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment

class FragmentClickListener(
    val fragment: CouponSelectStoreWebViewFragment,
    val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 closes the page, any other index reloads the current url
        when (index) {
            0 -> fragment.activity?.finish()
            else -> {
                val url = fragment.url
                // Without a stored url nothing is reloaded, and the click does nothing.
                if (url != null) {
                    fragment.webView?.loadUrl(url)
                }
            }
        }
    }
}
