/*
 * Maps action strings to navigation targets; from compares each constant's value exactly and
 * returns None for null or unmatched input.
 */
package com.torlanix.data.model.customui

enum class NavigationAction(
    val value: String,
) {
    /**
     * Matched by its value OpenSideBar, not by its name.
     */
    NavToNavigationPage("OpenSideBar"), // 開啟側邊選單，或底部更多選單
    NavToCustomUrl("NavToCustomUrl"), // 開啟指定網址
    NavToHome("NavToHome"), // 開啟首頁
    NavToSearchPage("NavToSearchPage"), // 開啟搜尋列表頁
    NavToShoppingCart("NavToShoppingCart"), // 開啟購物車頁面
    NavToMember("NavToMember"), // 開啟會員頁面
    NavToFavorite("NavToFavorite"), // 開啟我的最愛
    None("None"),
    ;

    companion object {
        fun from(action: String?): NavigationAction {
            return NavigationAction.values().firstOrNull {
                it.value == action
            } ?: None
        }
    }
}
