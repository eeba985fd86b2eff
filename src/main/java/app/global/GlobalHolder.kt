/*
 * Process-wide mutable slot for one PromotionComponent, null until something assigns it.
 */
package app.global

object GlobalHolder {
    @JvmField
    var sharedInstance: PromotionComponent? = null
}
