/*
 * Shows one category header in the promotion list. bind() casts the item to CategoryItemData,
 * fills in the name and the sale-page count text, and installs a CategoryClickListener. That
 * listener reads categoryData back from this holder when the row is tapped.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import app.promote.PromoteAdapter;
import app.resources7.StringResourceIds;
import app.resources7.ViewIds;
import app.viewtype.CategoryItemData;

import com.torlanix.data.model.category.ICategory;

public class CategoryViewHolder extends PromotionViewHolder {

    public final TextView categoryName;
    public final TextView salePageCount;
    public CategoryItemData categoryData;
    public PromoteAdapter.PromoteItemListener listener;

    public CategoryViewHolder(View itemView, PromoteAdapter.PromoteItemListener listener) {
        super(itemView);
        this.listener = listener;

        categoryName = itemView.findViewById(ViewIds.promote_head_category);
        salePageCount = itemView.findViewById(ViewIds.promote_head_total_salepage_count);
    }

    @Override
    public void bind(Object item, int position) {
        // Kept in a field because the click listener later reads the category id from it; the item
        // must be a CategoryItemData.
        categoryData = (CategoryItemData) item;

        ICategory category = categoryData.item.getCategory();
        categoryName.setText(category.getName());
        salePageCount.setText(itemView.getContext().getString(StringResourceIds.strings_promote_salepage_count, String.valueOf(category.getCount())));

        itemView.setOnClickListener(new CategoryClickListener(this));
    }
}
