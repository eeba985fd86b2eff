/*
 * Event value carrying the clicked sidebar view, its adapter position, and whether that item has
 * child entries.
 */
package com.torlanix.sidebar.events;

import android.view.View;

public class SideBarViewItemClickEvnet {
    public View mView;
    public int mPosition;
    public boolean hasChild;

    public SideBarViewItemClickEvnet(View mView, int mPosition, boolean hasChild) {
        this.mView = mView;
        this.mPosition = mPosition;
        this.hasChild = hasChild;
    }
}
