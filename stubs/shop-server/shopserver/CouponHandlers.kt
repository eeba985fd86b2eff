// Stand-in shop server (see README): the coupon, promotion, reward and loyalty point and invite code handlers.
package shopserver

fun couponHandlers(routes: Routes) {
}
