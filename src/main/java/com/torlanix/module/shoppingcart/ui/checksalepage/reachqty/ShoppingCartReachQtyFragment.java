/*
 * Lists the products of one reach-quantity promotion in a two-column grid and keeps its rule rows
 * in step with the cart. On resume with an empty adapter, loadReachQty fetches the cart JSON and
 * then the first page of promotion details. It builds the rows: a rule row and footer when the
 * cart has a matching promotion, then a header, a heading and one SalePageItem per product.
 * Scrolling calls onLoadMore for further pages. Once the adapter has items, the shared cart view's
 * load type decides whether to refetch the cart through fetchShoppingCart or reuse its cached cart
 * and rebind the rule rows.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import shoppingcart.api.ShoppingCartApi;

import app.config2.AppConfig;

import app.aldalor.CartPreferences;

import app.aldalor.PromoCodePrefs;

import app.favorite2.ScrollLoadMoreListener;

import app.errorhandling.DisposableHolder;

import app.errorhandling.ErrorHandlingSubscriber;

import app.common.ActionListener;

import app.util2.Flagged;

import app.shoppingcart.reachqty.ReachQtyAdapter;

import app.shoppingcart.reachqty.SalePageItem;

import app.shoppingcart.reachqty.SalePageSpacingDecoration;

import app.shoppingcart.reachqty.ShoppingCartReachQtySubscriber;

import cartitem.ReachQtyItem;

import cartitem.SalePageHeadingItem;

import cartitem.PromotionHeaderItem;

import cartitem.ReachQtyFooterItem;

import cartitem.ReachQtyRuleItem;


import com.torlanix.R;

import app.resources6.ResourceIds;


import display.DisplayUtils;

import app.actionbar.PicassoScrollListener;

import app.cache.gh.NavigationHelper;

import app.dialog2.DialogHelper;

import app.cart.ShoppingCartView;

import app.cart.CartResultCallback;

import app.api.url.ApiErrorCode;

import app.api.url.ApiUrls;

import cartviewholder.SalePageCellViewHolder;

import cartviewholder.PromotionInfoViewHolder;

/**
 * 滿額門檻(滿額加價購) 優惠結果流程商品選擇
 */
