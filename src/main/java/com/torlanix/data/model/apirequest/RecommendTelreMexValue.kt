package com.torlanix.data.model.apirequest

/**
 * The request for recommended sale pages of the given categories; TorlaNixApiClient flattens it
 * into query parameters (cidList[i], maxCount, orderBy, startIndex) with shopId in the path.
 */
class RecommendTelreMexValue {
    @JvmField var shopId: Int = 0
    @JvmField var cidList: MutableList<Int> = ArrayList()
    @JvmField var orderby: String = ""
    @JvmField var startIndex: Int = 0
    @JvmField var maxCount: Int = 0
}
