package com.torlanix.data.model.cms;

/**
 * CMS module types. valueOf needs an exact match, case included.
 */
public enum CmsModuleEnum {
    //Header
    HeaderA,
    HeaderB,
    HeaderPX,

    //Banner
    BannerA,
    BannerB,
    BannerC,
    BannerD,
    BannerE,

    //Product
    ProductA,
    ProductB,

    //Blog
    BlogA,
    BlogB,

    //Activity
    ActivityA,
    ActivityB,

    //Board
    BoardA,

    //QuickEntry
    QuickEntryA,

    //Search
    SearchA,

    // Buy again product
    BuyAgainProductA
}
