/*
 * Shows staff entries, headed by count rows, in a RecyclerView with two view types. A header shows
 * its count coloured inside a formatted string. A staff item view is filled from its item and
 * given a click listener. Item holders are created with a listener that logs an analytics event
 * and opens the staff's content screen when both the staff and brand ids are present. ListAdapter
 * diffs lists with the companion DiffCallback, so new lists arrive through submitList.
 */
package talrebex

import com.torlanix.R
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import app.storelist.popup.ActionClickListener
import app.util2.findArgPositions
import app.cache.gh.NavigationHelper
import navigationactions.ContentFragmentNavigationAction
import ixrorix.IxroRixListItem as IxroRixViewHolderData
import com.torlanix.ixrorix.IxroRixItemView

class IxroRixAdapter : ListAdapter<IxroRixViewHolderData, RecyclerView.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<IxroRixViewHolderData>() {
        /**
         * Items match only when they are the same instance, so a new object with an equal id
         * counts as one removal plus one insertion; contents are compared by id alone.
         */
        override fun areItemsTheSame(oldItem: IxroRixViewHolderData, newItem: IxroRixViewHolderData) = oldItem === newItem

        override fun areContentsTheSame(oldItem: IxroRixViewHolderData, newItem: IxroRixViewHolderData) = oldItem.id == newItem.id

    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so these two subtypes cover every item; codes 1 and 2 must match
        // the branches in onCreateViewHolder.
        val viewType: Int = when (val item: IxroRixViewHolderData = getItem(position)) {
            is IxroRixViewHolderData.CountHeaderView -> 1
            is IxroRixViewHolderData.IxroRixItemView -> 2
        }

        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is CountHeaderViewHolder -> {
                // The cast holds because a CountHeaderViewHolder is only created for view type 1,
                // which only header items get.
                val text = (item as IxroRixViewHolderData.CountHeaderView).title
                val origin = holder.context.getString(StringResourceIds.staff_board_list_count)
                // positions[0] is used below as the index where title starts in the formatted
                // string.
                val positions = origin.findArgPositions(text)
                val formatted = String.format(origin, text)

                val sb = SpannableStringBuilder(formatted)

                val startColor: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(holder.context, R.color.cms_color_black_20)
                )
                // Three spans split the text around the count: for a title of "12" starting at
                // index 4, they cover 0 to 4, 4 to 6 and 6 to the end. The middle span uses
                // cms_color_regularRed and the other two use cms_color_black_20.
                sb.setSpan(startColor, 0, positions[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val numberColor: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(holder.context, R.color.cms_color_regularRed)
                )
                sb.setSpan(numberColor, positions[0], positions[0] + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val endColor: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(holder.context, R.color.cms_color_black_20)
                )
                sb.setSpan(endColor, positions[0] + text.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.countView.text = sb
            }
            is IxroRixItemViewHolder -> {
                val ixroRixItem = (item as IxroRixViewHolderData.IxroRixItemView).ixroRixItem

                holder.staffItemView.apply {
                    setStaffName(ixroRixItem.staffName)
                    setBrandName(ixroRixItem.brandName)
                    setStaffHeight(ixroRixItem.modelHeight)
                    setImage(ixroRixItem.imageUrl)
                    setTextViewGroupPadding(8f, 8f, 0f, 0f)

                    // The click listener is built from the holder, which carries the
                    // StaffActionListener chosen in onCreateViewHolder.
                    setOnClickListener(ActionClickListener(holder, ixroRixItem))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ixrorix_list_header, parent, false)
                CountHeaderViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ixrorix_item_view, parent, false)
                val listener = object : StaffActionListener {
                    override fun onStaffAction(staffId: String?, brandId: String?, staffName: String?) {
                        // Both ids must be non-blank before logging and navigation; staffName may
                        // still be null. The action from createJalriRel is cast to
                        // ContentFragmentNavigationAction and launched with the parent's context.
                        if (!staffId.isNullOrBlank() && !brandId.isNullOrBlank()) {
                            AnalyticsTracker.getInstance().logSelectContent(
                                parent.context.getString(StringResourceIds.fa_staff_board),
                                staffId,
                                staffName,
                                parent.context.getString(StringResourceIds.fa_staff_board_list),
                                null,
                                null
                            )

                            (NavigationHelper.createJalriRel(staffId, brandId) as ContentFragmentNavigationAction)
                                .launch(parent.context)
                        }
                    }
                }
                IxroRixItemViewHolder(view, listener)
            }
            else -> {
                val view = IxroRixItemView(parent.context)
                val listener = object : StaffActionListener {
                    override fun onStaffAction(staffId: String?, brandId: String?, staffName: String?) {
                    }
                }
                IxroRixItemViewHolder(view, listener)
            }
        }

    }

    /**
     * The callback that each IxroRixItemViewHolder carries for staff actions; all three arguments
     * are nullable.
     */
    interface StaffActionListener {
        fun onStaffAction(staffId: String?, brandId: String?, staffName: String?)
    }
}
