package app.calvanex

/**
 * How the reminder header looks for the order's status: with isExpanded the header gives way to
 * the description (and a close icon); with isCustomerServiceUnderlined the description opens
 * customer service.
 */
data class TradesOrderViewState(
    val isExpanded: Boolean,
    val isCustomerServiceUnderlined: Boolean,
    val description: CharSequence,
)
