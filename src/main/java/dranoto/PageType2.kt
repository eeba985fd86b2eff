/*
 * Lists the kinds a page can be, such as sale pages, categories, shops, coupons, articles, videos,
 * albums, promotions and search, and its companion object is empty.
 */
package dranoto

enum class PageType2 {

    //正常商品頁
    SalePage,

    //商品分類
    SalePageCategory,

    ShopSalePageCategory,

    Shop,

    //客製化商品頁
    Custom,

    //商店列表
    LocationList,

    Coupon,

    Article,

    Video,

    //精選集
    Album,

    // 電子兌換券詳細資訊
    CyteRo,

    // 電子兌換券列表
    CyteRoList,

    // 直接開啟搜尋列表
    Search,

    HotSaleWeekly,

    HotSaleDaily,

    Promotion,

    PromotionList,

    Activity,

    PromotionEngine,
    ;

    companion object {

    }
}
