/*
 * Handles a click on a sidebar list row. It reads the row's bundle for a custom link URL and a
 * category id, and reports an analytics click whose label depends on the menu level and whether
 * the row is a category. It then asks the holder's navigation listener to navigate. The row is
 * looked up through holder.itemPosition when the click happens, not when the listener is built.
 */
package app.sidebar;

import android.view.View;

import com.torlanix.sidebar.newsidebar.SidebarAdapter;

import app.resources8.StringResourceIds;
import app.util2.StringUtilsKt;

public final class SidebarClickListener implements View.OnClickListener {

    public final SidebarAdapter.SidebarCategoryListViewHolder holder;
    public final int level;
    public final boolean isCategory;
    public final View clickedView;

    public SidebarClickListener(SidebarAdapter.SidebarCategoryListViewHolder holder, int level, boolean isCategory, View clickedView) {
        this.holder = holder;
        this.level = level;
        this.isCategory = isCategory;
        this.clickedView = clickedView;
    }

    @Override
    public final void onClick(View v) {
        String eventCategory = null;
        String extraCategoryId = null;
        String customUrl = null;
        // A missing bundle leaves both the URL and the category id null. The id uses -1 as its
        // absent default, so a stored 42 becomes "42" while a missing key stays null.
        if (holder.items.get(holder.itemPosition).getBundle() != null) {
            customUrl = holder.items.get(holder.itemPosition).getBundle().getString("com.torlanix.cms.customlinkurl");

            if (holder.items.get(holder.itemPosition).getBundle()
                    .getInt("com.torlanix.extra.categoryId", -1) != -1) {
                extraCategoryId = String.valueOf(holder.items.get(holder.itemPosition).getBundle()
                        .getInt("com.torlanix.extra.categoryId"));
            }
        }

        // Levels 1 and 2 pick a category or custom-menu label by isCategory, and level 3 always
        // uses the third custom-menu label. Any other level leaves eventCategory null, and no
        // click is tracked.
        switch (level) {
            case 1: {
                if (isCategory) {
                    eventCategory = clickedView.getContext().getString(StringResourceIds.fa_side_bar_category);
                } else {
                    eventCategory = clickedView.getContext().getString(StringResourceIds.fa_side_bar_custom_menu_layer_one);
                }
                break;
            }
            case 2: {
                if (isCategory) {
                    eventCategory = clickedView.getContext().getString(StringResourceIds.fa_side_bar_sub_category);
                } else {
                    eventCategory = clickedView.getContext().getString(StringResourceIds.fa_side_bar_custom_menu_layer_two);
                }
                break;
            }
            case 3: {
                eventCategory = clickedView.getContext().getString(StringResourceIds.fa_side_bar_custom_menu_layer_three);
                break;
            }
        }
        if (eventCategory != null) {
            holder.navigationListener.trackClick(eventCategory, extraCategoryId, holder.items.get(holder.itemPosition).getSideBarTitle(), customUrl);
        }

        // Rows with a non-empty child list, or custom-menu rows whose URL is blank or null, are
        // sent under the "NonNavigation" name. Other rows navigate by their own navigate name.
        // Both paths pass the row's bundle and position.
        if ((holder.items.get(holder.itemPosition).getNextList() != null && holder.items.get(holder.itemPosition).getNextList().size() > 0) ||
                (!isCategory && StringUtilsKt.isBlankOrNull(customUrl))) {
            holder.navigationListener.navigate("NonNavigation", holder.items.get(holder.itemPosition).getBundle(), holder.itemPosition);
        } else {
            holder.navigationListener.navigate(holder.items.get(holder.itemPosition).getNavigateName(), holder.items.get(holder.itemPosition).getBundle(),
                    holder.itemPosition);
        }
    }
}
