/*
 * Builds the lower part of a product page as one two-column scrolling list. onCreateView copies
 * the bundle arguments into public fields, creates the adapter and grid layout, then calls
 * setupContent. setupContent registers a holder for each model class and appends rows in a fixed
 * order: tab row, video, web view, id, selling points, spec, reviews, category tree, and then
 * either the nununi cards or the related-product cards. It then looks up the positions of key rows
 * to wire the nested listeners: StickyScrollListener moves the floating tab bar with its row,
 * TabClickListener scrolls to a section, and TabScrollListener highlights the tab for the section
 * under the bar.
 */
package com.torlanix.product.secondscreen

import com.torlanix.R
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.bffmodel.salepage.NotKeyProperty
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.product.ProductItemDecoration
import com.torlanix.product.ProductPageActivity
import com.torlanix.product.ProductTextListener
import com.torlanix.product.data.SalePageReviewPreview
import com.torlanix.product.secondscreen.ui.ProductSecondScreenGapView
import com.torlanix.product.secondscreen.ui.ProductSecondScreenItemAnimator
import com.torlanix.product.secondscreen.ui.ProductTabLayout
import app.config2.AppPreferencesHolder
import app.config2.RestockType
import salepage.model.SalePageHotList
import app.ui.cart.ProductCardEntity
import app.salepage.ui.ProductHeightViewHolder
import app.salepage.ui.ProductSpacerViewHolder
import productmodel.ProductHeightModel
import productmodel.SpacerModel
import app.product.AwooProductClickHandler
import app.product.CategoryPickerClickHandler
import app.product.HotSaleRankingClickHandler
import app.product.OpenUrlClickHandler
import app.product.ProductImageZoomClickListener
import app.product.ProductLinkClickHandler
import app.product.ProductSecondScreenAdapter
import app.product.SecondScreenLayoutObserver
import app.resources8.Dimens
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.product.viewholder.EmptyViewHolder
import app.product.viewholder.ProductCategoryTreeHolder
import app.product.viewholder.ProductEmptyHolder
import app.product.viewholder.ProductReviewFooterViewHolder
import app.product.viewholder.ProductReviewHeaderViewHolder
import app.product.viewholder.ProductReviewViewHolder
import app.product.viewholder.ProductSpecHolder
import app.product.viewholder.ProductWebViewHolder
import app.product.viewholder.RelatedProductViewHolder
import app.product.viewholder.SalePageCardViewHolder
import app.product.viewholder.SectionTitleHolder
import app.product.viewholder.YoutubeThumbnailHolder
import app.product.model.ProductAwooModel
import app.product.model.ProductEmptyModel
import app.product.model.ProductIntModel
import app.product.model.ProductReviewPreviewHeaderModel
import app.product.model.ProductReviewPreviewModel
import app.product.model.VariantEmpty
import app.product.model.VariantWithNonNullText
import app.product.model.VariantWithProperties
import app.product.model.VariantWithSalePage
import app.product.model.VariantWithString
import app.product.model.VariantWithStringAndInt
import app.product.model.VariantWithText
import milenex.ProductDottedTextViewHolder
import milenex.SimpleTextViewHolder
import milenex.TextViewHolder
import app.product.item.DescriptionItem
import app.product.item.SubtitleItem
import app.product.item.TitleItem
import colors.ThemeProvider
import app.time.Timestamp
import actionbar.ActionBarLevel
import display.DisplayUtils
import theme.DrawableBuilder
import app.common.YoutubeLinkParser

/**
 * Public fields are filled from arguments in onCreateView and read by setupContent; the lateinit
 * views and the adapter are assigned in onCreateView, so using them before that throws.
 */
open class ProductSecondScreenFragment : ActionBarFragment() {
    
    /**
     * Inflated layout; setupContent reads its resources, so it must be assigned before
     * setupContent runs.
     */
    lateinit var rootView: View

    lateinit var recyclerView: RecyclerView

    /**
     * Floating tab bar drawn over the list; StickyScrollListener moves it and TabScrollListener
     * changes which tab is highlighted.
     */
    lateinit var tabLayout: ProductTabLayout

    /**
     * Its height is set to the theme's action bar size on every onResume.
     */
    lateinit var gapView: ProductSecondScreenGapView

    /**
     * Shown only when HTML content exists; TabScrollListener hides it again once the list scrolls
     * past the web view row.
     */
    lateinit var zoomButton: View

