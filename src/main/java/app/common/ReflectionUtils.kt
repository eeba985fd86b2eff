package app.common

import flowutil.asFlowWrapper
import pythia.ResponseWrapper
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.Response as ApiResponse
import com.apollographql.apollo.api.Error as GraphqlError
import io.reactivex.Flowable
import presenters.AppContextHolder
import app.config2.AppConfig
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as TypeUtils
import app.aldalor.SharedPreferenceStore
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations as CompositeScope
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as Scope
import app.loyaltypoint.ChainedFunction
import java.util.HashMap

object ReflectionUtils {
    /**
     * Combines two scopes: an empty scope yields the other one, otherwise both are joined
     * into a [CompositeScope].
     *
     * @param first left scope
     * @param second right scope
     * @return new scope
     */
    @JvmStatic
    fun combineScopes(first: Scope, second: Scope): Scope = when {
        // When one scope is empty, the other scope is returned directly and no wrapper is built.
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> CompositeScope(first, second)
    }

    /**
     * Unwraps [ApiResponse.data]
     *
     * @param response [ApiResponse].
     * @param transform `(List<GraphqlError>, T) -> Unit`. Called with the errors and the data
     * when the response has errors.
     */
    @JvmStatic
    fun <T> withExtensionValue(
        response: ApiResponse<T>?,
        transform: ((List<GraphqlError>, T) -> Unit)?
    ): T {
        // Both a null response and null data throw, even when there are no errors.
        if (response == null || response.data == null) {
            throw NullPointerException()
        }
        // When errors are present, the caller must supply transform. Without it, a
        // RuntimeException is thrown. The data is returned after transform runs.
        if (response.hasErrors()) {
            if (transform == null) {
                throw RuntimeException()
            }
            // Null errors are passed on as an empty list.
            val errors = response.errors ?: emptyList()
            transform(errors, response.data!!)
        }
        return response.data!!
    }

    /**
     * Attempts to get a value from an extended message.
     *
     * @return the value in the extended message or `null` if unset.
     */
    @JvmStatic
    fun <M : kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<M>, T> getExtensionOrNull(
        message: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<M>,
        extension: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<M, T>
    ): T? = if (message.hasExtension(extension)) message.getExtension(extension) else null

    /**
     * Returns a value at the specified [index] of the collection in an extended message or
     * returns `null` if the [index] is out of bounds.
     *
     * @param message The extended message
     * @param extension the extension to get the value of
     * @param index the index of the element to return
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <M : kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<M>, T> getRepeatedExtension(
        message: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<M>,
        extension: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<M, List<T>>,
        index: Int
    ): T? {
        // The extension is checked before the extension fields are read; only repeated fields
        // have an index, so a singular extension is rejected. `0` if the field is not set.
        val size = message.getExtensionCount(extension)
        // An index at or past the size returns null instead of throwing. A negative index is not
        // caught here.
        return if (index < size) {
            // Each stored element goes through the extension's field-set conversion before it is cast to T.
            message.getExtension(extension, index)
        } else null
    }

    /**
     * A session counts as active exactly when an auth cookie is stored.
     */
    @JvmStatic
    fun hasActiveSession() = SharedPreferenceStore.getInstance(
        AppContextHolder.getInstance().appContext
    ).authCookie != null

    /**
     * guestMode check on [hasActiveSession] and [AppConfig.isNeedLoginToUseApp]
     */
    @JvmStatic
    fun isGuestMode() = !hasActiveSession() && AppConfig.instance.isNeedLoginToUseApp

    /**
     * Wraps [source] without an error callback; [activeFlagSupplier] and [behavior] are not used.
     */
    @JvmStatic
    fun asFlowWrapper(
        source: Flow<*>,
        activeFlagSupplier: Function2<*, *, *>?,
        behavior: Int
    ): Flow<*> {
        // The error callback is always null here, and the other arguments have no effect.
        return (source as Flow<ResponseWrapper<Any?>>).asFlowWrapper()
    }

