/*
 * Pairs a ShippingRadioView with a mutable list position starting at zero.
 */
package app.shipping

class ShippingViewState(
    val view: ShippingRadioView,
) {
    var position = 0
}
