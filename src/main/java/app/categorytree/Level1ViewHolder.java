/*
 * Binds a top-level category row and turns its taps into changes to the shared CategoryTree. bind
 * stores the CategoryItem and shows an up or down arrow tinted with the theme's primary color when
 * the category has children. It highlights the row when the item is selected or expanded, and
 * wires the arrow and row clicks. toggleChildren then works on the tree that the listener points
 * to: it calls collapseAll, either splices the item's children in after the parent or restores the
 * current selection, and ends with CategoryTree.notifyChanged.
 */
package app.categorytree;

import com.torlanix.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.category.ICategory;

import app.category2.CategoryItem;
import app.category2.CategoryItemNode;
import app.category2.ChildCategoryItem;
import viewutil.RankIconBinder;
import app.resource.ContextResourceProvider;
import app.resources8.AppContext;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import theme.ThemeManager;
import colors.ThemeProvider;
import categorytree.CategoryTree;
import categorytree.Level1ClickAdapter;

public class Level1ViewHolder extends CategoryViewHolder {

    public final ImageView arrowView;
    public final TextView titleView;
    public CategoryTree.Level1Listener listener;
    public CategoryItem selectedItem;
    public boolean expandable;

    /**
     * The listener must be a Level1ClickAdapter, because every click path casts it to that type
     * and reads its tree.
     */
    public Level1ViewHolder(boolean expandable, View itemView, CategoryTree.Level1Listener listener){
        super(itemView);
        this.expandable = expandable;
        arrowView = itemView.findViewById(ViewIds.category_l1_arrow);
        titleView = itemView.findViewById(ViewIds.category_l1_title);
        this.listener = listener;
        // Title colors are set once per holder here rather than in bind, so a recycled holder
        // keeps them across items.
        RankIconBinder.bindTextColors(titleView, ThemeManager.getInstance().getTextSelector(
                ContextResourceProvider.getInstance().getResources().getColor(R.color.font_tree_L1_select)), ThemeManager.getInstance().getColor(Color.BLACK));
    }

