// Stand-in shop server (see README): the login, register, member zone, settings and notification handlers.
package shopserver

fun memberHandlers(routes: Routes) {
}
