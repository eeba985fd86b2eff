/*
 * Handles a product info response for one sale page row at a known adapter position. On success it
 * takes one of two paths. It either opens the SKU dialog after storing the row position in the
 * fragment, or it adds the first SKU straight to the basket with quantity 1, marks the fragment's
 * selected row and refreshes that position. Each of the two paths logs an analytics event labelled
 * with the sale page id. A failure code shows a long toast with the generic sale page error.
 */
package app.promote;

import androidx.fragment.app.DialogFragment;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.product.sku.ProductSKUDialogFragment;

import analytics.AnalyticsTracker;
import app.api.url.ApiErrorCode;
import app.config2.AppConfig;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources8.StringResourceIds;
import app.cache.gh.AppUtils;
import app.viewtype.SalePageItem;
import app.ui.widget.DisplayableItem;
import app.ui.widget.PromotePageV2CartAction;
import app.ui.widget.PromotePageV2ShoppingCartAction;

public class SkuCheckSubscriber extends ErrorHandlingSubscriber {

	public final PromoteAdapterListener adapterListener;

	public final int position;

	public final SalePageItem salePage;

	public SkuCheckSubscriber(PromoteAdapterListener adapterListener, int position, SalePageItem salePage) {
		this.adapterListener = adapterListener;
		this.position = position;
		this.salePage = salePage;
	}

	@Override
	public void onNext(Object wrapper) {
		SalePageWrapper salePageWrapper = (SalePageWrapper) wrapper;

		PromoteDetailFragment fragment = adapterListener.holderListener.fragment;

		fragment.hideProgressBar();
		if (salePageWrapper.getSalePageV2InfoReturnCode().equals(ApiErrorCode.API0001.name())) {

			// The action depends on whether the fragment is in shopping cart mode; its
			// description, text or hint become the analytics event fields below.
			DisplayableItem itemAnalytic = fragment.isShoppingCart
					? new PromotePageV2ShoppingCartAction()
					: new PromotePageV2CartAction();

			// products with SKU options go through the SKU dialog, others are added directly
			if (salePageWrapper.hasSKU() || AppConfig.instance.isAddMultipleQuantitiesEnabled()) {

				// The dialog is also used for products without SKU options whenever adding
				// multiple quantities is enabled; the row position is stored in the fragment
				// before the dialog opens.
				fragment.selectedPosition = position;

				ProductSKUDialogFragment skuDialog = ProductSKUDialogFragment.newInstance(salePageWrapper, itemAnalytic, null);

				skuDialog.show(fragment.getChildFragmentManager(), "TagSKU");
				AnalyticsTracker.getInstance().trackEventWithLabel(itemAnalytic.getDescription(fragment.requireContext()), itemAnalytic
						.getDisplayText(fragment.requireContext()), String.valueOf(salePage.salePage.getSalePageId()));
			} else {

				// This path needs at least one SKU entry; index 0 supplies both the SKU id and the
				// price passed to the basket.
				fragment.selectedSalePageItem.selected = true;
				int skuId = salePageWrapper.getSKUPropertySetList().get(0).SaleProductSKUId;
				fragment.basketLayout.addSalePage(salePage, fragment.promotionId, skuId, 1, "", salePageWrapper.getSKUPropertySetList().get(0).Price);
				// Only this row is refreshed, so just its selected state redraws.
				fragment.adapter.notifyItemChanged(position);
				AnalyticsTracker.getInstance().trackEventWithLabel(itemAnalytic.getDescription(fragment.requireContext()), itemAnalytic
						.getHint(fragment.requireContext()), String.valueOf(salePage.salePage.getSalePageId()));
			}

		} else {
			AppUtils.showLongToast(fragment.getContext(), fragment.getContext().getString(StringResourceIds.salepage_error_message)
			);
		}
	}
}
