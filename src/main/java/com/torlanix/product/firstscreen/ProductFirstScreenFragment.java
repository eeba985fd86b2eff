/*
 * Builds and drives the first screen of a product page as a RecyclerView of typed rows.
 * onCreateView reads the fragment arguments and creates the list and adapter. setupFirstScreen
 * then takes the sale page data from the hosting ProductPageActivity, registers a holder class and
 * layout for each row model, and appends rows in a fixed order: header, SKU, applicable
 * activities, delivery, ads and features, tags, related works, and a closing pull-up row. The
 * header at position 0 receives the current gallery page index as a payload on resume and after a
 * request code 1 result. The scroll offset and the cached pager height are kept across saved
 * state, and applicable activity clicks are routed by type and logged.
 */
package com.torlanix.product.firstscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsTracker;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.ProductItemDecoration;
import com.torlanix.product.ProductListAdapter;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.SalePageListener;
import com.torlanix.product.data.SalePageReviewPreview;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;
import app.config2.RestockType;

import product.ActionClickListener;
import product.ActivityClickListener;
import product.ActivityListDialogListener;
import product.DeliveryDialogListener;
import product.FavoriteListener;
import product.PageChangeListener;
import product.ProductFragmentListener;
import product.ProductScrollListener;
import product.ScrollParallaxListener;
import product.IxroRixListener;

import productmodel.ApplicableHeaderModel;
import productmodel.DeliveryModel;
import productmodel.EmptyProductItem;
import productmodel.ProductDescriptionModel;
import productmodel.ProductHeaderModel;
import productmodel.PullUpModel;
import productmodel.RelatedWorksItem;
import productmodel.SkuModel;
import productmodel.SpacerModel;
import productmodel.TagListItem;

import applicable.ProductApplicableActivityItem;
import app.product.item.SubtitleItem;
import app.product.item.TitleItem;
import milenex.ProductDottedTextViewHolder;
import milenex.TextViewHolder;

import app.salepage.ui.AwooTagViewHolder;
import app.salepage.ui.ElevatedItemViewHolder;
import app.salepage.ui.ProductApplicableActivityViewHolder;
import app.salepage.ui.ProductBlankViewHolder;
import app.salepage.ui.ProductDeliveryViewHolder;
import app.salepage.ui.ProductPagerViewHolder;
import app.salepage.ui.ProductPullUpViewHolder;
import app.salepage.ui.ProductSkuTitleViewHolder;
import app.salepage.ui.ProductSpacerViewHolder;
import app.salepage.ui.ProductTitleViewHolder;
import app.salepage.ui.IxroRixRelatedWorksViewHolder;

import app.resources8.Dimens;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

import app.payment.SaleStatus;
import app.route.args.CouponRouteFactory;
import app.api.url.ApiUrls;

import colors.ThemeProvider;
import actionbar.ActionBarLevel;
import display.DisplayUtils;
import app.router2.ActivityNavigator;
import activitydialog.ProductFirstScreenContract;

public class ProductFirstScreenFragment extends ActionBarFragment implements ProductFirstScreenContract.ApplicableActivityListener {

    /**
     * These keys are the argument keys read in onCreateView, except SCROLL_Y_KEY and
     * VIEWPAGER_HEIGHT_KEY, which are written to and read from saved instance state.
     */
    public static final String IS_SHOPPING_CART_KEY = "ProductFirstScreenFragment.is.shoppingcart";
    public static final String SALE_PAGE_ID_KEY = "ProductFirstScreenFragment.sale.page.id";
    public static final String TAGS_KEY = "ProductFirstScreenFragment.tags";
    public static final String DESCRIPTIONS_KEY = "ProductFirstScreenFragment.descriptions";
    public static final String ADS_KEY = "ProductFirstScreenFragment.ads";
    public static final String REVIEW_PREVIEW_KEY = "ProductFirstScreenFragment.review_preview";
    public static final String STOCK_QTY_KEY = "ProductFirstScreenFragment.stock.qty";
    public static final String SCROLL_Y_KEY = "ProductFirstScreenFragment.scrollY";
    public static final String VIEWPAGER_HEIGHT_KEY = "ProductFirstScreenFragment.viewpager.height";

