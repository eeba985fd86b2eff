package debug

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config2.AppConfig
import app.res.StringResources
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3

/**
 * Test-mode screen of the settings' hidden list (row "shop home page config"): the shop home
 * page alone, laid out as the current home template arranges it.
 */
class ShopHomePageArrangeActivty : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment = ShopHomePageFragmentV3().apply {
        arguments = Bundle().apply {
            putInt("com.shop.main.fragment.v3", AppConfig.instance.shopId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringResources.shop_home_page_config)
    }
}
