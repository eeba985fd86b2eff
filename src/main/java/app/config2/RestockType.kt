/*
 * Maps restock strings to enum entries.
 */
package app.config2

enum class RestockType(val value: String) {
    OUT_OF_STOCK("OutOfStock"),
    NO_RESTOCK("NoRestock"),
    RESTOCK("Restock"),
    BACK_IN_STOCK_ALERT("BackInStockAlert");

    companion object {
        /**
         * Case-insensitive: "restock" gives RESTOCK, while null or an unknown string such as
         * "other" falls back to NO_RESTOCK.
         */
        fun fromValue(value: String?): RestockType {
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NO_RESTOCK
        }
    }
}