    public ProductRecyclerView recyclerView;
    public ProductPageCallback productPageCallback;
    public ProductFirstScreenAdapter adapter;
    public SalePageListener firstScreenCallback;
    public SalePageWrapper salePageWrapper;
    @Nullable
    public SkuModel skuModel;
    /**
     * This field and salePageNununiData are copied from the hosting activity in setupFirstScreen
     * and decide whether the related works and tag rows appear.
     */
    public List<CmsIxroRixItem> ixroRixItems;
    public SalePageNununiData salePageNununiData;

    /**
     * This comes from the arguments, defaults to 0 when absent, and is passed into the header
     * model.
     */
    public int stockQty;
    public int salePageId;
    @Nullable
    public ArrayList<String> tags;
    public String[] descriptions;
    @Nullable
    public String[] ads;
    public boolean isShoppingCart;
    @NonNull
    public SaleStatus salePageStatus;
    public boolean isShareToBuy = false;
    public Dialog firstDialog;
    public Dialog secondDialog;
    /**
     * This is the gallery page shown in the header row. It starts at 0, is replaced by a request
     * code 1 result, and is pushed to row 0 as a payload.
     */
    public int currentPageIndex;
    @NonNull
    public ArrayList<ProductApplicableActivityDetailModel> applicableActivities = new ArrayList<>();
    @NonNull
    public SalePageReviewPreview reviewPreview = new SalePageReviewPreview(false, 0.0, 0, kotlin.collections.CollectionsKt.emptyList());

