/*
 * Declares an order type as two string properties plus toString.
 */
package app.route

interface OrderTypeProvider {
    val orderType: String
    val orderTypeString: String

    override fun toString(): String
}
