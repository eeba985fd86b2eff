/*
 * Reacts to a category being picked in the category tree. It closes the dialog, shows the progress
 * bar and stores the picked node in the fragment. It then rewrites the category rows, drops the
 * sale page rows from the last load and requests the promotion's sale pages for the new category.
 * The response goes to a TelreMexSubscriber, whose subscription is kept in the fragment's
 * disposable holder. Last, the switch is logged to analytics.
 */
package app.promote;

import android.content.res.TypedArray;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.module.promotion.ui.v2.PromoteTargetType;
import com.torlanix.retrofit.TorlaNixApiClient;

import analytics.AnalyticsTracker;
import app.category2.CategoryItemNode;
import categorytree.CategoryTree;
import app.config2.AppConfig;
import app.errorhandling.DisposableHolder;
import com.torlanix.R;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.viewtype.CategoryItemData;

public class CategorySelectListener implements CategoryTree.CategoryTreeListener {

	public final PromoteDetailFragment fragment;

	public CategorySelectListener(PromoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(CategoryItemNode item, int position) {
		fragment.adapterHelper.dialog.dismiss();

		PromoteDetailFragment.showProgressBar(fragment);

		fragment.pricePresenter = item;

		// Each CategoryItemData row is replaced with a new one built from the picked node, so the
		// header reflects the new category; rows of other types stay as they are.
		for (int i = 0; i < fragment.items.size(); i++) {
			if (fragment.items.get(i) instanceof CategoryItemData) {
				fragment.items.set(i, new CategoryItemData(fragment.pricePresenter));
			}
		}

		// pendingItems holds the sale page rows from the previous load; removing them from items
		// and then clearing the list leaves only the non-product rows, so TelreMexSubscriber ranks
		// the new rows from zero again.
		fragment.items.removeAll(fragment.pendingItems);
		fragment.pendingItems.clear();
		fragment.adapter.notifyDataSetChanged();

		// Only sale-page promotions send the picked category's id; shop promotions and any other
		// target type send 0.
		int categoryId = 0;
		if (fragment.promotionInfo == PromoteTargetType.PromotionSalePage) {
			categoryId = fragment.pricePresenter.getCategory().getCategoryId();
		} else if (fragment.promotionInfo
				== PromoteTargetType.Shop) {
			categoryId = 0;
		}

		// The number of rank icons is the rank limit passed to TelreMexSubscriber, so only
		// that many top items are ranked.
		TypedArray arr = AppContext.context.getResources().obtainTypedArray(R.array.rank_icons);
		int rankIcons = arr.length();

		DisposableHolder disposables = fragment.disposableHolder;
		disposables.disposables.add(TorlaNixApiClient.getPromoteSalePages(AppConfig.instance.getMaxRetryCount(), fragment.promotionId, categoryId, 0, 100)
				.subscribeWith(new TelreMexSubscriber(fragment, rankIcons)));

		// The label joins id and name with a slash, e.g. category 12 named Shoes gives "12/Shoes".
		String name = fragment.pricePresenter.getCategory().getCategoryId() + "/" + fragment.pricePresenter.getCategory().getName();

		AnalyticsTracker.getInstance().trackEventWithLabel(fragment.getString(StringResourceIds.ga_promote_switch_category), fragment
				.getString(StringResourceIds.ga_promote_switch_category_action), name);
	}

	/**
	 * Selection changes need no handling; only a click reloads the list.
	 */
	@Override
	public void onSelectionChanged(int position) {

	}
}
