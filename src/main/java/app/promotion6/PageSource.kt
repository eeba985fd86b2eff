/*
 * Gives each page the code string it reports. Names and codes can differ: MainPage sends
 * "HomePage" and Default sends "All".
 */
package app.promotion6

enum class PageSource(val sourceCode : String) {
    PromotionListPage("PromotionList"),
    MainPage("HomePage"),
    SalePage("SalePage"),
    ShoppingCartPage("ShoppingCart"),
    PromoteDetail("PromotionDetail"),
    CmsModule("CmsModule"),
    Default("All");
}
