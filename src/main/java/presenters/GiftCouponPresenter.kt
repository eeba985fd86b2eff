package presenters

import ai.v_2
import app.login2.Timing
import coupon.detail.CouponClickCallback
import coupon.detail.CouponDetailView2
import ij.i_2
import ik.j_2
import ik.k_2
import ik.q_2
import ik.u_2
import lk.l_2
import oj.f_2
import wi.h_2
import xi.s_2
import xi.t_2

class GiftCouponPresenter : CouponClickCallback {
    companion object {
        @JvmField
        @Volatile
        var instance: GiftCouponPresenter? = null

        @JvmStatic
        fun getInstance(): GiftCouponPresenter {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // passed the first check from each building an instance.
            return instance ?: synchronized(GiftCouponPresenter::class.java) {
                instance ?: GiftCouponPresenter().also { instance = it }
            }
        }
    }

    /**
     * Holds whatever the constructor stored; the getters and onClick cast it to the type they
     * expect, so a mismatched holder throws ClassCastException.
     */
    @JvmField
    var view: Any? = null

    constructor(view: CouponDetailView2) {
        this.view = view
    }

    constructor()

    constructor(
            storageManager: l_2,
            moduleDescriptor: s_2,
            configuration: k_2,
            classDataFinder: f_2,
            annotationAndConstantLoader: oj.d_2,
            packageFragmentProvider: i_2,
            notFoundClasses: t_2,
            errorReporter: q_2,
            lookupTracker: ej.c_2,
            contractDeserializer: ik.i_2,
            kotlinTypeChecker: nk.l_2
    ) {
        // When the module gives no h_2, both providers fall back to their default singletons.
        val jvmBuiltIns = moduleDescriptor.i() as? h_2
        val additionalClassPartsProvider: zi.a_2 = jvmBuiltIns?.Q() ?: zi.a_2.a_3.a
        val platformDependentDeclarationFilter: zi.c_2 = jvmBuiltIns?.Q() ?: zi.c_2.b_2.a
        // The trailing null and mask leave the remaining arguments at their defaults
        this.view = j_2(storageManager, moduleDescriptor, configuration, classDataFinder,
                annotationAndConstantLoader, packageFragmentProvider, u_2.a_2.a, errorReporter, lookupTracker,
                oj.g_2.a, v_2.a, notFoundClasses, contractDeserializer, additionalClassPartsProvider,
                platformDependentDeclarationFilter, uj.g_2.b, kotlinTypeChecker, ek.b_2(storageManager, v_2.a),
                null, 262144)
    }

    /**
     * Integer division truncates, so 1999 ms gives 1; a null view or field gives 0.
     */
    fun getRemainingSeconds(): Long {
        return (view as Timing?)?.startMillis?.div(1000) ?: 0
    }

    fun getDurationSeconds(): Long {
        return (view as Timing?)?.delayMillis?.div(1000) ?: 0
    }

    fun getCurrentSeconds(): Long {
        return (view as Timing?)?.endMillis?.div(1000) ?: 0
    }

    /**
     * Only valid when built from a CouponDetailView2; the sections are appended in this order, so
     * reordering the calls reorders the detail screen.
     */
    override fun onClick(v: android.view.View) {
        val view = view as CouponDetailView2
        view.addTopView(view.myGiftCouponView)
        view.addStoreInfo(true)
        view.addGiftFeatures(true)
        view.addExchangePointItem()
        view.resetTakePeriod()
        view.addUsableArea(true)
        view.addBranchStore()
        view.addName()
        view.addDescription()
        view.addNotice()
        view.addUseRules()

        view.showOnlyView(v)
    }
}
