package app.promote;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteTelreMex;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.module.promotion.ui.v2.PromoteTargetType;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import app.locale.LocaleHelper;
import currency.CurrencySettings;
import app.viewtype.PriceDisclaimerItem;
import app.viewtype.SalePageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a page of sale items to the fragment's list after a category change. Only the first limit
 * items receive a rank.
 */
public class TelreMexSubscriber extends ErrorHandlingSubscriber {

	public final PromoteDetailFragment fragment;

	public final int limit;

	public TelreMexSubscriber(PromoteDetailFragment fragment, int limit) {
		this.fragment = fragment;
		this.limit = limit;
	}

	@Override
	public void onNext(Object promoteSalePage) {
		PromoteSalePage promotePage = (PromoteSalePage) promoteSalePage;
		// Any code but success shows the response message, as the first load does, and adds no rows.
		if (!ApiErrorCode.API0001.toString().equals(promotePage.getReturnCode())) {
			PromoteDetailFragment.showErrorDialog(fragment, promotePage.getMessage());
			return;
		}
		// When the currency is not the default, a price disclaimer row goes before the products,
		// unless an earlier category's disclaimer is still there (only its products were removed).
		if (!LocaleHelper.isDefaultLocale(new CurrencySettings(fragment.requireContext()))
				&& !(fragment.items.get(fragment.items.size() - 1) instanceof PriceDisclaimerItem)) {
			fragment.items.add(new PriceDisclaimerItem());
		}
		// The grid spacing starts after all non sale page items, the disclaimer row among them.
		fragment.itemDecoration.startIndex = fragment.items.size() - fragment.pendingItems.size();
		List<PromoteTelreMex> dataList = promotePage.getData().getTelreMex();

		boolean isShop = fragment.promotionInfo == PromoteTargetType.Shop;

		List<SalePageItem> pageItems = new ArrayList<>();

		// only the first "limit" items get a rank, the rest get -1
		for (PromoteTelreMex item : dataList) {
			// Counts items already pending plus those from this batch. With limit 3 and 2 items
			// pending, the next item gets rank 2 and the ones after it get -1.
			int rank = fragment.pendingItems.size() + pageItems.size();
			if (rank < limit) {
				pageItems.add(new SalePageItem(item, isShop, rank));
			} else {
				pageItems.add(new SalePageItem(item, isShop, -1));
			}
		}

		// pendingItems holds only sale items so they can be taken out again as a group on the next
		// category change.
		fragment.pendingItems.addAll(pageItems);
		fragment.items.addAll(pageItems);

		fragment.adapter.notifyDataSetChanged();
		fragment.hideProgressBar();
	}
}
