// Stand-in shop server (see README): the category, product list, filter and search handlers.
package shopserver

fun categoryHandlers(routes: Routes) {
}
