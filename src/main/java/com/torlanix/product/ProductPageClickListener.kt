/*
 * Dispatches product page clicks by a fixed kind: 0 opens the picture viewer, 1 goes back, and
 * anything else opens the drawer.
 */
package com.torlanix.product

import android.view.View
import app.cache.gh.NavigationHelper

internal class ProductPageClickListener(
    private val activity: ProductPageActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val pictures = activity.salePageWrapper?.mainImageList
                // Does nothing when the sale page has no main images, so the viewer never opens
                // empty.
                if (!pictures.isNullOrEmpty()) {
                    val picList = activity.salePageWrapper?.mainImageList?.map {
                        "https:${it.PicUrl}.png"
                    } ?: emptyList()
                    // The viewer opens at the first picture.
                    NavigationHelper.openPictureViewer(activity, ArrayList(picList), 0, LargePicturePagerActivity.PictureDescription(), -1)
                }
            }
            1 -> activity.onBackPressed()
            else -> activity.openDrawer()
        }
    }
}
