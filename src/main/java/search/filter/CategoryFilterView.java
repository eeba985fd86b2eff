/*
 * Shows a category filter panel made of a label for the chosen category and a card that hosts a
 * CategoryTreeView. Each value emitted by the observed LiveData rebuilds the category list with an
 * added "all" entry first, sorts it, and swaps a new tree into the card. Taps on the tree go
 * through a CategoryItemClickListener to the FilterIndexViewModel, so setViewModel must be called
 * before the user can tap. showSelectedCategory and setSelectedItem use the adapter, so they need
 * at least one bind first.
 */
package search.filter;

import com.torlanix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.category2.CategoryItem;
import app.category2.CategoryItemNode;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import categorytree.CategoryTree;
import categorytree.CategoryTreeView;
import search2.Category;
import search2.CategoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoryFilterView extends LinearLayout {
    /**
     * Flat list built by bindCategories: the "all" entry followed by the sorted top-level
     * categories, cleared and refilled on every bind.
     */
    public final ArrayList<Category> categories = new ArrayList<>();

    public Context context;
    public TextView chooseCategoryText;
    public CategoryTreeView adapter;
    public CardView categoryCardView;
    public FilterIndexViewModel viewModel;

    public CategoryFilterView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Inflates with attachToRoot true, so the returned root is this view itself and the
        // lookups below search its new children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.search_filter_category_layout, this, true);
        chooseCategoryText = root.findViewById(ViewIds.search_filter_choose_category_choose);
        categoryCardView = root.findViewById(ViewIds.category_cardview);
    }

    public void setCategories(@Nullable LiveData<CategoryData> categoryLiveData) {
        // The view's context must be a LifecycleOwner such as an activity, or this cast throws;
        // LiveData stops delivering once that owner is destroyed.
        categoryLiveData.observe((LifecycleOwner) getContext(), categoryData -> bindCategories(this, categoryData));
    }

    public static void bindCategories(CategoryFilterView view, CategoryData data) {
        view.categories.clear();

        // An "all" entry goes first, with the localized name, the total size from data and an
        // empty child list.
        Category top = new Category(
                0,
                view.getResources().getString(StringResourceIds.search_filter_category_all),
                0,
                data.getTotalSize(),
                new ArrayList<>());
        view.categories.add(top);

        List<Category> categories = data.getCategories();
        // Sorts the list returned by data in place, ascending by sort value; the loop below sorts
        // only the first level of children, and deeper levels keep their order.
        Collections.sort(categories, new CategorySortComparator());

        for (Category c : categories) {
            Collections.sort(c.getChildList(), new CategorySortComparator());
        }

        view.categories.addAll(categories);

        // A new tree view is created on each bind and swapped into the card, which drops the old
        // tree and its listener.
        view.adapter = new CategoryTreeView(view.context, view.getWrappers(), true);
        view.categoryCardView.removeAllViews();
        view.categoryCardView.addView(view.adapter.view);

        CategoryTree tree = view.adapter.tree;
        tree.selectable = true;
        // One listener instance is shared by the tree and the adapter.
        tree.listener = view.adapter.listener = new CategoryItemClickListener(view);
    }

    private ArrayList<CategoryItemNode> getWrappers() {
        ArrayList<CategoryItemNode> categoryItemWrappers = new ArrayList<>();
        if (categories != null) {
            for (Category category : categories) {
                categoryItemWrappers.add(new CategoryItem(category));
            }
        }

        return categoryItemWrappers;
    }

    /**
     * Depth-first search: each category is checked and then its children recursively; on a match
     * the label shows that category's name and the tree selects it. The position argument is
     * compared with category ids, not list indexes.
     */
    public final void showSelectedCategory(List<Category> categories, Integer position) {
        for (Category category : categories) {
            if (category.getCategoryId() == position) {
                chooseCategoryText.setText(category.getName());
                adapter.selectCategory(position);
                return;
            }
            showSelectedCategory((List) category.getChildList(), position);
        }
    }

    public void setSelectedItem(int position) {
        adapter.selectCategory(position);
    }

    /**
     * Orders categories by getSort ascending, e.g. sort 3 before sort 7; equal values give 0, and
     * because Collections.sort is stable, their earlier order is kept.
     */
    public static class CategorySortComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Category c1 = (Category) o1;
            Category c2 = (Category) o2;

            int sort1;
            int sort2;

            sort1 = c1.getSort();

            sort2 = c2.getSort();

            if (sort1 < sort2) {
                return -1;
            } else if (sort1 == sort2) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public void setViewModel(FilterIndexViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
