/*
 * One ViewModelProvider.Factory serves two view models. The constructor used sets mode and stores
 * its arguments in Any-typed fields, and create casts them back. Mode 0 builds SidebarViewModel,
 * and any other mode builds SearchPageViewModel.
 */
package app.velvotia

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aldalor.RetailStorePrefs
import app.cytero.CyteRoPreferences
import app.search.SearchHistory
import app.search.SearchPageViewModel
import app.sidebar.SidebarLoadState
import coupon.detail.DirectGiftCouponPresenter

class VelvoTiaViewModelFactory : ViewModelProvider.Factory{

    // 0 creates SidebarViewModel, 1 creates SearchPageViewModel
    private val mode: Int
    /**
     * These start as plain Any placeholders. Each constructor overwrites only the fields its mode
     * reads, and the rest keep the placeholder.
     */
    private var repo : Any= Any()
    private var promotionSPHelper : Any= Any()
    private var pxPrefs : Any= Any()
    private var searchPageSharedPreference : Any= Any()
    private var application: Any= Any()

    constructor(repo: SidebarLoadState, promotionSPHelper: CyteRoPreferences, pxPrefs: RetailStorePrefs):super(){
        this.mode = 0
        this.repo = repo
        this.promotionSPHelper = promotionSPHelper
        this.pxPrefs = pxPrefs

    }

    constructor(application: Application, repo: DirectGiftCouponPresenter, searchPageSharedPreference: SearchHistory):super(){
        this.mode = 1
        this.application = application
        this.repo = repo
        this.searchPageSharedPreference = searchPageSharedPreference
    }

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>):T{
        // The casts below match the types each mode's constructor stored, so they hold as long as
        // mode and fields stay paired.
        when (mode) {
            0 -> {
                // isAssignableFrom passes for SidebarViewModel itself or any supertype, such as
                // ViewModel.
                if (modelClass.isAssignableFrom(SidebarViewModel::class.java)) {
                    return SidebarViewModel(this.repo as SidebarLoadState, this.promotionSPHelper as CyteRoPreferences, this.pxPrefs as RetailStorePrefs) as T
                }
            }
            else -> {
                if (modelClass.isAssignableFrom(SearchPageViewModel::class.java)){

                    return SearchPageViewModel(this.application  as Application,this.repo as DirectGiftCouponPresenter, this.searchPageSharedPreference as SearchHistory) as T
                }
            }
        }

        // Reached when the requested class doesn't fit the mode; for example, a factory built with
        // the SidebarLoadState constructor and asked for SearchPageViewModel ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }


}
