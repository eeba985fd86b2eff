/*
 * Shows a paged list of invite-code records, diffed by RecordItemDiffCallback. Each row's view
 * type picks the view to inflate, and onBindViewHolder fills the holder differently for processing
 * and completed rows.
 */
package invitecode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import unnamed.ViewClickDispatcher
import currency.CurrencyTransform
import com.torlanix.R

class RecordListAdapter : PagedListAdapter<RecordItem, RecordViewHolder>(RecordItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder not yet loaded, reports VIEW_TYPE_DEFAULT (0) and so
        // gets the record layout.
        return getItem(position)?.viewType ?: RecordViewHolder.VIEW_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 1 share one layout, and any other type gets a bare View.
        val itemView = when (viewType) {
            0, 1 -> {
                inflater.inflate(R.layout.invite_code_record_list_item, parent, false)
            }
            else -> View(parent.context)
        }

        return RecordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = getItem(position)

        if (item is RecordItem.Processing) {
            holder.nameAndPhone.text = item.namePhone

            holder.mission.text = try {
                // Each CURRENCY_PATTERN match in the mission is rewritten through
                // CurrencyTransform, and an empty mission or any exception leaves the text empty.
                if (item.mission.isNotEmpty()) CurrencyTransform.CURRENCY_PATTERN.toRegex().replace(item.mission, CurrencyTransform) else ""

            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }

            holder.status.visibility = View.GONE

            holder.reward.text = try {
                if (item.reward.isNotEmpty()) CurrencyTransform.CURRENCY_PATTERN.toRegex().replace(item.reward, CurrencyTransform) else ""

            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }

            holder.datetime.text = item.datetime

            holder.detailButton.text = holder.itemView.context.getString(R.string.invite_code_detail_page_title)

            // Clicks hand the row to ViewClickDispatcher; completed rows clear the listener, so a
            // recycled holder does not keep a processing row's handler.
            holder.itemView.setOnClickListener(ViewClickDispatcher(item))
        }

        if (item is RecordItem.Complete) {
            holder.nameAndPhone.text = item.namePhone

            // The mission is shown as given, without the currency rewrite used for processing
            // rows.
            holder.mission.text = item.mission

            holder.datetime.text = item.datetime

            holder.status.visibility = View.GONE

            holder.reward.visibility = View.GONE

            holder.detailButton.visibility = View.GONE

            holder.itemView.setOnClickListener(null)
        }
    }
}
