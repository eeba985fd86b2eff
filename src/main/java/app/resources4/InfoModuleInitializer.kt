/*
 * Sets up the info module when it is given a Context: it checks the context, builds an
 * InfoModuleComponentImpl and stores it in the global ServiceHolder.instance. The tab title and
 * tab key are the class names of the list fragment and the recommend fragment. @AutoService writes
 * a service registration under CartComponentBase, so ServiceLoader can find it.
 */
package app.resources4

import android.content.Context
import app.filter.FilterContract
import app.lifecycle.CartComponentBase
import app.shoppingcart.ShoppingCartUtils
import com.google.auto.service.AutoService
import com.torlanix.module.infomodule.ui.home.InfoModuleRecommendFragment
import com.torlanix.module.infomodule.ui.list.InfoModuleListFragment
import holders.ServiceHolder
import infocomponent.InfoModuleComponentImpl
import java.util.Objects

@AutoService(CartComponentBase::class)
class InfoModuleInitializer : FilterContract {
    override fun bindContext(context: Context) {
        Objects.requireNonNull(context)
        ShoppingCartUtils.requireSet(context, Context::class.java)
        val holderBuilder = InfoModuleComponentImpl(context)

        // Each call replaces the shared instance, so the last context bound is the one used.
        ServiceHolder.instance = holderBuilder
    }

    override fun getTabTitle(): String {
        return InfoModuleListFragment::class.java.name
    }

    override fun getTabKey(): String {
        return InfoModuleRecommendFragment::class.java.name
    }
}
