/*
 * Fills a list slot that shows nothing: binding does nothing and clicks are ignored.
 */
package app.shophome.flipper;

import android.view.View;

import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;

import hometemplate.TemplateItem;

public class PlaceholderViewHolder
        extends BaseSectionAdapter.BaseViewHolder<TemplateItem>
        implements View.OnClickListener {

    public PlaceholderViewHolder(View v, ItemClickListener listener) {
        // The given listener is not passed on; the base holder receives null instead.
        super(v, null);
    }

    @Override
    public void bind(TemplateItem item, int position) {}

    @Override
    public void onClick(View v) {}
}
