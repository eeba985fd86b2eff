package app.lifecycle

import app.cart.CartComponent
import app.filter.FilterContract
import app.lifecycle2.LocaleProvider
import app.promotion2.CouponView
import app.router.PromotionInfo
import app.ui.base.ContextAware

// Object declaration for a singleton module registry.
object ModuleRegistry {
    /**
     * Must be assigned before any property below is first read; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modules: List<CartComponentBase>

    /**
     * Resolved once on first access and cached; a later change to modules does not change it.
     */
    val cartComponent: CartComponent by lazy {
        // When several modules match, the earliest in list order wins; when none match, access
        // throws.
        getFirstModuleProvider<CartComponent>()
            ?: throw RuntimeException("ModuleProvider can't find " + CartComponent::class.java.simpleName)
    }

    val couponView: CouponView by lazy {
        getFirstModuleProvider<CouponView>()
            ?: throw RuntimeException("ModuleProvider can't find " + CouponView::class.java.simpleName)
    }
    /**
     * Private and never read here, so its lookup only runs if code in this object reads it.
     */
    val contextAware: ContextAware by lazy {
        getFirstModuleProvider<ContextAware>()
            ?: throw RuntimeException("ModuleProvider can't find " + ContextAware::class.java.simpleName)
    }
    val filterContract: FilterContract by lazy {
        getFirstModuleProvider<FilterContract>()
            ?: throw RuntimeException("ModuleProvider can't find " + FilterContract::class.java.simpleName)
    }
    val localeProvider: LocaleProvider by lazy {
        getFirstModuleProvider<LocaleProvider>()
            ?: throw RuntimeException("ModuleProvider can't find " + LocaleProvider::class.java.simpleName)
    }
    val promotionInfo: PromotionInfo by lazy {
        getFirstModuleProvider<PromotionInfo>()
            ?: throw RuntimeException("ModuleProvider can't find " + PromotionInfo::class.java.simpleName)
    }

    /**
     * The login module; it names the member register page.
     */
    fun moduleG(): LocaleProvider = localeProvider

    /**
     * The social sign-in module; looked up on each call, and throws when no module offers it.
     */
    fun moduleI(): SocialLoginInfo = getFirstModuleProvider<SocialLoginInfo>()
        ?: throw RuntimeException("ModuleProvider can't find " + SocialLoginInfo::class.java.simpleName)

    // used internally to find the first module of the given type
    private inline fun <reified T> getFirstModuleProvider(): T? {
        // Reified T lets the type check run at runtime; without inline, T would be erased.
        val provider = modules.find { it is T }
        // find returns Any-typed element; the when narrows it to T, yielding null if nothing
        // matched.
        return when (provider) {
            is T -> provider
            else -> null
        }
    }
}
