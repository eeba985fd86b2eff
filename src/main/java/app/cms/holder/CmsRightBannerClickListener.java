/*
 * Forwards a click on the right side image to its holder's banner callback, passing the banner
 * that was captured at bind time.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.page.CmsPageAdapter;

public class CmsRightBannerClickListener implements View.OnClickListener {
    /**
     * The callback is read from this holder when the click happens, not copied in.
     */
    public final CmsCarouselBannerHolder holder;
    public final CmsBannerMaterial material;

    public CmsRightBannerClickListener(
            CmsCarouselBannerHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        ((CmsPageAdapter.BannerClickListener) holder.callback).onBannerClick(material);
    }
}
