package actionbar

import android.view.View
import androidx.core.view.ViewCompat

/**
 * How high a screen's action bar (or a bar under it) stands above the content: LevelZero lies flat,
 * LevelOne casts the shadow of a raised bar, DontChange leaves the elevation as the host set it.
 */
enum class ActionBarLevel(val elevationDp: Float?) {
    LevelZero(0f),
    LevelOne(4f),
    DontChange(null);

    companion object {
        /**
         * Sets the view's elevation to the level's height in pixels; a null view or DontChange
         * leaves it as it is.
         */
        @JvmStatic
        fun elevate(view: View?, level: ActionBarLevel) {
            val dp = level.elevationDp ?: return
            if (view == null) return
            ViewCompat.setElevation(view, dp * view.resources.displayMetrics.density)
        }
    }
}
