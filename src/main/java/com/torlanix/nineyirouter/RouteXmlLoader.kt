/*
 * Parses a routes XML resource into a map of RouteStored entries keyed by string. It passes them,
 * wrapped in an AtlasContributorImpl, to the caller's callback. loadRoutes moves to the root
 * element, then runs RouteXmlParserLambda on each direct child. The lambda gets this loader, the
 * resources, the shared map and an AttributeSet built over the same parser, so attribute reads
 * reflect whichever element the parser is on. parseArgument and parseInterceptor fill a
 * RouteStored's argument list, default bundle and name list from that element's attributes.
 */
package com.torlanix.nineyirouter

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import androidx.annotation.XmlRes
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.routeargs.RouteArgument
import navargs.ArgumentTypes
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.routing.RouteSink as AtlasContributor
import app.resources5.RouteXmlParserLambda
import app.resources5.AtlasContributorImpl
import app.resources5.BundleArgumentLambda
import app.resources5.RouteStored
import com.torlanix.R.styleable as RouterStyleable

class RouteXmlLoader {
    /**
     * Reads the routes xml resource [routeXml] and hands the parsed routes to [loadInto].
     */
    @SuppressWarnings("RestrictedApi")
    fun loadRoutes(
        context: Context,
        @XmlRes routeXml: Int,
        loadInto: (AtlasContributor) -> Unit,
    ) {
        val resources: Resources = context.resources
        val parser: XmlResourceParser = resources.getXml(routeXml)
        val attrs: AttributeSet = Xml.asAttributeSet(parser)
        run {
            var type: Int
            try {

                // Skips the prolog, comments and text until the first element or the end of the
                // document. The loop body is empty on purpose.
                while ((parser.next().also { type = it } != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT)) {

                }

                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("no start tag found")
                }

                // Populate the data holder
                val list :MutableMap<String, RouteStored> = mutableMapOf()

                // Every direct child of the root goes to RouteXmlParserLambda with the shared map.
                // Any failure inside is rethrown as an XmlPullParserException, which ends the
                // whole load.
                forEachChildElement(parser) {
                    runCatching {
                        RouteXmlParserLambda(parser, this@RouteXmlLoader, resources, attrs, routeXml, list).invoke(parser)
                    }.onFailure {
                        throw XmlPullParserException("no start tag found")
                    }
                }
                // The callback runs only after every child has parsed. The parser is closed in
                // finally whether parsing succeeded or threw.
                loadInto.invoke(AtlasContributorImpl(list))
            } finally {
                parser.close()
            }
        }

    }

    /* Calls [action] for each direct child element of the current tag. */
    internal fun forEachChildElement(parser: XmlPullParser, action: XmlPullParser.() -> Unit) {
        // Children sit one level deeper than the current tag. For example, at a root of depth 1
        // the children are at depth 2: a start tag at depth 3 is skipped as a grandchild, and the
        // root's end tag (depth 1 < 2) stops the loop.
        val depth = parser.depth + 1
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (parser.depth < depth && type == XmlPullParser.END_TAG)) {
                break
            }

            if (type != XmlPullParser.START_TAG || parser.depth > depth) {
                continue
            }
            action(parser)
        }
    }

    /**
     * Parse arguments of the current route.
     */
    internal fun parseArgument(
        data: RouteStored,
        resources: Resources,
        attrs: AttributeSet,
        parser: XmlPullParser,
        xmlRoute: Int
    ) {
        // The TypedArray is recycled at the end, once the argument has been read from it.
        val na = resources.obtainAttributes(attrs, RouterStyleable.NyRouteArgs)
        val argument = createArgument(data, na, resources, xmlRoute)
        data.arguments.add(argument)
        // Only arguments that have a default or accept null are written into defaultArgs. Required
        // non-null arguments without a default stay absent from it.
        if (argument.hasDefault || argument.nullable) {
            BundleArgumentLambda(argument).invoke(data.defaultArgs)
        }
        na.recycle()
    }

    /**
     * Creates a [RouteArgument] from the attributes of an argument element.
     */
    internal fun createArgument(
        data: RouteStored,
        array: TypedArray,
        resources: Resources,
        xmlRoute: Int
    ): RouteArgument {
        val name = array.getString(RouterStyleable.NyRouteArgs_argsName) ?: throw XmlPullParserException("argument should have a name")
        val nullable = array.getBoolean(RouterStyleable.NyRouteArgs_nullable, false)
        val type = array.getString(RouterStyleable.NyRouteArgs_argsType) ?: throw java.lang.IllegalArgumentException("argument should have a type")
        // The placeholder "@name" resolves to the owning route's name. For a route named X, a
        // default of "@name" becomes X.
        val defaultValue = array.getString(RouterStyleable.NyRouteArgs_android_defaultValue).let {
            if (it == "@name") data.name else it
        }

        // The type string is validated against the package that owns the routes resource before
        // the argument is built.
        ArgumentTypes.validateName(type, resources.getResourcePackageName(xmlRoute))
        val argument = RouteArgument(
            name = name,
            nullable = nullable,
            rawType = type,
            defaultValue = defaultValue,
            hasDefault = defaultValue != null,
            packageName = resources.getResourcePackageName(xmlRoute)
        )
        return argument

    }

    /**
     * Parse interceptors of the current route
     */
    internal fun parseInterceptor(
        data: RouteStored,
        resources: Resources,
        attrs: AttributeSet,
        parser: XmlPullParser,
        layoutRes: Int
    ) {
        val na = resources.obtainAttributes(attrs, RouterStyleable.NyInterceptor)
        // A missing name attribute throws, so a nameless entry never reaches argumentNames.
        val name = na.getString(RouterStyleable.NyInterceptor_android_name)
            ?: throw IllegalArgumentException("Interceptor should indicate a name")
        data.argumentNames.add(name)
        na.recycle()
    }

    /**
     * Launch modes and their int values.
     */
    enum class LaunchMode(val value: Int) {
        /**
         * Each mode carries an int value. Default uses -1, outside the 0 to 4 range of the others.
         */
        ClearTop(0),
        ClearTopNewTask(1),
        NewTask(2),
        NewTaskClearTop(3),
        NewTaskClearTask(4),
        Default(-1);

        companion object
    }

}
