package com.torlanix.px.tradesorder

/**
 * What the trades order reminder does with its panels. value is what RetailStorePrefs keeps as
 * the reminder mode, so the same order in the same status comes back the way it was left.
 */
enum class TradesOrderAction(val value: String) {
    Expand("Expand"),
    Collapse("Collapse"),
    Dismiss("Dismiss"),
}
