package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import categorytree.CategoryTreeView;

/**
 * Carries the context and request code for a category tree dialog.
 */
public class DialogHost {
    public final Context context;
    public final int requestCode;
    /**
     * Shared by all hosts, so it holds at most one dialog at a time.
     */
    public static DialogHolder holder = new DialogHolder();
    public CategoryTreeView treeView;

    public DialogHost(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public static class DialogHolder {
        public DialogInterface dialog;
    }
}
