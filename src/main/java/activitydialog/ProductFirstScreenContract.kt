/*
 * A frame with one recycler view, full width and wrap-content height, that hands each bound
 * activity model to a single replaceable listener. ActivityDialogClickListener implements the
 * nested interface to close the dialog and pass the choice to its fragment.
 */
package activitydialog

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBinder
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

/**
 * Content of the applicable-activities dialog: a list of the activities; a tapped row goes to the
 * listener set with [setOnActivityClickListener].
 */
class ProductFirstScreenContract(context: Context) : FrameLayout(context), ItemBinder<ProductApplicableActivityDetailModel> {

    @JvmField
    val recyclerView: RecyclerView = RecyclerView(context)

    private var listener: ApplicableActivityListener? = null

    init {
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    fun setOnActivityClickListener(listener: ApplicableActivityListener?) {
        this.listener = listener
    }

    /**
     * Passes the model on unchanged and ignores position; with no listener set the call does
     * nothing.
     */
    override fun bind(data: ProductApplicableActivityDetailModel, position: Int) {
        listener?.onApplicableActivityClick(data)
    }

    interface ApplicableActivityListener {
        fun onApplicableActivityClick(activityDetailModel: ProductApplicableActivityDetailModel)
    }
}
