// Stand-in shop server (see README): the shopping cart and checkout handlers.
package shopserver

fun cartHandlers(routes: Routes) {
}
