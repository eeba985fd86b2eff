/*
 * Describes a click on a sale page item, carrying the short item data, the clicked view and, when
 * known, the item's list position.
 */
package com.torlanix.event.salepagelistevent;

import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

public class TelreMexClickEvent {
    public SalePageShort mItem;
    public View mView;
    public int index;

    public TelreMexClickEvent(SalePageShort item, View view, int pos) {
        this(item, view);
        index = pos;
    }

    public SalePageShort getSalePageShort() {
        return mItem;
    }

    /**
     * With this constructor, index keeps Java's default of 0, so a receiver cannot tell position 0
     * from an unknown position.
     */
    public TelreMexClickEvent(SalePageShort item, View view) {
        mItem = item;
        mView = view;
    }
}
