/*
 * ImageView that scales its drawable to fill the content width while keeping its aspect ratio. It
 * uses matrix scaling and recomputes the matrix each time the frame is set.
 */
package app.banner2

import android.content.Context
import android.graphics.Matrix
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class FitWidthImageView @JvmOverloads constructor(
        context: Context,
) : AppCompatImageView(context, null, 0) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)

        val currentDrawable = getDrawable()
        if (currentDrawable != null) {
            val matrix = Matrix()
            val contentWidth = (width - getPaddingLeft() - getPaddingRight()).toFloat()
            // The scale comes from width alone: 1080 content pixels over a 540-wide drawable gives
            // 2.0 on both axes, so the height follows.
            val scaleWidth = contentWidth / currentDrawable.intrinsicWidth
            matrix.setScale(scaleWidth, scaleWidth)
            imageMatrix = matrix
        }

        return true
    }
}
