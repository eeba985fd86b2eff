/*
 * Opens the coupon main screen on the main and sub tab carried in its route arguments. It stores
 * them in a CouponMainViewModel scoped to the activity. Both a fresh launch and a relaunch into an
 * existing instance update the same view model, so the tab state follows the latest intent.
 */
package com.torlanix.module.coupon.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.nineyirouter.routeargs.argsgen.CouponMainActivityArgs
import coupon.main.CouponMainViewModel
import androidx.navigation.navArgs

class CouponMainActivity : NyBaseContentFragmentActivity() {

    lateinit var viewModel: CouponMainViewModel

    override fun createFragment(): Fragment = CouponMainFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(CouponMainViewModel::class.java)
        val args: CouponMainActivityArgs by navArgs()
        viewModel.updateTabState(args.mainTab, args.subTab)
        // The tab state is pushed before super.onCreate, so it is already set when the base
        // activity runs its own setup.
        super.onCreate(savedInstanceState)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored, so that navArgs (which reads the activity's intent) reads this intent's args.
        setIntent(intent)

        viewModel = ViewModelProvider(this).get(CouponMainViewModel::class.java)
        val args: CouponMainActivityArgs by navArgs()
        viewModel.updateTabState(args.mainTab, args.subTab)
    }
}
