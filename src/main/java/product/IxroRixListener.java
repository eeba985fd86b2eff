/*
 * Handles a click on a CMS item shown on the product page. It logs a select-content event tagged
 * with the item's work id and the sale page id. It then builds a navigation action from the item's
 * work and primary ids and launches it with the fragment's context.
 */
package product;

import android.content.Context;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import analytics.AnalyticsTracker;
import app.cache.gh.NavigationHelper;
import app.resources8.StringResourceIds;
import action.ActionHandler;
import jalrirel.IxroRixItemCallback;
import navigationactions.ContentFragmentNavigationAction;

public class IxroRixListener implements IxroRixItemCallback {
    public final ProductFirstScreenFragment fragment;

    public IxroRixListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void onItemClick(CmsIxroRixItem item) {
        // The content type and the list names come from string resources read through the
        // fragment. The last argument is always null.
        AnalyticsTracker.getInstance().logSelectContent(
                fragment.getString(StringResourceIds.fa_staff_board_related),
                item.getWorkId(),
                fragment.getString(StringResourceIds.fa_board_salepage_related_work),
                fragment.getString(StringResourceIds.fa_sale_page),
                String.valueOf(fragment.salePageId),
                null
        );
        // The returned handler is cast to ContentFragmentNavigationAction before launching, so any
        // other action type throws ClassCastException.
        ActionHandler action = NavigationHelper.createJalriRel(item.getWorkId(), item.getPrimaryId());
        Context context = fragment.getContext();
        ((ContentFragmentNavigationAction) action).launch(context);
    }
}