    /**
     * Keeps the ordered model list; positions from indexOfClass index into it, and the span lookup
     * reads its items by position.
     */
    lateinit var adapter: ProductSecondScreenAdapter

    /**
     * Shown in the id row and passed to the review header and footer models; 0 when the argument
     * is absent.
     */
    var salePageId: Int = 0

    var youtubeUrl: String? = null

    /**
     * Taken from the host activity in setupContent and used only when there are no nununi
     * products.
     */
    var relatedProducts: SalePageHotList? = null

    /**
     * Each entry becomes its own TitleItem row under the selling point heading; null or empty
     * skips the whole section.
     */
    var sellingPoints: Array<String>? = null

    /**
     * Passed to the category tree row and to every product card model.
     */
    var shopCategoryId: Int = 0

    var shopCategoryText: String? = null

    /**
     * All entries go into one VariantWithProperties row under the spec heading.
     */
    var notKeyProperties: ArrayList<NotKeyProperty>? = null

    /**
     * When its product list is non-empty, its cards replace the related-product section.
     */
    var salePageNununiData: SalePageNununiData? = null

    /**
     * Set in onAttach only when the host implements ProductTextListener and cleared in onDetach;
     * showHtmlWithYoutube sends its text through it.
     */
    var listener: ProductTextListener? = null

    /** Height of the sticky tab */
    var stickyTabHeight = 0

    /**
     * Defaults to true, but onCreateView overwrites it with getBoolean, which returns false when
     * the bundle lacks the key.
     */
    var enableCategoryTree = true

    /**
     * Controls the tab row, the tab listeners and the tab bar's visibility in onResume.
     */
    var enableTab = false

    /**
     * Same default as enableCategoryTree, and also overwritten from the arguments.
     */
    var enableHotSale = true

    /**
     * Non-null shows the zoom button, adds the web view row and enables TabScrollListener.
     */
    var htmlContent: String? = null

    /**
     * The default is disabled with zero reviews, so no review rows appear unless the arguments
     * supply a preview.
     */
    var reviewPreview: SalePageReviewPreview = SalePageReviewPreview(false, 0.0, 0, emptyList())

    override fun getActionBarLevel(): ActionBarLevel =
        ActionBarLevel.DontChange



