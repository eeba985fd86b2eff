/*
 * Base row holder for the category tree. Each subclass casts the node to its own item type in
 * bind, where showCount adds a count to the title.
 */
package app.categorytree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.category2.CategoryItemNode;

public abstract class CategoryViewHolder extends RecyclerView.ViewHolder {

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(CategoryItemNode item, boolean showCount);

}
