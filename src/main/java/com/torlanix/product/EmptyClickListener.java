/*
 * A shared click listener whose onClick ignores every click, so the single INSTANCE can serve any
 * view.
 */
package com.torlanix.product;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View v) {
        // do nothing
    }
}
