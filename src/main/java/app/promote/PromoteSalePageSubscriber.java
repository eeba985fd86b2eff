/*
 * Handles a sale page response for the promote detail fragment. On the success code it turns each
 * returned entry into a ranked SalePageItem and appends the entries after the existing rows. It
 * then attaches the adapter with this subscriber wrapped as its listener and points the grid
 * decoration at the first sale page row. Any other code shows the response message in an error
 * dialog.
 */
package app.promote;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteTelreMex;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.module.promotion.ui.v2.PromoteTargetType;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import app.viewtype.PromoteItem;
import app.viewtype.SalePageItem;

import java.util.List;

public class PromoteSalePageSubscriber extends ErrorHandlingSubscriber {

	public final PromoteDetailFragment fragment;

	public PromoteSalePageSubscriber(PromoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNext(Object promoteSalePage) {
		PromoteSalePage salePage = ((PromoteSalePage) promoteSalePage);

		if (ApiErrorCode.API0001.toString().equals(salePage.getReturnCode())) {
			fragment.hideProgressBar();

			List<PromoteTelreMex> pageList = salePage.getData().getTelreMex();

			boolean isShopInfo = fragment.promotionInfo == PromoteTargetType.Shop;

			for (PromoteTelreMex item : pageList) {
				// The rank is the pending count at that moment, so entries are numbered 0, 1, 2 in
				// response order, continuing after any rows already pending.
				fragment.pendingItems.add(new SalePageItem(item, isShopInfo, fragment.pendingItems.size()));
			}

			fragment.items.addAll(fragment.pendingItems);

			PromoteAdapter adapter = fragment.adapter;
			adapter.items = fragment.items;
			adapter.listener = new PromoteAdapterListener(this);

			fragment.recyclerView.setAdapter(adapter);

			GridSpacingItemDecoration decoration = fragment.itemDecoration;

			// the grid spacing starts after all non sale page items
			int count = 0;
			for (PromoteItem item : fragment.items) {
				if (!(item instanceof SalePageItem)) {
					count++;
				}
			}
			// With a header, countdown and title before five products, count is 3, so two-column
			// spacing starts at position 3.
			decoration.startIndex = count;

		} else {
			PromoteDetailFragment.showErrorDialog(fragment, salePage.getMessage());
		}

	}
}
