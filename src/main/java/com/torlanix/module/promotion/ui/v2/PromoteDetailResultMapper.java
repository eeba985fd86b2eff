/*
 * Turns a promotion detail response into the rows of the promotion detail page, then requests the
 * promotion's sale pages. On a success code it clears and refills the fragment's items in a fixed
 * order: optional image, optional member tier row, the detail item, a promotion row for
 * non-regular promotions, the rules, then a category or shop row chosen by target type. It writes
 * straight into the fragment's public state, so it must run while that fragment is attached. Any
 * other code shows an error dialog and yields an empty stream.
 */
package com.torlanix.module.promotion.ui.v2;

import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.promote.CategorySelectListener;
import app.promote.PromoteAdapter;

import analytics.AnalyticsTracker;

import app.api.url.ApiErrorCode;

import app.category2.CategoryItem;
import app.category2.CategoryItemNode;

import app.cart.dialog.ShoppingCartListDialog;

import categorytree.CategoryTree;

import app.config2.AppConfig;
import app.config2.AppPreferencesHolder;

import app.promotion.condition.PromotionConditionType;

import com.torlanix.R;


import app.viewtype.CategoryItemData;
import app.viewtype.MemberLevelItemData;
import app.viewtype.PromoteDetailItem;
import app.viewtype.PromoteImageItem;
import app.viewtype.PromotionItemData;
import app.viewtype.PromotionRulesItemData;
import app.viewtype.ShopItemData;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

import colors.ThemeProvider;

public class PromoteDetailResultMapper implements Function<PromotionV2Detail, Publisher<PromoteSalePage>> {

    public final PromoteDetailFragment fragment;

    public PromoteDetailResultMapper(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Publisher<PromoteSalePage> apply(@NonNull PromotionV2Detail item) throws Exception {
        // Success is recognised only by an exact match with the API0001 code text; anything else,
        // including a null return code, takes the error branch.
        if (ApiErrorCode.API0001.toString().equals(item.getReturnCode())) {
            // Both lists and the adapter are reset first, so a repeated response rebuilds the page
            // instead of appending a second copy of every row.
            fragment.items.clear();
            fragment.pendingItems.clear();
            fragment.adapter = new PromoteAdapter();

            if (item.getData().isHasPromotionImage()) {
                fragment.items.add(new PromoteImageItem(item.getData().getPromotionImageUrl()));
                // Set only when the image row is present; otherwise the flag keeps whatever value
                // the fragment already had.
                fragment.toolbarElevated = true;
            }

            fragment.activityHost.setHeaderColor(ThemeManager.getInstance().resolveColor(ThemeProvider.getPrimaryColor(), R.color.default_main_theme_color));

            // Both branches call basketLayout.init with the same arguments; the member-tier branch
            // first marks the basket as a member promotion and names the tier card.
            if (PromotionConditionType.CrmMemberTierTotalPrice.name().equals(item.getData().getTypeDef())) {
                // Only the first tier is read, so a member-tier promotion needs at least one entry
                // in this list.
                PromotionTargetMemberTierList m = item.getData().getPromotionTargetMemberTierList().get(0);
                fragment.basketLayout.setIsCrmMemberPromotion(true);
                fragment.basketLayout.setCrmMemberLevel(m.getCrmShopMemberCardName());
                fragment.basketLayout.init(fragment.getActivity(), fragment.promotionId, AppConfig.instance.getMaxRetryCount(), fragment.isShoppingCart);
                fragment.items.add(new MemberLevelItemData(m.getCrmShopMemberCardName()));
            } else {
                fragment.basketLayout.init(fragment.getActivity(), fragment.promotionId, AppConfig.instance.getMaxRetryCount(), fragment.isShoppingCart);
            }

            fragment.items.add(new PromoteDetailItem(item));
            fragment.titleText = item.getData().getName();
            fragment.setPageTitle(fragment.getString(R.string.ga_promote_detail_page));
            AnalyticsTracker.getInstance().trackEvent(fragment.getString(R.string.ga_promote_enter_detail_page), fragment.getString(R.string.ga_promote_enter_detail_label));

            // A promotion whose isRegular flag is set gets no PromotionItemData row.
            if (!item.getData().isRegular()) {
                fragment.items.add(new PromotionItemData(item));
            }

            fragment.items.add(new PromotionRulesItemData(item));

            // The target type text is compared case-insensitively with the enum names; an unknown
            // value adds no target row and leaves promotionInfo unchanged.
            if (PromoteTargetType.PromotionSalePage.toString().equalsIgnoreCase(item.getData().getTargetTypeDef())) {
                fragment.promotionInfo = PromoteTargetType.PromotionSalePage;

                // With categories disabled the target type is still recorded, but no category
                // dialog or row is built.
                if (AppPreferencesHolder.getInstance().isCategoryEnabled()) {
                    List<Category> categoryList = item.getData().getCategory();

                    ArrayList<CategoryItemNode> categoryItems = new ArrayList<>();
                    Category all = new Category();
                    for (Category c : categoryList) {
                        categoryItems.add(new CategoryItem(c));
                    }

                    // A synthetic entry with id 0 stands for all categories; its count is the
                    // promotion-wide total, not a sum over the list.
                    all.setCount(item.getData().getTotalSalePageCountForAllCategory());
                    all.setCategoryId(0);
                    all.setName(fragment.getString(R.string.strings_promote_all_category));

                    fragment.pricePresenter = new CategoryItem(all);
                    // Inserted at index 0 so the all-categories entry comes first, e.g. categories
                    // [A, B] become [All, A, B].
                    categoryItems.add(0, fragment.pricePresenter);

                    fragment.adapterHelper = new ShoppingCartListDialog(fragment.getContext(), categoryItems);
                    CategorySelectListener listener = new CategorySelectListener(fragment);
                    // The same listener serves the tree adapter and its child adapter
                    CategoryTree treeAdapter = fragment.adapterHelper.adapter.adapter;
                    treeAdapter.listener = listener;
                    fragment.adapterHelper.adapter.listener = listener;

                    // The row is built from the same all-categories node kept in pricePresenter.
                    fragment.items.add(new CategoryItemData(fragment.pricePresenter));
                }
            } else if (PromoteTargetType.Shop.toString().equalsIgnoreCase(item.getData().getTargetTypeDef())) {
                fragment.promotionInfo = PromoteTargetType.Shop;
                fragment.items.add(new ShopItemData());
            }

            int loadQuantity = AppConfig.instance.getMaxRetryCount();
            // Returned as the mapped publisher, so the sale-page request follows the detail in the
            // stream.
            return TorlaNixApiClient.getPromoteSalePages(loadQuantity, fragment.promotionId, 0, 0, 100);

        } else {
            PromoteDetailFragment.showErrorDialog(fragment, item.getMessage());
        }

        // Reached only from the error branch; the empty publisher completes without emitting a
        // page.
        return Flowable.empty();
    }
}
