/*
 * Fills a preview card's product grid once the grid has a measured width. On the first layout
 * change the listener removes itself. It then splits the grid width into five cells with four 8 dp
 * gaps. For up to five products it builds a cell, loads the image through a PreviewImageCallback
 * and sets the overflow mask on the fifth cell.
 */
package shoppingcart.preview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.cms.holder.DimensionUtils
import app.resources6.ResourceIds
import app.util2.ImageLoader
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment

class PreviewLayoutChangeListener(
    val view: View,
    val context: Context,
    val wrapper: ShoppingCartPreviewWrapper,
    val fragment: ShoppingCartPreviewFragment,
    val productCount: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means the grid is filled only once, even if layout happens again
        // later.
        view.removeOnLayoutChangeListener(this)
        val gridProductContainer = this.view.findViewById<GridLayout>(ResourceIds.shopping_cart_preview_type_product_container)
        val gridWidth = gridProductContainer.measuredWidth
        val spaceWidth = DimensionUtils.dpToPx(context, 8f)
        // Example: a 440 px grid with 8 dp = 20 px gives (440 - 80) / 5 = 72 px per cell, and
        // integer division drops any remainder.
        val itemWidth = (gridWidth - (spaceWidth * 4)) / 5
        wrapper.productList.forEachIndexed { index, it ->
            if (index < 5) {
                val productView = ShoppingCartPreviewFragment.createProductView(fragment, context, this.view as ViewGroup, index, itemWidth, spaceWidth)
                val imageView = productView.findViewById<ImageView>(ResourceIds.shopping_cart_preview_product_image)
                val url = "https:${it.picUrl}"
                val mask = productView.findViewById<Group>(ResourceIds.shopping_cart_preview_product_mask_group)
                val maskNumber = productView.findViewById<TextView>(ResourceIds.shopping_cart_preview_product_mask_count)
                val cb = PreviewImageCallback(imageView = imageView, fragment)
                // The tag keeps the callback alive while Picasso, which holds targets only weakly,
                // loads the image.
                imageView.tag = cb
                ImageLoader.getInstance(fragment.requireContext()).loadIntoTarget(url, cb)

                // with more than 5 products, the fifth slot shows the count from the fifth product on
                if (index == 4) {
                    if (productCount == 5) {
                        mask.isVisible = false
                    } else {
                        mask.isVisible = true
                        // With 8 products this shows "+4", counting the fifth product and the
                        // three after it.
                        maskNumber.text = "+${productCount - 5 + 1}"
                    }
                } else {
                    mask.isVisible = false
                }
                gridProductContainer.addView(productView)
            }
        }
    }
}
