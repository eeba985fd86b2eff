/*
 * Shows category nodes inside an AlertDialog. It builds a CategoryTreeView flagged for dialog use
 * and makes that view's root the dialog content. The dialog is created but not shown, so a caller
 * must call show on it.
 */
package app.cart.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import categorytree.CategoryTreeView;

import app.category2.CategoryItemNode;

public class ShoppingCartListDialog {

    public AlertDialog dialog;
    public CategoryTreeView adapter;

    public ShoppingCartListDialog(Context context, List<CategoryItemNode> nodes) {
        this.adapter = new CategoryTreeView(context, nodes, false);
        this.adapter.config.isDialog = true;
        this.dialog = new AlertDialog.Builder(context).setView(adapter.rootView).create();
    }

}
