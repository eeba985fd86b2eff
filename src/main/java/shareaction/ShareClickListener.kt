package shareaction

import app.resources4.StringResourceIds
import app.share.ShareActionListener
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import dranoto.PageType2
import share.ShareType
import share.Shareable

/**
 * The share action of an info module page: shares the shown article, album or video (its title
 * and link) through the fragment's share dialog, tracked under that type's GA category.
 */
class ShareClickListener(private val fragment: InfoModuleDetailFragmentV2) : ShareActionListener {
    override fun onShareClick() {
        val (gaCategory, shareType) = when (fragment.moduleType) {
            PageType2.Article -> StringResourceIds.ga_data_category_favorite_infomodule_article to ShareType.Article
            PageType2.Album -> StringResourceIds.ga_data_category_favorite_infomodule_album to ShareType.Album
            PageType2.Video -> StringResourceIds.ga_data_category_favorite_infomodule_video to ShareType.Video
            else -> return
        }
        fragment.showDialog(gaCategory, fragment.detailId, Shareable.ShareInfo(fragment.title, shareType, fragment.detailId))
    }
}
