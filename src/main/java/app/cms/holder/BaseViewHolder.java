package app.cms.holder;

import android.view.View;

/**
 * Base of the CMS page rows that take their item untyped (the module data, a banner list or a
 * CmsItem) and check its type themselves.
 */
public abstract class BaseViewHolder extends BaseBannerViewHolder<Object> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
