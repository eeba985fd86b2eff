/*
 * Binds a second-level category row and handles a tap on it. bind casts the node to
 * ChildCategoryItem, sets the title (with the count when asked) and shows selection through the
 * pressed state. A tap moves the level-2 selection in the CategoryTree that the listener points to
 * (it must be a Level2ClickAdapter), tells the tree's listener and redraws.
 */
package app.categorytree;

import com.torlanix.R;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.category.ICategory;

import app.category2.CategoryItemNode;
import app.category2.ChildCategoryItem;
import viewutil.RankIconBinder;
import app.resource.ContextResourceProvider;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import theme.ThemeManager;
import categorytree.CategoryTree;
import categorytree.Level2ClickAdapter;

public class Level2ViewHolder extends CategoryViewHolder {

    public final TextView titleView;
    public CategoryTree.Level2Listener listener;
    public ChildCategoryItem selectedItem;

    public Level2ViewHolder(View itemView, CategoryTree.Level2Listener listener){
        super(itemView);
        titleView = itemView.findViewById(ViewIds.category_l2_title);
        this.listener = listener;
        // Text and background selectors are set once per holder. The background uses fixed hex
        // colors together with theme color resources.
        RankIconBinder.bindTextColors(titleView, ThemeManager.getInstance().getTextSelector(
                ContextResourceProvider.getInstance().getResources().getColor(R.color.font_tree_L2_select), R.color.default_sub_theme_color), ThemeManager.getInstance().getColor(Color.BLACK));
        RankIconBinder.bindBackgroundColors(itemView, ThemeManager.getInstance().getBackgroundSelector(Color.parseColor("#D3D3D3"), R.color.default_main_theme_color), ThemeManager.getInstance().getBackgroundColor(Color.parseColor("#F5F5F5")));
    }

    @Override
    public void bind(CategoryItemNode item, boolean categoryCount) {
        selectedItem = (ChildCategoryItem) item;
        ICategory category = item.getCategory();
        if(categoryCount){
            // Unlike the level-1 row, this fetches the raw format resource and passes the count as
            // an int to String.format.
            titleView.setText(String.format(itemView.getContext().getString(StringResourceIds.strings_promote_promote_title), category.getName(), category.getCount()));
        }else
            titleView.setText(category.getName());

        // Selection shows through the pressed state, not the selected state. Both branches set it,
        // so a recycled row loses an old highlight.
        if(item.isSelected()){
            titleView.setPressed(true);
            itemView.setPressed(true);
        }else{
            titleView.setPressed(false);
            itemView.setPressed(false);
        }

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ChildCategoryItem clickedItem = selectedItem;
                int layoutPosition = getLayoutPosition();
                CategoryTree tree = ((Level2ClickAdapter) listener).tree;
                // move the level-2 selection from the previous item to the clicked one
                ChildCategoryItem previous = (ChildCategoryItem) tree.selectedLevel2.item;
                if (previous != null) {
                    previous.selected = false;
                }
                clickedItem.selected = true;
                tree.selectedLevel2.item = clickedItem;
                // The tree listener is optional. notifyChanged runs either way, so the highlight
                // moves even without a listener.
                if (tree.listener != null) {
                    tree.listener.onItemClick(clickedItem, layoutPosition);
                }
                CategoryTree.notifyChanged(tree);
            }

        });
    }

}
