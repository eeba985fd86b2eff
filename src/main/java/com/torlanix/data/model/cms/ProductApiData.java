/*
 * Groups the product lookups for one CMS module type with a flag marking whether their API calls
 * have finished. The flag is the only field that can change after construction.
 */
package com.torlanix.data.model.cms;

import java.util.List;

public class ProductApiData {
    private List<ProductApiInfo> mProductApiInfos;
    private boolean mIsApiDone;
    private String mEnumType;


    /**
     * The parameters come in the order list, type, flag, which differs from the field order.
     */
    public ProductApiData(List<ProductApiInfo> productApiInfos, String enumType, boolean isApiDone) {
        mIsApiDone = isApiDone;
        mEnumType = enumType;
        mProductApiInfos = productApiInfos;
    }

    public String getEnumType() {
        return mEnumType;
    }

    public List<ProductApiInfo> getList() {
        return mProductApiInfos;
    }

    public boolean isApiDone() {
        return mIsApiDone;
    }

    public void setApiDone(boolean apiDone) {
        mIsApiDone = apiDone;
    }
}
