/*
 * Defines the rows of the promotion detail list. Each subclass states a view type that picks the
 * holder the adapter creates, a span size (2 for full-width rows, 1 for cells placed in left/right
 * pairs), and how it binds the shared PromotionDetail into that holder. Sale-page cells come in
 * left and right variants that differ in margins and divider visibility. Footer rows attach click
 * handlers that cast the adapter's listener to PromoteActivityDetailListener to reach its
 * fragment's activity and open a further list. Bind methods cast the holder without checking, so
 * each item's view type must match the adapter's case for that holder.
 */
package com.torlanix.module.promotion.ui.v1;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import app.resources8.AppContext;
import app.common.PromotionTypes;
import app.freegift.PromotionHeaderViewHolder;
import app.promotion.view.PromotionItemView;
import app.route.ListMode;
import app.ui.widget.PromotePageCartAction;
import app.ui.widget.PromotePageShoppingCartAction;
import display.DisplayUtils;
import router2.SalePageRoutesKt;
import navigationactions.ContentFragmentNavigationAction;
import colors.ThemeProvider;
import app.route.args.CouponRouteFactory;

import com.torlanix.category.FreeGiftTelreMexFragment;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

/**
 * 優惠內頁的ViewHolder Items
 */

public abstract class PromotionItem {

	/**
	 * These are converted to pixels once, when the class loads, and shared by all cells. Left and
	 * right cells swap them, so each outer edge gets 8dp, the gap between a pair gets 5dp + 5dp =
	 * 10dp, and each cell gets 8dp below it.
	 */
	public static int itemMarginLeft  = DisplayUtils.dpToPx(8f);
	public static int itemMarginRight = DisplayUtils.dpToPx(5f);

