package com.torlanix.trace.backinstock

/**
 * Result of cancelling a back-in-stock alert; [msg] is the server's message for it (matched
 * without regard to case).
 */
enum class BackInStockStatus(val msg: String) {
    SUCCESS("success"),
    FAIL("fail")
}
