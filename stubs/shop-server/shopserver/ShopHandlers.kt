// Stand-in shop server (see README): the shop information, store, info module, activity, fan page and sidebar handlers.
package shopserver

fun shopHandlers(routes: Routes) {
}
