/*
 * Hosts a CouponOfflineView for one coupon and keeps the screen at maximum brightness while the
 * activity is in the foreground. onCreate reads the navigation args and builds one view through a
 * memoizing provider. It gives that view a CyteRoPresenter backed by a CouponRepository and adds
 * it to the container. onResume sets a keep-screen-on or brightness flag by the view's from value
 * and raises brightness; onPause restores it, and both paths end in the BrightnessController that
 * this activity wraps as its BrightnessManager. Back navigation depends on the screen the activity
 * was opened from.
 */
package com.torlanix.module.coupon.ui.use.offline

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import app.renvetro.ClickDispatcher
import app.common.BrightnessController
import app.coupon.core.CouponRepository
import app.coupon.di.CouponComponentHolder
import com.torlanix.R
import app.resources2.ViewIds
import app.routing2.withMainInterceptor
import app.route.args.CouponRouteFactory
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.module.coupon.service.CouponApi
import com.torlanix.nineyirouter.routeargs.argsgen.CouponOfflineUseActivityArgs
import coupon.cytero.BrightnessManager
import coupon.cytero.CouponOfflineView
import coupon.cytero.CouponOfflineViewFactory
import coupon.cytero.CyteRoPresenter
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider
import androidx.navigation.NavArgsLazy
import app.errorhandling.DisposableHolder
import theme.ThemeManager

class CouponOfflineUseActivity : NyBaseDrawerActivity(), BrightnessManager {
    /**
     * Cleared in onStop; the presenter gets its own holder, created in onCreate, not this one.
     */
    private val disposableHolder = DisposableHolder()

    /**
     * Parsed from the intent extras on first access; a null intent or null extras throws
     * IllegalStateException.
     */
    val args by NavArgsLazy(CouponOfflineUseActivityArgs::class) {
        intent?.let {
            it.extras ?: throw IllegalStateException("Activity $this has null extras")
        } ?: throw IllegalStateException("Activity $this has null intent")
    }

    private lateinit var mPresenter: CyteRoPresenter
    lateinit var mView: CouponOfflineView

    lateinit var mBrightnessHelper: BrightnessController

    override fun onBackPressed() {
        // Any other from value, null included, does nothing, and super is not called, so back
        // neither navigates nor closes the activity.
        when (args.from) {
            "com.torlanix.module.coupon.ui.use.offline.use" -> {
                // The use path opens the my-coupon tab for this couponType through the main
                // interceptor and does not finish this activity.
                val meta = CouponRouteFactory.routeMyCouponTab(args.couponType).apply {
                    withMainInterceptor()
                }
                meta.navigate(this, null)
            }

            "com.torlanix.module.coupon.ui.use.offline.history" -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_offline_layout)

        findViewById<Button>(ViewIds.coupon_offline_use_back_button).apply {
            ThemeManager.getInstance().setBtnRoundStyle(this)
            setOnClickListener(ClickDispatcher(this@CouponOfflineUseActivity))
        }

        val appComponent = CouponComponentHolder.couponComponent
        val couponShopId = args.slaveId
        val couponId = args.couponId
        val disposables = DisposableHolder()
        // The !! operators throw NullPointerException when from or couponType is absent from the
        // args.
        val from = args.from!!
        val tab = args.couponType!!

        // the presenter and the layout share one view instance
        @Suppress("UNCHECKED_CAST")
        val viewProvider = DoubleCheck.provider(
            CouponOfflineViewFactory(
                InstanceFactory.create<android.app.Activity>(this),
                InstanceFactory.create<BrightnessManager>(this),
                InstanceFactory.create<String>(from)
            ) as Provider<CouponOfflineView>
        )

        // DoubleCheck caches the first get, so this call and the one assigning mView return the
        // same object.
        mPresenter = CyteRoPresenter(
            view = viewProvider.get(),
            disposables = disposables,
            couponId = couponId,
            campaignId = couponShopId,
            campaignType = tab,
            couponParams = CouponRepository(
                appComponent.couponServiceProvider.get(),
                appComponent.appConfigProvider.get(),
                CouponApi(appComponent.couponIdProvider.get()),
                appComponent.intProvider.get(),
                appComponent.apiProvider.get()
            )
        )

        mView = viewProvider.get()

        findViewById<LinearLayout>(ViewIds.coupon_offline_use_layout_container).apply {
            mView.setPresenter(mPresenter)
            addView(
                mView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        // Created last, and restoreBrightness and enableMaxBrightness use it, so neither may run
        // before onCreate ends.
        mBrightnessHelper = BrightnessController(this)
    }

    override fun onPause() {
        super.onPause()
        mView.brightnessManager.restoreBrightness()
    }

    override fun onResume() {
        super.onResume()
        mView.run {
            // Here from and presenter are mView's own members, not the activity's args.
            when (from) {
                "com.torlanix.module.coupon.ui.use.offline.use" -> presenter.setKeepScreenOn(true)
                "com.torlanix.module.coupon.ui.use.offline.history" -> presenter.setBrightnessOverride(true)
            }
            // Runs on every resume, whatever from is, and onPause undoes it.
            brightnessManager.enableMaxBrightness()
        }
    }

    override fun onStop() {
        super.onStop()
        disposableHolder.disposables.clear()
    }

    override fun restoreBrightness() {
        mBrightnessHelper.setBrightness(-1.0f)
    }

    override fun enableMaxBrightness() {
        mBrightnessHelper.setBrightness(1.0f)
    }
}
