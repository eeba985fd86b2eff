/*
 * Shows one promotion's detail as a two-column grid. onCreate reads whether the screen was opened
 * from the shopping cart, and onCreateView prepares the RecyclerView and an adapter. onResume
 * requests the detail whenever that adapter has no items. The result rebuilds the adapter's item
 * list from the promotion's target type, installs a span-aware grid manager, attaches the adapter
 * and click listener, sets the title and logs the view. The host activity, if it implements
 * PromoteViewCallback, is told to use ActionBarLevel.LevelOne on every resume.
 */
package com.torlanix.module.promotion.ui.v1;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import app.actionbar.PicassoScrollListener;
import analytics.AnalyticsTracker;
import app.cart.ShoppingCartView;
import app.common.PromotionTypes;
import app.errorhandling.ErrorHandlingSubscriber;
import app.lifecycle.ModuleRegistry;
import app.promote.PromoteViewCallback;
import com.torlanix.R;
import app.resources7.ViewIds;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.util2.Flagged;

import actionbar.ActionBarLevel;

import colors.ThemeProvider;

import toast.Toaster;

public class PromoteActivityDetailFragmentV2 extends RetrofitActionBarFragment implements Flagged {

    public static final int UNSET = 0;

    /**
     * Assigned only when the host activity implements PromoteViewCallback; it stays null
     * otherwise, hence the check in onResume.
     */
    public PromoteViewCallback callback;

    public RecyclerView recyclerView;
    public PromotionDetailAdapter adapter;
    public PromotionDetail promotionDetail;
    /**
     * Read from the "fromshoppingcart" argument in onCreate, and it picks which screen name
     * onStart logs.
     */
    public boolean fromShoppingCart;

    /**
     * Starts false; isEnabled touches the cart only when this flag and fromShoppingCart are both
     * true.
     */
    public boolean isShoppingCartFlow = false;

