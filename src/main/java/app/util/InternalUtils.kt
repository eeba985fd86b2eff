/*
 * Provides small standalone helpers. They add a suppressed exception while skipping
 * self-suppression, cancel a channel with a CancellationException cause, and find or wrap
 * reflected annotations as ReflectJavaAnnotation. They also map LiveData through ApplyFunction and
 * render Kotlin names and dotted paths with backtick quoting.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

public fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself, so
    // that case is skipped.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

/**
 * Cancels the channel. A non-null [cause] that is not a [CancellationException]
 * is wrapped in one; a null [cause] cancels without a cause.
 */
public fun closeChannelWithCause(
    channel: ReceiveChannel<*>,
    cause: Throwable?
) {
    if (cause == null) {
        channel.cancel(null)
    } else {
        // The wrapper keeps the original failure reachable through getCause.
        val result = if (cause is CancellationException) cause else
            CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
        channel.cancel(result)
    }
}

public fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
    // Returns the first annotation whose class resolves to fqName, or null if none matches; among
    // duplicates, array order decides.
    return firstNotNullOfOrNull {
        if (ReflectClassUtilKt.getClassId(it.annotationClass.java).asSingleFqName() == fqName) ReflectJavaAnnotation(it) else null
    }
}

public fun Array<Annotation>.wrapAnnotations(): List<ReflectJavaAnnotation> {
    return map { ReflectJavaAnnotation(it) }
}

/**
 * Maps the LiveData with [Transformations.map], wrapping the Kotlin function.
 */
fun <T, R> LiveData<T>.mapLiveData(mapFunc: (T) -> R): LiveData<R> =
    Transformations.map(this, ApplyFunction<T, R>(mapFunc))

public fun Name.quoteIfNeeded(): String {
    fun isSpecialChar(ch: Char): Boolean {
        return !ch.isLetterOrDigit() && ch != '_'
    }

    // Special names are never quoted. Others are quoted when listed in KEYWORDS or when they
    // contain any character besides letters, digits and underscore, so a-b becomes `a-b` while
    // foo_1 stays as is.
    val needsQuotes = !isSpecial && run {
        val name = asString()
        name in KeywordStringsGenerated.KEYWORDS || name.any(::isSpecialChar)
    }
    return if (needsQuotes) "`${asString()}`" else asString()
}

public fun joinPathSegments(pathSegments: List<Name>): String {
    val buf = StringBuilder()
    for (segment in pathSegments) {
        // Dots go only between segments. An empty list yields an empty string, and a list of a and
        // b-c yields a.`b-c`.
        if (buf.isNotEmpty()) buf.append(".")
        buf.append(segment.quoteIfNeeded())
    }
    return buf.toString()
}
