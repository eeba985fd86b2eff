package app.util3

import ai.x_2
import di.f_2
import lk.i_2
import oi.m_2
import xk.g1_2
import xk.i1_2
import xk.w_2
import java.util.Collections
import java.util.concurrent.CancellationException

//<editor-fold desc="Public Functions">
fun f_2.ensureActive() {
  get(g1_2.b_2.a).let { job ->
    if (job != null && !job.isActive) throw job.l()
  }
}

/**
 * The new job is a child of parent when one is given, otherwise a root job.
 */
fun createJob(parent: g1_2? = null): w_2 = i1_2(parent)

/**
 * Cancels each child with the same cause; the receiver itself stays active.
 */
fun g1_2.cancelChildren(cause: CancellationException? = null) {
  for (child in i()) {
    child.a(cause)
  }
}

/**
 * Does nothing when the context holds no job.
 */
fun f_2.cancelJob(cause: CancellationException? = null) {
  get(g1_2.b_2.a)?.a(cause)
}

fun <V> i_2<V>.getValue(p: m_2<*>): V = invoke()

// A final class that is not an enum class
fun xi.c_2.isFinalClass(): Boolean =
  n() == kotlin.reflect.jvm.internal.impl.descriptors.f_2.FINAL &&
    kind != kotlin.reflect.jvm.internal.impl.descriptors.c_2.ENUM_CLASS

/**
 * The returned set is immutable and holds exactly one element.
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Empty input returns a shared empty set instead of allocating one.
 */
fun <T> setOf(vararg elements: T): Set<T> =
  if (elements.size > 0) ai.i_2.U(elements) else x_2.a
