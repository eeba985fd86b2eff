/*
 * Shows a floating toolbox as a ConstraintLayout holding a pin button and a box button, plus a
 * bottom-anchored AlertDialog with six fixed item slots. When the view is attached to a window, it
 * builds a ListPresenterImpl over a WrapperStore that combines a remote and a cached toolbox data
 * source, then calls load. The presenter then drives the view through the ListView2 callbacks.
 * showItems fills the dialog slots by position, hides both buttons and opens the dialog. openLink
 * decodes a URL and either routes it through the app module or hands it to NavigationHelper.
 * onDetachedFromWindow relies on presenter having been set by onAttachedToWindow, so attach must
 * come first.
 */
package com.torlanix.jalbevik.view

import com.torlanix.R
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.transition.AutoTransition
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import analytics.AnalyticsTracker
import app.cms.toolbox.CachedToolboxDataSource
import app.cms.toolbox.RemoteToolboxDataSource
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import inject.InjectChecks
import app.itemlist.ListPresenter
import app.itemlist.ListPresenterImpl
import app.itemlist.ListView2
import app.itemlist.WrapperStore
import app.lifecycle.ModuleHolder
import jalbevik.listener.ConfirmTextClickListener
import jalbevik.listener.JalbeVikClickListener
import jalbevik.listener.ToolboxDismissListener
import toolbox.model.ToolboxItem
import toolbox.model.ToolboxType
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.ui.openUrl
import app.util2.ImageLoader
import app.util2.LayoutInflaterHelper
import util.getActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class JalbeVik @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, DEFAULT_STYLE), ListView2 {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Starts GONE; showHeader makes it visible and sets its icon, and hideLoading and showItems
     * hide it again.
     */
    val pinButton: ImageView
    /**
     * Starts GONE; reset shows it, and showLoading and showItems hide it.
     */
    val boxButton: ImageView
    /**
     * Six (group, icon, name) view-id triples, one per slot; list position N is filled by item N
     * in showItems.
     */
    private val dialogItemResIds: List<Triple<Int, Int, Int>>
    /**
     * The same six slots resolved to views inside the dialog layout, kept in the same order as
     * dialogItemResIds.
     */
    private lateinit var dialogItems: List<Triple<Group, ImageView, TextView>>
    /**
     * Assigned once in init, wrapping the dialog layout; showItems re-arms its dismiss listener
     * before each show.
     */
    lateinit var toolboxDialog: AlertDialog
    lateinit var presenter: ListPresenter

    init {
        val root: View =
            LayoutInflaterHelper.getLayoutInflater(context).inflate(R.layout.layout_floating_toolbox, this, true)
        ConstraintSet().clone(this)
        val autoTransition = AutoTransition().apply {
            duration = 100
        }

        pinButton = root.findViewById<ImageView>(ViewIds.floating_toolbox_pin).apply {
            // The last argument tells JalbeVikClickListener which control was tapped: 0 for
            // pin, 1 for box, 2 for close.
            setOnClickListener(JalbeVikClickListener(this@JalbeVik, 0))
            visibility = View.GONE
        }
        boxButton = root.findViewById<ImageView>(ViewIds.floating_toolbox_box).apply {
            setOnClickListener(JalbeVikClickListener(this@JalbeVik, 1))
            visibility = View.GONE
        }

        dialogItemResIds = listOf(
            Triple(ViewIds.floating_toolbox_dialog_group_1, ViewIds.floating_toolbox_dialog_icon_1, ViewIds.floating_toolbox_dialog_name_1),
            Triple(ViewIds.floating_toolbox_dialog_group_2, ViewIds.floating_toolbox_dialog_icon_2, ViewIds.floating_toolbox_dialog_name_2),
            Triple(ViewIds.floating_toolbox_dialog_group_3, ViewIds.floating_toolbox_dialog_icon_3, ViewIds.floating_toolbox_dialog_name_3),
            Triple(ViewIds.floating_toolbox_dialog_group_4, ViewIds.floating_toolbox_dialog_icon_4, ViewIds.floating_toolbox_dialog_name_4),
            Triple(ViewIds.floating_toolbox_dialog_group_5, ViewIds.floating_toolbox_dialog_icon_5, ViewIds.floating_toolbox_dialog_name_5),
            Triple(ViewIds.floating_toolbox_dialog_group_6, ViewIds.floating_toolbox_dialog_icon_6, ViewIds.floating_toolbox_dialog_name_6)
        )

        // Inflated with no parent because the view becomes the dialog's own content through
        // setView, not a child of this layout.
        LayoutInflaterHelper.getLayoutInflater(context)
            .inflate(R.layout.layout_floating_toolbox_dialog, null)
            .let { view ->
                dialogItems = dialogItemResIds
                    .map { (groupResId, iconResId, nameResId) ->
                        Triple(
                            view.findViewById<Group>(groupResId),
                            view.findViewById<ImageView>(iconResId),
                            view.findViewById<TextView>(nameResId)
                        )
                    }
                toolboxDialog = AlertDialog.Builder(context)
                    .setView(view)
                    .create()
                view.findViewById<TextView>(ViewIds.floating_toolbox_dialog_close).apply {

                    text = context.getText(StringResourceIds.icon_common_close)
                    typeface = Typeface.createFromAsset(context?.assets, "fonts/iconEditor.ttf")
                    setOnClickListener(JalbeVikClickListener(this@JalbeVik, 2))
                }
            }

        toolboxDialog.window?.apply {
            attributes = attributes?.apply {
                // Anchors the dialog to the bottom edge of the screen.
                gravity = Gravity.BOTTOM
                // keeps only the dim-behind flag
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // A transparent window background lets the layout's own drawing show instead of the
            // default dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Each of the six built-in types maps to a fixed localized string and ignores name. Other
     * types use the custom name, or the empty-name string when name is null; for example, an
     * unrecognized type with name "Shop" returns "Shop".
     */
    fun getItemName(type: ToolboxType, name: String?): String = when (type) {
        ToolboxType.INSTAGRAM -> context.getString(StringResourceIds.floating_toolbox_name_instagram)
        ToolboxType.LINE -> context.getString(StringResourceIds.floating_toolbox_name_line)
        ToolboxType.FACEBOOK -> context.getString(StringResourceIds.floating_toolbox_name_facebook)
        ToolboxType.FB_MESSENGER -> context.getString(StringResourceIds.floating_toolbox_name_messeger)
        ToolboxType.COUPON -> context.getString(StringResourceIds.floating_toolbox_name_coupon)
        ToolboxType.STORE_INFO -> context.getString(StringResourceIds.floating_toolbox_name_store_info)
        else -> name ?: context.getString(StringResourceIds.floating_toolbox_name_empty)
    }

    /**
     * Logs a select-content event under the fa_floating_tool string, passing the item type, name
     * and URL with two null arguments between.
     */
    fun trackClick(toolboxItemType: String?, toolboxItemName: String?, url: String?) {
        AnalyticsTracker.getInstance()
            .logSelectContent(context.getString(StringResourceIds.fa_floating_tool), toolboxItemType, toolboxItemName, null, null, url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Called before any presenter wiring, so the check runs on every attach.
        InjectChecks.requireSet(this, ListView2::class.java)
        // A fresh cache, remote source and store are built on each attach, so a re-attached view
        // gets a new presenter instance.
        val local = CachedToolboxDataSource()
        val remote = RemoteToolboxDataSource(AppConfig.instance.maxRetryCount)
        // The !! throws if AppPreferencesHolder has no instance yet, so that holder must be set up
        // before this view attaches.
        val store = WrapperStore(remote, local, AppPreferencesHolder.getInstance()!!)
        presenter = ListPresenterImpl(store, this)
        // Called only after presenter is assigned, because the presenter calls back into this view
        // while it loads.
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.clear()
    }

    override fun openLink(url: String) {
        var mUrl = url
        try {
            // If decode yields null the whole open is skipped; a malformed escape throws
            // IllegalArgumentException, which is caught below and leaves the URL undecoded.
            mUrl = URLDecoder.decode(url, "UTF-8") ?: return
        } catch (e: UnsupportedEncodingException) {
            "Url decode error: $e"
        } catch (e: IllegalArgumentException) {
            "Url decode error: $e"
        }

        // An empty URL, either as given or after decoding, opens nothing.
        if (mUrl.isNotEmpty()) {
            // The NavigationHelper fallback runs whenever the chain before ?: yields null, which
            // includes having no module or no route for the URL.
            ModuleHolder.module
                ?.toRouteFromUrl(mUrl)
                ?.execute(context)
                ?: NavigationHelper.run {
                    // Ref paths go to openUrl on the hosting activity, and every other URL opens
                    // in a web view.
                    if (NotifyMessageParser.isRefPath(mUrl, false))
                        getActivity(this@JalbeVik).openUrl(mUrl)
                    else
                        openWebView(getActivity(this@JalbeVik), mUrl, false)
                }
        }
    }

    override fun showItems(items: List<ToolboxItem>) {
        // Visibility is read before both buttons are hidden below, so the dismiss listener
        // receives the state the buttons had when the dialog opened.
        var hasBoxButton = boxButton.isVisible
        var hasPinButton = pinButton.isVisible
        // Slots are matched to items by index. With three items, slots 0 to 2 are filled and slots
        // 3 to 5 are hidden, and any items past the sixth are never shown.
        dialogItems.forEachIndexed { index, (group, icon, name) ->
            items.getOrNull(index)
                ?.let { item ->
                    setIcon(icon, item.type, item.imageUrlMobile)
                    val iconName = getItemName(item.type, item.customName)
                    name.text = iconName
                    group.isVisible = true
                    // The listener gets the slot's name view and index along with the item, so a
                    // tap can act on that specific slot.
                    icon.setOnClickListener(ConfirmTextClickListener(this, item, name, index))
                }
                ?: run {
                    group.isGone = true
                }
        }

        // Replaced on every call, so only the flags captured in this call apply when the dialog
        // closes.
        toolboxDialog.setOnDismissListener(ToolboxDismissListener(this, hasPinButton, hasBoxButton))
        pinButton.isVisible = false
        boxButton.isVisible = false
        toolboxDialog.show()
    }

    override fun showHeader(type: ToolboxType, imageUrl: String) {
        // The pin button is made visible before its icon is set, using the same type-to-drawable
        // mapping as the dialog slots.
        pinButton.isVisible = true
        setIcon(pinButton, type, imageUrl)
    }

    override fun showLoading() {
        boxButton.isVisible = false
    }

    override fun hideLoading() {
        pinButton.isVisible = false
    }

    override fun reset() {
        boxButton.isVisible = true
    }

    /**
     * Built-in types use bundled drawables and ignore imageUrl. Other types load imageUrl through
     * ImageLoader, and when the let chain yields null, which includes a null imageUrl, the empty
     * icon is set instead.
     */
    fun setIcon(view: ImageView, type: ToolboxType, imageUrl: String?) {
        when (type) {
            ToolboxType.INSTAGRAM -> view.setImageResource(DrawableIds.icon_jalbevik_instagram)
            ToolboxType.LINE -> view.setImageResource(DrawableIds.icon_jalbevik_line)
            ToolboxType.FACEBOOK -> view.setImageResource(DrawableIds.icon_jalbevik_fb)
            ToolboxType.FB_MESSENGER -> view.setImageResource(DrawableIds.icon_jalbevik_messenger)
            ToolboxType.COUPON -> view.setImageResource(DrawableIds.icon_jalbevik_coupon)
            ToolboxType.STORE_INFO -> view.setImageResource(DrawableIds.icon_jalbevik_storeinfo)
            else -> {
                imageUrl?.let {
                    ImageLoader.getInstance(view.context)
                        .loadImage(imageUrl, view)
                } ?: run {
                    view.setImageResource(DrawableIds.icon_jalbevik_empty)
                }
            }
        }
    }

}
