package paytype

/**
 * Holds the click callback of the pay type rows; ClickDispatcher invokes it with the clicked row.
 */
class PayTypeAdapter {
    var onItemClick: ((PayTypeWrapper) -> Unit)? = null
}
