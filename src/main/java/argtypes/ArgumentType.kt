/*
 * Turns a route argument's type, given as a name or a Java class, into an object that parses a
 * default value written as text and puts a value into a Bundle under a key. Fixed types are Simple
 * instances in the companion, each pairing a parser with a Bundle writer. The companion's of()
 * checks those names first, then loads the named class and wraps it in ClassType; forClass() maps
 * a class's primitive and boxed forms to the same fixed instances.
 */
package argtypes

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The type of a route argument, named as in the routing xml (argsType) or derived from a class:
 * reads a raw string value into the type and writes it into a route's Bundle.
 */
abstract class ArgumentType<T>(private val nullAllowed: Boolean) {

    abstract fun typeName(): String

    abstract fun put(bundle: Bundle, key: String, value: Any?)

    abstract fun parse(value: String): T

    fun allowsNull(): Boolean = nullAllowed

    fun describe(): String = typeName()

    /**
     * put does not check allowsNull, so on INT, REFERENCE, LONG, FLOAT or BOOL this fails at the
     * writer's cast of null.
     */
    fun putNull(bundle: Bundle, key: String) {
        put(bundle, key, null)
    }

    override fun toString(): String = typeName()

    /**
     * One of the fixed types: name gives typeName, parser backs parse, and writer runs with the
     * Bundle as receiver.
     */
    private class Simple<T>(
        private val name: String,
        nullAllowed: Boolean,
        private val parser: (String) -> T,
        private val writer: Bundle.(String, Any?) -> Unit,
    ) : ArgumentType<T>(nullAllowed) {
        override fun typeName(): String = name
        override fun parse(value: String): T = parser(value)
        override fun put(bundle: Bundle, key: String, value: Any?) = bundle.writer(key, value)
    }

    /**
     * A Parcelable, Serializable or enum class named by its class name.
     */
    // A nullable enum argument (TelreMexFragmentArgs.listMode) is put as null, like the other class types.
    private class ClassType(private val type: Class<*>) : ArgumentType<Any?>(true) {
        override fun typeName(): String = type.name

        override fun parse(value: String): Any? {
            if (type.isEnum) {
                // Matches constant names in any letter case and returns the first match, so "red"
                // finds RED.
                return type.enumConstants.firstOrNull { (it as Enum<*>).name.equals(value, ignoreCase = true) }
                    ?: throw IllegalArgumentException("Enum value $value not found for type ${type.name}.")
            }
            // Only enums take a default value as text; other classes throw here.
            throw UnsupportedOperationException("${type.name} does not support default values")
        }

        override fun put(bundle: Bundle, key: String, value: Any?) {
            when {
                // Any class type writes null with putSerializable, so the key is still present and
                // holds null.
                value == null -> bundle.putSerializable(key, null)
                // Parcelable is checked before Serializable, so a class that implements both is
                // written as Parcelable.
                Parcelable::class.java.isAssignableFrom(type) -> bundle.putParcelable(key, value as Parcelable)
                else -> bundle.putSerializable(key, value as Serializable)
            }
        }
    }

    companion object {
        /**
         * A "0x" prefix reads hex: "0x1F" gives 31. Other text goes to toInt, so "-5" gives -5,
         * and "0X1F" throws NumberFormatException.
         */
        private fun parseInt(value: String): Int =
            if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()

        /**
         * Only the exact lower-case words are accepted; "True" throws.
         */
        private fun parseBoolean(value: String): Boolean = when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean argument value must be \"true\" or \"false\"")
        }

        @JvmField
        val INT: ArgumentType<Int> = Simple("integer", false, ::parseInt) { k, v -> putInt(k, v as Int) }

        @JvmField
        val REFERENCE: ArgumentType<Int> = Simple("reference", false, ::parseInt) { k, v -> putInt(k, v as Int) }

        /**
         * A single trailing L is dropped, so "10L" and "10" both give 10.
         */
        @JvmField
        val LONG: ArgumentType<Long> = Simple("long", false, { it.removeSuffix("L").toLong() }) { k, v -> putLong(k, v as Long) }

        @JvmField
        val FLOAT: ArgumentType<Float> = Simple("float", false, { it.toFloat() }) { k, v -> putFloat(k, v as Float) }

        @JvmField
        val BOOL: ArgumentType<Boolean> = Simple("boolean", false, ::parseBoolean) { k, v -> putBoolean(k, v as Boolean) }

        /**
         * The text "null" reads as a null string; any other text, even an empty one, is kept as it
         * is.
         */
        @JvmField
        val STRING: ArgumentType<String?> = Simple("string", true, { if (it == "null") null else it }) { k, v -> putString(k, v as String?) }

        @JvmField
        val BUNDLE: ArgumentType<Bundle?> = Simple("bundle", true, { throw UnsupportedOperationException("bundle does not support default values") }) { k, v -> putBundle(k, v as Bundle?) }

        @JvmField
        val INT_ARRAY: ArgumentType<IntArray?> = Simple("integer[]", true, { throw UnsupportedOperationException("Arrays don't support default values.") }) { k, v -> putIntArray(k, v as IntArray?) }

        @JvmField
        val LONG_ARRAY: ArgumentType<LongArray?> = Simple("long[]", true, { throw UnsupportedOperationException("Arrays don't support default values.") }) { k, v -> putLongArray(k, v as LongArray?) }

        @JvmField
        val STRING_ARRAY: ArgumentType<Array<String>?> = Simple("string[]", true, { throw UnsupportedOperationException("Arrays don't support default values.") }) { k, v ->
            @Suppress("UNCHECKED_CAST")
            putStringArray(k, v as Array<String>?)
        }

        /**
         * The fixed types of() searches by name; each name appears once, so the order does not
         * change the result.
         */
        private val named = listOf(INT, REFERENCE, LONG, FLOAT, BOOL, STRING, BUNDLE, INT_ARRAY, LONG_ARRAY, STRING_ARRAY)

        /**
         * The type named [typeName]; a name starting with '.' is a class of [packageName].
         */
        @JvmStatic
        fun of(typeName: String?, packageName: String?): ArgumentType<*> {
            named.firstOrNull { it.typeName() == typeName }?.let { return it }
            // Null or empty names fall back to STRING. Neither matches a fixed name, so both reach
            // this line.
            if (typeName == null || typeName.isEmpty()) return STRING
            // With packageName "com.x", ".model.Item" becomes "com.x.model.Item". Without a
            // package, the leading dot stays and the class lookup fails.
            val className = if (typeName.startsWith(".") && packageName != null) packageName + typeName else typeName
            val type = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // The missing class is rethrown wrapped in an unchecked RuntimeException.
                throw RuntimeException(e)
            }
            if (!type.isEnum && !Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                throw IllegalArgumentException("$className is not Serializable or Parcelable.")
            }
            return ClassType(type)
        }

        /**
         * The type of values of class [type].
         */
        @JvmStatic
        fun forClass(type: Class<*>): ArgumentType<*> = when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> INT
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> LONG
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> FLOAT
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> BOOL
            String::class.java, CharSequence::class.java -> STRING
            Bundle::class.java -> BUNDLE
            IntArray::class.java -> INT_ARRAY
            LongArray::class.java -> LONG_ARRAY
            // Any other class is looked up by its full name through of(), so no package prefix is
            // added.
            Array<String>::class.java -> STRING_ARRAY
            else -> of(type.name, null)
        }
    }
}
