/*
 * Runs a RecyclerView in one of two modes fixed by the constructor used: CmsProduct cards taken
 * from data, or exactly two invite code record pages. The untyped fields data, clickListener and
 * extra change meaning with the mode and are cast back on every bind, so callers must fill them
 * with the types the active mode expects before items are shown.
 */
package cms.buyagain

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import invitecode.RecordItem
import app.invite.InviteCodeRecordViewHolder
import com.torlanix.R
import com.torlanix.cms.PageType2
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProduct

/**
 * Serves either buy-again product cards (view type 0) or the two invite code record pages (any other view type).
 */
class MultiTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In mode 0 the product click callback; in the other mode the PagedList shown on page 0.
     */
    var clickListener: Any? = null
    val viewType: Int
    /**
     * Must stay a List while viewType is 0, since both getItemCount and onBindViewHolder cast it.
     */
    var data: Any? = null
    /**
     * In mode 0 the PageType2 given to each new card; in the other mode the PagedList shown on
     * page 1.
     */
    var extra: Any? = null

    constructor(context: Context) : super() {
        viewType = 1
        data = context // use data hold context
    }

    constructor() : super() {
        viewType = 0
        data = emptyList<CmsProduct>()
        extra = PageType2.MainPage // use extra hold pageType
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            // An empty product list yields zero items.
            0 -> (data as List<*>).size
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val productHolder = holder as ProductCardViewHolder
                val cmsProduct = (data as List<*>)[position] as CmsProduct

                @Suppress("UNCHECKED_CAST")
                productHolder.bind(
                    cmsProduct,
                    clickListener as ((CmsProduct) -> Unit)?,
                )
            }

            else -> {
                val inviteHolder = holder as InviteCodeRecordViewHolder

                @Suppress("UNCHECKED_CAST")
                val recordCompleteList = if (position == 0) {
                    clickListener as PagedList<RecordItem>?
                } else {
                    extra as PagedList<RecordItem>?
                }
                // A null list leaves the holder unbound for that position.
                if (recordCompleteList != null) {
                    inviteHolder.bind(recordCompleteList, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on this.viewType rather than the parameter, because getItemViewType is not
        // overridden and so the parameter is always 0.
        return when (this.viewType) {
            0 -> {
                val view = CmsBuyAgainProductCardComponentView(
                    parent.context,
                    null,
                    cmsType = extra as PageType2? ?: PageType2.MainPage,
                )
                ProductCardViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.invite_code_record_page, parent, false)
                InviteCodeRecordViewHolder(view)
            }
        }
    }
}
