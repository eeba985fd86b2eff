package diyview

/**
 * Holds the click callback of the DIY view rows; ClickDispatcher invokes it with the row's data.
 */
class DiyViewAdapter {
    var onItemClick: ((Any?) -> Unit)? = null
}
