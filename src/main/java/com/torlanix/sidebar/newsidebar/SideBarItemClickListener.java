/*
 * Click handler created per row that fixes holder, item and position at construction. The holder's
 * navigationListener is read only when the click happens, so a listener set later is still used.
 */
package com.torlanix.sidebar.newsidebar;

import android.view.View;

import java.util.Objects;

import sidebar.SideBarItem;
import sidebar.ShareAppItem;

/**
 * Sends a sidebar item's name, bundle and position to the holder's navigation listener.
 */
public class SideBarItemClickListener implements View.OnClickListener {
    public final SidebarAdapter.SidebarBadgeItemViewHolder holder;
    public final SideBarItem item;
    public final int position;

    public SideBarItemClickListener(SidebarAdapter.SidebarBadgeItemViewHolder holder, SideBarItem item, int position) {
        this.holder  = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SidebarAdapter.SidebarNavigationListener navigationListener = this.holder.navigationListener;
        // The item must be a ShareAppItem, or the cast throws ClassCastException; null throws
        // NullPointerException before navigation.
        Objects.requireNonNull((ShareAppItem) this.item);
        navigationListener
                        .onNavigate(this.item.getNavigateName(), this.item.getBundle(),
                                this.position);
    }
}
