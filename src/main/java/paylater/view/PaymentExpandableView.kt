/*
 * Base row for a payment option that inflates a shared layout with a title, icon, description,
 * collapsible content, expand arrow and promotion views. expand() and collapse() toggle the
 * content and rotate the arrow, and subclasses override them to change what expanding shows.
 * Turning expandable off hides the arrow and collapses the row. Every click listener is wrapped in
 * a ClickDispatcher, and showPromotion fills and colors the promotion views.
 */
package paylater.view

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.clicks.ClickDispatcher
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan
import colors.ThemeProvider

open class PaymentExpandableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR) : FrameLayout(context, attrs, defStyleAttr) { val title: TextView
    val icon: ImageView
    val expandableContent: TextView
    val descriptionText: TextView
    private val expandIcon: ImageButton
    private val promotionTag: TextView
    private val promotionMessage: TextView
    /**
     * Only expand() and collapse() change this flag; nothing in this class toggles it on click.
     */
    var expanded: Boolean = false
    @set:JvmName("setIsExpandable")
    var expandable: Boolean = true
        set(value) {
            field = value
            if (field) {
                expandIcon.visibility = View.VISIBLE
            } else {
                expandIcon.visibility = View.GONE
                // Turning expansion off also collapses the row, which runs any subclass override
                // of collapse().
                collapse()
            }
        }

    /** The title, which shows [chevron] at its end when the description has more to show. */
    val expandableTitle: TextView
        get() = title

    /** A right-pointing arrow, bounded for use as a compound drawable. */
    val chevron: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.abc_ic_arrow_drop_right_black_24dp)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }

    init { val inflater = LayoutInflater.from(getContext())
        // Attaching the layout to this view lets findViewById below find the inflated children.
        inflater.inflate(R.layout.product_deliverypayment_payment_expandable, this, true)
        // This call goes through the final override, so the row holds a ClickDispatcher wrapping
        // null from the start.
        setOnClickListener(null)
        title = findViewById(ViewIds.paymentTitle)
        icon = findViewById(ViewIds.paymentImage)
        expandableContent = findViewById(ViewIds.paymentExpandableContent)
        descriptionText = findViewById(ViewIds.paymentDescription)
        expandIcon = findViewById(ViewIds.paymentExpandableIcon)
        promotionTag = findViewById(ViewIds.paymentPromotionTag)
        promotionMessage = findViewById(ViewIds.paymentPromotionMessage)
    }

    final override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(ClickDispatcher(l, this))
    }

    open fun collapse() {
        expanded = false
        expandableContent.visibility = View.GONE
        // The arrow rotates back to 0 degrees over 250 ms, while expand() turns it to 180.
        expandIcon.animate().rotation(0f).setDuration(250).start()
    }

    open fun expand() {
        expanded = true
        expandableContent.visibility = View.VISIBLE
        expandIcon.animate().rotation(180f).setDuration(250).start()
    }

    fun showPromotion(displayText: List<String>, colorCode: String, promotionLink: String?) {
        promotionTag.visibility = View.VISIBLE
        promotionMessage.visibility = View.VISIBLE
        // With two or more entries, the first is the tag and the second is the message. With
        // exactly one, only the tag text is set, and the message stays visible with its previous
        // text. With none, neither text changes.
        when {
            displayText.size >= 2 -> {
                promotionTag.text = displayText[0]
                promotionMessage.text = displayText[1]
                // A non-empty link appends an icon-font arrow, drawn with the asset font at the
                // message's line height, and makes the message clickable through ClickDispatcher.
                if (promotionLink.isNullOrEmpty().not()) {
                promotionMessage.let{
                    val arrowIcon = it.context.getString(StringResourceIds.icon_common_right)
                    val typeface = Typeface.createFromAsset(
                        it.context.assets, "fonts/iconEditor.ttf"
                    )
                    val item = SpannableStringBuilder(arrowIcon)
                    val height = it.lineHeight
                    item.setSpan(
                        AlignedTypefaceSpan(
                            arrowIcon,
                            typeface,
                            height
                        ),
                        0,
                        arrowIcon.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(item)
                    it.setOnClickListener(ClickDispatcher(promotionLink, it))
                }
                }
            }
            displayText.isNotEmpty() -> {
                promotionTag.text = displayText[0]
            }
        }
        // An invalid color code leaves the earlier colors in place.
        if (ThemeProvider.isValidColorCode(colorCode)){
            promotionTag.setBackgroundColor(Color.parseColor(colorCode))
            promotionMessage.setTextColor(Color.parseColor(colorCode))
        }
    }

    fun hidePromotion() {
        promotionTag.visibility = View.GONE
        promotionMessage.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
