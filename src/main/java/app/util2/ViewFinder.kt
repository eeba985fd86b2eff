package app.util2

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes

/*
 * Lazily found views: each delegate looks its view up by id on first read and keeps it (the one
 * with a root lambda looks it up in root()'s view on each read).
 * A missing id throws IllegalStateException naming the id at the first read, unless the
 * property's type is nullable (then it reads null).
 */
object ViewFinder {

    @PublishedApi
    internal inline fun <reified V : View?> cast(view: View?, @IdRes id: Int, owner: Any): V {
        if (view == null && null !is V) {
            throw IllegalStateException("View ID $id for '${owner.javaClass.simpleName}' not found.")
        }
        return view as V
    }

    /** The view with this id inside [root]. */
    inline fun <reified V : View?> bindView(root: View, @IdRes id: Int): Lazy<V> =
        lazy(LazyThreadSafetyMode.NONE) { cast<V>(root.findViewById(id), id, root) }

    /** The view with this id in the activity's content. */
    inline fun <reified V : View?> bindView(activity: Activity, @IdRes id: Int): Lazy<V> =
        lazy(LazyThreadSafetyMode.NONE) { cast<V>(activity.findViewById(id), id, activity) }

    /** The view with this id in the dialog's content. */
    inline fun <reified V : View?> bindView(dialog: Dialog, @IdRes id: Int): Lazy<V> =
        lazy(LazyThreadSafetyMode.NONE) { cast<V>(dialog.findViewById(id), id, dialog) }

    /**
     * The view with this id inside the view [root] gives (e.g. a fragment's root view), looked up on each
     * read and not kept, since a fragment's view is made anew when it comes back (back stack, turned screen).
     */
    inline fun <reified V : View?> bindView(@IdRes id: Int, crossinline root: () -> View): Lazy<V> = object : Lazy<V> {
        override val value: V get() { val parent = root(); return cast<V>(parent.findViewById(id), id, parent) }
        override fun isInitialized() = true
    }

    inline fun <reified V : View?> find(root: View, @IdRes id: Int): Lazy<V> = bindView(root, id)

    inline fun <reified V : View?> find(@IdRes id: Int, crossinline root: () -> View): Lazy<V> = bindView(id, root)

    inline fun <reified V : View?> findLazy(root: View, @IdRes id: Int): Lazy<V> = bindView(root, id)

    inline fun <reified V : View?> findViewLazy(root: View, @IdRes id: Int): Lazy<V> = bindView(root, id)

    inline fun <reified V : View?> lazyFindView(root: View, @IdRes id: Int): Lazy<V> = bindView(root, id)
}

/** The view with this id inside [root], found on first read (see [ViewFinder]). */
inline fun <reified V : View?> find(root: View, @IdRes id: Int): Lazy<V> = ViewFinder.bindView(root, id)
