package com.torlanix.data.model.brand;

/**
 * The customized brand identity of an o2o shop: the outer user point link and the two VIP member
 * custom link groups.
 */
public class CustomizeBrandData {
    public CustomizeBrandSetting OuterUserPoint;
    public CustomizeBrandSetting VipMemberCustomLinkGroup01;
    public CustomizeBrandSetting VipMemberCustomLinkGroup02;
}
