package util

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate

/**
 * Holds the home page template that NyApp reads at start.
 */
class HomeTemplateStore private constructor() {

    var templatePageModel: ShopHomeTemplate? = null

    companion object {
        private val INSTANCE: HomeTemplateStore by lazy { HomeTemplateStore() }

        @JvmStatic
        fun getInstance(): HomeTemplateStore = INSTANCE
    }
}
