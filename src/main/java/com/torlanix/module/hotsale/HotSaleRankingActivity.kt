package com.torlanix.module.hotsale

import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity

/**
 * The hot sale ranking as a screen of its own (route com.torlanix.base.router.args.HotSaleRankingActivity);
 * the fragment, having no parent fragment here, sets the title itself.
 */
class HotSaleRankingActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment = HotSaleRankingFragment()
}
