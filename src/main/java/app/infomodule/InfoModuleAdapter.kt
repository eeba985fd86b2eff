/*
 * Feeds a RecyclerView from the items list, where each item's viewType picks both the layout that
 * onCreateViewHolder inflates and the holder class that binds it. onBindViewHolder casts every
 * holder to ItemViewHolder and hands it the item and its position. Album holders are also scrolled
 * to scrollPosition when bound. The listener and the product list tag and name are read only when
 * a holder is created, so holders made before these are set get a null listener or empty strings.
 */
package app.infomodule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.infomodule2.InfoModuleArticleViewHolder
import app.infomodule2.InfoModuleDetailViewHolder
import app.infomodule2.InfoModuleDetailViewHolder2
import app.infomodule2.InfoModuleEmptyViewHolder
import app.infomodule2.InfoModuleProductCardViewHolder
import app.infomodule3.AlbumInfoItem
import app.infomodule3.InfoItem
import com.torlanix.R
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList

/**
 * Infomodule RecyclerView 的 Adapter，統一管理不同類型的 infomodule item。
 */
open class InfoModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewTypePositionFinder, InfoModuleCallback {

    interface InfoModuleListener {
        fun handleUrl(webView: WebView, url: String?): Boolean
        fun openSalePage(itemList: InfoModuleCommonDetailDataItemList?)
        fun openLargePicture(imageUrls: ArrayList<String>, itemList: AlbumInfoItem, index: Int)
    }

    var listener: InfoModuleListener? = null
    var scrollPosition = 0
    var items: ArrayList<InfoItem> = ArrayList()
    var productListTag: String? = null
    var productListName: String? = null

    /**
     * Scans the list in order and returns the index of the first item with the given viewType, or
     * -1 when no item matches or the list is empty; for types [1, 3, 3], type 3 gives 1.
     */
    override fun findPositionByViewType(viewType: Int): Int {
        for (i in 0 until itemCount) {
            if (items[i].viewType == viewType) return i
        }
        return -1
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as ItemViewHolder<InfoItem>
        viewHolder.bind(items[position], position)
        if (viewHolder is InfoModuleDetailViewHolder) {
            // Each time an album row is bound, its pager smooth-scrolls to the shared
            // scrollPosition, so every rebound album row shows that same page index.
            viewHolder.albumPager?.setCurrentItem(scrollPosition, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: ItemViewHolder<*>? = null
        // View types 1 to 5 map to section, article, album, video and small product card holders;
        // any other value leaves holder null and the !! below throws.
        when (viewType) {
            1 -> {
                val v = inflater.inflate(R.layout.infomodule_viewholder_section, parent, false)
                holder = InfoModuleEmptyViewHolder(v)
            }
            2 -> {
                val v = inflater.inflate(R.layout.infomodule_viewholder_article, parent, false)
                holder = InfoModuleArticleViewHolder(v, listener)
            }
            3 -> {
                val v = inflater.inflate(R.layout.infomodule_viewholder_album, parent, false)
                holder = InfoModuleDetailViewHolder(v, listener, this)
            }
            4 -> {
                val v = inflater.inflate(R.layout.infomodule_viewholder_video, parent, false)
                holder = InfoModuleDetailViewHolder2(v, listener)
            }
            5 -> {
                val v = SmallProductCardComponentView(parent.context)
                holder = InfoModuleProductCardViewHolder(v, listener, productListTag ?: "", productListName ?: "")
            }
        }
        return holder!!
    }
}
