package com.torlanix.nineyirouter.routeargs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import argtypes.ArgumentType

/**
 * Used to store information about an argument accepted by a Route.
 */
class RouteArgument(
    private val rawType: String?,
    private val packageName: String?,
    val nullable: Boolean,
    private val defaultValue: String?,
    val hasDefault: Boolean,
    val name: String,
) : Parcelable {

    /**
     * Validation runs at construction, including when rebuilt from a Parcel, so a bad combination
     * fails early rather than at navigation time.
     */
    init {
        val argType = type
        if (!argType.allowsNull() && nullable) {
            throw IllegalArgumentException(argType.describe() + " does not allow null value")
        }
        // A declared default of null is only legal on a nullable argument.
        if (!nullable && hasDefault && defaultValue == null) {
            throw IllegalArgumentException(
                "Argument type ${argType.describe()} has null value but is not nullable"
            )
        }
    }

    /**
     * Recomputed on every access from the raw strings, so the type is not stored or parcelled
     * itself.
     */
    val type: ArgumentType<*>
        get() = ArgumentType.of(rawType, packageName)

    /**
     * Puts the argument's value in the Bundle. Without a given value the default value is used,
     * where "@null" means no value. If there is no value, a null value is put when the argument
     * and its type allow it; otherwise an [IllegalArgumentException] is thrown.
     *
     * @param bundle bundle to add the value to
     * @param rawValue value to parse, or null to use the default value
     */
    fun putDefaultValue(bundle: Bundle, rawValue: String? = null) {
        // An explicit value wins; otherwise the default applies, and "@null" means no value. E.g.
        // default "@null" with no rawValue gives null.
        val value = rawValue ?: if (hasDefault) {
            if (defaultValue == "@null") null else defaultValue
        } else null
        val type = type
        val parsed = if (value != null) {
            val parsed = type.parse(value)
            type.put(bundle, name, parsed)
            parsed
        } else null
        // Reached both with no value and when parsing returned null; either way a null is written
        // only when argument and type allow it.
        if (parsed == null) {
            if (!type.allowsNull() || !nullable) {
                throw IllegalArgumentException("$name is required")
            }
            type.putNull(bundle, name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rawType)
        out.writeString(packageName)
        out.writeInt(if (nullable) 1 else 0)
        out.writeString(defaultValue)
        out.writeInt(if (hasDefault) 1 else 0)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteArgument> {
            override fun createFromParcel(source: Parcel): RouteArgument {
                return RouteArgument(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<RouteArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
