package app.router

import app.lifecycle.CartComponentBase

/**
 * The promotion module: names its screens by class name, so callers open them without depending
 * on the module, and sets up its own configuration at start.
 */
interface PromotionInfo : CartComponentBase {
    fun getPromoteInfoActivityClassName(): String

    fun getPromotionDetailInfoActivityClassName(): String

    fun getPromoteDetailFragmentClassName(): String

    fun getPromoteDetailFragmentV2ClassName(): String

    fun initPromotionConfig()

    fun getPromotionListFragmentClassName(): String

    fun getPromotionDiscountNewestListFragmentClassName(): String
}
