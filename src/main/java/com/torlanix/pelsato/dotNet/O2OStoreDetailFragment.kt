/*
 * Shows the details of one physical store: a header with name, phone numbers, picture and feature
 * tags, then the address, business hours, an HTML introduction, a picture gallery and an HTML
 * note. onCreateView binds the layout by hand into a ScrollDetailBinding. onViewCreated inflates
 * the gallery stub and titles the sections. onResume then renders a location passed in the
 * arguments, or fetches one by id and renders it once the call succeeds. Every render reads
 * binding, which onDestroyView clears, so bindLocationDetail may only run while the fragment's
 * view exists.
 */
package com.torlanix.pelsato.dotNet

import com.torlanix.R
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import apiclient.WebApiClient

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.ui.StackLayout

import pelsato.binding.LinearRootBinding
import pelsato.binding.ScrollDetailBinding
import pelsato.binding.StoreDetailBinding
import databinding.StoreHeaderBinding

import app.dialog2.DialogHelper

import app.errorhandling.ErrorHandler

import snackbar.SnackbarHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import app.cache.gc.DispatchClickListener

import display.DisplayUtils

import app.common.AdultCensorPrefs

import pelsato.storedetail.PhoneDialClickableSpan
import pelsato.storedetail.StoreDetailInflateListener
import pelsato.storedetail.StoreFeatureRenderer

import viewutil.RankIconBinder

import colors.ThemeProvider

import app.util2.ImageLoader
import app.util2.isBlankOrNull

import app.ui.widget.PaddedSquareImageView

class O2OStoreDetailFragment : ActionBarFragment() {
    /**
     * Starts at DEFAULT_ZERO and is overwritten from the arguments on each onResume, where a
     * missing key gives -1. Only values above zero trigger a fetch.
     */
    private var shopDetailId = DEFAULT_ZERO
    /**
     * Holds the store being shown, either read from the "o2oStore" argument or filled from a
     * successful fetch; bindLocationDetail reads all of its fields from here.
     */
    var locationData: LocationListDataList? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws if it is
     * reached outside that window.
     */
    private var binding: ScrollDetailBinding? = null
    /**
     * Must be assigned before bindLocationDetail meets a non-empty gallery list, otherwise Kotlin
     * throws UninitializedPropertyAccessException on first read.
     */
    lateinit var galleryBinding: LinearRootBinding

    /**
     * Copies locationData into every section and can run more than once, once per resume or fetch.
     * It therefore clears the tag layout and the gallery before refilling them, so repeated calls
     * do not pile up duplicate views.
     */
    private fun bindLocationDetail() {
        val b: StoreHeaderBinding = binding!!.sectionB


        b.titleText.text = if (locationData != null) locationData!!.name else null

        // A location with no phone parts yields an empty string rather than null, which
        // setLinkedText hides when isBlankOrNull holds for it.
        val tel = buildTelText(locationData)
        setLinkedText(b.telText, tel)
        setLinkedText(b.mobileText, if (locationData != null) locationData!!.mobile else null)

        val picUrl = if (locationData != null) locationData!!.imageUrl else null
        if (picUrl != null) {
            ImageLoader.getInstance(requireContext()).loadImage(picUrl, b.picImage)
        }

        // Clears old tags first so a repeated bind shows each feature once.
        b.tagLayout.removeAllViews()
        StoreFeatureRenderer().showFeatures(requireContext(), binding!!.sectionB.tagLayout, locationData)

        val addressTitle = locationData?.address ?: ""
        // This is the address TextView of the outer ScrollDetailBinding, not the header's title.
        val addressText: TextView = binding!!.titleText
        addressText.text = addressTitle
        // Both colors are equal, so the color state list gives the same tint in every state.
        val startColor = Color.parseColor("#428bca")
        val endColor = Color.parseColor("#428bca")
        val compoundDrawables = addressText.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left icon and
        // index 2 the right one; the left icon is wrapped and mutated so the tint stays on this
        // view instead of on a drawable shared through resources.
        val startDrawable = DrawableCompat.wrap(compoundDrawables[0])
        startDrawable.mutate()
        DrawableCompat.setTintList(startDrawable, RankIconBinder.createColorStateList(startColor, endColor))
        // Re-sets the drawables so the tinted left icon shows, keeping the right icon and dropping
        // any top or bottom one.
        addressText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, DrawableCompat.wrap(compoundDrawables[2]), null)

