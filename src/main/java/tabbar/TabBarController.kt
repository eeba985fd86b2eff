package tabbar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hides the tab bar laid over the top of a list while the list scrolls down and brings it back
 * while it scrolls up: the bar follows the scroll, moved up by at most its [height] plus [offset]
 * (a shadow below it, for instance).
 */
class TabBarController(
    private val tabBar: View,
    val height: Int,
    val offset: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val hidden = -(height + offset).toFloat()
        tabBar.translationY = (tabBar.translationY - dy).coerceIn(hidden, 0f)
    }
}
