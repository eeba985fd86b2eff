/*
 * AutoService registers this class as a CartComponentBase implementation, and it wires up the
 * shopping-cart module when initialize runs. initialize stores the Application in AppContext and
 * builds one CheckoutCartRepository and one CartActionHandler. It registers them with
 * ShoppingCartUtils under ShoppingCartView and CartApiCallback, then wraps both in AppServices
 * held by ShoppingCartHolder. The shoppingCartView getter reads back from that holder, so it
 * depends on initialize having run first.
 */
package app.resources6

import android.app.Application
import app.resources8.AppContext
import app.cart.CartApiCallback
import app.cart.CartComponent
import app.cart.ShoppingCartView
import app.lifecycle.CartComponentBase
import app.lifecycle.ModuleSource
import app.resources5.RouteDefinition
import app.shoppingcart.ShoppingCartUtils
import app.shoppingcart2.AppServices
import app.shoppingcart2.ShoppingCartHolder
import com.google.auto.service.AutoService
import com.torlanix.module.hotsale.router.HotSaleRoutesAtlas
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity

@AutoService(CartComponentBase::class)
class ShoppingCartInitializer : CartComponent, ModuleSource {
    private var packageName: String? = null

    override fun initialize(application: Application) {
        AppContext.application = application
        AppContext.context = application
        // packageName stays null until initialize runs.
        packageName = application.packageName

        val cartRepository = CheckoutCartRepository()
        val cartApiCallback = CartActionHandler()

        ShoppingCartUtils.requireSet(cartRepository, ShoppingCartView::class.java)
        ShoppingCartUtils.requireSet(cartApiCallback, CartApiCallback::class.java)

        ShoppingCartHolder.setShoppingCartComponent(AppServices(cartRepository, cartApiCallback))
    }

    override val endpointUrl: String
        get() = ShoppingCartActivity::class.java.name

    override val shoppingCartView: ShoppingCartView
        get() {
            return ShoppingCartHolder.getShoppingCartComponent().shoppingCartView
        }

    /**
     * Before initialize runs, the null packageName becomes an empty string here.
     */
    override val moduleProvider: RouteDefinition
        get() = HotSaleRoutesAtlas(packageName.orEmpty(), 1)
}