    @Override
    public ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.DontChange;
    }

    /**
     * Returns how far the list has scrolled relative to two thirds of the gallery pager's height,
     * clamped to 0..1. While the header row is laid out, the pager's measured height is read and
     * cached on the recycler view; otherwise the cached height is used. For example, a 600 px
     * pager gives a 400 px span, so a 200 px scroll gives 0.5 and an 800 px scroll gives 1.0. When
     * no height is known yet, it returns 0.
     */
    public float getScrollRatio() {
        int viewPagerHeight = 0;
        if (this.adapter != null && recyclerView != null) {
            int headerIdx = this.adapter.indexOfClass(ProductHeaderModel.class);
            // findViewByPosition returns null when the header row is not currently laid out, for
            // example after it scrolls off screen, which leads to the cached height branch.
            View headerView = recyclerView.getLayoutManager().findViewByPosition(headerIdx);
            if (headerView != null) {
                View viewPager = headerView.findViewById(ViewIds.viewholder_product_pager_pager);
                if (viewPager != null) {
                    recyclerView.viewPagerCacheHeight = viewPager.getMeasuredHeight();
                    viewPagerHeight = Math.max(viewPager.getMeasuredHeight() * 2 / 3, 0);
                }
            } else {
                int viewPagerCacheHeight = recyclerView.getViewPagerCacheHeight();
                if (viewPagerCacheHeight > 0) {
                    viewPagerHeight = Math.max(viewPagerCacheHeight * 2 / 3, 0);
                }
            }
        }
        if (viewPagerHeight > 0) {
            int scrolledHeight = recyclerView != null ? recyclerView.getComputedScrollY() : 0;
            float ratio = scrolledHeight / (float) viewPagerHeight;
            ratio = Math.min(ratio, 1.0f);
            ratio = Math.max(ratio, 0.0f);
            return ratio;
        } else {
            return 0.0f;
        }
    }

    /**
     * Shows or hides the "pull up for details" hint of the last row; does nothing before the list
     * has that row.
     */
    public void setPleasePullUpTextVisibility(boolean visible) {
        int index = adapter != null ? adapter.indexOfClass(PullUpModel.class) : -1;
        if (index >= 0) {
            ((PullUpModel) adapter.getItem(index)).pullUpTextVisible = visible;
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * True for a null array or one of length zero, so a null ads or descriptions array skips the
     * blocks below.
     */
    public final boolean isEmptyArray(@Nullable String[] array) {
        return array == null || array.length == 0;
    }

    /**
     * This does nothing unless the hosting ProductPageActivity already holds a sale page wrapper,
     * and in that case the list gets no adapter. It requires the host to be a ProductPageActivity,
     * since the casts fail for any other activity. Row types are registered before any row is
     * added, and the adapter listeners are set before setAdapter so that the holders created
     * afterwards receive them.
     */
    public void setupFirstScreen() {
        if (((ProductPageActivity) getActivity()).salePageWrapper != null) {

            this.salePageWrapper = ((ProductPageActivity) getActivity()).salePageWrapper;
            this.ixroRixItems = ((ProductPageActivity) getActivity()).ixroRixItems;
            salePageNununiData = ((ProductPageActivity) getActivity()).salePageNununiData;

            // When the activity holds a different list object, the fragment's current list is
            // emptied before it is swapped for the activity's list.
            if (this.applicableActivities != ((ProductPageActivity) getActivity()).applicableActivities) {
                this.applicableActivities.clear();
            }
            this.applicableActivities = ((ProductPageActivity) getActivity()).applicableActivities;

            salePageStatus = SaleStatus.valueOf(salePageWrapper.getStatusDef());
            isShareToBuy = salePageWrapper.isShareToBuy();

            // Each registration ties a row model class to its holder class, layout and optional
            // click listener, and ProductFirstScreenAdapter builds holders from these through
            // itemStore.
            this.adapter.itemStore.register(ProductHeaderModel.class,
                    ProductPagerViewHolder.class,
                    R.layout.viewholder_product_pager,
                    null);
            this.adapter.itemStore.register(SkuModel.class,
                    ProductSkuTitleViewHolder.class,
                    R.layout.viewholder_product_sku,
                    new ActionClickListener(this));
            this.adapter.itemStore.register(ApplicableHeaderModel.class,
                    ProductBlankViewHolder.class,
                    R.layout.viewholder_product_applicable_activity_header,
                    null);
            this.adapter.itemStore.register(ProductApplicableActivityItem.class,
                    ProductApplicableActivityViewHolder.class,
                    R.layout.viewholder_product_applicable_activity_detail,
                    new ActivityClickListener(this));
            this.adapter.itemStore.register(EmptyProductItem.class,
                    ElevatedItemViewHolder.class,
                    R.layout.viewholder_product_applicable_activity_footer,
                    new ActivityListDialogListener(this));
            this.adapter.itemStore.register(DeliveryModel.class,
                    ProductDeliveryViewHolder.class,
                    R.layout.viewholder_product_delivery,
                    new DeliveryDialogListener(this));
            this.adapter.itemStore.register(ProductDescriptionModel.class,
                    ProductTitleViewHolder.class,
                    R.layout.viewholder_product_ad,
                    null);
            this.adapter.itemStore.register(SubtitleItem.class,
                    TextViewHolder.class,
                    R.layout.viewholder_product_simple_header,
                    null);
            this.adapter.itemStore.register(TitleItem.class,
                    ProductDottedTextViewHolder.class,
                    R.layout.viewholder_product_dotted_textview,
                    null);
            this.adapter.itemStore.register(RelatedWorksItem.class,
                    IxroRixRelatedWorksViewHolder.class,
                    R.layout.viewholder_product_board_module,
                    null);
            this.adapter.itemStore.register(TagListItem.class,
                    AwooTagViewHolder.class,
                    R.layout.viewholder_product_awoo_tag_module,
                    null);
            this.adapter.itemStore.register(PullUpModel.class,
                    ProductPullUpViewHolder.class,
                    R.layout.viewholder_product_please_pull_up,
                    new PageChangeListener(this));
            this.adapter.itemStore.register(SpacerModel.class,
                    ProductSpacerViewHolder.class,
                    R.layout.viewholder_product_empty,
                    null);

            // This stays null unless the page shows a trades order list. Otherwise it joins https,
            // the domain provider's subtitle, the page's URI and the shop id query.
            String tradesOrderListUrl = null;
            if (salePageWrapper.isShowTradesOrderList()) {
                tradesOrderListUrl = "https://" + ApiUrls.domainProvider.getSubtitle()
                        + salePageWrapper.getTradesOrderListUri() + "?shopId=" + AppConfig.instance.getShopId();
            }
            ProductHeaderModel productHeaderModel = new ProductHeaderModel(salePageId, tradesOrderListUrl,
                    salePageWrapper.getImageList(), salePageWrapper.getTitle(), salePageWrapper.getPrice(),
                    salePageWrapper.getMinPrice(), salePageWrapper.getMaxPrice(), salePageWrapper.getSuggestPrice(),
                    salePageWrapper.getMinSuggestPrice(), salePageWrapper.getMaxSuggestPrice(),
                    salePageWrapper.getStatusDef(), salePageWrapper.isDisplayExcludeCyteRoDiscount(),
                    salePageWrapper.isShowSoldQty(), salePageWrapper.getSoldQty(), salePageWrapper.getMajorList(),
                    salePageWrapper.getPayProfileTypeDefList(), salePageWrapper.getSellingStartDateTime(), tags,
                    salePageWrapper.getFirstScreenLeadingYoutubeURL(), salePageWrapper.getFirstScreenTailingYoutubeURL(),
                    salePageWrapper.getIsPurchaseExtra(), salePageWrapper.getPurchaseExtraAmountThreshold(),
                    salePageWrapper.isHiddenSalePage(), salePageWrapper.hasSKU(), salePageWrapper.isShowStockQty(),
                    stockQty, salePageWrapper.isPointsPayProduct(), salePageWrapper.getPointsPayPairs(),
                    salePageWrapper.isEnableBookingPickupDate(), salePageWrapper.getPrepareDays(),
                    salePageWrapper.getAvailablePickupStartDateTime(), salePageWrapper.getAvailablePickupEndDateTime(),
                    salePageWrapper.getLocationId(), salePageWrapper.getSKUPropertySetList(), reviewPreview);

            int margin8 = DisplayUtils.dpToPx(8.0F);
            int margin16 = DisplayUtils.getDimensionPixelSize(Dimens.slarge_space);

            // The header is always the first row, position 0, which onResume and onActivityResult
            // later update with the page index payload.
            this.adapter.addItem(productHeaderModel, 0, 0, 0);
            if (salePageWrapper.hasSKU()) {
                boolean enable = (salePageStatus == SaleStatus.Normal);
                // SKU selection is enabled for Normal status, or for SoldOut when the sold-out
                // action equals the back-in-stock alert value ignoring case, and never for
                // share-to-buy pages. For example, SoldOut with that action and isShareToBuy false
                // gives true, and Normal with isShareToBuy true gives false.
                enable = (enable || (salePageStatus == SaleStatus.SoldOut && salePageWrapper.getSoldOutActionType().equalsIgnoreCase(RestockType.BACK_IN_STOCK_ALERT.getValue()))) && !isShareToBuy;
                this.skuModel = new SkuModel(enable);
                this.adapter.addItem(skuModel, 0, margin8, 0);
            }
            if (applicableActivities != null && applicableActivities.size() > 0) {
                ApplicableHeaderModel headerModel = new ApplicableHeaderModel(applicableActivities.size());
                this.adapter.addItem(headerModel, 0, margin8, 0);
                // At most five activities are listed; the footer appears when there are more
                ArrayList<ProductApplicableActivityItem> activityItems = new ArrayList<>();
                int shownCount = Math.min(5, applicableActivities.size());
                if (shownCount > 0) {
                    for (int i = 0; i < shownCount; i++) {
                        activityItems.add(new ProductApplicableActivityItem(applicableActivities.get(i)));
                    }
                    // The last shown row is marked, which is index 4 whenever five or more
                    // activities exist.
                    activityItems.get(shownCount - 1).isLastItem = true;
                }
                // These rows bypass addItem, so one zero ItemOffsets entry is added per row to
                // keep offsets in step with items.
                this.adapter.itemStore.items.addAll(activityItems);
                int itemCount = activityItems.size();
                for (int i = 0; i < itemCount; i++) {
                    this.adapter.offsets.add(new ProductListAdapter.ItemOffsets(0, 0, 0));
                }
                // For example, seven activities give a header count of 7, rows for the first five,
                // and the footer row; exactly five activities give no footer.
                if (headerModel.count > 5) {
                    this.adapter.addItem(new EmptyProductItem(), 0, 0, 0);
                }
            }
            // The delivery row is added on every run, with the pay profile types and the free
            // shipping tag.
            this.adapter.addItem(new DeliveryModel(salePageWrapper.getPayProfileTypeDefList(), salePageWrapper.getFreeShippingTag()), 0, margin8, 0);
            // Skipped when both arrays are null or empty.
            if (!(isEmptyArray(ads) && isEmptyArray(descriptions))) {
                final int marginTop = DisplayUtils.getDimensionPixelSize(Dimens.middle_margin_top);
                final int marginBottom = DisplayUtils.getDimensionPixelSize(Dimens.middle_margin_bottom);
                // The block opens with a spacer of the middle top margin and closes with the
                // middle bottom margin spacer after the features.
                this.adapter.addItem(new SpacerModel(marginTop), 0, margin8, 0);

                if (!isEmptyArray(ads)) {
                    StringBuilder adStringBuilder = new StringBuilder();
                    for (String ad : ads) {
                        // All ads are joined with newlines into a single description row rather
                        // than one row each.
                        adStringBuilder.append(ad).append("\n");
                    }
                    // Drops the trailing newline added after the last ad, e.g. ["a","b"] gives
                    // "a\nb".
                    adStringBuilder.deleteCharAt(adStringBuilder.length() - 1);
                    this.adapter.addItem(new ProductDescriptionModel(adStringBuilder.toString()), 0, 0, 0);
                    // A slarge_space spacer separates the ads row from whatever follows.
                    this.adapter.addItem(new SpacerModel(margin16), 0, 0, 0);
                }

                if (!isEmptyArray(descriptions)) {
                    // A features subtitle row heads one dotted text row per description string,
                    // kept in array order.
                    this.adapter.addItem(new SubtitleItem(getString(StringResourceIds.product_features)), 0, 0, 0);
                    for (String description : descriptions) {
                        this.adapter.addItem(new TitleItem(description), 0, 0, 0);
                    }
                }
                this.adapter.addItem(new SpacerModel(marginBottom), 0, 0, 0);
            }
            // The tag row appears only when the nununi data exists and has at least one tag.
            if (salePageNununiData != null && !salePageNununiData.getTags().isEmpty()) {
                this.adapter.addItem(new TagListItem(salePageNununiData.getTags(), salePageId), 0, margin8, 0);
            }
            if (ixroRixItems != null && !ixroRixItems.isEmpty()) {
                // A related works row is always followed by an 8 dp spacer.
                this.adapter.addItem(new RelatedWorksItem(ixroRixItems, new IxroRixListener(this)), 0, margin8, 0);
                this.adapter.addItem(new SpacerModel(margin8), 0, 0, 0);
            }
            // The pull-up row always ends the list, starting with its hint visible;
            // setPleasePullUpTextVisibility toggles that hint later.
            this.adapter.addItem(new PullUpModel(true), 0, 0, 0);
            adapter.productPagerListener = new FragmentGalleryListener(this);
            adapter.skuSelectListener = new ProductFragmentListener(this);
            adapter.galleryListener = new FragmentPageListener(this);
            adapter.favoriteListener = new FavoriteListener(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setBackgroundColor(ThemeProvider.getBackgroundColor());
            // Both scroll callbacks are added on every run of this method.
            recyclerView.scrollCallbacks.add(new ScrollParallaxListener(this));
            recyclerView.scrollCallbacks.add(new ProductScrollListener(this));
            recyclerView.addItemDecoration(new ProductItemDecoration());

            // A full refresh follows once every row is in place.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Its resultExtraPageIndex extra,
        // defaulting to 0, is stored and sent to row 0 as a payload, so the header pager moves
        // without a full rebind.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.currentPageIndex = data.getIntExtra("resultExtraPageIndex", 0);
            adapter.notifyItemChanged(0, currentPageIndex);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Each callback is kept only when the context implements it, so either may stay null; both
        // are cleared in onDetach.
        if (context instanceof ProductPageCallback) {
            this.productPageCallback = (ProductPageCallback) context;
        }
        if (context instanceof SalePageListener) {
            this.firstScreenCallback = (SalePageListener) context;
        }
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        // The arguments are read before setupFirstScreen runs, so tags, descriptions, ads,
        // stockQty and reviewPreview are in place when the rows are built.
        final Bundle input = getArguments();
        if (input != null) {
            this.isShoppingCart = input.getBoolean(IS_SHOPPING_CART_KEY);
            this.salePageId = input.getInt(SALE_PAGE_ID_KEY);
            this.tags = input.getStringArrayList(TAGS_KEY);
            this.descriptions = input.getStringArray(DESCRIPTIONS_KEY);
            this.ads = input.getStringArray(ADS_KEY);
            // A missing preview leaves the empty default from the field initializer.
            SalePageReviewPreview arg = input.getParcelable(REVIEW_PREVIEW_KEY);
            if (arg != null) {
                this.reviewPreview = arg;
            }
            this.stockQty = input.getInt(STOCK_QTY_KEY, 0);
        }
        View contentView = layoutInflater.inflate(R.layout.fragment_product_first_screen, viewGroup, false);

        recyclerView = contentView.findViewById(ViewIds.fragment_product_first_screen_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A fresh adapter is made for each created view, so every row is rebuilt from scratch.
        adapter = new ProductFirstScreenAdapter();

        setupFirstScreen();

        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        productPageCallback = null;
        firstScreenCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This resends currentPageIndex to row 0 so the header pager shows the stored page, which
        // ProductFirstScreenAdapter reads as an Integer payload.
        adapter.notifyItemChanged(0, currentPageIndex);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cached pager height is saved alongside the scroll offset so that getScrollRatio
        // still has a height after a restore, before the header is measured again.
        outState.putInt(SCROLL_Y_KEY, recyclerView.getComputedScrollY());
        outState.putInt(VIEWPAGER_HEIGHT_KEY, recyclerView.getViewPagerCacheHeight());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Without saved state, the recycler view keeps its current scroll offset and cached
            // height.
            recyclerView.setComputedScrollY(savedInstanceState.getInt(SCROLL_Y_KEY));
            recyclerView.viewPagerCacheHeight = savedInstanceState.getInt(VIEWPAGER_HEIGHT_KEY);
        }
    }

    @Override
    public void onApplicableActivityClick(ProductApplicableActivityDetailModel activityDetailModel) {
        FragmentActivity activity = getActivity();
        // When the fragment is detached, the click is dropped with no navigation and no analytics
        // event.
        if (activity == null) {
            return;
        }

        ProductApplicableActivityDetailModel.ApplicableType type = activityDetailModel.type;
        final long id = activityDetailModel.id;
        // CyteRo opens the coupon product route with the id. Promotion opens the promotion engine
        // page or the plain promotion page, depending on the promotionEngine flag. Gift opens the
        // gift activity. The last two narrow the long id to int.
        switch (type) {
            case CyteRo:
                CouponRouteFactory.routeCouponProduct(id, 0L, "arg_from_other").navigate(activity, null);
                break;
            case Promotion:
                boolean hasPromotionEngine = activityDetailModel.promotionEngine;
                if (hasPromotionEngine) {
                    ActivityNavigator.openPromotionEngine(activity, (int) id, false);
                } else {
                    ActivityNavigator.openPromotion(activity, (int) id, false);
                }
                break;
            case Gift:
                ActivityNavigator.openGiftActivity(activity, (int) id);
                break;
            default:
                break;
        }
        // The event is logged for every type that reaches this point, the default included, with
        // the activity title as its label.
        AnalyticsTracker.getInstance().trackEventWithLabel(getContext().getString(StringResourceIds.ga_category_product_page),
            getContext().getString(StringResourceIds.ga_action_product_page_applicable_activity),
            activityDetailModel.title);
    }
}
