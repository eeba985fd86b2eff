/*
 * Describes one route: its key, type, target class name, id, argument bundle, interceptor names,
 * required arguments and optional parent info. It can travel between components as a Parcelable.
 * navigate hands this meta to the NyRouterEngine singleton. Callers first use withExtras or
 * withInfo to fill the RouteInfo extras, whose route args are merged into args. writeToParcel and
 * RouteMetaCreator mirror each other field by field. context, routeExtras, optionalId and the sort
 * fields are not parcelled, so on the receiving side they start again as unset, a fresh RouteInfo,
 * null and -1.
 */
package com.torlanix.nineyirouter

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.nineyirouter.routeargs.RouteArgument
import app.resources5.NyRouterEngine
import app.resources5.RouteCallback
import app.resources5.RouteInfo

data class RouteMeta(
    val key: String,
    val type: RouteType,
    val name: String,
    @IdRes val id: Int,
    val args: Bundle,
    val destInterceptors: List<String>,
    val argsRequired: List<RouteArgument>,
    val parentTransInfo: ParentRouteTransInfo?,
) : Parcelable {
    /**
     * Set by the router engine before navigation; reading it earlier throws.
     */
    lateinit var context: Context

    val routeExtras: RouteInfo = RouteInfo()

    /**
     * Navigates to this route through [NyRouterEngine].
     * Failures, including a router that was not initialised, are printed instead of thrown.
     */
    @JvmOverloads
    fun navigate(context: Context, callback: RouteCallback? = null) {
        try {
            // If the router is not initialised, the InitException thrown here is caught below. The
            // caller gets no exception, only a printed stack trace.
            val engine = if (NyRouterEngine.initialized) {
                NyRouterEngine.getInstance()
            } else throw InitException("NyRouterCore::Init::Invoke init(context) first!")
            engine.navigate(context, this, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMsg = "message = ${e.message}"
        }
    }

    fun isUnknownType() = type == RouteType.UNKNOWN

    /**
     * Resolves name by reflection on every access. A name with no matching class throws
     * ClassNotFoundException.
     */
    val targetClass: Class<*> get() = Class.forName(name)

    var optionalId: Int? = null

    /**
     * Stays -1 until code in this module assigns it, because the setter is internal.
     */
    var sortIndex = -1
        internal set

    var sortOrder = -1
        internal set

    /**
     * Runs the lambda on the shared routeExtras, then copies its routeArgs into args, overwriting
     * equal keys. It returns this so calls can be chained before navigate.
     */
    fun withExtras(lambda: RouteInfo.() -> Unit): RouteMeta{
        routeExtras.lambda()
        routeExtras.routeArgs?.run {
            args.putAll(this)
        }
        return this
    }

    fun withInfo(lambda: RouteInfo.() -> Unit): RouteMeta = withExtras(lambda)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteMeta> = RouteMetaCreator()

        private class RouteMetaCreator : Parcelable.Creator<RouteMeta> {
            override fun createFromParcel(parcel: Parcel): RouteMeta {
                val routeMeta: RouteMeta
                with(parcel) {
                    routeMeta = RouteMeta(
                        key = readString()!!,
                        type = RouteType.valueOf(readString()!!),
                        name = readString()!!,
                        id = readInt(),
                        args = readBundle()!!,
                        destInterceptors = createStringArrayList()!!,
                        argsRequired = MutableList(readInt()) {
                            RouteArgument.CREATOR.createFromParcel(parcel)
                        },
                        parentTransInfo = parcel.run {
                            // A marker of 0 means there is no parent info. Any other value means a
                            // ParentRouteTransInfo follows in the parcel.
                            when (readInt()) {
                                0 -> null
                                else -> ParentRouteTransInfo.CREATOR.createFromParcel(this)
                            }
                        }
                    )
                }
                return routeMeta
            }

            override fun newArray(size: Int): Array<RouteMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(key)
            writeString(type.name)
            writeString(name)
            writeInt(id)
            writeBundle(args)
            writeStringList(destInterceptors)
            // The size prefix tells createFromParcel how many arguments to read back.
            argsRequired.run {
                writeInt(size)
                forEach {
                    it.writeToParcel(out, flags)
                }
            }
            // Writes 0 for null, or 1 followed by the parent's own fields, matching the marker
            // check in createFromParcel.
            parentTransInfo.run {
                when (this) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeToParcel(out, flags)
                    }
                }
            }
        }
    }
}
