/*
 * Long handler that ignores its argument; DEFAULT is one shared instance.
 */
package app.shoppingcart.checkout2

class NoOpLongHandler : Function1<Long, Unit> {
    override fun invoke(id: Long) {}

    companion object {
         val DEFAULT: NoOpLongHandler = NoOpLongHandler()
    }
}
