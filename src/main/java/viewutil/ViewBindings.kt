package viewutil

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/*
 * Lazily found views: each delegate looks its view up by id on first read and keeps it (the
 * fragment's looks it up on each read).
 * A missing id throws IllegalStateException naming the id, at the first read.
 */

private fun <V : View> View.requireView(@IdRes id: Int): V =
    findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${javaClass.simpleName}' not found.")

/** The view with this id inside [root]. */
@JvmName("bindViewIn")
fun <V : View> bindView(root: View, @IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { root.requireView<V>(id) }

/** The view with this id inside this view. */
fun <V : View> View.bindView(@IdRes id: Int): Lazy<V> = bindView(this, id)

/** The view with this id inside this view (for custom views binding their own children). */
fun <V : View> View.bindChildView(@IdRes id: Int): Lazy<V> = bindView(this, id)

/** The view with this id inside this view. */
fun <V : View> View.findLazyView(@IdRes id: Int): Lazy<V> = bindView(this, id)

/** The view with this id inside the holder's item view. */
fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): Lazy<V> = bindView(itemView, id)

/** The view with this id in the activity's content. */
fun <V : View> Activity.bindView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${javaClass.simpleName}' not found.")
}

/** The view with this id in the dialog's content. */
fun <V : View> Dialog.bindView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${javaClass.simpleName}' not found.")
}

/**
 * The view with this id in the fragment's view; read only once the view is created. It is looked
 * up on each read and not kept, since the fragment's view is made anew when it comes back (back stack).
 */
fun <V : View> Fragment.bindView(@IdRes id: Int): Lazy<V> = object : Lazy<V> {
    override val value: V get() = requireView().requireView(id)
    override fun isInitialized() = this@bindView.view != null
}

/** The view with this id inside this view. */
fun <V : View> View.findViewLazy(@IdRes id: Int): Lazy<V> = bindView(this, id)

/** The view with this id inside this view. */
fun <V : View> View.lazyView(@IdRes id: Int): Lazy<V> = bindView(this, id)
