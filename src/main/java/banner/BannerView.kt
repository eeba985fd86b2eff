package banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.brand.CustomizeBrandSetting
import com.torlanix.data.model.brand.OuterPoint

/**
 * The o2o brand banner at the top of the shop main page: the member's outer points and the two VIP
 * member custom links of the brand identity, each opening its URL. Hidden until [show].
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val pointView = TextView(context)
    private val linkView01 = TextView(context)
    private val linkView02 = TextView(context)

    private var activity: FragmentActivity? = null
    private var brandData: CustomizeBrandData? = null
    private var outerPoint: OuterPoint? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        for (view in listOf(pointView, linkView01, linkView02)) {
            view.gravity = Gravity.CENTER
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Shows the brand's links and, when [point] holds data, the points beside the outer user
     * point text; a setting without text is hidden.
     */
    fun bind(activity: FragmentActivity?, data: CustomizeBrandData?, point: OuterPoint?) {
        this.activity = activity
        this.brandData = data
        this.outerPoint = point
        val pointText = point?.Data?.Point
        bindSetting(pointView, data?.OuterUserPoint, if (pointText.isNullOrEmpty()) null else pointText)
        bindSetting(linkView01, data?.VipMemberCustomLinkGroup01, null)
        bindSetting(linkView02, data?.VipMemberCustomLinkGroup02, null)
    }

    private fun bindSetting(view: TextView, setting: CustomizeBrandSetting?, value: String?) {
        val text = setting?.DisplayText
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            view.setOnClickListener(null)
            return
        }
        view.visibility = View.VISIBLE
        view.text = if (value != null) "$text $value" else text
        val url = setting.Url
        if (url.isNullOrEmpty()) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener {
                (activity ?: context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Binds the last data again when the page comes back, so the texts follow a change of
     * language made meanwhile.
     */
    fun onResume() {
        if (brandData != null) {
            bind(activity, brandData, outerPoint)
        }
    }
}
