/*
 * Property delegate that supplies a lazily computed default on first read and accepts writes only
 * when the new value is non-null and passes the given condition.
 */
package app.config3

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 延遲初始化、僅在符合條件時才寫入的代理delegate
 */
internal class ConditionalLazyDelegate<T>(
    private val lazyInitializer: Lazy<T>,
    private val additionalCondition: (T) -> Boolean,
) : ReadWriteProperty<Any?, T> {
    private val initializer = lazyInitializer
    private var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = initializer.value
        }
        return cachedValue as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // If a write is accepted before any read, the Lazy is never evaluated; rejected values are
        // dropped silently, leaving the earlier value in place.
        if (value != null && additionalCondition(value)) {
            cachedValue = value
        }
    }
}
