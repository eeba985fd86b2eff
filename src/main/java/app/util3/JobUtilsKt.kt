/*
 * Provides small helpers for checking and cancelling coroutine jobs, lazy property delegation and
 * building read-only sets.
 */
package app.util3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import java.util.Collections
import java.util.concurrent.CancellationException

//<editor-fold desc="Public Functions">
@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureActive() {
  get(Job).let { job ->
    if (job != null && !job.isActive) throw job.getCancellationException()
  }
}

/**
 * With a parent given, the new job becomes its child and is cancelled along with it.
 */
fun createJob(parent: Job? = null): CompletableJob = Job(parent)

/**
 * Cancels only the current children; the receiver job itself keeps running.
 */
fun Job.cancelChildren(cause: CancellationException? = null) {
  for (child in children) {
    child.cancel(cause)
  }
}

/**
 * Does nothing when the context holds no Job.
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
  get(Job)?.cancel(cause)
}

/**
 * Lets a Lazy serve as a read-only property delegate by returning its value, which initializes it
 * on first read.
 */
fun <V> Lazy<V>.getValue(p: KProperty<*>): V = value

// A final class that is not an enum class
fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.isFinalClass(): Boolean =
  modality == kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL &&
    kind != kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ENUM_CLASS

fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Duplicates collapse, e.g. setOf(1, 1, 2) has two elements; with no arguments it returns the
 * shared empty set.
 */
fun <T> setOf(vararg elements: T): Set<T> =
  if (elements.size > 0) elements.toSet() else emptySet()
