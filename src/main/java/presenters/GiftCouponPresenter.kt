/*
 * Builds a gift coupon's detail screen and gives timing values in seconds, all through one untyped
 * view field whose contents depend on which constructor ran. When built from a CouponDetailView,
 * onClick casts that field back and appends the gift coupon's sections before showing the clicked
 * view. The no-argument constructor, also used by the lazily created shared instance, leaves the
 * field null. The eleven-argument constructor fills the field with a DeserializationComponents
 * built from Kotlin reflection's internal deserialization types. The three seconds getters read
 * the field as a Timing instead.
 */
package presenters

import app.login2.Timing
import coupon.detail.CouponClickCallback
import coupon.detail.CouponDetailView
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

class GiftCouponPresenter : CouponClickCallback {
    /**
     * Double-checked lazy singleton: the volatile read skips locking once the instance is set, and
     * the second check inside the class lock stops two racing threads from each creating an
     * instance.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: GiftCouponPresenter? = null

        @JvmStatic
        fun getInstance(): GiftCouponPresenter {
            return instance ?: synchronized(GiftCouponPresenter::class.java) {
                instance ?: GiftCouponPresenter().also { instance = it }
            }
        }
    }

    /**
     * Holds a CouponDetailView, null or a DeserializationComponents, depending on the constructor;
     * each method casts it to the type it needs.
     */
    @JvmField
    var view: Any? = null

    constructor(view: CouponDetailView) {
        this.view = view
    }

    constructor()

    constructor(
            storageManager: StorageManager,
            moduleDescriptor: ModuleDescriptor,
            configuration: DeserializationConfiguration,
            classDataFinder: ClassDataFinder,
            annotationAndConstantLoader: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>,
            packageFragmentProvider: PackageFragmentProvider,
            notFoundClasses: NotFoundClasses,
            errorReporter: ErrorReporter,
            lookupTracker: LookupTracker,
            contractDeserializer: ContractDeserializer,
            kotlinTypeChecker: NewKotlinTypeChecker
    ) {
        // When the module gives no JvmBuiltIns, both providers fall back to their default singletons.
        val jvmBuiltIns = moduleDescriptor.builtIns as? JvmBuiltIns
        // The same customizer is given as both provider types, so when the module's JvmBuiltIns is
        // present, its customizer serves as each one.
        val additionalClassPartsProvider: AdditionalClassPartsProvider = jvmBuiltIns?.customizer ?: AdditionalClassPartsProvider.None.INSTANCE
        val platformDependentDeclarationFilter: PlatformDependentDeclarationFilter = jvmBuiltIns?.customizer ?: PlatformDependentDeclarationFilter.NoPlatformDependent.INSTANCE
        // The remaining arguments take their default values
        this.view = DeserializationComponents(storageManager, moduleDescriptor, configuration, classDataFinder,
                annotationAndConstantLoader, packageFragmentProvider, LocalClassifierTypeSettings.Default.INSTANCE, errorReporter, lookupTracker,
                FlexibleTypeDeserializer.ThrowException.INSTANCE, emptyList(), notFoundClasses, contractDeserializer, additionalClassPartsProvider,
                platformDependentDeclarationFilter, JvmProtoBufUtil.INSTANCE.getEXTENSION_REGISTRY(), kotlinTypeChecker, SamConversionResolverImpl(storageManager, emptyList<Any>()),
                listOf(DefaultTypeAttributeTranslator.INSTANCE), EnumEntriesDeserializationSupport.Default.INSTANCE)
    }

    fun getRemainingSeconds(): Long {
        // Divides startMillis by 1000 with integer division, so 2500 gives 2; a null view yields
        // 0, while a view of another type makes the cast throw.
        return (view as Timing?)?.startMillis?.div(1000) ?: 0
    }

    /**
     * Same conversion as getRemainingSeconds, applied to delayMillis.
     */
    fun getDurationSeconds(): Long {
        return (view as Timing?)?.delayMillis?.div(1000) ?: 0
    }

    /**
     * Same conversion, applied to endMillis.
     */
    fun getCurrentSeconds(): Long {
        return (view as Timing?)?.endMillis?.div(1000) ?: 0
    }

    /**
     * Only valid when built from a CouponDetailView; the sections are appended in this order, so
     * reordering the calls reorders the detail screen.
     */
    override fun onClick(v: android.view.View) {
        // The local val shadows the field; a null field, or one set by another constructor, fails
        // this cast before any section is added.
        val view = view as CouponDetailView
        view.addTopView(view.getMyGiftCouponView())
        view.addStoreInfo(true)
        view.addGiftFeatures(true)
        view.addExchangePointItem()
        view.resetTakePeriod()
        // addUsableArea receives true here, while MemberPresenter's onClick passes false for the
        // same call.
        view.addUsableArea(true)
        view.addBranchStore()
        view.addName()
        view.addDescription()
        view.addNotice()
        view.addUseRules()

        // Runs after every section has been appended, with the clicked view passed through.
        view.showOnlyView(v)
    }
}