    /**
     * Must run after onCreateView assigns the views and adapter. Calling it again appends the rows
     * again and adds another set of scroll listeners and item decoration.
     */
    fun setupContent() {
        val activity = activity as ProductPageActivity?
        if (activity!!.salePageWrapper == null) {
            return
        }

        relatedProducts = activity.salePageHotList
        salePageNununiData = activity.salePageNununiData

        val resource = rootView.resources
        // Truncated to whole pixels; TabClickListener and TabScrollListener use it as the height
        // the floating bar covers.
        stickyTabHeight = resource.getDimension(Dimens.stickytab_height).toInt()

        recyclerView.setBackgroundColor(ThemeProvider.getBackgroundColor())
        gapView.setBackgroundColor(ThemeProvider.getBackgroundColor())

        if (htmlContent != null) {
            zoomButton.visibility = View.VISIBLE

            val hostActivity = getActivity()
            if (hostActivity is ProductPageActivity) {
                // Bound to viewLifecycleOwner rather than the fragment, so the observer follows
                // this view's lifetime.
                hostActivity.observableFlag.observe(viewLifecycleOwner, SecondScreenLayoutObserver(this))
            }

            zoomButton.setOnClickListener(
                ProductImageZoomClickListener(this, hostActivity)
            )
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            zoomButton.visibility = View.INVISIBLE
        }

        // Tab views 0, 1 and 2 match the indices TabClickListener and TabScrollListener use for
        // detail, info and recommend.
        tabLayout.tabViews[0].setText(StringResourceIds.product_plus_stickytab_detail)
        tabLayout.tabViews[1].setText(StringResourceIds.product_plus_stickytab_info)
        tabLayout.tabViews[2].setText(StringResourceIds.product_plus_stickytab_recommand)

        // The bar starts disabled with the first tab highlighted, before any scroll has been seen.
        tabLayout.isEnabled = false
        tabLayout.clearTabStyles()
        tabLayout.highlightTab(0)

        val smiddleMarginTop = DisplayUtils.dimenToPx(Dimens.smiddle_margin_top)
        val largeMarginTop = DisplayUtils.dimenToPx(Dimens.large_margin_top)
        val largeSpace = DisplayUtils.dimenToPx(Dimens.large_space)
        val slargeSpace = DisplayUtils.dimenToPx(Dimens.slarge_space)
        val hotsaleBottomEmptyHeight =
            DisplayUtils.dimenToPx(Dimens.product_second_screen_hotsale_bottom_empty_height)

        val hotsaleGridItemSpace = DisplayUtils.dpToPx(8f)
        // Half of the 8dp gap, which is 4dp, goes on the inner side of each card, so two
        // neighbouring cards together leave the same 8dp as the outer edges.
        val hotsaleGridCellspace = hotsaleGridItemSpace / 2
        val hotsaleSideItemSpace = DisplayUtils.dpToPx(12f)
        val hotsaleSectionSpace = DisplayUtils.dpToPx(16f)

        // Each register call binds a model class to a holder class, a layout and an optional click
        // handler; every model class appended below has an entry here.
        adapter.itemStore.register(
            VariantEmpty::class.java,
            ProductEmptyHolder::class.java,
            R.layout.viewholder_product_tab,
            null
        )

        val openUrlClickHandler = OpenUrlClickHandler(this)
        adapter.itemStore.register(
            VariantWithNonNullText::class.java,
            YoutubeThumbnailHolder::class.java,
            R.layout.viewholder_product_youtube,
            openUrlClickHandler
        )

        val linkClickHandler = ProductLinkClickHandler(this)
        adapter.itemStore.register(
            VariantWithText::class.java,
            ProductWebViewHolder::class.java,
            R.layout.viewholder_product_webview,
            linkClickHandler
        )

        adapter.itemStore.register(
            SubtitleItem::class.java,
            TextViewHolder::class.java,
            R.layout.viewholder_product_simple_header,
            null
        )

        adapter.itemStore.register(
            DescriptionItem::class.java,
            SimpleTextViewHolder::class.java,
            R.layout.viewholder_product_simple_text,
            null
        )

        adapter.itemStore.register(
            TitleItem::class.java,
            ProductDottedTextViewHolder::class.java,
            R.layout.viewholder_product_dotted_textview,
            null
        )

        adapter.itemStore.register(
            VariantWithProperties::class.java,
            ProductSpecHolder::class.java,
            R.layout.viewholder_product_spec,
            null
        )

        adapter.itemStore.register(
            ProductReviewPreviewHeaderModel::class.java,
            ProductReviewHeaderViewHolder::class.java,
            R.layout.viewholder_product_review_preview_header,
            null
        )

        adapter.itemStore.register(
            ProductReviewPreviewModel::class.java,
            ProductReviewViewHolder::class.java,
            R.layout.viewholder_product_review_preview_content,
            null
        )

        adapter.itemStore.register(
            ProductIntModel::class.java,
            ProductReviewFooterViewHolder::class.java,
            R.layout.viewholder_product_review_preview_footer,
            null
        )

        adapter.itemStore.register(
            ProductEmptyModel::class.java,
            EmptyViewHolder::class.java,
            R.layout.viewholder_product_review_preview_no_review,
            null
        )

        val categoryPickerClickHandler = CategoryPickerClickHandler(this)
        adapter.itemStore.register(
            VariantWithStringAndInt::class.java,
            ProductCategoryTreeHolder::class.java,
            R.layout.viewholder_product_category_tree,
            categoryPickerClickHandler
        )

        val hotSaleRankingClickHandler = HotSaleRankingClickHandler(this)
        // Related hot-list cards and the nununi cards below share one layout, but each has its own
        // holder and click handler.
        adapter.itemStore.register(
            VariantWithSalePage::class.java,
            SalePageCardViewHolder::class.java,
            R.layout.viewholder_product_related,
            hotSaleRankingClickHandler
        )
        val awooProductClickHandler = AwooProductClickHandler(this)
        adapter.itemStore.register(
            ProductAwooModel::class.java,
            RelatedProductViewHolder::class.java,
            R.layout.viewholder_product_related,
            awooProductClickHandler
        )
        adapter.itemStore.register(
            VariantWithString::class.java,
            SectionTitleHolder::class.java,
            R.layout.viewholder_product_hotsale_section,
            null
        )

        adapter.itemStore.register(
            SpacerModel::class.java,
            ProductSpacerViewHolder::class.java,
            R.layout.viewholder_product_empty,
            null
        )

        adapter.itemStore.register(
            ProductHeightModel::class.java,
            ProductHeightViewHolder::class.java,
            R.layout.viewholder_product_hotsale_empty,
            null
        )

        // Added before any other row, so when tabs are enabled the tab row is the first position
        // that indexOfClass finds.
        if (enableTab) {
            adapter.addItem(VariantEmpty(), 0, 0, 0)
        }

        // TextUtils.isEmpty is true for both null and "", so the non-null assertion below only
        // runs on a non-empty URL.
        if (!TextUtils.isEmpty(youtubeUrl)) {
            adapter.addItem(
                VariantWithNonNullText(
                    youtubeUrl!!
                ),
                0, 0, 0
            )
        }

        val html = htmlContent
        if (html != null) {
            adapter.addItem(
                VariantWithText(
                    html
                ),
                0, 0, 0
            )
            // The adapter also keeps the raw HTML next to the web view row.
            adapter.htmlContent = htmlContent
        }

        adapter.addItem(
            SpacerModel(largeSpace),
            0, 0, 0
        )

        // id
        adapter.addItem(
            SubtitleItem(getString(StringResourceIds.product_salepage_salepageid_title)),
            0, 0, 0
        )
        adapter.addItem(
            DescriptionItem(salePageId.toString()),
            0, 0, 0
        )

        // selling point
        if (sellingPoints != null && sellingPoints!!.isNotEmpty()) {
            // Each selling point gets its own row, in array order.
            adapter.addItem(
                SpacerModel(slargeSpace),
                0, 0, 0
            )
            adapter.addItem(
                SubtitleItem(getString(StringResourceIds.product_selling_point)),
                0, 0, 0
            )
            for (point in sellingPoints!!) {
                adapter.addItem(
                    TitleItem(point),
                    0, 0, 0
                )
            }
        }

        // The property list is shown as one row rather than one row per property.
        if (notKeyProperties != null && notKeyProperties!!.size > 0) {
            adapter.addItem(
                SpacerModel(slargeSpace),
                0, 0, 0
            )
            adapter.addItem(
                SubtitleItem(getString(StringResourceIds.product_spec)),
                0, 0, 0
            )
            adapter.addItem(
                VariantWithProperties(
                    notKeyProperties!!
                ),
                0, 0, 0
            )
        }

        // Adds a separator between the product info block and the reviews, but only when earlier
        // rows exist.
        if (adapter.itemCount != 0) {
            adapter.addItem(
                SpacerModel(slargeSpace),
                0, 0, 0
            )
        }

        // A preview only shows when enabled. A positive total gives a header, one row per listed
        // review and a footer; a zero total gives the no-review row instead.
        if (reviewPreview.isEnable) {
            if (reviewPreview.totalReviewQty > 0) {
                adapter.addItem(
                    ProductReviewPreviewHeaderModel(
                        salePageId,
                        reviewPreview.averageStarLevel,
                        reviewPreview.totalReviewQty
                    ),
                    0,
                    smiddleMarginTop,
                    0
                )

                val reviews = reviewPreview.reviews
                val reviewsSize = reviews.size
                // Only the last review is flagged: with 3 reviews, indices 0 and 1 get isLast
                // false and index 2 gets true.
                reviews.forEachIndexed { index, salePageReview ->
                    adapter.addItem(
                        ProductReviewPreviewModel(
                            salePageReview,
                            isLast = index == reviewsSize - 1,
                            isExpanded = false
                        ),
                        0, 0, 0
                    )
                }

                // When the total is positive but the list is empty, only the header appears and
                // there is no footer.
                if (reviewsSize > 0) {
                    adapter.addItem(
                        ProductIntModel(salePageId),
                        0, 0, 0
                    )
                }
            } else {
                adapter.addItem(
                    ProductEmptyModel(),
                    0,
                    smiddleMarginTop,
                    0
                )
            }
        }

        // Both this fragment's flag and the app-wide category preference must be on; the row gets
        // 12dp side spacing.
        if (enableCategoryTree && AppPreferencesHolder.getInstance().isCategoryEnabled()) {
            adapter.addItem(
                VariantWithStringAndInt(shopCategoryId, shopCategoryText),
                hotsaleSideItemSpace,
                smiddleMarginTop,
                hotsaleSideItemSpace
            )
        }

        // nununi products
        if (salePageNununiData != null && !salePageNununiData!!.productList.isEmpty()) {
            // Nununi products take priority; when they exist, the related-product section in the
            // else branch is skipped.
            adapter.addItem(
                VariantWithString(getString(StringResourceIds.product_nununi_product_title)),
                hotsaleSectionSpace,
                largeMarginTop,
                hotsaleSectionSpace
            )

            salePageNununiData!!.productList.forEachIndexed { index, data ->
                val productCardEntity = ProductCardEntity.fromSalePageShort(data, false)
                // Cards span one column each, so parity gives the column: index 0 gets (8dp, 8dp,
                // 4dp) and index 1 gets (4dp, 8dp, 8dp). The 4dp values meet between the pair, and
                // the 8dp values sit on the grid edges.
                if (index % 2 == 0) {
                    adapter.addItem(
                        ProductAwooModel(productCardEntity, shopCategoryId, index),
                        hotsaleGridItemSpace,
                        hotsaleGridItemSpace,
                        hotsaleGridCellspace
                    )
                } else {
                    adapter.addItem(
                        ProductAwooModel(productCardEntity, shopCategoryId, index),
                        hotsaleGridCellspace,
                        hotsaleGridItemSpace,
                        hotsaleGridItemSpace
                    )
                }
            }

            // Filler row of fixed height after the last card.
            adapter.addItem(
                ProductHeightModel(hotsaleBottomEmptyHeight),
                hotsaleGridItemSpace,
                0,
                hotsaleGridItemSpace
            )
        } else if (enableHotSale) {

            // recommend
            adapter.addItem(
                VariantWithString(getString(StringResourceIds.shop_related_products)),
                hotsaleSectionSpace,
                largeMarginTop,
                hotsaleSectionSpace
            )

            // The related-products header is added even when relatedProducts is null; then only
            // the header and the bottom filler follow.
            relatedProducts?.let { salePageHotList ->
                salePageHotList.hotList.forEachIndexed { index, salePage ->
                    val entity = salePage.run {
                        ProductCardEntity(
                            salePageId = salePageId,
                            title = title,
                            emptyList(),
                            singlePicUrl = if (picUrl.startsWith("https:")) picUrl else "https:$picUrl",
                            price = price,
                            suggestPrice = suggestPrice,
                            false,
                            true,
                            true,
                            false,
                            sellingStartDateTime = Timestamp(0L),
                            soldOutActionType = RestockType.NO_RESTOCK
                        )
                    }
                    // Same column spacing by index parity as the nununi cards above.
                    if (index % 2 == 0) {
                        adapter.addItem(
                            VariantWithSalePage(
                                entity,
                                shopCategoryId,
                                index
                            ),
                            hotsaleGridItemSpace,
                            hotsaleGridItemSpace,
                            hotsaleGridCellspace
                        )
                    } else {
                        adapter.addItem(
                            VariantWithSalePage(
                                entity,
                                shopCategoryId,
                                index
                            ),
                            hotsaleGridCellspace,
                            hotsaleGridItemSpace,
                            hotsaleGridItemSpace
                        )
                    }
                }
            }


            adapter.addItem(
                ProductHeightModel(hotsaleBottomEmptyHeight),
                hotsaleGridItemSpace,
                0,
                hotsaleGridItemSpace
            )
        }

        // indexOfClass gives the first position holding that class, or -1 when no such row was
        // added.
        val youtubePosition = adapter.indexOfClass(VariantWithNonNullText::class.java)
        val webViewPosition = adapter.indexOfClass(VariantWithText::class.java)
        // The detail tab targets the video row when it exists and the web view row otherwise.
        val detailPosition = if (youtubePosition != -1) youtubePosition else webViewPosition
        // The first SubtitleItem is the sale page id heading, which is always added once
        // setupContent gets this far.
        val infoPosition = adapter.indexOfClass(SubtitleItem::class.java)
        // This is the nununi or related-products header, whichever was added; it is -1 when
        // neither section exists.
        val recommendPosition = adapter.indexOfClass(VariantWithString::class.java)

        // Reads the view type the adapter gave to web view rows, or -1 when that class has no
        // binder entry.
        val binderEntry = adapter.itemStore.binderEntries[VariantWithText::class.java] as app.adapter.MultiTypeAdapter.BinderEntry?
        val webViewViewType = binderEntry?.viewType ?: -1
        recyclerView.setRecycledViewPool(StickyViewPool(webViewViewType))

        if (enableTab) {
            val tabPosition = adapter.indexOfClass(VariantEmpty::class.java)
            // The tab listeners are wired only when the tab row is actually in the list.
            if (tabPosition != -1) {
                recyclerView.addOnScrollListener(
                    StickyScrollListener(
                        tabLayout,
                        tabPosition
                    )
                )
                tabLayout.setOnTabClickListener(
                    TabClickListener(
                        detailPosition,
                        infoPosition,
                        recommendPosition,
                        recyclerView,
                        stickyTabHeight
                    )
                )
            }

            // TabScrollListener gets webViewPosition and recommendPosition as the end positions of
            // the detail and info sections.
            if (adapter.indexOfClass(VariantWithText::class.java) != -1) {
                recyclerView.addOnScrollListener(
                    TabScrollListener(
                        webViewPosition,
                        recommendPosition,
                        tabLayout,
                        zoomButton,
                        stickyTabHeight
                    )
                )
            }
        }

        recyclerView.addItemDecoration(ProductItemDecoration())

        // A single full refresh after all rows are appended.
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement ProductTextListener leaves listener null, and
        // showHtmlWithYoutube then does nothing.
        if (context is ProductTextListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = arguments
        // Without arguments, every field keeps its declared default.
        if (arguments != null) {
            salePageId = arguments.getInt(ARG_SALE_PAGE_ID)
            youtubeUrl = arguments.getString(ARG_YOUTUBE_URL)
            sellingPoints = arguments.getStringArray(ARG_SALE_INFO)
            // An explicit null default, so a missing key leaves htmlContent null and no web view
            // row is built.
            htmlContent = arguments.getString(ARG_HTML_CONTENT, null)
            shopCategoryId = arguments.getInt(ARG_SHOP_CATEGORY_ID)
            shopCategoryText = arguments.getString(ARG_SHOP_CATEGORY_TEXT)
            enableCategoryTree = arguments.getBoolean(ARG_ENABLE_CATEGORY_TREE)
            enableTab = arguments.getBoolean(ARG_ENABLE_TAB)
            enableHotSale = arguments.getBoolean(ARG_ENABLE_HOT_SALE)
            // A missing preview keeps the disabled default instead of setting null.
            val parcelable = arguments.getParcelable<SalePageReviewPreview>(ARG_REVIEW_PREVIEW)
            if (parcelable != null) {
                reviewPreview = parcelable
            }
            notKeyProperties =
                arguments.getParcelableArrayList<NotKeyProperty>(ARG_ENABLE_NOT_KEY_PROPERTY)
        }

        // attachToRoot is false; the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_product_second_screen, container, false)
        recyclerView =
            rootView.findViewById<RecyclerView>(ViewIds.fragment_product_second_screen_recyclerview)

        tabLayout =
            rootView.findViewById<ProductTabLayout>(ViewIds.fragment_product_second_screen_tablayout)

        gapView =
            rootView.findViewById<ProductSecondScreenGapView>(ViewIds.fragment_product_second_screen_gap_view)

        zoomButton = rootView.findViewById<View>(ViewIds.fragment_product_second_screen_webview_zoom_button)
        val tv_image =
            zoomButton.findViewById<TextView>(ViewIds.fragment_product_second_screen_webview_zoom_image)
        DrawableBuilder.styleZoomIcon(tv_image)

        adapter = ProductSecondScreenAdapter()

        // The grid has 2 spans; the lookup below decides how many of them each row takes.
        val layoutManager = ProductLayoutManager(rootView.context, 2, stickyTabHeight)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Product cards take one span, so two sit side by side; every other row takes both
            // spans and fills the width.
            override fun getSpanSize(position: Int): Int {
                val model = adapter.itemStore.items[position]
                if (model is VariantWithSalePage || model is ProductAwooModel) {
                    return 1
                }
                return 2
            }
        }
        // Span indices are cached; the lookup depends only on the model class at each position.
        spanSizeLookup.setSpanIndexCacheEnabled(true)
        layoutManager.setSpanSizeLookup(spanSizeLookup)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = ProductSecondScreenItemAnimator()

        // Runs only after the layout manager and adapter are attached, because setupContent reads
        // the adapter's contents and adds listeners to the list.
        setupContent()

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()

        val gapViewLayoutParams = gapView.getLayoutParams()
        val typedValue = TypedValue()
        val context = activity!!
        val height: Int
        // Resolves the theme's action bar height to pixels, for example 56dp at density 3 gives
        // 168px; if the attribute is not resolved, the gap gets 0.
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            height = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.resources.displayMetrics
            )
        } else {
            height = 0
        }
        gapViewLayoutParams.height = height
        gapView.setLayoutParams(gapViewLayoutParams)

        // GONE removes the floating bar entirely when tabs are disabled.
        tabLayout.visibility = if (enableTab) View.VISIBLE else View.GONE

        // Rebinds all rows every time the fragment resumes.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Bundle keys read in onCreateView; the callers that build the fragment's arguments must
         * use the same keys.
         */
        const val ARG_SALE_PAGE_ID: String =
            "ProductSecondScreenFragment.sale.page.id"

        const val ARG_YOUTUBE_URL = "ProductSecondScreenFragment.youtube.url"

        const val ARG_SALE_INFO = "ProductSecondScreenFragment.sale.info"

        const val ARG_HTML_CONTENT = "ProductSecondScreenFragment.html.content"

        const val ARG_SHOP_CATEGORY_ID = "ProductSecondScreenFragment.shop.category.id"

        const val ARG_SHOP_CATEGORY_TEXT =
            "ProductSecondScreenFragment.shop.category.text"

        const val ARG_ENABLE_CATEGORY_TREE =
            "ProductSecondScreenFragment.enable.category.tree"

        const val ARG_ENABLE_TAB = "ProductSecondScreenFragment.enable.tab"

        const val ARG_ENABLE_HOT_SALE = "ProductSecondScreenFragment.enable.hot.sale"

        const val ARG_ENABLE_NOT_KEY_PROPERTY =
            "ProductSecondScreenFragment.enable.not.key.property"

        const val ARG_REVIEW_PREVIEW = "ProductSecondScreenFragment.review_preview"

        /**
         * Prepends an embedded player for the video to the HTML and passes the combined text to
         * the fragment's listener. With an empty URL, the HTML is passed unchanged.
         */
        @JvmStatic
        fun showHtmlWithYoutube(
            fragment: ProductSecondScreenFragment,
            activity: Activity,
            htmlContent: String,
            youtubeUrl: String
        ) {
            var tempHtml = htmlContent
            if (youtubeUrl.isNotEmpty()) {
                // Only the video id taken from the URL goes into the embed address.
                val videoId = YoutubeLinkParser(youtubeUrl).videoId
                val iframe = String.format(
                    "<iframe id=\"ytplayer\" type=\"text/html\" width=\"auto\" height=\"auto\" src=\"https://www.youtube.com/embed/%s\" frameborder=\"0\"></iframe>%s",
                    videoId,
                    htmlContent
                )
                tempHtml = iframe
            }
            // With no listener attached, the text is dropped.
            fragment.listener?.onTextChanged(tempHtml)
        }
    }

    /**
     * Maps a tab tap to a list position, records an analytics event for that tab, and scrolls so
     * the section starts just below the floating bar.
     */
    class TabClickListener(
        var detailPosition: Int,
        var infoPosition: Int,
        var recommendPosition: Int,
        var recyclerView: RecyclerView,
        var stickyHeight: Int
    ) : ProductTabLayout.OnTabClickListener {
        override fun onTabSelected(tabIndex: Int) {
            val context = recyclerView.context
            // Without a context, neither the analytics strings nor the scroll can be used.
            if (context == null) return

            val scrollViewPosition: Int
            // Tab 0 goes to detail and tab 1 to info; any other index is treated as the recommend
            // tab.
            when (tabIndex) {
                0 -> {
                    scrollViewPosition = detailPosition
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        context.getString(StringResourceIds.ga_category_product_page),
                        context.getString(StringResourceIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringResourceIds.ga_label_product_page_tab_detail)
                    )
                }

                1 -> {
                    scrollViewPosition = infoPosition
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        context.getString(StringResourceIds.ga_category_product_page),
                        context.getString(StringResourceIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringResourceIds.ga_label_product_page_tab_info)
                    )
                }

                else -> {
                    scrollViewPosition = recommendPosition
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        context.getString(StringResourceIds.ga_category_product_page),
                        context.getString(StringResourceIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringResourceIds.ga_label_product_page_tab_recommend)
                    )
                }
            }

            // Stops any running fling so it does not combine with the new scroll.
            recyclerView.stopScroll()

            val currentPositionView: View? =
                recyclerView.layoutManager!!.findViewByPosition(scrollViewPosition)

            // When the target row is on screen, the list scrolls by its top minus the bar height,
            // for example a top of 900px with a 120px bar scrolls 780px.
            if (currentPositionView != null && currentPositionView.isShown) {
                val offsetPx = recyclerView.layoutManager!!.findViewByPosition(scrollViewPosition)!!.top
                recyclerView.smoothScrollBy(0, offsetPx - stickyHeight)
            } else {
                // Off-screen targets use position scrolling; a missing section's -1 is clamped to
                // position 0.
                recyclerView.smoothScrollToPosition(if (scrollViewPosition <= 0) 0 else scrollViewPosition)
            }
        }
    }

    /**
     * Makes the floating tab bar follow the tab row until that row reaches the top, then keeps the
     * bar pinned there.
     */
    class StickyScrollListener(
        var stickyView: View,
        var tabPosition: Int
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val tabView = recyclerView.layoutManager!!.findViewByPosition(tabPosition)
            // A tab row with top 340px moves the bar down 340px. Once the row reaches the top or
            // has been recycled, the translation is reset to 0.
            if (tabView != null && tabView.top > 0  /* tab is display sticky position*/) {
                stickyView.translationY = tabView.top.toFloat()
            } else {
                stickyView.translationY = 0f
            }
        }
    }

    /**
     * Highlights the tab for the section under the floating bar, and shows the zoom button only
     * while the detail section is under it.
     */
    class TabScrollListener(
        var detailEndPosition: Int,
        var infoEndPosition: Int,
        var tabLayout: ProductTabLayout,
        var stickyView: View,
        var stickyHeight: Int
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // Returns early for any manager that is not a LinearLayoutManager; GridLayoutManager
            // is one.
            if (layoutManager !is LinearLayoutManager) {
                return
            }

            var currentPosition = layoutManager.findFirstVisibleItemPosition()
            // the first visible item is covered by the sticky tab, count the next one
            val view = layoutManager.findViewByPosition(currentPosition)
            // If the first visible row ends at or above the bar's bottom, it is hidden behind the
            // bar, so the next row counts: a bottom of 100px with a 120px bar advances the
            // position.
            if (view!!.bottom <= stickyHeight) {
                currentPosition++
            }

            // Positions up to the web view row count as detail, positions before the recommend
            // header count as info, and everything after counts as recommend.
            if (currentPosition <= detailEndPosition) {
                tabLayout.clearTabStyles()
                tabLayout.highlightTab(0)
                stickyView.visibility = View.VISIBLE
                return
            }

            if (currentPosition < infoEndPosition) {
                tabLayout.clearTabStyles()
                tabLayout.highlightTab(1)
                stickyView.visibility = View.INVISIBLE
                return
            }

            tabLayout.clearTabStyles()
            tabLayout.highlightTab(2)
            stickyView.visibility = View.INVISIBLE
        }
    }

    /**
     * Keeps the holder for the given view type outside the shared pool, so a re-created row of
     * that type gets the same holder instance instead of a newly inflated one.
     */
    open class StickyViewPool(var stickyViewType: Int) : RecyclerView.RecycledViewPool() {

        var cachedStickyViewHolder: RecyclerView.ViewHolder? = null

        override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
            // The cached holder is returned but not cleared, so later requests for that type get
            // the same instance again.
            if (viewType == stickyViewType && cachedStickyViewHolder != null) {
                return cachedStickyViewHolder
            }
            return super.getRecycledView(viewType)
        }

        override fun putRecycledView(viewHolder: RecyclerView.ViewHolder) {
            // A recycled holder of the kept type replaces any previously cached one and never
            // enters the shared pool.
            if (viewHolder.getItemViewType() == stickyViewType) {
                cachedStickyViewHolder = viewHolder
                return
            }
            super.putRecycledView(viewHolder)
        }
    }
}
