package homebanner

/**
 * What a home banner does when the banner itself or one of its two arrows is tapped.
 */
interface BannerClickStrategy {
    fun onBannerClick()
    fun onLeftArrowClick()
    fun onRightArrowClick()
}
