/*
 * Builds a KMutableProperty1 from a class, property name, JVM signature and flags by wrapping
 * MutablePropertyReference1Impl and passing it through Reflection.mutableProperty1.
 */
package app.config2

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object PropertyReferences {

    @JvmStatic
    fun mutablePropertyOf(
        intClass: Class<*>,
        intName: String,
        intSignature: String,
        flags: Int
    ): KMutableProperty1<*, *> {
        return Reflection
            .mutableProperty1(MutablePropertyReference1Impl(intClass, intName, intSignature, flags))
    }
}
