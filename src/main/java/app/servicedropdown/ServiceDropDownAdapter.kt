/*
 * Shows a list of service pages as rows, and each row's label colour, font weight and check image
 * mark whether it is the selected one. onCreateViewHolder inflates the row layout and finds the
 * image and text views by id, and it fails at once if either is missing. onBindViewHolder compares
 * the row's position with selectedPosition to pick bold black text with the image shown, or plain
 * faded text with the image gone.
 */
package app.servicedropdown

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.banner2.PositionClickListener
import pelsato.binding.ImageTextBinding
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.R
import app.resources8.ViewIds

class ServiceDropDownAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ServiceItemHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it and an unset
     * lateinit property throws.
     */
    lateinit var list: List<ServicePageWrapper>
    /**
     * Index of the highlighted row, which defaults to the first item; it is a plain property, so
     * rows change only when they are bound again.
     */
    var selectedPosition = 0
    var onItemClick: ((item: ServicePageWrapper) -> Unit)? = null
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ServiceItemHolder
        val page = list[position]
        itemHolder.binding.startShoppingBtn.text = page.name
        // Example: with selectedPosition 2, only the row at position 2 gets bold black text and a
        // visible image. Both branches set every styled property, so a recycled holder never keeps
        // the look of its previous row.
        if (itemHolder.adapterPosition == selectedPosition) {
            itemHolder.binding.startShoppingBtn.setTextColor(
                ContextCompat.getColor(
                    itemHolder.binding.root.context,
                    R.color.black
                )
            )
            itemHolder.binding.startShoppingBtn.typeface = Typeface.DEFAULT_BOLD
            itemHolder.binding.serviceCardImage.visibility = View.VISIBLE
        } else {
            itemHolder.binding.startShoppingBtn.setTextColor(
                ContextCompat.getColor(
                    itemHolder.binding.root.context, R.color.cms_color_black_20
                )
            )
            itemHolder.binding.startShoppingBtn.typeface = Typeface.DEFAULT
            itemHolder.binding.serviceCardImage.visibility = View.GONE
        }
        // A fresh listener is attached on every bind, and it captures this adapter and the
        // position bound now.
        itemHolder.itemView.setOnClickListener(PositionClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater
            .inflate(R.layout.salepage_list_service_dropdown_item, parent, false)
        // id is updated before each lookup so that, on failure, the exception names the view that
        // was not found.
        var id = ViewIds.check
        val image = ViewBindings.findChildViewById<ImageView>(itemView, id)
        if (image != null) {
            id = ViewIds.service_text
            val text = ViewBindings.findChildViewById<TextView>(itemView, id)
            if (text != null) {
                val binding = ImageTextBinding(itemView as ConstraintLayout, image, text)
                return ServiceItemHolder(binding)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