    /**
     * Maps [source] without an error callback; [activeFlagSupplier] and [behavior] are not used.
     */
    @JvmStatic
    fun mapResponseData(
        source: Flowable<*>,
        activeFlagSupplier: Function2<*, *, *>?,
        behavior: Int
    ): Flowable<*> {
        return source.map(ChainedFunction(null))
    }

    /**
     * This is the non-null form. A failed bound substitution becomes an AssertionError.
     */
    @JvmStatic
    fun substituteTypeParameters(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationDescriptor,
            result: MutableList<TypeParameterDescriptor>
    ): TypeSubstitutor = substituteTypeParametersWithFlags(
            typeParameters = typeParameters,
            originalSubstitution = originalSubstitution,
            newContainingDeclaration = newContainingDeclaration,
            result = result,
            isVariableReplaced = null
    ) ?: throw AssertionError("Substitution failed")

    /**
     * Copies the type parameters onto newContainingDeclaration and appends the copies to result in
     * the same order. It returns null if any bound cannot be substituted, and result may already
     * be partly filled when that happens.
     */
    @JvmStatic
    fun substituteTypeParametersWithFlags(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationDescriptor,
            result: MutableList<TypeParameterDescriptor>,
            isVariableReplaced: BooleanArray?
    ): TypeSubstitutor? {
        val substitutionContext = HashMap<TypeConstructor, TypeProjection>()
        val substitutionMap = HashMap<TypeParameterDescriptor, TypeParameterDescriptor>()
        var index = 0

        // The copies are all registered before any bound is substituted, so a bound may refer to
        // any parameter, including later ones.
        for (typeParameter in typeParameters) {
            val typeParameterCopy = TypeParameterDescriptorImpl.createForFurtherModification(
                    newContainingDeclaration,
                    typeParameter.getAnnotations(),
                    typeParameter.isReified(),
                    typeParameter.getVariance(),
                    typeParameter.getName(),
                    index,
                    SourceElement.NO_SOURCE,
                    typeParameter.getStorageManager()
            )
            substitutionContext[typeParameter.getTypeConstructor()] =
                    TypeProjectionImpl(typeParameterCopy.getDefaultType())
            substitutionMap[typeParameter] = typeParameterCopy
            result.add(typeParameterCopy)
            index++
        }

        val substitutor = TypeConstructorSubstitution.createByConstructorsMap(substitutionContext)
        val substitutionWithoutApproximation = TypeSubstitutor.createChainedSubstitutor(
                originalSubstitution.replaceWithNonApproximating(), substitutor)

        // This variant approximates the original substitution before it is chained with the
        // mapping to the copies.
        val substitutionWithApproximation =
                TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitutor)

        // The bounds are added in a second pass because they need the full mapping built by the
        // first pass.
        for (typeParameter in typeParameters) {
            val copy = substitutionMap[typeParameter] as TypeParameterDescriptorImpl

            for (bound in typeParameter.getUpperBounds()) {
                val classifierDeclarationDescriptor = bound.getConstructor().getDeclarationDescriptor()
                var substitutionToUse: TypeSubstitutor

                // Bounds pointing to a type parameter with recursive bounds are approximated
                if (classifierDeclarationDescriptor is TypeParameterDescriptor &&
                        TypeUtils.hasTypeParameterRecursiveBounds(classifierDeclarationDescriptor, null, null)) {
                    substitutionToUse = substitutionWithApproximation
                } else {
                    substitutionToUse = substitutionWithoutApproximation
                }

                val substitutedUpperBound = substitutionToUse.substitute(bound, Variance.OUT_VARIANCE)
                        ?: return null

                // A changed bound sets isVariableReplaced[0] when an array is passed, and it is
                // never reset to false.
                if (substitutedUpperBound !== bound && isVariableReplaced != null) {
                    isVariableReplaced[0] = true
                }

                copy.addUpperBound(substitutedUpperBound)
            }
            // A copy is marked initialized only after all of its upper bounds are added.
            copy.setInitialized()
        }

        // The caller gets the approximating substitutor, even when some bounds were not
        // approximated.
        return substitutionWithApproximation
    }
}
