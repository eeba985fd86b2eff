/*
 * Shared click listener whose onClick reads the CmsPageAdapter companion object and does nothing
 * else with the click.
 */
package app.cache.tb;

import android.view.View;

import app.cms.page.CmsPageAdapter;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        Object companion = CmsPageAdapter.Companion;
    }
}
