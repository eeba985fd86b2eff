/*
 * Picasso callback that tints the bar icon's custom image after a successful load. On error it
 * does nothing.
 */
package app.customui

import android.graphics.Color
import com.squareup.picasso.Callback

internal class IconColorCallback(
    private val colorHex: String?,
    private val iconView: CustomUIBarIconView,
) : Callback {
    override fun onSuccess() {
        colorHex?.let {
            iconView.getCustomIconView().setColorFilter(Color.parseColor(it))
        }
    }

    override fun onError(e: Exception) {

    }
}
