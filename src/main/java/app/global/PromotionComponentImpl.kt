package app.global

import android.app.Activity
import apiclient.WebApiClient
import app.config2.AppConfig
import app.promotion.PromotionBuffer
import javax.inject.Provider

/**
 * The promotion module's component; built with builder().build() when the module is set up.
 * It gives the promotion lists the shop id ([head]) and the data version ([size]) their discount
 * requests send, and the manager ([createPromotionManager]) that makes those requests.
 */
class PromotionComponentImpl private constructor() : PromotionComponent {

    /** The shop id the promotion requests send. */
    val head: Provider<Int> = Provider { AppConfig.instance.maxRetryCount }

    /** The data version (supportVersion) the promotion requests send. */
    val size: Provider<Int> = Provider { AppConfig.instance.supportVersion }

    /** The discount list requests of a promotion list screen in [activity]. */
    fun createPromotionManager(activity: Activity): PromotionBuffer =
        PromotionBuffer(head.get(), size.get(), WebApiClient)

    /** Builds the component; the promotion module has nothing to configure. */
    class Builder {
        fun build(): PromotionComponent = PromotionComponentImpl()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
