/*
 * Handles taps on the drop-down. Mode 0, or a panel that is already visible, calls
 * scrollToSelectedService. Otherwise the panel is set to INVISIBLE so it gets laid out, and the
 * expand animation is posted to run after layout.
 */
package app.servicedropdown

import android.view.View
import com.torlanix.px.service.ServiceDropDownView

class ServiceDropDownClickListener(private val view: ServiceDropDownView, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // mode 0 always collapses; otherwise the drop-down toggles and expands via the open animation (mode 1)
        when (mode) {
            0 -> view.scrollToSelectedService()
            else -> if (view.binding.root.visibility == View.VISIBLE) view.scrollToSelectedService() else {
                view.binding.root.visibility = View.INVISIBLE
                view.binding.pagesList.visibility = View.INVISIBLE
                view.binding.pagesList.post(ServiceDropDownAnimator(view, 1))
            }
        }
    }
}
