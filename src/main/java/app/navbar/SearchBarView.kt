/*
 * Renders a search bar section whose whole surface is a click target. setup accepts only search
 * bar data, resolves the navigation action a tap should trigger and attaches a ClickDispatcher
 * carrying that action to this view. Other section types leave the view untouched.
 */
package app.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.customui.CustomUISectionRenderer
import app.ui.dispatch.ClickDispatcher
import com.torlanix.R
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.screen.page.section.CustomUISearchBarData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

/**
 * @description 搜索栏視圖，用於顯示搜索欄并處理其交互事件
 * @usage:
 *          - 初始化：创建 SearchBarView 实例并添加到布局中
 *          - 设置数据：调用 setup 方法设置搜索栏的数据和行为
 *          - 交互处理：通过点击事件触发相应的导航操作
 */
class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null), CustomUISectionRenderer {
    companion object {
        const val defaultType = 0
    }
    /**
     * 视图的根视图，通过 LayoutInflater 加载布局文件
     * */
    var inflatedView: View = LayoutInflater.from(context).inflate(R.layout.custom_ui_search_bar_view, this, true)

    /**
     * 设置搜索栏的行为
     * @param sectionWrapper 包含搜索栏配置数据
     */
    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        // Any other section type returns early, keeping whatever listener an earlier call set.
        if (sectionWrapper !is CustomUISearchBarData) return
        // 如果 data.action 为 None，则设置为 NavToSearchPage，否则使用 data.action 作为导航动作。
        val nav = if (sectionWrapper.action == NavigationAction.None) {
            NavigationAction.NavToSearchPage
        } else {
            sectionWrapper.action
        }
        // 設置和回應搜索框點擊事件的行為
        this.setOnClickListener(ClickDispatcher(this, nav))
    }
}
