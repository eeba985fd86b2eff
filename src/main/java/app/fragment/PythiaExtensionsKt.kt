// SegmentedByteString and its fields are internal to okio.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fragment

import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import kotlin.reflect.jvm.internal.impl.types.TypeSystemCommonBackendContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import okio.SegmentedByteString
import pythia.FlowResponseWrapper
import pythia.ResponseWrapper

/**
 * Builds a new, standalone CompletableJob by passing null as the parent, so cancelling any other
 * job does not reach it.
 */
public fun emptyResponse(parent: Job?, flags: Int): CompletableJob {
    return Job(null);
}

/**
 * Expands a type through type parameters and inline classes to the type it stands for, returning
 * null when the walk meets a constructor a second time or an inline class without an underlying
 * type. Constructors are added to visited and never removed, so one set shared across several
 * calls makes any constructor already seen fail.
 */
public fun TypeSystemCommonBackendContext.resolveTypeRecursive(type: KotlinTypeMarker, visited: HashSet<TypeConstructorMarker>): KotlinTypeMarker? {
    val constructor = typeConstructor(type);
    if (!visited.add(constructor)) {
        return null;
    }
    // A type parameter resolves to its representative upper bound: a T? whose bound is a non-null
    // String resolves to String?, while a bound that is already nullable is returned as is.
    val typeParameter = getTypeParameterClassifier(constructor);
    if (typeParameter != null) {
        val expandedBound: KotlinTypeMarker? = resolveTypeRecursive(getRepresentativeUpperBound(typeParameter), visited);
        if (expandedBound == null) {
            return null;
        }
        if (isNullableType(expandedBound) || !isMarkedNullable(type)) {
            return expandedBound;
        }
        return makeNullable(expandedBound);
    }
    // Any ordinary class type is its own result.
    if (!isInlineClass(constructor)) {
        return type;
    }
    val underlyingType: KotlinTypeMarker? = substitutedUnderlyingType(type);
    if (underlyingType == null) {
        return null;
    }
    val expandedUnderlying: KotlinTypeMarker? = resolveTypeRecursive(underlyingType, visited);
    if (expandedUnderlying == null) {
        return null;
    }
    if (!isNullableType(type)) {
        return expandedUnderlying;
    }
    // A nullable type keeps its own form when the underlying type is nullable or primitive.
    if (isNullableType(expandedUnderlying) || expandedUnderlying is SimpleTypeMarker && isPrimitiveType(expandedUnderlying)) {
        return type;
    }
    // Example: a nullable inline class over String resolves to String?.
    return makeNullable(expandedUnderlying);
}

/**
 * The inline class's underlying type with the type's arguments put in for the class's parameters;
 * a star argument stands for its parameter's upper bound.
 */
private fun TypeSystemCommonBackendContext.substitutedUnderlyingType(type: KotlinTypeMarker): KotlinTypeMarker? {
    val parameters = getParameters(typeConstructor(type));
    // Pairing is by index, so it relies on the type having one argument per class parameter.
    val arguments = getArguments(type).mapIndexed { i, argument -> getType(argument) ?: getRepresentativeUpperBound(parameters[i]) };
    val substitutor = typeSubstitutorForUnderlyingType(parameters.map { getTypeConstructor(it) }.zip(arguments).toMap());
    return getUnsubstitutedUnderlyingType(type)?.let { safeSubstitute(substitutor, it) };
}

/**
 * Binary search over the first segments.size entries of directory for pos + 1, returning the index
 * of the first entry not below it. Example with entries 3, 7, 10: pos 6 finds 7 exactly and
 * returns 1; pos 4 seeks 5, ends with low 1, and -low - 1 = -2 is inverted back to 1.
 */
internal fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    val lastSegmentIndex = pos + 1;
    val directory: IntArray = this.directory;
    val segments = this.segments;
    var low: Int = 0;
    var high: Int = segments.size - 1;
    while (true) {
        if (low <= high) {
            val mid = (low + high) ushr 1;
            if (directory.get(mid) >= lastSegmentIndex) {
                if (directory.get(mid) > lastSegmentIndex) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            } else {
                low = mid + 1;
            }
        } else {
            val invPos: Int = -low - 1;
            if (invPos < 0) {
                return invPos.inv();
            }
            return invPos;
        }
    }
}

public fun <T> Flow<Response<T>>.toResponseWrapper(): Flow<ResponseWrapper<T>> {
    return FlowResponseWrapper(this);
}

/**
 * Each Apollo Response becomes a ResponseWrapper of its data and errors, with null errors replaced
 * by an empty list.
 */
public fun <T> Flowable<Response<T>>.toPythiaResponses(): Flowable<ResponseWrapper<T>> {
    return this.map { ResponseWrapper(it.data, it.errors ?: emptyList()) };
}
