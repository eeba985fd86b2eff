package infocomponent

import android.content.Context
import app.coupon.di.ServiceProvider
import app.infomodule.InfoModuleAdapter
import app.infomodule.InfoModuleRepoHolder
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import dagger.internal.DoubleCheck
import holders.InfoModuleComponent
import provider.ComponentProvider
import provider.ProviderKey

/**
 * The info module's component, built once from the application context by InfoModuleInitializer
 * and kept in ServiceHolder.instance. The list and recommendation screens build their own graphs;
 * the detail screen is injected here with its repository holder and adapter.
 */
class InfoModuleComponentImpl(val context: Context) : InfoModuleComponent {

    /** Sets the detail screen's presenter (repository holder) and adapter. */
    fun inject(fragment: InfoModuleDetailFragmentV2) {
        val providerKey = ProviderKey()
        val repoHolder = ServiceProvider(providerKey, DoubleCheck.provider(ComponentProvider(providerKey, 1)))
        fragment.presenter = DoubleCheck.provider(repoHolder).get() as InfoModuleRepoHolder
        fragment.adapter = DoubleCheck.provider(ComponentProvider(providerKey, 0)).get() as InfoModuleAdapter
    }
}
