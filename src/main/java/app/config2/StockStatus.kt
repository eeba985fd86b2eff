package app.config2

/**
 * Value 0 marks out of stock and 1 marks restock.
 */
enum class StockStatus(val value: Int) {
    OUT_OF_STOCK(0), RESTOCK(1);
    companion object {
        /**
         * The status stored under [value], or null for a value no status has.
         */
        @JvmStatic
        fun from(value: Int): StockStatus? = values().firstOrNull { it.value == value }
    }
}