        val a: StoreDetailBinding = binding!!.sectionA
        // Each hours line is hidden when its value is null or blank, so only the filled ones show.
        setOptionalText(a.normalTimeText, if (locationData != null) locationData!!.normalTime else null, R.string.o2o_shop_normal_time)
        setOptionalText(a.weekendTimeText, if (locationData != null) locationData!!.weekendTime else null, R.string.o2o_shop_weekend_time)
        setOptionalText(a.operationTimeText, if (locationData != null) locationData!!.operationTime else null, R.string.o2o_shop_others_time)

        val c: StoreDetailBinding = binding!!.sectionC
        // With censoring on, the blur image replaces the introduction and the HTML is not loaded
        // at all.
        if (AdultCensorPrefs.instance.shouldCensor()) {
            c.blurImage.visibility = View.VISIBLE
            c.sectionWebView.visibility = View.GONE
        } else {
            c.blurImage.visibility = View.GONE
            c.sectionWebView.visibility = View.VISIBLE
            c.sectionWebView.settings.setBuiltInZoomControls(true)
            // Built-in zoom controls are enabled while zoom support is off, and JavaScript is
            // disabled for the loaded HTML.
            c.sectionWebView.settings.setSupportZoom(false)
            c.sectionWebView.settings.setJavaScriptEnabled(false)
            val introduction = locationData?.introduction
            if (introduction != null) {
                // Loads the introduction as HTML text with no base URL, so the content is not tied
                // to any page address.
                c.sectionWebView.loadDataWithBaseURL(
                    null,
                    introduction,
                    "text/html",
                    "UTF-8",
                    null,
                )
            }
            SnackbarHelper.attach(c.sectionWebView)
        }

