/*
 * Wraps a CmsBanner as a CMS list item with fixed type code 2; getData returns the same banner
 * object.
 */
package app.cms;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class CmsBannerItemType2 implements CmsItem {
    public CmsBanner banner;

    public CmsBannerItemType2(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public Object getData() {
        return banner;
    }

    @Override
    public int getType() {
        return 2;
    }
}
