/*
 * Groups one banner module's title, its list of CmsBannerMaterial items and its spacing info. All
 * three are fixed by the constructor and exposed through getters.
 */
package com.torlanix.data.model.cms.model.data;

import java.util.List;

public class CmsBanner {

    private CmsTitle mCmsTitle;
    private List<CmsBannerMaterial> mCmsBannerMaterial;

    private CmsSpaceInfo mCmsSpaceInfo;

    public CmsBanner(CmsTitle cmsTitle, List<CmsBannerMaterial> cmsBannerItems, CmsSpaceInfo cmsSpaceInfo) {
        mCmsTitle = cmsTitle;
        // Stores the list reference as given, not a copy, so later changes to the caller's list
        // show through getCmsBannerMaterial.
        mCmsBannerMaterial = cmsBannerItems;
        mCmsSpaceInfo = cmsSpaceInfo;
    }

    public List<CmsBannerMaterial> getCmsBannerMaterial() {
        return mCmsBannerMaterial;
    }

    public CmsSpaceInfo getCmsSpaceInfo() {
        return mCmsSpaceInfo;
    }

    public CmsTitle getCmsTitle() {
        return mCmsTitle;
    }
}
