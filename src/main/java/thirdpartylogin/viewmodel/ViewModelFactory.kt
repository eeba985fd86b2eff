/*
 * Builds either a ThirdPartyLoginFlowViewModel or a SearchViewModel, depending on which
 * constructor made the factory. Each constructor sets mode and stores its two arguments as untyped
 * params, which create casts back to the types that constructor took.
 */
package thirdpartylogin.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.errorhandling.DisposableHolder
import app.login4.ThirdPartyLoginRepo
import coupon.detail.DirectGiftCouponPresenter
import search2.SearchViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    // Which view model this factory builds, chosen by the constructor used
    private var mode: Int
    /**
     * Both params are held as Any; their real types follow from mode, so the casts in create hold
     * only because each constructor sets mode and params together.
     */
    private var params1: Any
    private var params2: Any

    constructor(repo: ThirdPartyLoginRepo,
                compositeDisposableHelper: DisposableHolder) {
        mode = 0
        params1 = repo
        params2 = compositeDisposableHelper
    }

    constructor(application: Application, repo: DirectGiftCouponPresenter) {
        mode = 1
        params1 = application
        params2 = repo
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Mode 0 yields the login view model; any other value yields the search view model.
        return when (mode) {
            0 -> {
                // isAssignableFrom passes when the requested class is the built class or a
                // supertype of it, so asking for ViewModel itself still succeeds; anything else
                // throws.
                if (!modelClass.isAssignableFrom(ThirdPartyLoginFlowViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
                }
                ThirdPartyLoginFlowViewModel(params1 as ThirdPartyLoginRepo,
                    params2 as DisposableHolder
                ) as T
            }
            else -> {
                if (!modelClass.isAssignableFrom(SearchViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                SearchViewModel(params1 as Application,
                    params2 as DirectGiftCouponPresenter) as T
            }
        }
    }
}
