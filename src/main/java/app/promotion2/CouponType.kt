/*
 * Lists coupon kinds, each paired with its lowercase type string.
 */
package app.promotion2

enum class CouponType(val typeDef: String) {
    DRAW_OUT("drawout"),
    CODE("code"),
    OPEN_CARD("opencard"),
    BIRTHDAY("birthday"),
    FIRST_DOWNLOAD("firstdownload"),
    POINT_EXCHANGE("pointexchange");

    companion object
}