	public abstract int getViewType();
	public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail);
	/**
	 * Returns 2 for full-width rows and 1 for sale-page cells and the empty filler, so two span-1
	 * items form one row.
	 */
	public abstract int getSpanSize();

	/**
	 * A type 1 row that passes the whole promotion detail to the header view.
	 */
	public static class PromotionHeaderItem extends PromotionItem {

		public PromotionHeaderItem(){
		}

		@Override
		public int getViewType() {
			return 1;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionHeaderViewHolder promotionHeaderViewHolder = (PromotionHeaderViewHolder) viewHolder;
			promotionHeaderViewHolder.header.setPromotionDetail(promotionDetail);
		}

		@Override
		public int getSpanSize() {
			return 2;
		}
	}

	/**
	 * Type 2 makes the adapter create a PromotionFreeGiftHeaderViewHolder, so this row binds the
	 * free-gift header with the promotion detail.
	 */
	public static class FooterItem extends PromotionItem {
		@Override
		public int getViewType() {
			return 2;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionFreeGiftHeaderViewHolder promotionFreeGiftHeaderViewHolder = (PromotionFreeGiftHeaderViewHolder) viewHolder;
			promotionFreeGiftHeaderViewHolder.header.setPromotionDetail(promotionDetail);
		}

		@Override
		public int getSpanSize() {
			return 2;
		}
	}

	/**
	 * The shared base for all sale-page cells, which use type 3. All of them therefore reuse the
	 * same holders, and each bind must reset any view state it sets.
	 */
	public abstract static class SalePageItem extends PromotionItem {

		public SalePageShort salePage;
		/**
		 * Both build methods pass their showAllItems flag here.
		 */
		public boolean useAltCartButton;

		public SalePageItem(SalePageShort salePage, boolean useAltCartButton, int index) {
			this.salePage = salePage;
			this.useAltCartButton = useAltCartButton;
		}

		@Override
		public int getViewType() {
			return 3;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionAddToCartViewHolder promotionAddToCartViewHolder = (PromotionAddToCartViewHolder) viewHolder;
			promotionAddToCartViewHolder.addCartView.setData(salePage);
			// true selects PromotePageShoppingCartAction and false selects PromotePageCartAction,
			// set again on every bind because holders are recycled.
			if (useAltCartButton) {
				promotionAddToCartViewHolder.addCartView.setAddShoppingCartBtnMode(new PromotePageShoppingCartAction());
			} else {
				promotionAddToCartViewHolder.addCartView.setAddShoppingCartBtnMode(new PromotePageCartAction());
			}
		}

		@Override
		public int getSpanSize() {
			return 1;
		}
	}


	public static class LeftSalePageItem extends SalePageItem {

		public LeftSalePageItem(SalePageShort salePage, boolean useAltCartButton, int index) {
			super(salePage, useAltCartButton, index);
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			super.bindViewHolder(viewHolder, promotionDetail);
			// New layout params on every bind, because a recycled holder may last have been laid
			// out as a right-column cell.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(itemMarginLeft, 0, itemMarginRight, itemMarginLeft);
			viewHolder.itemView.setLayoutParams(params);
			if (viewHolder.itemView instanceof PromotionItemView) {
				//左邊不需要顯示 divider
				((PromotionItemView) viewHolder.itemView).dividerLine.setVisibility(View.GONE);
			}
		}
	}

	public static class RightSalePageItem extends SalePageItem {

		public RightSalePageItem(SalePageShort salePage, boolean useAltCartButton, int index) {
			super(salePage, useAltCartButton, index);
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			super.bindViewHolder(viewHolder, promotionDetail);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(itemMarginRight, 0, itemMarginLeft, itemMarginLeft);
			viewHolder.itemView.setLayoutParams(params);
			if (viewHolder.itemView instanceof PromotionItemView) {
				//右邊不需要顯示 divider
				((PromotionItemView) viewHolder.itemView).dividerLine.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Keeps the left-column margins but shows the divider that the parent bind hides. This is the
	 * variant that buildSalePageItems uses.
	 */
	public static class LeftSalePageWithBadgeItem extends LeftSalePageItem {

		public LeftSalePageWithBadgeItem(SalePageShort salePage, boolean useAltCartButton, int index) {
			super(salePage, useAltCartButton, index);
		}

		@Override
		public int getViewType() {
			return 3;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			// The parent bind runs first and hides the divider. This one then reapplies the same
			// margins and makes the divider visible, and the last write wins.
			super.bindViewHolder(viewHolder, promotionDetail);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(itemMarginLeft, 0, itemMarginRight, itemMarginLeft);
			viewHolder.itemView.setLayoutParams(params);
			if (viewHolder.itemView instanceof PromotionItemView) {
				((PromotionItemView) viewHolder.itemView).dividerLine.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The right-column counterpart. It keeps the right-hand margins and turns the divider back on
	 * after the parent bind hides it.
	 */
	public static class RightSalePageWithBadgeItem extends RightSalePageItem {

		public RightSalePageWithBadgeItem(SalePageShort salePage, boolean useAltCartButton, int index) {
			super(salePage, useAltCartButton, index);
		}

		@Override
		public int getViewType() {
			return 3;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			super.bindViewHolder(viewHolder, promotionDetail);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(itemMarginRight, 0, itemMarginLeft, itemMarginLeft);
			viewHolder.itemView.setLayoutParams(params);
			if (viewHolder.itemView instanceof PromotionItemView) {
				((PromotionItemView) viewHolder.itemView).dividerLine.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * A one-column filler that binds nothing and only takes up the empty half of a row.
	 */
	public static class EmptySpaceItem extends PromotionItem {

		@Override
		public int getViewType() {
			return 5;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {

		}

		@Override
		public int getSpanSize() {
			return 1;
		}
	}

	/**
	 * A section header with a fixed free-gift target title, a visible must-buy tag and a fixed
	 * background colour. Its constructor arguments are not kept.
	 */
	public static class FreeGiftHeaderItem extends PromotionItem {

		public FreeGiftHeaderItem(int categoryId, ArrayList<SalePageShort> data) {
			super();
		}

		@Override
		public int getViewType() {
			return 4;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionSectionHeaderViewHolder promotionSectionHeaderViewHolder = (PromotionSectionHeaderViewHolder) viewHolder;
			// Type 4 holders are shared with ShopCategoryHeaderItem, which hides this tag, so it
			// must be made visible again on each bind.
			promotionSectionHeaderViewHolder.sectionHeader.mustBuyTagView.setVisibility(View.VISIBLE);
			String sectionTitle = AppContext.getResources().getString(R.string.promotion_header_freegift_target);
			promotionSectionHeaderViewHolder.sectionHeader.setTitle(sectionTitle);
			promotionSectionHeaderViewHolder.sectionHeader.setBackgroundColor(AppContext.getResources().getColor(R.color.promote_freegift_target_product_bg));
		}

		@Override
		public int getSpanSize() {
			return 2;
		}
	}

	/**
	 * A category section header. Its title is chosen at bind time from the promotion's condition
	 * types.
	 */
	public static class ShopCategoryHeaderItem extends PromotionItem {

		public String displayTitle;
		public String categoryName ;

		public ShopCategoryHeaderItem(String categoryName, int categoryId, ListMode listmode) {
			super();
			this.categoryName = categoryName;
		}

		@Override
		public int getViewType() {
			return 4;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionSectionHeaderViewHolder promotionSectionHeaderViewHolder = (PromotionSectionHeaderViewHolder) viewHolder;
			promotionSectionHeaderViewHolder.sectionHeader.mustBuyTagView.setVisibility(View.GONE);

			// For a reach-quantity fixed-price promotion, a generic products title replaces the
			// category name.
			if (PromotionTypes.isReachQtyFixedPrice(promotionDetail.PromotionDetail.PromotionConditionType,
				promotionDetail.PromotionDetail.PromotionConditionDiscountType)) {
				displayTitle = AppContext.context.getString(R.string.promotion_products);
			} else {
				displayTitle = categoryName;
			}

			promotionSectionHeaderViewHolder.sectionHeader.setTitle(displayTitle);
		}

		@Override
		public int getSpanSize() {
			return 2;
		}

	}

	/**
	 * A footer that opens the product list of one category, using the parent category id and list
	 * mode from buildCategoryItems.
	 */
	public static class CategoryMoreItem extends PromotionItem {

		public int categoryId;
		public ListMode listMode;

		public CategoryMoreItem(String categoryTitle, int categoryId, ListMode listMode) {
			this.categoryId = categoryId;
			this.listMode = listMode;
		}

		@Override
		public int getViewType() {
			return 6;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionFooterViewHolder promotionFooterViewHolder = (PromotionFooterViewHolder) viewHolder;
			promotionFooterViewHolder.footerTitle.setText(AppContext.getResources().getString(R.string.promotion_more_target));
			promotionFooterViewHolder.footerTitle.setBackgroundColor(ThemeProvider.getBackgroundColor());
			promotionFooterViewHolder.footerTitle.setTextColor(AppContext.getResources().getColor(R.color.font_common_morelink));
			// A new click handler is set on each bind, so a recycled footer always opens the
			// category of the item bound last.
			promotionFooterViewHolder.footerTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// With no listener the click does nothing. Any other listener type than
					// PromoteActivityDetailListener would make the cast below throw
					// ClassCastException.
					if (promotionFooterViewHolder.listener != null) {
						// 開啟此分類的商品列表
						PromoteActivityDetailListener detailListener = (PromoteActivityDetailListener) promotionFooterViewHolder.listener;
						// Builds a route to the content path with a bundle holding this category
						// id and list mode, then navigates from the fragment's activity.
						SalePageRoutesKt.routeToContent(CouponRouteFactory.instance, SalePageRoutesKt.getTelreMexPath(),
								SalePageRoutesKt.createTelreMexBundle(categoryId, listMode))
								.navigate(detailListener.fragment.getActivity(), null);
					}
				}
			});
		}

		@Override
		public int getSpanSize() {
			return 2;
		}
	}


	/**
	 * The footer added only when buildSalePageItems cut the list at 10. It holds the full
	 * sale-page list, including the pages not shown.
	 */
	public static class MoreTargetItem extends PromotionItem {

		public ArrayList<SalePageShort> salePages;

		public MoreTargetItem(int categoryId, ArrayList<SalePageShort> data){
			salePages = data;
		}

		@Override
		public int getViewType() {
			return 6;
		}

		@Override
		public void bindViewHolder(RecyclerView.ViewHolder viewHolder, PromotionDetail promotionDetail) {
			PromotionFooterViewHolder promotionFooterViewHolder = (PromotionFooterViewHolder) viewHolder;
			promotionFooterViewHolder.footerTitle.setText(AppContext.getResources().getString(R.string.promotion_more_target));
			promotionFooterViewHolder.footerTitle.setBackgroundColor(ThemeProvider.getBackgroundColor());
			promotionFooterViewHolder.footerTitle.setTextColor(AppContext.getResources().getColor(R.color.font_common_morelink));
			promotionFooterViewHolder.footerTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (promotionFooterViewHolder.listener != null) {
						// 開啟贈品商品列表
						FragmentActivity fragmentActivity = ((PromoteActivityDetailListener) promotionFooterViewHolder.listener).fragment.getActivity();
						Bundle extras = new Bundle();
						// Category id 0 and the whole sale-page list go to the free-gift list
						// fragment under these keys.
						extras.putInt("com.torlanix.category.freegiftsalepalgelistfragment.categoryid", 0);
						extras.putParcelableArrayList("com.torlanix.category.freegiftsalepalgelistfragment.data", salePages);
						// Opens FreeGiftTelreMexFragment with these extras from the detail
						// fragment's activity.
						ContentFragmentNavigationAction action = ContentFragmentNavigationAction.create(FreeGiftTelreMexFragment.class);
						action.extras = extras;
						action.launch(fragmentActivity);
					}
				}
			});
		}

		@Override
		public int getSpanSize() {
			return 2;
		}
	}
}
