/*
 * Helpers for a Continuation, a class descriptor type mapping, a ClassFinder lookup, and a main
 * that starts a suspend block as an intercepted coroutine and sends any throw to its completion.
 */
package app.login3

import descriptors.ClassDescriptor
import dispatch.CancellableResumer
import finder.BinaryClass
import finder.ClassFinder
import names.ClassId
import types.IndexedSubstitution
import types.TypeProjections
import types.TypeSubstitution
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * The return type is Nothing: the continuation is completed with the failure and then the same
 * exception is thrown, so no caller ever continues past this call.
 */
fun Continuation<*>.resumeWithException(e: Throwable): Nothing {
    resumeWith(Result.failure(e))
    throw e
}

fun createTypeSubstitutor(from: ClassDescriptor, to: ClassDescriptor): TypeSubstitution {
    // Only the sizes are read here; both lists are expected to line up.
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val typeConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val typeProjections = to.declaredTypeParameters.map { TypeProjections.asTypeProjection(it.defaultType) }
    // zip pairs by index and drops the extras of the longer list; e.g. from <A, B> and to <X> maps
    // only A to X's default type.
    return IndexedSubstitution(typeConstructors.zip(typeProjections).toMap(), false)
}

fun ClassFinder.findClassDescriptor(classId: ClassId): BinaryClass? {
    // Null when find has no hit.
    return find(classId)?.toBinaryClass()
}

// onCancellation and mask are accepted but unused; no cancellation handler is passed on.
fun main(
    block: suspend (Any?) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>,
    onCancellation: ((Throwable) -> Unit)?,
    mask: Int
) {
    try {
        CancellableResumer.resumeCancellable(
            block.createCoroutineUnintercepted(receiver, completion).intercepted(),
            Result.success(Unit),
            null
        )
    } catch (e: Throwable) {
        // resumeWithException also rethrows e, so the failure reaches both completion and main's
        // caller.
        completion.resumeWithException(e)
    }
}