        val galleries = locationData?.galleryLists
        // ViewStub.setVisibility acts on the inflated view once the stub has been inflated, so
        // this hides the gallery that onViewCreated inflated.
        if (galleries == null || galleries.isEmpty()) {
            binding!!.sectionC.galleryStub.visibility = View.GONE
        } else {
            galleryBinding.root.removeAllViews()
            for (gUrl in galleries) {
                val iv = PaddedSquareImageView(requireContext())
                iv.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_default, requireActivity().theme)
                // Only images after the first get explicit parameters with an 8 dp top margin; for
                // three URLs the margins are 0, 8 and 8 dp.
                if (galleryBinding.root.childCount != 0) {
                    val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.topMargin = DisplayUtils.dpToPx(8f, resources.displayMetrics)
                    iv.layoutParams = lp
                }
                ImageLoader.getInstance(requireContext()).loadImage(gUrl, iv)
                galleryBinding.root.addView(iv)
            }
        }

        // The whole note section is hidden when the remark is blank or missing.
        if (!locationData?.remark.isBlankOrNull()) {
            val d: StoreDetailBinding = binding!!.sectionD
            if (AdultCensorPrefs.instance.shouldCensor()) {
                d.blurImage.visibility = View.VISIBLE
                d.sectionWebView.visibility = View.GONE
            } else {
                d.blurImage.visibility = View.GONE
                d.sectionWebView.visibility = View.VISIBLE
            }
            // Unlike the introduction, the note is loaded even while censored, only its WebView
            // stays hidden behind the blur image.
            d.sectionWebView.settings.setBuiltInZoomControls(true)
            d.sectionWebView.settings.setSupportZoom(false)
            d.sectionWebView.settings.setJavaScriptEnabled(false)
            d.sectionWebView.loadDataWithBaseURL(
                null,
                locationData!!.remark as String?,
                "text/html",
                "UTF-8",
                null,
            )
            SnackbarHelper.attach(d.sectionWebView)
        } else {
            binding!!.sectionD.root.visibility = View.GONE
        }
    }

    /**
     * Joins an optional area prefix in parentheses with the number: prefix "02" and tel "1234"
     * give "(02)1234", a blank prefix gives "1234", and a null location or two blank parts give
     * "".
     */
    private fun buildTelText(location: LocationListDataList?): String? {
        val sb = StringBuffer()
        if (location != null) {
            if (!location.telPrepend.isBlankOrNull()) {
                sb.append('(').append(location.telPrepend).append(')')
            }
            if (!location.tel.isBlankOrNull()) {
                sb.append(location.tel)
            }
        }
        return if (sb.isNotEmpty()) sb.toString() else ""
    }

    /**
     * Shows the resource label directly followed by the value, with no separator, or hides the
     * view when the value is null or blank.
     */
    private fun setOptionalText(
        targetTextView: TextView,
        value: String?,
        @StringRes strResId: Int,
    ) {
        if (value.isNullOrBlank()) {
            targetTextView.visibility = View.GONE
        } else {
            targetTextView.text = resources.getString(strResId) + value
            targetTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the whole text underlined and tappable through PhoneDialClickableSpan, both spans
     * covering index 0 up to the text's length.
     */
    private fun setLinkedText(
        targetTextView: TextView,
        value: String?,
    ) {
        if (value.isBlankOrNull()) {
            targetTextView.visibility = View.GONE
        } else {
            targetTextView.visibility = View.VISIBLE
            val linkedText = SpannableString(value)
            linkedText.setSpan(UnderlineSpan(), 0, linkedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkedText.setSpan(PhoneDialClickableSpan(this), 0, linkedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            targetTextView.text = linkedText
            // LinkMovementMethod is what routes taps to the clickable span; without it the span
            // would not react.
            targetTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setSectionTitle(
        bind: StoreDetailBinding,
        title: String?,
    ) {
        val tv: TextView = bind.sectionTitleText
        tv.text = title
        // Both color arguments are the theme's primary color.
        RankIconBinder.applyTextColors(tv, ThemeProvider.primaryColor(), ThemeProvider.primaryColor())
    }

    /**
     * Each lookup is nested in the previous one, so the first missing view stops the chain.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.o2o_store_detail, viewGroup, false)
        // Binds the layout by hand; a missing child view is reported by its resource name
        var missingId = R.id.o2o_store_detail_addr
        val addrText = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (addrText != null) {
            missingId = R.id.o2o_store_detail_bizhours_section
            val bizHoursView = ViewBindings.findChildViewById<View>(view, missingId)
            if (bizHoursView != null) {
                val bizHoursSection = StoreDetailBinding.bind(bizHoursView)
                missingId = R.id.o2o_store_detail_header
                val headerView = ViewBindings.findChildViewById<View>(view, missingId)
                if (headerView != null) {
                    var missingHeaderId = R.id.o2o_detail_tag
                    val tagLayout = ViewBindings.findChildViewById<StackLayout>(headerView, missingHeaderId)
                    if (tagLayout != null) {
                        missingHeaderId = R.id.o2o_store_detail_header_mobile
                        val mobileText = ViewBindings.findChildViewById<TextView>(headerView, missingHeaderId)
                        if (mobileText != null) {
                            missingHeaderId = R.id.o2o_store_detail_header_pic
                            val picImage = ViewBindings.findChildViewById<ImageView>(headerView, missingHeaderId)
                            if (picImage != null) {
                                missingHeaderId = R.id.o2o_store_detail_header_tel
                                val telText = ViewBindings.findChildViewById<TextView>(headerView, missingHeaderId)
                                if (telText != null) {
                                    missingHeaderId = R.id.o2o_store_detail_header_title
                                    val titleText = ViewBindings.findChildViewById<TextView>(headerView, missingHeaderId)
                                    if (titleText != null) {
                                        val header = StoreHeaderBinding(
                                            headerView as RelativeLayout,
                                            tagLayout,
                                            mobileText,
                                            picImage,
                                            telText,
                                            titleText,
                                        )
                                        missingId = R.id.o2o_store_detail_intro_section
                                        val introView = ViewBindings.findChildViewById<View>(view, missingId)
                                        if (introView != null) {
                                            val introSection = StoreDetailBinding.bind(introView)
                                            missingId = R.id.o2o_store_detail_note_section
                                            val noteView = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (noteView != null) {
                                                val noteSection = StoreDetailBinding.bind(noteView)
                                                val scrollDetailV1_0_0 = ScrollDetailBinding(
                                                    view as ScrollView,
                                                    addrText,
                                                    bizHoursSection,
                                                    header,
                                                    introSection,
                                                    noteSection,
                                                )
                                                binding = scrollDetailV1_0_0
                                                // The listener is set before onViewCreated calls
                                                // inflate on the stub, so it sees that inflation.
                                                scrollDetailV1_0_0.sectionC.galleryStub.setOnInflateListener(StoreDetailInflateListener(this))
                                                return binding!!.root
                                            }
                                        }
                                        // Reached when the intro or the note section is missing;
                                        // missingId then holds that section's id.
                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any of the five header children is missing.
                    throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(missingHeaderId))
                }
            }
        }
        // Reached when the address, the business hours section or the header is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views go; any render after this point fails on binding!!.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Arguments are read again on every resume, so locationData is replaced by the "o2oStore"
        // argument each time, and without that argument the store is fetched again by id.
        shopDetailId = requireArguments().getInt("com.torlanix.pelsato.shopDetail", -1)
        locationData = requireArguments().getParcelable("o2oStore")

        setActionBarTitle(R.string.actionbar_title_physicalstore_info)
        // With no location and an id of zero or less, nothing is rendered.
        if (locationData != null) {
            bindLocationDetail()
        } else if (shopDetailId > 0) {
            loadRemoteDetail(shopDetailId)
        }
    }

    private fun loadRemoteDetail(shopDetailId: Int) {
        // launchWhenStarted holds the block until the lifecycle is at least STARTED, so the render
        // runs with the fragment visible.
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    val res = WebApiClient.webApiService.getLocationDetail(shopDetailId)
                    if (res.isSuccessful) {
                        // A successful response with no datum is turned into an error so it goes
                        // through the same retry or back dialog as a failed call. A response that
                        // is not successful is raised as an error in the same way.
                        if (res.body()?.datum == null) {
                            throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                        }
                        locationData = res.body()?.datum
                        bindLocationDetail()
                    } else {
                        throw RuntimeException("error status from /webapi/LocationV2/GetLocationDetail api")
                    }
                } catch (th: Throwable) {
                    // Cancellation is rethrown so a cancelled coroutine ends quietly instead of
                    // being reported and raising the dialog.
                    if (th is CancellationException) throw th
                    // Any other failure is reported and then offers a choice: retry with the same
                    // id, or close the whole activity.
                    ErrorHandler.handleError(th)
                    DialogHelper.showYesNoDialog(
                        requireContext(),
                        getString(R.string.o2olocation_detail_api_error),
                        false,
                        getString(R.string.o2olocation_detail_dialog_refresh),
                        { dialog, _ ->
                            dialog.dismiss()
                            // Retrying starts a fresh coroutine, so each failed attempt can raise
                            // the dialog again.
                            loadRemoteDetail(this@O2OStoreDetailFragment.shopDetailId)
                        },
                        getString(R.string.o2olocation_detail_dialog_back),
                        { dialog, _ ->
                            dialog.dismiss()
                            requireActivity().finish()
                        },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen's name each time the fragment becomes visible.
        sendGaScreenName(getString(R.string.ga_screen_name_o2o_location_detail))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before onResume, so the gallery is in place before bindLocationDetail fills it.
        binding!!.sectionC.galleryStub.inflate()

        // Sections A, C and D share the StoreDetailBinding layout, so each gets its own title
        // here; section B is the header and has none.
        setSectionTitle(binding!!.sectionA, resources.getString(R.string.business_hours))
        setSectionTitle(binding!!.sectionC, resources.getString(R.string.store_intro))
        setSectionTitle(binding!!.sectionD, resources.getString(R.string.note))

        binding!!.titleText.setOnClickListener(DispatchClickListener(this))

        // Each shared section shows only its own part: A keeps its hours text and loses the
        // WebView, while C and D keep the WebView and lose the hours layout.
        binding!!.sectionC.openTimeLayout.visibility = View.GONE
        binding!!.sectionD.openTimeLayout.visibility = View.GONE
        binding!!.sectionA.sectionWebView.visibility = View.GONE
    }

    companion object {
        /**
         * Starting value for shopDetailId before the arguments are read.
         */
        const val DEFAULT_ZERO: Int = 0
    }
}
