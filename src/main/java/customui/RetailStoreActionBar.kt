/*
 * Action bar for the retail store selector: inflates its layout into itself, binds it, and paints
 * the default main theme color as background; callers can then override the background color, the
 * logo image and the logo height.
 */
package customui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.R

import app.util2.LayoutInflaterHelper
import pelsato.binding.ConstraintImageBinding
import display.DisplayUtils
import theme.ThemeManager
import colors.ThemeProvider

@SuppressLint("ViewConstructor")
class RetailStoreActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    var binding: ConstraintImageBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root that the binding is bound to.
        val view = LayoutInflaterHelper.getLayoutInflater(context)
            .inflate(R.layout.actionbar_retail_store_selector, this, false)
        addView(view)
        binding = ConstraintImageBinding.bind(view)
        setBackgroundColor(
            ThemeManager.getInstance()
                .getColor(ThemeProvider.getTheme(), R.color.default_main_theme_color)
        );
    }

    fun setCustomBackgroundColor(@ColorInt color: Int) {
        background = ColorDrawable(color)
    }

    fun setCustomLogo(@DrawableRes logo: Int) {
        binding.logo.setImageResource(logo)
    }

    /**
     * The height is taken in dp and passed through DisplayUtils.dpToPx with the current display
     * metrics before being set on the logo.
     */
    fun setLogoHeight(height: Int) {
        binding.logo.layoutParams.height = DisplayUtils.dpToPx(height, context.resources.displayMetrics)
    }
}
