package imagesettings

import android.widget.ImageView

/**
 * Settings applied to image rendering
 */
class ImageSettings {
    /** The scale type to be applied to ImageView */
    @JvmField var scaleType: ImageView.ScaleType? = null

    /** The ratio to be applied */
    @JvmField var ratio: Double? = null
}