@Deprecated
public class ShoppingCartReachQtyFragment extends AbsShoppingCartReachQtyFragment
        implements ScrollLoadMoreListener.LoadMoreCallback, Flagged, ActionListener {

    /**
     * LOAD_START is the offset of the first page; LOAD_OFFSET is the third argument to
     * getPromotionDetails on every page request.
     */
    public static final int LOAD_START = 0;
    private static final int LOAD_OFFSET = 50;

    /**
     * After the first load this list is assigned to adapter.items, so changes here show after
     * notifyDataSetChanged; it also drives the span lookup and the onLoadMore offset.
     */
    public List<ReachQtyItem> items = new ArrayList<>();

    /**
     * 流程進行中才需要作 {@linkplain ShoppingCartView.CartLoadType#GetShoppingCart} 從 api 取得 ShoppingCart Json
     */
    public boolean pendingGetCart;

    /**
     * Read from the promotion_id argument in onCreateView; used for every promotion-detail request
     * and to match rule rows against the cart's promotion lists.
     */
    public int promotionId;

    /**
     * Latest cart, set from the parsed JSON in loadReachQty, from an API5001 result in
     * fetchShoppingCart, or from the cart view's cache; bindCartToRules copies it into each rule
     * row.
     */
    public ShoppingCartV4 shoppingCart2;

    public ReachQtyAdapter adapter;

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    /**
     * Holds the first-load and load-more subscriptions and is cleared in onStop; the base class's
     * disposables hold the fetchShoppingCart request.
     */
    public DisposableHolder disposables2 = new DisposableHolder();

    /**
     * Shows the message with a single OK button wired to onOkClick; the other button slots are
     * left null.
     */
    public static void showDialog(ShoppingCartReachQtyFragment fragment, String message,
                                  DialogInterface.OnClickListener onOkClick) {
        DialogHelper.showAlert(
                fragment.getActivity(),
                null,
                message,
                fragment.getString(R.string.ok),
                onOkClick,
                null,
                null,
                false,
                null
        );
    }

    /**
     * Once this screen has refetched the cart itself (pendingGetCart), sets the shared cart view's
     * load type back to GetShoppingCart; it always returns false.
     */
    @Override
    public boolean isEnabled() {
        if (pendingGetCart) {
            // 重新計算
            cartState.setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart);
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // The number of sale pages already loaded is used as the next offset.
        int loadedSalePages = 0;
        for (ReachQtyItem item : items) {
            if (item instanceof SalePageItem) {
                loadedSalePages++;
            }
        }
        // For example, with 50 products loaded the next request starts at offset 50; rule, footer,
        // header and heading rows fail the instanceof check, so they don't shift the offset.
        disposables2.disposables.add(TorlaNixApiClient.getPromotionDetails(promotionId, loadedSalePages, LOAD_OFFSET)
                .subscribeWith(new ErrorHandlingSubscriber<PromotionDetail>() {
                    @Override
                    public void onNext(PromotionDetail promotionDetail) {
                        if (progressBar == null) {
                            return;
                        }

                        // An empty or missing product list leaves items and the adapter untouched,
                        // so the next scroll retries the same offset.
                        if (promotionDetail != null && promotionDetail.TargetTelreMex != null
                                && promotionDetail.TargetTelreMex.size() != 0) {
                            addPromotionItems(promotionDetail);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * Same reload request as isEnabled, made from the ActionListener callback.
     */
    @Override
    public void onAction() {
        if (pendingGetCart) {
            // 重新計算
            cartState.setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(getString(R.string.shoppingcart_select_coupon_combination));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        promotionId = getArguments().getInt("promotion_id");
        View v = inflater.inflate(R.layout.shoppingcart_reachqty, null);
        recyclerView = (RecyclerView) v.findViewById(ResourceIds.shoppingcart_reachqty_recyclerview);
        progressBar = (ProgressBar) v.findViewById(ResourceIds.shoppingcart_reachqty_progressbar);
        // Each SalePageItem takes one of the two spans, so products sit two per row. Every other
        // row type spans the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof SalePageItem) {
                    return 1;
                }
                return 2;
            }
        });

        // Spacing around product cells, converted from dp to pixels.
        SalePageSpacingDecoration decoration = new SalePageSpacingDecoration();
        decoration.leftOffset = DisplayUtils.dpToPx(6);
        decoration.rightOffset = DisplayUtils.dpToPx(4);
        decoration.bottomOffset = DisplayUtils.dpToPx(9);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);

        adapter = new ReachQtyAdapter();
        adapter.salePageListener = new SalePageCellViewHolder.Listener() {
        };
        adapter.promotionListener = new PromotionInfoViewHolder.Listener() {
        };

        recyclerView.setAdapter(adapter);
        // The ScrollLoadMoreListener gets this fragment as its LoadMoreCallback, so scrolling to
        // the end calls onLoadMore; the outer listener wraps it.
        recyclerView.addOnScrollListener(new PicassoScrollListener(
                new ScrollLoadMoreListener(this, null)));
        return v;
    }

    @Override
    public void onResume() {
        // Runs on every resume: the first time it builds the list, and later it resyncs the rule
        // rows with the cart (see loadReachQty).
        super.onResume();
        loadReachQty();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables2.disposables.clear();
    }

    /**
     * Appends one SalePageItem per product, in order, and does nothing for a null or empty list;
     * callers notify the adapter afterwards.
     */
    public final void addPromotionItems(PromotionDetail promotionDetail) {
        if (promotionDetail.TargetTelreMex != null && promotionDetail.TargetTelreMex.size() > 0) {
            for (SalePageShort short1 : promotionDetail.TargetTelreMex) {
                items.add(new SalePageItem(short1));
            }
        }
    }

    /**
     * Refetches the cart with the progress bar shown, then acts on the return code. API5001 stores
     * the cart and rebinds the rule rows. API5002 and API5003 show the server message, and API5003
     * opens the main activity on OK. API5004 removes the rule and footer rows. API5009 offers a
     * retry, which calls this method again, or going home. Any other code only hides the progress
     * bar.
     */
    public final void fetchShoppingCart() {
        progressBar.setVisibility(View.VISIBLE);

        CartResultCallback cartCallback = new CartResultCallback() {
            @Override
            public void onCartLoaded(ShoppingCartV4 result) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);

                    ApiErrorCode returnCode = ApiErrorCode.from(result.getReturnCode());
                    switch (returnCode) {
                        case API5001:
                            // 恭喜成功
                            shoppingCart2 = result;
                            bindCartToRules();
                            break;
                        case API5002:
                            //有其他組合: 提示
                            showDialog(ShoppingCartReachQtyFragment.this, result.getMessage(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            break;
                        case API5003:
                            // 沒中滿額: 提示，然後回首頁
                            showDialog(ShoppingCartReachQtyFragment.this, result.getMessage(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            NavigationHelper.openMainActivity(getActivity());
                                        }
                                    });
                            break;
                        case API5004:
                            // 只有主檔: 把門檻都移掉
                            List<ReachQtyItem> itemsToRemove = new ArrayList<>();
                            for (ReachQtyItem item : items) {
                                if (item instanceof ReachQtyRuleItem) {
                                    itemsToRemove.add(item);
                                } else if (item instanceof ReachQtyFooterItem) {
                                    itemsToRemove.add(item);
                                }
                            }
                            items.removeAll(itemsToRemove);
                            adapter.notifyDataSetChanged();

                            break;
                        case API5009:
                            //賣場狀態異常: 提示，可重試或回首頁
                            DialogHelper.showAlert(
                                    getActivity(),
                                    null,
                                    result.getMessage(),
                                    getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            fetchShoppingCart();
                                        }
                                    },
                                    getString(R.string.shoppingcart_go_home),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            NavigationHelper.openMainActivity(getActivity());
                                        }
                                    },
                                    false,
                                    null);
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        PromoCodePrefs promoCodePrefs = new PromoCodePrefs(this.requireContext());

        // Added to the base class's disposables, not disposables2; the subscriber gets this
        // fragment and the callback that handles the parsed cart.
        disposables.disposables.add(
                ShoppingCartApi.getShoppingCart(AppConfig.INSTANCE.getMaxRetryCount(),
                        AppConfig.INSTANCE.getAppKey(),
                        CartPreferences.Companion.getInstance(getContext()).getCurrentPreviewType(),
                        promoCodePrefs.getPromoCode(),
                        promoCodePrefs.getPromoCodePoolGroupId(),
                        4)
                        .subscribeWith(new ShoppingCartReachQtySubscriber(this, cartCallback)));
    }

    /**
     * For each rule row, stores the current cart and looks up the cart's reach-quantity promotion
     * list whose id equals the row's promotionId. If none matches, the row keeps its earlier
     * reachQtyPromotion. For example, a row for promotion 12 takes the list entry with id 12. It
     * needs shoppingCart2 to be set.
     */
    public final void bindCartToRules() {
        for (ReachQtyItem item : items) {
            if (item instanceof ReachQtyRuleItem) {
                ReachQtyRuleItem reachQtyRuleItem = (ReachQtyRuleItem) item;
                reachQtyRuleItem.shoppingCart = shoppingCart2;
                ReachQtyPromotionList l = null;
                for (ReachQtyPromotionList promotionList : shoppingCart2.getShoppingCartData().getReachQtyPromotionList()) {
                    if (promotionList.getPromotionId() == reachQtyRuleItem.promotionId) {
                        l = promotionList;
                        break;
                    }
                }
                if (l != null) {
                    reachQtyRuleItem.reachQtyPromotion = l;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty adapter means a first load: fetch the cart, then the first product page. Otherwise
     * the cart view's load type chooses between a refetch and reusing its cached cart.
     */
    public final void loadReachQty() {
        if (adapter.getItemCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);

            final PromoCodePrefs promoCodePrefs = new PromoCodePrefs(this.requireContext());

            disposables2.disposables.add(ShoppingCartApi.getShoppingCart(AppConfig.INSTANCE.getMaxRetryCount(),
                    AppConfig.INSTANCE.getAppKey(),
                    CartPreferences.Companion.getInstance(getContext()).getCurrentPreviewType(),
                    promoCodePrefs.getPromoCode(),
                    promoCodePrefs.getPromoCodePoolGroupId(),
                    4)
                    .flatMap(new Function<String, Flowable<PromotionDetail>>() {
                        @Override
                        public Flowable<PromotionDetail> apply(@NonNull String jsonString) throws Exception {
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(jsonString);
                            // The cart is parsed before the chained request starts, so the rule
                            // row built in onNext can read it.
                            shoppingCart2 = ApiUrls.gson.fromJson(element, ShoppingCartV4.class);
                            return TorlaNixApiClient.getPromotionDetails(promotionId, LOAD_START, LOAD_OFFSET);
                        }
                    })
                    .subscribeWith(new ErrorHandlingSubscriber<PromotionDetail>() {
                        @Override
                        public void onNext(PromotionDetail promotionDetail) {
                            if (progressBar == null) {
                                return;
                            }

                            progressBar.setVisibility(View.GONE);
                            if (promotionDetail != null && promotionDetail.TargetTelreMex != null
                                    && promotionDetail.TargetTelreMex.size() != 0) {

                                // The rule row and its footer are added only when the row found a
                                // reach-quantity promotion for promotionId in the cart; the
                                // header, heading and products follow in either case.
                                ReachQtyRuleItem reachQtyRuleItem =
                                        new ReachQtyRuleItem(promotionId, shoppingCart2);
                                if (reachQtyRuleItem.reachQtyPromotion != null) {
                                    items.add(reachQtyRuleItem);
                                    items.add(new ReachQtyFooterItem());
                                }
                                items.add(new PromotionHeaderItem(promotionDetail));
                                // The heading row sits between the header and the sale pages.
                                items.add(new SalePageHeadingItem());
                                addPromotionItems(promotionDetail);

                                adapter.items = items;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }));
            return;
        }

        // When the load type is GetShoppingCart, this sets pendingGetCart and switches the type to
        // FromJson so the next resume won't refetch, then refetches. FromJson reuses the cart
        // cached in the shared cart view.
        switch (cartState.getLoadType()) {
            case GetShoppingCart:
                pendingGetCart = true;
                cartState.setLoadType(ShoppingCartView.CartLoadType.FromJson);
                fetchShoppingCart();
                break;
            case FromJson:
                shoppingCart2 = cartState.getShoppingCart();
                bindCartToRules();
                break;
            default:
                break;
        }
    }
}
