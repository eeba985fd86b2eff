/*
 * Recycler adapter for the promote detail list. Each row's view type is the number returned by its
 * PromoteItem's getItemType. onCreateViewHolder maps that number to a layout and a
 * PromotionViewHolder subclass, and onBindViewHolder passes the holder the item and its position.
 * The items list and the listener are public fields set from outside, as PromoteSalePageSubscriber
 * does before attaching the adapter. The rules, sale page, countdown and sale page head holders
 * receive the listener when they are created.
 */
package app.promote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;
import app.list.CategoryViewHolder;
import app.list.CountDownViewHolder;
import app.list.EmptyViewHolder;
import app.list.ImageViewHolder;
import app.list.PromotionRulesViewHolder;
import app.list.PromotionViewHolder;
import app.list.SalePageViewHolder;
import app.list.TitleViewHolder;
import app.list.WrapperViewHolder;
import app.promotion.view.PromoteSalePageView;
import com.torlanix.R;
import app.viewtype.PromoteItem;

import java.util.List;

public class PromoteAdapter extends RecyclerView.Adapter {

	public List<PromoteItem> items;

	public PromoteItemListener listener;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Each branch builds the holder for one type number; types 8 and 5 share TitleViewHolder
		// and differ only in its second argument, 1 or 0.
		PromotionViewHolder viewHolder = null;

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		if (viewType == 3) {
			// image

			View view = inflater.inflate(R.layout.promote_img_layout, parent, false);
			viewHolder = new ImageViewHolder(view);

		} else if (viewType == 8) {
			// member level

			View view = inflater.inflate(R.layout.promote_member_level_layout, parent, false);
			viewHolder = new TitleViewHolder(view, 1);

		} else if (viewType == 1) {
			// promotion rules

			View view = inflater.inflate(R.layout.promotedetail_layout, parent, false);
			viewHolder = new PromotionRulesViewHolder(view, listener);

		} else if (viewType == 2) {
			// sale page

			PromoteSalePageView promoteSalePageView = new PromoteSalePageView(parent.getContext());
			// The sale page row builds its view in code instead of inflating a layout.
			viewHolder = new SalePageViewHolder(promoteSalePageView, listener);

		} else if (viewType == 4) {
			// countdown

			View view = inflater.inflate(R.layout.promotedetail_countdown_layout, parent, false);
			viewHolder = new CountDownViewHolder(view, listener);

		} else if (viewType == 5) {
			// title

			View view = inflater.inflate(R.layout.promotedetail_title_layout, parent, false);
			viewHolder = new TitleViewHolder(view, 0);

		} else if (viewType == 6) {
			// sale page head

			View view = inflater.inflate(R.layout.promotedetail_sale_page_head_layout, parent, false);
			viewHolder = new CategoryViewHolder(view, listener);

		} else if (viewType == 7) {
			// shop head

			View view = inflater.inflate(R.layout.promotedetail_shop_head_layout, parent, false);
			viewHolder = new EmptyViewHolder(view);

		} else if (viewType == 10) {
			// price disclaimer

			View view = inflater.inflate(R.layout.currency_price_disclaimer_layout, parent, false);
			// The disclaimer gets 10dp padding on every side, converted with the parent's display
			// metrics.
			view.setPadding(
					DisplayUtils.dpToPx(10.0F, parent.getContext().getResources()
							.getDisplayMetrics()),
					DisplayUtils.dpToPx(10.0F, parent.getContext().getResources()
							.getDisplayMetrics()),
					DisplayUtils.dpToPx(10.0F, parent.getContext().getResources()
							.getDisplayMetrics()),
					DisplayUtils.dpToPx(10.0F, parent.getContext().getResources()
							.getDisplayMetrics()));
			viewHolder = new WrapperViewHolder(view);

		}

		return viewHolder;
	}

	/**
	 * Every holder built above is declared as a PromotionViewHolder, so the cast holds for each
	 * handled type.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((PromotionViewHolder) holder).bind(items.get(position), position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * The type comes from the item itself, so a new row kind needs its own getItemType value and a
	 * matching branch in onCreateViewHolder.
	 */
	@Override
	public int getItemViewType(int position) {
		return items.get(position).getItemType();
	}

	/**
	 * Marker interface with no methods; implementers such as PromoteAdapterListener expose their
	 * own fields instead.
	 */
	public interface PromoteItemListener { }
}
