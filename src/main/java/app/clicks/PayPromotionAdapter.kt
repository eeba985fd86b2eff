/*
 * A RecyclerView list of payment promotion banners: each row loads its image and, when a link
 * exists, reports clicks to the listener. ListAdapter computes list changes with the diff
 * callback, matching items by image path.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.resources6.ResourceIds
import app.util2.ImageLoader
import viewutil.bindView

class PayPromotionAdapter(
    private val listener: OnPayPromotionClickListener
) : ListAdapter<PayPromotionItemWrapper, PayPromotionAdapter.PayPromotionViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = PayPromotionDiffCallback()
    }

    override fun onBindViewHolder(holder: PayPromotionViewHolder, position: Int) {
        val item = getItem(position)
        val iconPath = item.imagePath
        ImageLoader.getInstance(holder.rootView.context)
            .loadImageWithDefault("https:$iconPath", holder.imageView.value)

        val url = getItem(position).linkUrl
        // A null or empty link leaves the row without a click handler.
        if (url != null && url.isNotEmpty()) {
            holder.itemView.setOnClickListener {
                listener.onLinkClick(url)
            }
        } else {
            // a recycled holder must not keep the previous item's link
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayPromotionViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.shoppingcart_checkout_pay_promotion_list_item_layout,
                parent,
                false
            )
        return PayPromotionViewHolder(view)
    }

    class PayPromotionViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        val rootView = view

        /**
         * The image view is found lazily, on the first read of value in onBindViewHolder.
         */
        val imageView: Lazy<ImageView> = view.bindView(ResourceIds.checkout_bank_promotion_ads_image)
    }

    class PayPromotionDiffCallback : DiffUtil.ItemCallback<PayPromotionItemWrapper>() {
        /**
         * Identity is the image path alone, so two entries with the same image count as the same
         * item even if their links differ.
         */
        override fun areItemsTheSame(
            oldItem: PayPromotionItemWrapper,
            newItem: PayPromotionItemWrapper
        ): Boolean =
            oldItem.imagePath == newItem.imagePath

        /**
         * Data class equality compares both the image path and the link, so a link change rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: PayPromotionItemWrapper, newItem: PayPromotionItemWrapper): Boolean =
            oldItem == newItem
    }

    interface OnPayPromotionClickListener {
        fun onLinkClick(url: String)
    }
}
