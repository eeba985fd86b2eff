/*
 * Click listener that sets one of three list modes on a radio banner: mode 0 and mode 1 each pick
 * a fixed mode, and any other value picks the third.
 */
package app.category.view

import android.view.View
import app.route.ListMode
import com.torlanix.category.newcategory.RadioBannerV2

class CheckedModeListener(val mRadioBanner: RadioBannerV2, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> mRadioBanner.setCheckedMode(ListMode.b)
            1 -> mRadioBanner.setCheckedMode(ListMode.s)
            else -> mRadioBanner.setCheckedMode(ListMode.l)
        }

    }
}
