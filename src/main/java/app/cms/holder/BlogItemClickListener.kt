/*
 * Routes a click on a blog list entry by its view type. Types 0 to 3 open the entry through the
 * holder's blog click listener. Every other type goes to the holder's YouTube listener, but only
 * while the adult censor preference says not to censor.
 */
package app.cms.holder

import android.view.View
import app.cms.BlogItem
import app.cms.page.CmsPageAdapter
import app.common.AdultCensorPrefs

internal class BlogItemClickListener(
    private val blogAHolder: CmsBlogViewHolder,
    private val blogItem: BlogItem,
    private val viewType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 至 3：點擊文章；其他：點擊影片
        when (viewType) {
            0, 1, 2, 3,
            -> {
                val clickListener = blogAHolder.blogClickListener as CmsPageAdapter.BlogItemClickListener
                clickListener.onBlogItemClick(blogItem)
            }
            else -> {
                if (!AdultCensorPrefs.instance.shouldCensor()) {
                    (blogAHolder.youtubeClickListener as CmsPageAdapter.BlogListener).onYoutubeClick(blogItem)
                }
            }
        }
    }
}
