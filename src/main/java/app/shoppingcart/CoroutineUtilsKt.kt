/*
 * Top-level helpers that wrap a function into a di.d_2, find a fragment's injector, unwrap a
 * di.d_2 through fi.c_2, test d0_2 types and load classes by name. Both createCoroutine overloads
 * use the block's own create when it is an fi.a_2. Otherwise they wrap it, picking ei.b_2 or
 * ei.d_2 when the completion's context is the very object di.g_2.a, and the variant that takes the
 * context for any other context.
 */
package app.shoppingcart

import android.util.Log
import androidx.fragment.app.Fragment
import mk.d0_2
import mk.g1_2
import mk.v_2
import mk.x_2

fun <T> ((di.d_2<T>) -> Any?).createCoroutine(completion: di.d_2<T>): di.d_2<zh.m_2> =
    if (this is fi.a_2)
        create(completion)
    else {
        val context = completion.context
        if (context === di.g_2.a) ei.b_2(completion, this) else ei.c_2(completion, context, this)
    }

fun <R, T> ((R, di.d_2<T>) -> Any?).createCoroutine(receiver: R, completion: di.d_2<T>): di.d_2<zh.m_2> =
    if (this is fi.a_2)
        create(receiver, completion)
    else {
        val context = completion.context
        if (context === di.g_2.a) ei.d_2(completion, this, receiver) else ei.e_2(completion, context, this, receiver)
    }

fun inject(fragment: Fragment) {
    var injector: uh.b_2? = null
    var parentFragment = fragment.parentFragment

    // The nearest parent is checked first, so an inner injector wins over outer ones. With no
    // uh.b_2 parent the search falls back to the activity, then its application, and throws
    // IllegalArgumentException if neither is one.
    do {
        if (parentFragment == null) {
            val applicationContext = fragment.activity
            injector = if (applicationContext is uh.b_2) {
                applicationContext as uh.b_2
            } else {
                if (applicationContext!!.application !is uh.b_2) {
                    throw IllegalArgumentException(String.format("No injector was found for %s", *arrayOf<Any?>(fragment.javaClass.canonicalName)))
                }

                applicationContext.application as uh.b_2
            }
            break
        }

        if (parentFragment is uh.b_2) {
            injector = (parentFragment as uh.b_2)
            break
        }

        parentFragment = parentFragment.parentFragment
    } while (true)

    if (Log.isLoggable("dagger.android.support", 3)) {
        String.format("An injector for %s was found in %s", *arrayOf<Any?>(fragment.javaClass.canonicalName, injector!!.javaClass.canonicalName))

    }

    val fragmentInjector = injector!!.o()
    // A null from o() ends in a NullPointerException whose message names the injector's class.
    if (fragmentInjector == null) {
        val injectorClass: Class<*> = injector.javaClass
        throw NullPointerException("%s.androidInjector() returned null".replace("%s", injectorClass.canonicalName))
    } else {
        fragmentInjector.a(fragment)
    }
}

/**
 * Returns the fi.c_2's intercepted() result. It falls back to this when the receiver is not an
 * fi.c_2 or that result is null.
 */
public fun <T> di.d_2<T>.intercepted(): di.d_2<T> =
    ((this as? fi.c_2)?.intercepted() as di.d_2<T>?) ?: this

// True when the unwrapped type is a v_2, or an x_2 whose K0() is a v_2.
val d0_2.isNothingOrNullable: Boolean get() = when (val unwrapped = this.G0()) {
    is v_2 -> true
    is x_2 -> unwrapped.K0() is v_2
    else -> false
}

val d0_2.isNothingType: Boolean get() = g1_2.h(this)

/**
 * Passing false leaves the class uninitialized. Only ClassNotFoundException becomes null, and
 * other errors still propagate.
 */
public fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? =
    try {
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
