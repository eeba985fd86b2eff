/*
 * Renders a top bar icon by inflating its layout into the base bar icon view. It supplies the
 * badge container and the default and custom icon views that the base class works with.
 */
package app.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.customui.CustomUIBarIconView
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.R

/**
 * [CustomUIBarIconView] for the top bar.
 */
class TopBarIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CustomUIBarIconView(context, null) {

  var inflatedView: View = LayoutInflater.from(context).inflate(R.layout.custom_ui_top_bar_icon, this, true)
  /**
   * Casts to LinearLayout, so the badge ID in the layout must name a LinearLayout or this throws
   * ClassCastException.
   */
  override fun getBadgeContainer(): View =
    inflatedView.findViewById<View>(R.id.top_bar_view_item_badge) as LinearLayout
  override fun getDefaultIconView() = inflatedView.findViewById<View>(R.id.icon_default) as IconTextView
  override fun getCustomIconView() = inflatedView.findViewById<View>(R.id.icon_custom) as ImageView
}
