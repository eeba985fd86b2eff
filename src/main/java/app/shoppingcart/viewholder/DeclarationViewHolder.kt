/*
 * Binds one declaration row, showing a title with either text content or an image, depending on
 * the viewType given when the holder was made. Child views are looked up lazily on first use. bind
 * skips any item whose subclass does not match the chosen branch.
 */
package app.shoppingcart.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources6.ResourceIds
import app.util2.ImageLoader
import app.util2.ViewFinder
import checkout.declaration.DeclarationItem

class DeclarationViewHolder(view: View, private val viewType: Int) : ShoppingCartViewHolder(view) {

    /**
     * Each Lazy looks up its view once, on the first read of value.
     */
    private val divider: Lazy<View> = ViewFinder.findLazy(itemView, ResourceIds.divider)
    private val title: Lazy<View> = ViewFinder.findLazy(itemView, ResourceIds.custom_offline_pay_declaration_title)
    // type 1 shows a text content, every other type an image
    private val content: Lazy<View> = when(viewType) {
        1 -> ViewFinder.findLazy(itemView, ResourceIds.custom_offline_pay_declaration_content)
        else -> ViewFinder.findLazy(itemView, ResourceIds.custom_offline_pay_declaration_image)
    }

    override fun bind(item: DeclarationItem) {
        // viewType 0 goes to the image binding and every other value goes to the info binding.
        when (viewType) {
            0 -> bindImageItem(item)
            else -> bindInfoItem(item)
        }
    }


    private fun bindInfoItem(item: DeclarationItem) {
        if (item is DeclarationItem.InfoItem) {
            with(getTitle()) {
                text = item.title
            }
            getContent().text = item.content
            // The divider shows only when another item follows; the last row keeps its space with
            // INVISIBLE.
            getDivider().visibility = if (item.hasNext) View.VISIBLE else View.INVISIBLE
        }
    }


    private fun bindImageItem(item: DeclarationItem) {
        if (item is DeclarationItem.ImageItem) {
            with(getTitle()) {
                text = item.title
            }

            // Here the content view is cast straight to ImageView rather than read through
            // getContent, which casts to TextView.
            ImageLoader.getInstance(itemView.context)
                    .loadImageWithDefault(item.imageUrl, content.value as ImageView)

            // Same divider rule as the info rows.
            getDivider().visibility = if (item.hasNext) View.VISIBLE else View.INVISIBLE
        }
    }

    fun getContent(): TextView {
        return when (viewType) {
            else -> content.value as TextView
        }
    }

    fun getDivider(): View {
        return when (viewType) {
            else -> divider.value
        }
    }

    fun getTitle(): TextView {
        return when (viewType) {
            else -> title.value as TextView
        }
    }
}
