/*
 * Three fixed navigation kinds that a promotion list item can carry.
 */
package app.promotion3

enum class PromotionNavType {
    V1,
    V3,
    V3DetailInfoPage
}
