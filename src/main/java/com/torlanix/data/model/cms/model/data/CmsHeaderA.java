/*
 * Wraps one list of CmsBannerMaterial items fixed at construction, keeping the list reference as
 * passed.
 */
package com.torlanix.data.model.cms.model.data;

import java.util.List;

public class CmsHeaderA {

    private List<CmsBannerMaterial> mList;

    public CmsHeaderA(List<CmsBannerMaterial> list) {
        mList = list;
    }

    public List<CmsBannerMaterial> getList() {
        return mList;
    }
}
