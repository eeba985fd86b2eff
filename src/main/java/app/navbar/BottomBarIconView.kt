/*
 * Renders one bottom navigation entry by inflating its layout into the base bar icon view and
 * giving that base class the badge, icon and label views it works with. reset hides both icon
 * views and clears the badge. setIconActive swaps the font-glyph icon between its active and
 * normal names taken from the item's data. The item's action comes from that same data and decides
 * whether the glyph may change at all.
 */
package app.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import badge.BadgeView
import app.customui.CustomUIBarIconView
import app.customui.NavigationItem
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.customui.NavigationAction
import navigation.IconFont
import com.torlanix.R

/**
 * [CustomUIBarIconView] for the bottom navigation bar.
 */
class BottomBarIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CustomUIBarIconView(context, null), NavigationItem {

  // 是否為自定義URL的Action
  private val isActionCustomUrl: Boolean
    get() = action == NavigationAction.NavToCustomUrl

  /**
   * Because attachToRoot is true, inflate returns this view itself, and the getters below search
   * its newly attached children.
   */
  var inflatedView: View = LayoutInflater.from(context).inflate(R.layout.custom_ui_bottom_bar_icon, this, true)
  override fun getBadgeContainer(): View =
    inflatedView.findViewById<View>(R.id.bottom_navigation_view_item_badge) as LinearLayout
  override fun getCustomIconView() = inflatedView.findViewById<View>(R.id.bottom_navigation_view_item_custom_icon) as ImageView
  override fun getDefaultIconView() = inflatedView.findViewById<View>(R.id.bottom_navigation_view_item_icon) as IconTextView
  override fun getIconNameView(): TextView = inflatedView.findViewById(R.id.bottom_navigation_view_item_text)

  /**重置视图状态，隐藏自定义和默认图标视图，并清除角标*/
  override fun reset() {
    getCustomIconView().visibility =View.GONE
    getDefaultIconView().visibility = View.GONE
    (badge as BadgeView?)?.removeBadge(null)
  }

  /**
   * Falls back to None when no icon data has been set.
   */
  override val action: NavigationAction get() = customUIBarIconData?.action ?: NavigationAction.None

  /**
   * 设置图标的激活状态
   */
  override fun setIconActive(iconActive: Boolean) {
    if (isCustomIconView) return // 使用自定义图标时不更新默认图标
    if (isActionCustomUrl) return // 如果是自定义URL，不执行操作
    // When iconActive is true the glyph name comes from icon.active, otherwise from icon.normal;
    // missing icon data yields null here.
    val icon = when {
      iconActive -> customUIBarIconData?.icon?.active // 如果是激活状态，获取激活状态的图标
      else -> customUIBarIconData?.icon?.normal // 否则获取正常状态的图标
    }
    val iconFont = IconFont.fromValue(icon)
    // When fromValue returns null the text is left as it was, so the previously shown glyph stays.
    iconFont?.let {
      getDefaultIconView().text = context.getString(it.iconFont)
    }
  }
}
