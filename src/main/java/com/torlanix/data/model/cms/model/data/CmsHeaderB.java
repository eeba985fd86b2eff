/*
 * Pairs a carousel list and a banner list of CmsBannerMaterial, both fixed by the constructor. The
 * constructor takes the carousel list first and the banner list second, and stores both references
 * without copying.
 */
package com.torlanix.data.model.cms.model.data;

import java.util.List;

public class CmsHeaderB {

    private List<CmsBannerMaterial> mCarouselItems;
    private List<CmsBannerMaterial> mBanner;

    public CmsHeaderB(List<CmsBannerMaterial> carouselItems, List<CmsBannerMaterial> banner) {
        mCarouselItems = carouselItems;
        mBanner = banner;
    }

    public List<CmsBannerMaterial> getBanner() {
        return mBanner;
    }

    public List<CmsBannerMaterial> getCarouselItems() {
        return mCarouselItems;
    }
}
