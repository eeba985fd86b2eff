/*
 * Handles clicks on a fragment's controls, with id picking the action. An id of 0 opens a
 * product-filter bottom sheet; any other value opens an order bottom sheet wired to the fragment's
 * tag listener and set to the current order type. Both sheets are shown through the fragment's
 * child FragmentManager, so they belong to that fragment.
 */
package salepage.list;

import android.view.View;

import com.torlanix.category.TelreMexFragment;
import com.torlanix.category.SalePageOrderType;
import com.torlanix.category.productfilter.SalePageBottomSheetDialogFragment;
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment;

import java.util.Objects;

public final class SalePageClickListener implements View.OnClickListener {
    public final int id;
    public final TelreMexFragment fragment;

    public SalePageClickListener(TelreMexFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the filter sheet; every other int falls to default.
        switch (this.id) {
            case 0:
                // Fails fast with a NullPointerException when fragment is null, before any dialog
                // is created.
                Objects.requireNonNull(fragment);
                final SalePageBottomSheetDialogFragment salePageBottomSheetDialogFragment =
                        new SalePageBottomSheetDialogFragment();
                salePageBottomSheetDialogFragment.show(fragment.getChildFragmentManager(),
                        "ProductFilter");
                return;
            default:
                // The constructor gets a fixed 0 and the fragment's isOrderChecked flag.
                final OrderBottomSheetDialogFragment orderBottomSheetDialogFragment = new OrderBottomSheetDialogFragment(0, fragment.isOrderChecked);
                orderBottomSheetDialogFragment.setListener(fragment.tagClickListener);
                orderBottomSheetDialogFragment.show(fragment.getChildFragmentManager(), "TagOrder");
                SalePageOrderType salePageOrderType = fragment.presenter.getCategoryInfo();
                String orderType;
                // Falls back to an empty string when either getCategoryInfo or getOrderType
                // returns null; for example, a null category info still yields setType("").
                if (salePageOrderType == null || (orderType = salePageOrderType.getOrderType()) == null) {
                    orderType = "";
                }
                // Runs after show; DialogFragment.show only commits a transaction that executes
                // later, so this call still precedes the dialog's view creation.
                orderBottomSheetDialogFragment.setType(orderType);
                return;
        }
    }
}
