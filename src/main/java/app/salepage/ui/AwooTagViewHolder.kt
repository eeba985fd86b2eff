/*
 * Fills a flow layout with one text view per tag that has text. Each view opens the tag's link
 * when tapped, if the tag has a link.
 */
package app.salepage.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.adapter.BaseViewHolder
import app.product.sku.TagFlowLayout
import com.torlanix.R
import app.ui.openUrl
import productmodel.TagListItem

/**
 * The sale page's recommended tags (from the Nununi data) as a wrapping row; a tap on a tag opens
 * its link.
 */
class AwooTagViewHolder(itemView: View) : BaseViewHolder<TagListItem>(itemView) {

    private val tagLayout: TagFlowLayout = itemView.findViewById(R.id.viewholder_product_awoo_tag_container)

    init {
        ViewCompat.setElevation(itemView, 1f)
    }

    override fun bind2(item: TagListItem, position: Int) {
        // The holder is recycled, so the tags of the previous item are removed first.
        tagLayout.removeAllViews()
        val tags = item.tags.orEmpty().filterNotNull()
        for (tag in tags) {
            // Null tags and tags without text are skipped. Those with blank text are still shown.
            val text = tag.text ?: continue
            val tagView = TextView(itemView.context)
            tagView.text = text
            // The padding is 8dp converted to pixels, with half that above and below; at density 2
            // that is 16px at the sides and 8px vertically.
            val padding = (8 * itemView.resources.displayMetrics.density).toInt()
            tagView.setPadding(padding, padding / 2, padding, padding / 2)
            val link = tag.link
            if (!link.isNullOrEmpty()) {
                // The link opens only when the view's context is an Activity; otherwise the tap
                // does nothing.
                tagView.setOnClickListener { (itemView.context as? Activity)?.openUrl(link) }
            }
            tagLayout.addView(tagView)
        }
    }
}
