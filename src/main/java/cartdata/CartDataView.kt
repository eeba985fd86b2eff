package cartdata

/**
 * Marks a screen that holds the shopping cart's data.
 */
interface CartDataView
