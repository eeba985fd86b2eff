package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.page.CmsPageAdapter.BannerClickListener;

/**
 * Passes the tapped material to the holder's listener, which must also be a BannerClickListener.
 */
public class MultiBannerClickListener implements View.OnClickListener {

    public final MultiBannerViewHolder holder;

    public final CmsBannerMaterial material;

    public MultiBannerClickListener(MultiBannerViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View view) {
        ((BannerClickListener) holder.listener).onBannerClick(material);
    }

}