    @Override
    public boolean isEnabled() {
        // The result is always false; when both cart flags are set, the cart view's load type is
        // first switched to GetShoppingCart as a side effect.
        if (this.fromShoppingCart && this.isShoppingCartFlow) {
            ModuleRegistry.INSTANCE.getCartComponent().getShoppingCartView().setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart);
        }
        return false;
    }

    @Override
    public
    @NonNull
    ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.DontChange;
    }

    public final void trackPromotionDetailView() {
        // Needs non-null arguments and a non-null promotionDetail, so it is called only after the
        // detail has been set.
        final int promotionId = getArguments().getInt("promotionId");
        Promotion promotion = this.promotionDetail.PromotionDetail;
        // The label comes from the condition type plus discount type; onNext shows the same label
        // as the action bar title.
        String promotionLabel = PromotionTypes.getPromotionLabel(this.getContext(), promotion.PromotionConditionType, promotion.PromotionConditionDiscountType);
        AnalyticsTracker.getInstance().logView(getString(app.resources7.StringResourceIds.fa_promotion_detail),
                promotionLabel,
                String.valueOf(promotionId), false);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PromoteViewCallback) {
            callback = (PromoteViewCallback) activity;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the key is absent; getArguments must not be null here.
        this.fromShoppingCart = this.getArguments().getBoolean("fromshoppingcart", false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.promote_activity_detail_v2, container, false);
        recyclerView = root.findViewById(ViewIds.promotion_list);
        recyclerView.setBackgroundColor(ThemeProvider.getBackgroundColor());
        recyclerView.setOnScrollListener(new PicassoScrollListener());
        // A plain two-column manager with no span lookup, replaced once the detail arrives.
        GridLayoutManager popGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(popGridLayoutManager);

        // The adapter is built from whatever detail is held at this point, and it is attached to
        // the RecyclerView only in onNext.
        adapter = new PromotionDetailAdapter(this.promotionDetail, this.fromShoppingCart);
        return root;
    }

    @Override
    public void onResume() {

        super.onResume();

        final int promotionId = getArguments().getInt("promotionId");

        // A detail already held, for example from an earlier load, is logged without waiting for
        // the network.
        if (this.promotionDetail != null) {
            // get Promotion From Cache
            trackPromotionDetailView();
        }

        // An empty adapter is what triggers the request, and the toast shows the serial label
        // followed by the promotion id.
        if (adapter.getItemCount() == 0) {
            Toaster.getInstance().show(this.getActivity(), getString(StringResourceIds.promote_activity_detail_serial) + promotionId);

            this.addDisposable(TorlaNixApiClient.getPromotionDetails(promotionId, null, null)
                .subscribeWith(new ErrorHandlingSubscriber<PromotionDetail>() {
                    @Override
                    public void onNext(PromotionDetail promotionDetail) {
                        // Stored before the null check, so a null result also clears any earlier
                        // detail.
                        PromoteActivityDetailFragmentV2.this.promotionDetail = promotionDetail;

                        if (null != promotionDetail) {

                            Promotion promotion = PromoteActivityDetailFragmentV2.this.promotionDetail.PromotionDetail;
                            String promotionLabel = PromotionTypes.getPromotionLabel(PromoteActivityDetailFragmentV2.this.getContext(), promotion.PromotionConditionType, promotion.PromotionConditionDiscountType);
                            PromoteActivityDetailFragmentV2.this.setActionBarTitle(promotionLabel);

                            // Rebuild the adapter items according to the promotion condition
                            PromotionDetailAdapter detailAdapter = PromoteActivityDetailFragmentV2.this.adapter;
                            detailAdapter.promotionDetail = PromoteActivityDetailFragmentV2.this.promotionDetail;
                            // The list is replaced rather than appended to, so repeated loads do
                            // not duplicate rows.
                            detailAdapter.items = new ArrayList<>();
                            Promotion detail = promotionDetail.PromotionDetail;
                            // Category or shop target: a header, plus category items unless
                            // showAllItems. Sale page target: a header, plus a product section.
                            // Mixed target: a header plus items built by the adapter. Any other
                            // target type: no items at all.
                            if (!PromotionTypes.isCategoryCondition(detail.PromotionTargetType)
                                    && !PromotionTypes.isShopCondition(detail.PromotionTargetType)) {
                                if (PromotionTypes.isSalePageCondition(detail.PromotionTargetType)) {
                                    detailAdapter.items.add(new PromotionItem.PromotionHeaderItem());
                                    if (!detailAdapter.showAllItems) {
                                        ArrayList<SalePageShort> salePages = detailAdapter.promotionDetail.TargetTelreMex;
                                        ArrayList productItems = new ArrayList<>();
                                        // An empty sale page list adds not even the section
                                        // header, leaving only the promotion header.
                                        int size = salePages.size();
                                        if (size != 0) {
                                            productItems.add(new PromotionItem.ShopCategoryHeaderItem(AppContext.context.getString(StringResourceIds.promotion_products), 0, null));
                                            // Example: three pages give the section header, then
                                            // Left(0), Right(1) and Left(2).
                                            for (int i = 0; i < size; i++) {
                                                SalePageShort salePage = salePages.get(i);
                                                // even positions fill the left column, odd ones the right column
                                                if (i % 2 == 0) {
                                                    productItems.add(new PromotionItem.LeftSalePageItem(salePage, false, i));
                                                } else {
                                                    productItems.add(new PromotionItem.RightSalePageItem(salePage, false, i));
                                                }
                                            }
                                        }
                                        detailAdapter.items.addAll(productItems);
                                    }
                                } else if (PromotionTypes.isMixedCondition(detail.PromotionTargetType)) {
                                    detailAdapter.items.add(new PromotionItem.PromotionHeaderItem());
                                    // With showAllItems set, only sale page items are built, with
                                    // the true flag; otherwise sale pages come first, then
                                    // categories, both with false.
                                    if (detailAdapter.showAllItems) {
                                        detailAdapter.items.addAll(detailAdapter.buildSalePageItems(detailAdapter.promotionDetail.TargetTelreMex, true));
                                    } else {
                                        detailAdapter.items.addAll(detailAdapter.buildSalePageItems(detailAdapter.promotionDetail.TargetTelreMex, false));
                                        detailAdapter.items.addAll(detailAdapter.buildCategoryItems(detailAdapter.promotionDetail.ShopCategoryTelreMex, false));
                                    }
                                }
                            } else {
                                detailAdapter.items.add(new PromotionItem.PromotionHeaderItem());
                                if (!detailAdapter.showAllItems) {
                                    detailAdapter.items.addAll(detailAdapter.buildCategoryItems(detailAdapter.promotionDetail.ShopCategoryTelreMex, false));
                                }
                            }
                            detailAdapter.notifyDataSetChanged();

                            // The lookup asks each item for its span size. A new lookup and
                            // manager are made on every load, so the cached span indices never
                            // outlive the item list they were built from.
                            PromotionSpanLookup l = new PromotionSpanLookup(PromoteActivityDetailFragmentV2.this.adapter);
                            l.setSpanIndexCacheEnabled(true);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

                            gridLayoutManager.setSpanSizeLookup(l);
                            recyclerView.setLayoutManager(gridLayoutManager);
                            // This is the only place the adapter is attached, so the grid stays
                            // empty until a load succeeds.
                            recyclerView.setAdapter(PromoteActivityDetailFragmentV2.this.adapter);
                            PromoteActivityDetailFragmentV2.this.adapter.itemClickListener = new PromoteActivityDetailListener(PromoteActivityDetailFragmentV2.this);
                            trackPromotionDetailView();
                        }
                    }
                }));
        }

        // Runs right away, before any response arrives.
        adapter.notifyDataSetChanged();

        if (callback != null) {
            // The host activity gets LevelOne, although this fragment itself reports DontChange
            // from getActionBarLevel.
            callback.setPromoteInfo(ActionBarLevel.LevelOne);
        }

    }

    @Override
    public void onStart() {

        super.onStart();
        // The logged screen name depends on whether the screen was opened from the cart.
        if (fromShoppingCart) {
            AnalyticsTracker.getInstance().logScreenView(this.getString(StringResourceIds.ga_shoppingcart_promote_activity_screen_name));
        } else {
            AnalyticsTracker.getInstance().logScreenView(this.getString(StringResourceIds.ga_promote_activity_screen_name));
        }

    }

    @Override
    public void onStop() {

        super.onStop();
    }

    public class PromotionSpanLookup extends GridLayoutManager.SpanSizeLookup {

        public PromotionDetailAdapter adapter;
        public PromotionSpanLookup(PromotionDetailAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // With no adapter every cell spans 1; otherwise position must be within items, or get
            // throws.
            return this.adapter == null ? 1 : this.adapter.items.get(position).getSpanSize();
        }
    }
}
