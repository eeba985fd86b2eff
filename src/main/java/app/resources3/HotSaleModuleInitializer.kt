/*
 * Registered through AutoService under CartComponentBase, it keeps the package name passed to
 * attachContext and builds a new HotSaleRouteDefinition from it on every read of moduleProvider,
 * so attachContext has to run before that read; getLabel returns HotSaleRankingFragment's class
 * name.
 */
package app.resources3

import android.content.Context
import app.lifecycle.CartComponentBase
import app.lifecycle.ModuleSource
import app.resources5.RouteDefinition
import app.ui.base.ContextAware
import com.google.auto.service.AutoService
import com.torlanix.module.hotsale.HotSaleRankingFragment
import com.torlanix.module.hotsale.router.HotSaleRouteDefinition

@AutoService(CartComponentBase::class)
class HotSaleModuleInitializer : ContextAware, ModuleSource {
    @JvmField
    var packageName: String? = null

    override fun attachContext(context: Context) {
        packageName = context.packageName
    }

    override val moduleProvider: RouteDefinition
        get() = HotSaleRouteDefinition(packageName ?: "", 0)

    override fun getLabel(): String = HotSaleRankingFragment::class.java.name


}