    @Override
    public void bind(CategoryItemNode item, boolean categoryCount) {
        // The adapter must bind only CategoryItem nodes to this holder. The click listeners read
        // selectedItem when a click happens, so they act on the item bound last.
        selectedItem = (CategoryItem) item;

        final ICategory category = selectedItem.category;
        if (hasChildren(category)) {
            arrowView.setVisibility(View.VISIBLE);
            // An expanded row shows the up arrow and a collapsed one the down arrow. A drawable is
            // fetched and tinted on every bind.
            if (selectedItem.expanded) {
                ImageView imageView = arrowView;
                Drawable drawable = AppContext.getResources().getDrawable(DrawableIds.icon_common_uparrow);
                RankIconBinder.tintDrawable(drawable, ThemeManager.getInstance().getColor(ThemeProvider.getPrimaryColor()), ThemeManager.getInstance().getColor(Color.BLACK));
                imageView.setImageDrawable(drawable);
            } else {
                ImageView imageView = arrowView;
                Drawable drawable = AppContext.getResources().getDrawable(DrawableIds.icon_common_downarrow);
                RankIconBinder.tintDrawable(drawable, ThemeManager.getInstance().getColor(ThemeProvider.getPrimaryColor()), ThemeManager.getInstance().getColor(Color.BLACK));
                imageView.setImageDrawable(drawable);
            }
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf titles line up with
            // titles of rows that have children.
            arrowView.setVisibility(View.INVISIBLE);
        }

        // An expanded row is highlighted even when it is not the selected item. The else branch
        // clears every flag and fake bold, so a recycled row drops an old highlight.
        if (selectedItem.selected || selectedItem.expanded) {
            titleView.setSelected(true);
            titleView.getPaint().setFakeBoldText(true);
            itemView.setSelected(true);
            arrowView.setSelected(true);
        } else {
            titleView.setSelected(false);
            titleView.getPaint().setFakeBoldText(false);
            itemView.setSelected(false);
            arrowView.setSelected(false);
        }

        // With counts on, the format resource gets the name and the count turned into a decimal
        // string, for example "Shoes" and 12 fill it with "Shoes" and "12".
        if(categoryCount){
            titleView.setText(itemView.getContext().getString(StringResourceIds.strings_promote_promote_title, category.getName(), Integer.toString(category.getCount())));
        }else
            titleView.setText(category.getName());

        // The arrow only toggles, and a tap on it does nothing for a leaf. Listeners are set again
        // on each bind, but they read the holder's current fields.
        arrowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (hasChildren(selectedItem.category)) {
                    toggleChildren(Level1ViewHolder.this);
                }
            }

        });

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With expandable set, every row tap goes to onLevel1Click. Otherwise a row with
                // children toggles, and only a leaf reports the tap.
                if(expandable)
                    ((Level1ClickAdapter) listener).onLevel1Click(selectedItem, getLayoutPosition());
                else if (hasChildren(selectedItem.category)) {
                    toggleChildren(Level1ViewHolder.this);
                } else {
                    ((Level1ClickAdapter) listener).onLevel1Click(selectedItem, getLayoutPosition());
                }
            }

        });
    }

    /**
     * Static toggle driven by the holder's item and by the tree reached through its listener. The
     * item's expanded flag picks the branch: a closed item opens, an open one closes.
     */
    public static void toggleChildren(Level1ViewHolder holder) {
        CategoryItem item = holder.selectedItem;
        if (!item.expanded) {
            holder.getLayoutPosition();
            CategoryTree tree = ((Level1ClickAdapter) holder.listener).tree;
            // collapseAll runs before anything else, so the child selection and the index search
            // below see the list as collapseAll leaves it.
            tree.collapseAll();
            // keep the current selection highlighted when it is one of the children being shown
            boolean containsCurrent = false;
            // Looks for a child whose category id equals the current item's id. When found, that
            // child is marked selected below; otherwise the current item is deselected, so no
            // highlight stays outside the opened group.
            if (tree.currentItem != null) {
                for (ChildCategoryItem child : item.children) {
                    if (child.category.getCategoryId() == tree.currentItem.getCategory().getCategoryId()) {
                        containsCurrent = true;
                        break;
                    }
                }
            }
            if (containsCurrent) {
                for (ChildCategoryItem child : item.children) {
                    if (child.category.getCategoryId() == tree.currentItem.getCategory().getCategoryId()) {
                        child.selected = true;
                        break;
                    }
                }
            } else if (tree.currentItem != null) {
                tree.currentItem.setSelected(false);
            }
            // insert the children right after their parent
            int index = -1;
            for (int i = 0; i < tree.items.size(); i++) {
                if (tree.items.get(i).getCategory().getCategoryId() == item.category.getCategoryId()) {
                    index = i;
                    break;
                }
            }
            // If the parent is not found, no children are inserted, but the item is still marked
            // expanded and onSelectionChanged receives -1.
            if (index != -1) {
                tree.items.addAll(index + 1, item.children);
            }
            item.expanded = true;
            // The opened item becomes the tree's level-1 selection.
            tree.selectedLevel1.item = item;
            if (tree.listener != null) {
                tree.listener.onSelectionChanged(index);
            }
            CategoryTree.notifyChanged(tree);
        } else {
            holder.getLayoutPosition();
            CategoryTree tree = ((Level1ClickAdapter) holder.listener).tree;
            tree.collapseAll();
            if (tree.currentItem != null) {
                tree.currentItem.setSelected(true);
            }
            CategoryItemNode current = tree.currentItem;
            if (current instanceof CategoryItem) {
                tree.selectedLevel1.item = (CategoryItem) current;
            } else if (current instanceof ChildCategoryItem) {
                tree.selectedLevel2.item = (ChildCategoryItem) current;
            }
            CategoryTree.notifyChanged(tree);
        }

    }


    /**
     * True only for a non-null, non-empty child list. The category itself must not be null.
     */
    public final boolean hasChildren(ICategory category) {
        return category.getChildList() != null && category.getChildList().size() > 0;
    }

}
