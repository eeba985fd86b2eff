/*
 * Feeds a RecyclerView in one of two modes chosen by the constructor. Mode 0 shows DeclarationItem
 * rows, and mode 1 shows customer service contacts wrapped as CustomerServiceItem, with an
 * optional footer. getItemViewType reads the viewType each item carries, onCreateViewHolder maps
 * that type to a layout for the current mode, and onBindViewHolder casts the item back to fill the
 * holder. In mode 1, binding picks the label, icon, text colour and ContactClickListener action
 * from the contact's type. The list is fixed at construction, and the no-argument constructor
 * leaves it empty.
 */
package checkout.declaration

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.customservice.BaseViewHolder
import app.customservice.ContactClickListener
import app.customservice.CustomServiceViewHolder
import app.customservice.EmptyViewHolder
import app.favorite2.SpannableHelper
import com.torlanix.R

import app.resources8.DrawableIds

import app.resources8.StringResourceIds
import app.shoppingcart.viewholder.DeclarationViewHolder
import app.shoppingcart.viewholder.PlaceholderViewHolder
import app.shoppingcart.viewholder.ShoppingCartViewHolder
import com.torlanix.data.model.shopintroduction.CustomServiceType
import com.torlanix.data.model.shopintroduction.CustomerService
import customerservice.CustomerServiceItem

class DeclarationItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: offline payment declaration items, 1: customer service items
    private val mode: Int

    /**
     * Element type depends on mode: DeclarationItem in mode 0 and CustomerServiceItem in mode 1;
     * the casts in getItemViewType and onBindViewHolder rely on this.
     */
    val items: List<Any>

    /**
     * Mode 0 with an empty list, so getItemCount returns 0 and nothing is created or bound.
     */
    constructor() {
        mode = 0
        items = mutableListOf()
    }

    /**
     * Wraps each service in input order and appends the footer last when includeFooter is true;
     * for example, 3 services with a footer give 4 rows, with the footer at position 3.
     */
    constructor(includeFooter: Boolean, data: List<CustomerService>) {
        mode = 1

        val serviceItems = data.map { CustomerServiceItem.CustomerServiceWrapper(it) }

        // This local shadows the property; the property itself is only assigned through this.items
        // below.
        var items: List<CustomerServiceItem> = serviceItems

        if (includeFooter) {
            val footer = CustomerServiceItem.FooterItem()
            items = serviceItems + footer
        }

        this.items = items
    }

    /**
     * Both branches return the list size, so the mode does not change the count.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> {
                this.items.size
            }
            else -> {
                this.items.size
            }
        }
    }

    /**
     * The view type comes from the item itself; in mode 0 that is 0 for the hint, 1 for info and 2
     * for image rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                (this.items[position] as DeclarationItem).viewType
            }
            else -> {
                (this.items[position] as CustomerServiceItem).viewType
            }
        }
    }

    /**
     * onBindViewHolder casts every mode-0 holder to ShoppingCartViewHolder, so each holder type
     * returned in that branch has to be one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    0 -> PlaceholderViewHolder(layoutInflater.inflate(R.layout.custom_offline_pay_declaration_hint_item, parent, false))
                    // Info and image rows share DeclarationViewHolder and differ only in layout
                    // and the second argument, 1 here and 0 for images.
                    1 -> DeclarationViewHolder(
                        layoutInflater.inflate(R.layout.custom_offline_pay_declaration_info_item, parent, false), 1
                    )
                    2 -> DeclarationViewHolder(
                        layoutInflater.inflate(R.layout.custom_offline_pay_declaration_image_item, parent, false), 0
                    )
                    else -> ShoppingCartViewHolder(View(parent.context))
                }
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Only types 1 and 2 get real layouts; any other type, for example a row type with
                // no match here, gets an empty BaseViewHolder that binding leaves alone.
                when (viewType) {
                    1 -> {
                        CustomServiceViewHolder(layoutInflater.inflate(R.layout.shop_info_customer_item, parent, false))
                    }
                    2 -> {
                        EmptyViewHolder(layoutInflater.inflate(R.layout.shop_info_customer_send_message_item, parent, false))
                    }
                    else -> {
                        BaseViewHolder(View(parent.context))
                    }
                }
            }
        }
    }

    /**
     * In mode 1, rows that are not CustomerServiceWrapper, such as the footer, and holders that
     * are not CustomServiceViewHolder are skipped by the safe casts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                (holder as ShoppingCartViewHolder).apply {
                    this.bind(this@DeclarationItemAdapter.items[position] as DeclarationItem)
                }
            }
            else -> {
                (this.items[position] as? CustomerServiceItem.CustomerServiceWrapper)?.let { item ->
                    (holder as? CustomServiceViewHolder)?.apply {
                        // Holders are recycled, so the old listener is cleared first; branches
                        // that set none, such as plain-text Custom rows or unknown types, would
                        // otherwise keep a previous row's click action.
                        this.itemTitleContent.setOnClickListener(null)
                        this.itemMessageContent.text = item.value.displayTime ?: ""

                        // Visibility is set in both branches because a recycled holder may still
                        // carry the state of another row.
                        if (item.value.note.isNullOrEmpty()) {
                            this.itemDescription.visibility = View.GONE
                        } else {
                            this.itemDescription.visibility = View.VISIBLE
                            this.itemDescription.text = item.value.note
                        }

                        // the last argument of ContactClickListener selects the click action
                        when (item.value.type) {
                            // Phone shows name as the main text and also passes it to the listener
                            // with action 4; link, when present, appears as the subtitle after the
                            // extension prefix in blue.
                            CustomServiceType.Phone -> {
                                val title = item.value.name ?: ""
                                val subTitle = item.value.link ?: ""
                                this.itemTitle.text = context.getString(StringResourceIds.shop_customer_phone)
                                this.customerIcon.setImageResource(DrawableIds.icon_phone)

                                this.itemTitleContent.text = title
                                // An empty or null link hides the subtitle row entirely.
                                if (subTitle.isNotEmpty()) {
                                    this.itemSubTitleContent.visibility = View.VISIBLE
                                    val builder = SpannableStringBuilder(context.getString(StringResourceIds.shop_customer_phone_ext))
                                    SpannableHelper.append(
                                        builder,
                                        subTitle,
                                        ForegroundColorSpan(context.resources.getColor(R.color.cms_color_regularBlue, null))
                                    )
                                    this.itemSubTitleContent.text = builder
                                } else {
                                    this.itemSubTitleContent.visibility = View.GONE
                                }
                                // Phone and Line pass the text before the holder, while WhatsApp
                                // and Custom pass the holder first.
                                this.itemTitleContent.setOnClickListener(
                                    ContactClickListener(
                                        title,
                                        this,
                                        4
                                    )
                                )
                            }

                            // Line displays name in blue but passes link, not the displayed name,
                            // to the listener with action 3; the subtitle is always hidden.
                            CustomServiceType.Line -> {
                                val lineId = item.value.name ?: ""
                                val title = item.value.link ?: ""
                                this.itemTitle.text = context.getString(StringResourceIds.shop_customer_line)
                                this.customerIcon.setImageResource(DrawableIds.icon_line)
                                val builder = SpannableStringBuilder()
                                SpannableHelper.append(
                                    builder,
                                    lineId,
                                    ForegroundColorSpan(context.resources.getColor(R.color.cms_color_regularBlue, null))
                                )
                                this.itemTitleContent.text = builder
                                this.itemSubTitleContent.visibility = View.GONE
                                this.itemTitleContent.setOnClickListener(
                                    ContactClickListener(
                                        title,
                                        this,
                                        3
                                    )
                                )
                            }

                            // Same pattern as Line: name is shown in blue, link goes to the
                            // listener with action 0, and the subtitle is hidden.
                            CustomServiceType.WhatsApp -> {
                                val whatsApp = item.value.name ?: ""
                                val title = item.value.link ?: ""

                                this.itemTitle.text = context.getString(StringResourceIds.shop_customer_whatsapp)
                                this.customerIcon.setImageResource(DrawableIds.icon_whatsapp)
                                val builder = SpannableStringBuilder()
                                SpannableHelper.append(
                                    builder,
                                    whatsApp,
                                    ForegroundColorSpan(context.resources.getColor(R.color.cms_color_regularBlue, null))
                                )
                                this.itemTitleContent.text = builder
                                this.itemSubTitleContent.visibility = View.GONE

                                this.itemTitleContent.setOnClickListener(
                                    ContactClickListener(
                                        this,
                                        title,
                                        0
                                    )
                                )
                            }

                            // Custom classifies link. An email address gets blue text and action
                            // 1, and an http or https URL gets blue text and action 2. Anything
                            // else gets black text reading name, the colon string, then link, with
                            // no listener, for example name "Hours" and link "9-18" show as
                            // "Hours", colon, "9-18".
                            CustomServiceType.Custom -> {
                                var title = item.value.name ?: ""
                                val content = item.value.link ?: ""

                                this.itemTitle.text = context.getString(StringResourceIds.shop_customer_other)
                                this.customerIcon.setImageResource(DrawableIds.icon_other_customer_service)
                                // Assigned in every branch below before it is used for the span.
                                var titleColor: Int

                                if (Patterns.EMAIL_ADDRESS.matcher(content).matches()) {
                                    titleColor = context.resources.getColor(R.color.cms_color_regularBlue, null)
                                    this.itemTitleContent.setOnClickListener(
                                        ContactClickListener(
                                            this,
                                            content,
                                            1
                                        )
                                    )
                                } else {
                                    // A parse failure becomes null, which fails the scheme check
                                    // and falls through to the plain-text case.
                                    val parser: Uri? = try {
                                        Uri.parse(content)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // Only these two exact scheme strings count as links; any
                                    // other scheme, or none, is shown as plain text.
                                    if (parser?.scheme == "http" || parser?.scheme == "https") {
                                        titleColor = context.resources.getColor(R.color.cms_color_regularBlue, null)
                                        this.itemTitleContent.setOnClickListener(
                                            ContactClickListener(
                                                this,
                                                content,
                                                2
                                            )
                                        )
                                    } else {
                                        titleColor = context.resources.getColor(R.color.cms_color_black, null)
                                        title = title + context.getString(StringResourceIds.colon) + content
                                    }
                                }
                                // The whole title gets one colour span, chosen above according to
                                // whether link is clickable.
                                val builder = SpannableStringBuilder()
                                SpannableHelper.append(
                                    builder,
                                    title,
                                    ForegroundColorSpan(titleColor)
                                )
                                this.itemTitleContent.text = builder
                                this.itemSubTitleContent.visibility = View.GONE
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
