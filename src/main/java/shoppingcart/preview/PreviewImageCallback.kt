/*
 * Takes a Picasso load result for one product thumbnail, shows the bitmap with rounded corners and
 * fades it in from half opacity.
 */
package shoppingcart.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import display.DisplayUtils
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PreviewImageCallback(
    val imageView: ImageView,
    val fragment: ShoppingCartPreviewFragment,
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: Picasso.LoadedFrom) {
        imageView.alpha = 0.5f
        // When the fragment is detached, its context is null, so the drawable is null and the
        // image view is cleared.
        val drawable =
            fragment.context?.resources?.let { resources ->
                val roundedDrawable =
                    RoundedBitmapDrawableFactory.create(resources, bitmap)
                // The 10 dp radius is converted to pixels for the current screen density.
                roundedDrawable.cornerRadius =
                    DisplayUtils.dpToPx(10f, resources.displayMetrics).toFloat()
                roundedDrawable
            }
        imageView.setImageDrawable(drawable)

        // alpha animation
        imageView.animate().apply {
            interpolator = AccelerateInterpolator()
            duration = 200L
            alpha(1f)
        }.start()
    }

    /**
     * Failures and the pre-load phase leave the view unchanged.
     */
    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
