/*
 * Acts as a standalone LifecycleOwner. Its LifecycleRegistry is created on first access through
 * lifecycleRegistry or getLifecycle. Callers move its state through that registry.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleOwnerHolder : LifecycleOwner {
    private val lazyRegistry = lazy { LifecycleRegistry(this) }
    val lifecycleRegistry: LifecycleRegistry by lazyRegistry

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
