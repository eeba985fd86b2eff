/*
 * Handles a tap on the category row of the secondary product screen. It records an analytics event
 * and, if the shared category list is still empty, loads it on the main dispatcher and shows
 * nothing. Otherwise it opens a dialog holding a category tree with the shop's current category
 * preselected. Tree clicks go to CategoryTreeItemClickHandler, which navigates and then dismisses
 * the dialog through the static DialogHost.holder.
 */
package app.product;

import com.torlanix.R;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.category.Category;
import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import java.util.ArrayList;

import app.adapter.ItemBinder;
import analytics.AnalyticsTracker;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.category2.CategoryItem;
import app.category2.CategoryItemNode;
import categorytree.CallShopCategoryListSuspendKt;
import categorytree.CategoryList;
import categorytree.CategoryTreeView;
import dialogs.ClickListener;
import dialogs.DialogHost;
import app.product.model.VariantWithStringAndInt;
import viewutil.RankIconBinder;
import theme.ThemeManager;
import app.util2.CollectionUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 類別點選*/
public class CategoryPickerClickHandler implements ItemBinder {

    public final ProductSecondScreenFragment fragment;

    public CategoryPickerClickHandler(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object item, int index) {
        VariantWithStringAndInt items = (VariantWithStringAndInt) item;

        FragmentActivity activity = this.fragment.getActivity();
        // With no activity there is nothing to host a dialog, so the tap is ignored, including the
        // analytics event.
        if (activity == null) return;

        // GA
        AnalyticsTracker.getInstance().trackEvent(
                this.fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                this.fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_category));

        // Carries the shop category id used for the preselection below and is shared with the
        // title's ClickListener.
        DialogHost dialogHost = new DialogHost(activity, this.fragment.getShopCategoryId());

        // EMPTY is the shop's shared category list: while it holds no categories, the tap only
        // loads them and shows no dialog (a later tap does).
        CategoryList categoryList = CategoryList.Companion.getEMPTY();
        if (categoryList.isEmpty()) {
            // 沒有類別資料時改為啟動協程處理，不顯示對話框
            BuildersKt.launch(CollectionUtils.createScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CallShopCategoryListSuspendKt.callGetShopCategoryList(categoryList, true, continuation));
            // Returns so that no dialog is built from an empty list; the load runs in the
            // background.
            return;
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its content is set, because the window's content view is
        // replaced below after show.
        alertDialog.show();
        // Stored in the static holder so the tree click handler can dismiss this dialog later
        // without a direct reference to it.
        DialogHost.holder.dialog = alertDialog;

        // Inflated with no parent because the view becomes the dialog window's whole content
        // below.
        View view = LayoutInflater.from(activity).inflate(R.layout.category_tree_layout, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.category_tree_layout);

        // 建立類別項目
        ArrayList<CategoryItemNode> itemNodes = new ArrayList<CategoryItemNode>();
        // Each category becomes one CategoryItem node, in the list's order.
        for (Category category : categoryList.getCategories()) {
            itemNodes.add(new CategoryItem(category));
        }

        dialogHost.treeView = new CategoryTreeView(activity, itemNodes, true);
        layout.addView(dialogHost.treeView.rootView);

        Window window = alertDialog.getWindow();
        window.setContentView(view);
        // Preselection runs after the tree is attached to the window, using the shop category id
        // from the fragment.
        dialogHost.treeView.selectCategory(dialogHost.shopCategoryId);

        TextView titleTextView = (TextView) window.findViewById(R.id.category_tree_title_home_layout);
        // The same themed link color is passed for both color arguments.
        RankIconBinder.applyTextColors(titleTextView,
                ThemeManager.getInstance().getThemedColor(
                        AppContext.getResources().getColor(R.color.font_common_morelink)),
                ThemeManager.getInstance().getThemedColor(
                        AppContext.getResources().getColor(R.color.font_common_morelink)));

        // The title row's tap is handled by a ClickListener that is given the same DialogHost.
        titleTextView.setOnClickListener(new ClickListener(dialogHost));

        // 類別選單 Handler
        CategoryTreeItemClickHandler treeItemClickHandler = new CategoryTreeItemClickHandler(this, dialogHost);

        // Both the tree and its adapter get the handler, so item clicks from either one reach
        // onItemClick.
        CategoryTreeView treeView = dialogHost.treeView;
        if (treeView != null) {
            treeView.listener = treeItemClickHandler;
            treeView.adapter.listener = treeItemClickHandler;
        }

    }
}
