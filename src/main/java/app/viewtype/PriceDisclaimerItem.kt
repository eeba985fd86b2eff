/*
 * A list item that reports the fixed item type 10 and nothing else.
 */
package app.viewtype

class PriceDisclaimerItem : PromoteItem<Any> {
    override val itemType: Int
        get() = 10
}
