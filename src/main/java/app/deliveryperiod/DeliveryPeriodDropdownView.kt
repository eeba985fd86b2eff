/*
 * Shows the chosen delivery period as dropdown text and supplies the pieces of the list used to
 * pick another one. The presenter fills periods, and showPeriod records the selection and sets the
 * text. PeriodListAdapter turns the list into rows, with its own layout for the row matching the
 * selected period. Each PeriodViewHolder passes row clicks through ClickDispatcher to the
 * adapter's listener.
 */
package app.deliveryperiod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import com.torlanix.R
import app.resources6.ResourceIds

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

class DeliveryPeriodDropdownView(
    val mPresenter: DeliveryPeriodPresenter,
    private val view: View
) : DeliveryPeriodView {

    /**
     * The view must contain this child, or the null from findViewById fails the non-null property
     * when the object is built.
     */
    private val dropdownText: TextView = view.findViewById(ResourceIds.regular_purchase_dropdown_text)

    /**
     * DeliveryPeriodPresenterImpl.setPeriods sets this when this object is its view; null means no
     * list has been given yet.
     */
    var periods: List<DeliveryPeriodList>? = null
    /**
     * showPeriod overwrites this on every call, null included.
     */
    var selectedPeriod: DeliveryPeriodList? = null

    init {
        val context = view.context
        view.setOnClickListener(ClickDispatcher(this, context))
    }

    override fun showPeriod(period: DeliveryPeriodList?) {
        selectedPeriod = period
        // A null period shows the select-period prompt instead of a name.
        if (period == null) {
            dropdownText.text = view.context.getString(
                R.string.shoppingcart_regular_order_select_period)
        } else {
            dropdownText.text = period.periodName
        }
    }

    /**
     * A null list gives zero rows, so the periods!! reads in getItemViewType and onBindViewHolder
     * never run on null.
     */
    @VisibleForTesting
    internal class PeriodListAdapter @VisibleForTesting constructor(context: Context?,
                                     private val periods: List<DeliveryPeriodList>?,
                                     private val selectedPeriod: DeliveryPeriodList?,
                                     private val onPeriodSelectedListener: OnPeriodSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return if (periods == null) 0 else periods.size
        }

        override fun getItemViewType(position: Int): Int {
            val periodValue = periods!![position].periodValue
            // The match uses periodValue alone, so two periods with equal periodValue but
            // different periodTypeDef both count as selected.
            if (selectedPeriod != null && periodValue == selectedPeriod.periodValue) {
                return SELECTED_HOLDER_TYPE
            }
            return DEFAULT_HOLDER_TYPE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val periodHolder = holder as PeriodViewHolder
            val period = periods!![position]
            periodHolder.period = period
            periodHolder.nameText.text = period.periodName
        }

        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): RecyclerView.ViewHolder {
            val view: View
            view = when (viewType) {
                // View type 1 gets the selected-row layout, and any other type, 0 included, gets
                // the unselected one.
                SELECTED_HOLDER_TYPE -> inflater.inflate(
                    R.layout.shoppingcart_dropdown_dialog_list_item,
                    parent,
                    false)
                else -> inflater.inflate(
                    R.layout.shoppingcart_dropdown_dialog_list_item_unselected,
                    parent,
                    false)
            }
            return PeriodViewHolder(view, onPeriodSelectedListener)
        }

        companion object {
            private const val DEFAULT_HOLDER_TYPE = 0
            private const val SELECTED_HOLDER_TYPE = 1
        }
    }

    /**
     * The root view must be a TextView, or the nameText cast throws. period is set only in
     * onBindViewHolder, so reading it before binding throws.
     */
    @VisibleForTesting
    internal class PeriodViewHolder @VisibleForTesting constructor(view: View,
                                    onPeriodSelectedListener: OnPeriodSelectedListener) : RecyclerView.ViewHolder(view) {

        lateinit var period: DeliveryPeriodList
        val nameText = view as TextView

        companion object {
            private const val TYPE = 0
        }

        init {
            itemView.setOnClickListener(ClickDispatcher(onPeriodSelectedListener, this))
        }
    }
}
