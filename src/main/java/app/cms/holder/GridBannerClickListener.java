package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.page.CmsPageAdapter.BannerClickListener;

/**
 * Passes the tapped material to the holder's callback, which must also be a BannerClickListener.
 */
public class GridBannerClickListener implements View.OnClickListener {

    public final CmsColumnsHolder holder;

    public final CmsBannerMaterial material;

    public GridBannerClickListener(CmsColumnsHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View view) {
        ((BannerClickListener) holder.callback).onBannerClick(material);
    }

}
