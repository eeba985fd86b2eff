/*
 * Reacts to a category chosen in the picker dialog. It logs a select-content event with the
 * category and the current sale page, opens that category's product list when the fragment still
 * has an activity, and then dismisses and clears the dialog held in the static DialogHost.holder.
 * The dialogHost passed to the constructor is not kept.
 */
package app.product;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;
import app.category2.CategoryItemNode;
import categorytree.CategoryTree;
import dialogs.DialogHost;
import app.route.args.CouponRouteFactory;
import router2.SalePageRoutesKt;

/**
 * 類別點選處理*/
public class CategoryTreeItemClickHandler implements CategoryTree.CategoryTreeListener {

    /**
     * Gives access to the fragment that is used for strings, the sale page id and the activity.
     */
    public final CategoryPickerClickHandler owner;

    public CategoryTreeItemClickHandler(CategoryPickerClickHandler owner, DialogHost dialogHost) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(CategoryItemNode item, int position) {

        // 紀錄 fa log
        AnalyticsTracker.getInstance().logSelectContent(
                this.owner.fragment.getString(StringResourceIds.fa_category_tree),
                String.valueOf(item.getCategory().getCategoryId()),
                item.getCategory().getName(),
                this.owner.fragment.getString(StringResourceIds.fa_sale_page),
                String.valueOf(this.owner.fragment.getSalePageId()),
                null);

        // 到類別商品清單
        Fragment fragment = this.owner.fragment;
        int categoryId = item.getCategory().getCategoryId();
        FragmentActivity activity = fragment.getActivity();
        // When the fragment is detached, navigation is skipped but the dialog below is still
        // dismissed.
        if (activity != null) {
            SalePageRoutesKt.routeToContent(CouponRouteFactory.INSTANCE, SalePageRoutesKt.getTelreMexPath(),
                    SalePageRoutesKt.createTelreMexBundle(categoryId))
                    .navigate(activity, null);
        }

        DialogHost.DialogHolder holder = DialogHost.holder;
        DialogInterface dialog = holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so the dismissed dialog is no longer referenced and the next picker stores its
        // own.
        holder.dialog = null;
    }

    /**
     * Tab selection changes need no action here.
     */
    @Override
    public void onSelectionChanged(int tabId) {

    }
}
