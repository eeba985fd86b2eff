package graphics

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.resource.ContextResourceProvider

/**
 * Drawables of the app's resources, tinted by view state.
 */
object DrawableUtils {

    /**
     * The drawable resource tinted pressedColor while pressed and normalColor otherwise; a fresh,
     * mutated copy, so the tint does not reach other users of the resource.
     */
    @JvmStatic
    fun getStateTintDrawable(@DrawableRes resId: Int, @ColorInt normalColor: Int, @ColorInt pressedColor: Int): Drawable {
        val resources = ContextResourceProvider.getInstance().getResources()
        val drawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(resources, resId, null)!!.mutate())
        DrawableCompat.setTintList(
            drawable,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(pressedColor, normalColor)
            )
        )
        return drawable
    }
}
