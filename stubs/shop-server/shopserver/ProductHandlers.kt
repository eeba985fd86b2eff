// Stand-in shop server (see README): the product page's handlers: sale page, SKUs and stock, add to cart, favourites, back-in-stock.
package shopserver

fun productHandlers(routes: Routes) {
}
