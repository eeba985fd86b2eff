package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import categorytree.CategoryTreeView;

/**
 * Carries the context and the shop category to select for a category tree dialog.
 */
public class DialogHost {
    public final Context context;
    public final int shopCategoryId;
    /**
     * Shared by all hosts, so it holds at most one dialog at a time.
     */
    public static DialogHolder holder = new DialogHolder();
    public CategoryTreeView treeView;

    public DialogHost(Context context, int shopCategoryId) {
        this.context = context;
        this.shopCategoryId = shopCategoryId;
    }

    public static class DialogHolder {
        public DialogInterface dialog;
    }
}
