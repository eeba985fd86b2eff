/*
 * Drives a RecyclerView of promotion rows. Each row is a PromotionItem that reports its view type
 * and binds itself, while the adapter only creates the matching holder and passes the shared
 * PromotionDetail in. The two build methods turn a sale-page list or a category list into rows.
 * The constructor starts with an empty list, so a caller must assign items for anything to show.
 * itemClickListener should be set before holders are created.
 */
package com.torlanix.module.promotion.ui.v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import app.freegift.EmptyViewHolder;
import app.freegift.PromotionHeaderViewHolder;
import app.promotion.view.PromotionItemView;
import app.route.ListMode;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.ShopCategoryTelreMexData;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

public class PromotionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Rows in display order, read by position. Whoever replaces or changes this list must notify
	 * the adapter afterwards.
	 */
	public ArrayList<PromotionItem> items;
	public PromotionDetail promotionDetail;
	/**
	 * Each holder captures this value when it is created, so setting it later does not reach
	 * holders that already exist.
	 */
	public PromotionItemClickListener itemClickListener = null;
	/**
	 * Stored here, but both build methods take their own flag of the same name and ignore this
	 * field.
	 */
	public boolean showAllItems;

	public PromotionDetailAdapter(PromotionDetail promotionDetail, boolean showAllItems) {
		this.promotionDetail = promotionDetail;
		this.items = new ArrayList<>();
		this.showAllItems = showAllItems;
		notifyDataSetChanged();
		// Set in the constructor, before any observer is attached, because RecyclerView.Adapter
		// throws if stable ids are changed while it is observed.
		setHasStableIds(true);
	}

	public interface PromotionItemClickListener {
	}

	public static final View inflateView(ViewGroup parent, int resId) {
		return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getViewType();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// These cases must match PromotionItem.getViewType: 1 header, 2 free-gift header, 3
		// sale-page cell, 4 section header, 5 empty filler, 6 footer. Several item classes share a
		// type and so share recycled holders.
		switch (viewType) {
			case 1:
				return new PromotionHeaderViewHolder(inflateView(parent, R.layout.promotion_header_layout));
			case 2:
				return new PromotionFreeGiftHeaderViewHolder(inflateView(parent, R.layout.promotion_header_free_gift_layout),itemClickListener);
			case 3:
				PromotionItemView itemView = new PromotionItemView(parent.getContext());
				return new PromotionAddToCartViewHolder(itemView, itemClickListener);
			case 4:
				return new PromotionSectionHeaderViewHolder(inflateView(parent, R.layout.promotion_section_layout), itemClickListener);
			case 5:
				return new EmptyViewHolder(inflateView(parent, R.layout.promotion_empty_layout));
			case 6:
				return new PromotionFooterViewHolder(inflateView(parent, R.layout.promotion_footer_layout), itemClickListener);
			default:
				return null;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		items.get(position).bindViewHolder(holder, promotionDetail);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so an id follows the slot and not the item placed in
		// it.
		return position;
	}

	/**
	 * Builds a section header, then the sale-page cells in left/right pairs, then an odd-count
	 * filler and a "more" footer when needed. Example: 13 pages with showAllItems false give
	 * header, 10 cells, no filler and a footer, for 12 rows. 7 pages give header, 7 cells and a
	 * filler, for 9 rows.
	 */
	public final ArrayList<PromotionItem> buildSalePageItems(ArrayList<SalePageShort> salePages, boolean showAllItems) {
		ArrayList<PromotionItem> items = new ArrayList<>();
		// An empty input yields no rows at all, not even the header.
		if (salePages.size() == 0) {
			return items;
		}

		int showItemsSize = salePages.size();
		if (showAllItems) {
			showItemsSize = salePages.size();
			items.add(new PromotionItem.FreeGiftHeaderItem(0, salePages));
		} else if (salePages.size() > 10) {
			items.add(new PromotionItem.FreeGiftHeaderItem(0, salePages));
			showItemsSize = 10;
		} else {
			showItemsSize = salePages.size();
			items.add(new PromotionItem.FreeGiftHeaderItem(0, salePages));
		}

		for (int i = 0; i < showItemsSize; i++) {
			SalePageShort salePageShort = salePages.get(i);
			// Even indices go in the left column and odd ones in the right, so cell 0 and cell 1
			// share the first row.
			if (i % 2 == 0) {
				items.add(new PromotionItem.LeftSalePageWithBadgeItem(salePageShort, showAllItems, i));
			} else {
				items.add(new PromotionItem.RightSalePageWithBadgeItem(salePageShort, showAllItems, i));
			}
		}

		// An odd count leaves the last row half full. One span-1 filler completes it, so 7 cells
		// plus the filler give 4 full rows.
		if (showItemsSize % 2 != 0) {
			items.add(new PromotionItem.EmptySpaceItem());
		}

		// The footer appears only when the list was cut. It carries the full list so the next
		// screen can show every page.
		if (!showAllItems && salePages.size() > 10) {
			items.add(new PromotionItem.MoreTargetItem(0, salePages));
		}

		return items;
	}

	/**
	 * 依照分類整理成顯示結構 List
	 */

	public final ArrayList<PromotionItem> buildCategoryItems(ArrayList<ShopCategoryTelreMexData> productLiast, boolean showAllItems) {
		// Each category becomes a header row, then all of its pages, then a "more" footer, with no
		// cap. Example: categories with 3 and 2 pages give header, L, R, L, more, header, L, R,
		// more, for 9 rows.
		ArrayList<PromotionItem> items = new ArrayList<>();
		int size = productLiast.size();

		if (size == 0) {
			return items;
		}

		for (int i = 0; i < size; i++) {
			ShopCategoryTelreMexData category = productLiast.get(i);
			String categoryTitle = category.getName();
			int categoryId = category.getParentCategoryId();
			ListMode listMode = ListMode.getListMode(category.getListmode());
			items.add(new PromotionItem.ShopCategoryHeaderItem(categoryTitle, categoryId, listMode));

			int salePageSize = productLiast.get(i).getData().size();
			// k restarts at 0 for each category, so every category's first page lands in the left
			// column.
			for (int k = 0; k < salePageSize; k++) {
				SalePageShort salePageShort = productLiast.get(i).getData().get(k);
				if (k % 2 == 0) {
					items.add(new PromotionItem.LeftSalePageItem(salePageShort, showAllItems, k));
				} else {
					items.add(new PromotionItem.RightSalePageItem(salePageShort, showAllItems, k));
				}
			}

			// The footer reuses the header's name, parent category id and list mode, so its click
			// opens the same category.
			items.add(new PromotionItem.CategoryMoreItem(category.getName(), category.getParentCategoryId(), ListMode.getListMode(category.getListmode())));
		}

		return items;
	}
}
