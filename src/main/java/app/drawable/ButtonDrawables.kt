package app.drawable

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources8.AppContext
import com.torlanix.R

/**
 * Backgrounds for buttons in states the theme does not colour.
 */
object ButtonDrawables {

    /** The grey background of a button whose product is sold out or not yet on sale. */
    @JvmStatic
    fun soldOutBackground(): Drawable = ContextCompat.getDrawable(AppContext.context, R.drawable.btn_item_soldout)!!
}
