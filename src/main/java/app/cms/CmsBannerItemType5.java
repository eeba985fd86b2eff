/*
 * Wraps a CmsBanner as a CMS list item with fixed type code 5; getData returns the same banner
 * object.
 */
package app.cms;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class CmsBannerItemType5 implements CmsItem {
    public CmsBanner banner;

    public CmsBannerItemType5(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public Object getData() {
        return this.banner;
    }

    @Override
    public int getType() {
        return 5;
    }
}
