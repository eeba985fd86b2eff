/*
 * Assembles a RouteStored route record from mutable settings. The settings are filled directly
 * through the lambda that RouteRegistry passes, or by initFromEntry. initFromEntry reads the key,
 * request code, flags and interceptors from a ChoiceGroup and derives arguments by reflecting on
 * its formatter class. build must come last: it writes argument defaults into extras, requires key
 * and destinationName, and copies arguments and interceptors into the new route.
 */
package app.router

import android.os.Bundle

import app.annotation.Label
import app.resources5.RouteStored
import app.resources5.ViewIds
import app.shoppingcart.choice.ChoiceGroup
import app.shoppingcart.choice.ChoiceOption

import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.routeargs.RouteArgument

import routeargs.ActivityRouteArgs
import routeargs.ArgTypeNames

import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * Helper for building route destination.
 */
open class RouteDestinationBuilder(val packageName: String, val type: RouteType) {

    /**
     * Required by build; if it stays null, build throws IllegalArgumentException.
     */
    var key: String? = null
    var destinationName: String? = null // the destination that this route should forward to
    /**
     * Keeps -1 unless it is set directly or taken from a ChoiceOption entry; the same holds for
     * requestCode.
     */
    var flags: Int = -1
    var requestCode: Int = -1
    /**
     * Appended to and never cleared; build copies every entry into the route.
     */
    val routeArguments: MutableList<RouteArgument> = mutableListOf()
    /**
     * Defaults are written into this bundle before it is passed to RouteStored.
     */
    var extras: Bundle = Bundle()
    var interceptors: List<String> = emptyList()

    open fun build(): RouteStored {
        // put default value into extras
        routeArguments.forEach { arg ->
            if (arg.hasDefault) {
                // Runs before the route is created, so the extras handed over already hold every
                // default.
                arg.putDefaultValue(extras, null)
            }
        }

        // get route key and destination name
        val destKey = key ?: throw IllegalArgumentException("destination should have a key")
        // These checks run after the defaults are written, so a failing build still leaves the
        // defaults in extras.
        val destName = destinationName ?: throw IllegalArgumentException("destination should have a name")
        val route = RouteStored(destKey, type, destName, ViewIds.routingExternal, null, requestCode, flags, extras)

        // add arguments
        route.arguments.let { list ->
            routeArguments.forEach { argument ->
                list.add(argument)
            }
        }
        // Interceptor names are appended to route.argumentNames, after any names already there.
        interceptors.forEach {
            route.argumentNames.add(it)
        }
        return route
    }

    /**
     * destinationName comes from initialEntryName, so a null here makes a later build throw.
     */
    fun initFromEntry(initialEntryName: String?, routeSpec: ChoiceGroup) {
        val entry = routeSpec
        key = entry.getKey()
        this.destinationName = initialEntryName

        // ActivityRouteArgs skips validation and argument collection. Any other formatter needs a
        // companion with a fromBundle function annotated JvmStatic, or a plain Exception is
        // thrown.
        if (entry.getFormatter() != ActivityRouteArgs::class) {
            val companion = entry.getFormatter().nestedClasses.firstOrNull { it.isCompanion }
                ?: throw Exception("Can't find Companion in ${entry.getFormatter().simpleName}, RouteArgs need to manually declare @JvmStatic \"fromBundle\" function in companion object")
            val fromBundleMethod = companion.members.filterIsInstance<KFunction<*>>().firstOrNull { it.name == "fromBundle" }
                ?: throw Exception("RouteArgs need to manually implement \"fromBundle\" function in companion object")
            fromBundleMethod.annotations.firstOrNull {
                "JvmStatic".equals(it.annotationClass.simpleName, true)
            }
                ?: throw Exception("RouteArgs fromBundle function need to add @JvmStatic annotation, and need to return self")

            // collect args
            if (entry.getFormatter().isData) {
                // Kotlin reports constructors under the name <init>, and the first such
                // constructor supplies the arguments. A formatter that is not a data class passes
                // validation but adds no arguments.
                val dataMethod = entry.getFormatter().constructors.firstOrNull { it.name?.contains("<init>") ?: false }
                if (dataMethod != null) {
                    dataMethod.parameters.forEach { arg ->
                        val defaultValue = arg.annotations.filterIsInstance<Label>().firstOrNull()
                        val routeArgSpec = RouteArgSpec(packageName).apply {
                            // get arg name
                            name = arg.name ?: throw Exception("args should have a name")
                            // get arg type
                            type = ArgTypeNames.forClass(arg.type.classifier.let { (it as KClass<out Any>).java }).typeName()
                            // get isNullable
                            nullable = arg.type.isMarkedNullable
                            // get default
                            this.defaultValue = defaultValue?.value
                        }

                        // hasDefault is true only when a Label value was found. Arguments are
                        // appended, so a second call adds them again.
                        routeArguments.add(
                            RouteArgument(
                                rawType = routeArgSpec.type ?: throw Exception("route args should have a type"),
                                name = routeArgSpec.name ?: throw Exception("route args should have a name"),
                                nullable = routeArgSpec.nullable,
                                defaultValue = routeArgSpec.defaultValue,
                                hasDefault = routeArgSpec.defaultValue != null,
                                packageName = routeArgSpec.packageName
                            )
                        )
                    }
                }
            }
        }

        // For a ChoiceOption, the selected index becomes requestCode and its size becomes flags;
        // other groups leave both unchanged.
        if (entry is ChoiceOption) {
            requestCode = entry.getSelectedIndex()
            flags = entry.size()
        }
        // Replaces any earlier interceptors instead of adding to them.
        interceptors = entry.getValues()
    }
}
