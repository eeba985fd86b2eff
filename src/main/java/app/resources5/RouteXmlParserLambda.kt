/*
 * Turns the current element of a route XML resource into a RouteStored and stores it in builder
 * under the route's key, so a later element with the same key replaces an earlier one. It handles
 * three tags, nydestination, nyfragment and nyactivity, and ignores any other. Each tag reads its
 * styled attributes from one TypedArray, lets registry parse the child args and nyinterceptor
 * elements into the new route, and recycles the array last. Fragments may also carry parentargs
 * children, whose defaults collect in the route's parentInfo, and activities turn their launch
 * mode into Intent flags. It works on the parser given to the constructor, not on the invoke
 * argument.
 */
package app.resources5

import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import androidx.core.content.res.getResourceIdOrThrow
import com.torlanix.nineyirouter.ParentRouteTransInfo
import com.torlanix.R
import com.torlanix.nineyirouter.RouteXmlLoader
import com.torlanix.nineyirouter.airport.RouteType
import org.xmlpull.v1.XmlPullParser

/**
 * builder is the shared map that receives each finished route; the other fields describe the
 * element being parsed.
 */
internal class RouteXmlParserLambda(
    private val parser: XmlPullParser,
    private val registry: RouteXmlLoader,
    private val resources: Resources,
    private val attrs: AttributeSet,
    private val themeResId: Int,
    private val builder: MutableMap<String, RouteStored>
) : (XmlPullParser) -> Unit {
    override fun invoke(p1: XmlPullParser) {
        when (parser.name) {
            "nydestination" -> {
                val typedArray = resources.obtainAttributes(attrs, R.styleable.NyRouteDest)
                val path: String =
                    typedArray.getString(R.styleable.NyRouteDest_android_name)
                        ?: throw IllegalArgumentException("external destination need a name")
                val name: String =
                    typedArray.getString(R.styleable.NyRouteActivity_android_name)
                        ?: throw IllegalArgumentException("destination should have a name")
                // getResourceIdOrThrow throws IllegalArgumentException when android:id is missing,
                // so every route needs an id.
                val id: Int = typedArray.getResourceIdOrThrow(R.styleable.NyRouteDest_android_id)
                val route = RouteStored(name, RouteType.DESTINATION, path, id, null)
                // Children are read while the array is still open, and child tags other than those
                // listed are skipped.
                registry.forEachChildElement(parser) {
                    when (parser.name) {
                        "args" -> {
                            registry.parseArgument(
                                route,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }
                        "nyinterceptor" -> {
                            registry.parseInterceptor(
                                route,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }
                    }
                }
                // Recycled only after the children are parsed; the array must not be read after
                // this.
                typedArray.recycle()
                // Stored last, so a route enters builder only when its element and all its
                // children parsed without throwing.
                builder[route.key] = route
            }
            "nyfragment" -> {
                val typedArray = resources.obtainAttributes(attrs, R.styleable.NyRouteFragment)
                // Optional; it is needed only if a parentargs child appears.
                val parentPath: String? =
                    typedArray.getString(R.styleable.NyRouteFragment_parent)
                val dest: String =
                    typedArray
                        .getString(R.styleable.NyRouteFragment_android_name)
                        ?: throw IllegalArgumentException("fragment destination need a name")
                val name: String =
                    typedArray.getString(R.styleable.NyRouteActivity_android_name)
                        ?: throw IllegalArgumentException("destination should have a name")
                val id: Int = typedArray.getResourceIdOrThrow(R.styleable.NyRouteFragment_android_id)
                // A missing animation attribute becomes -1.
                val enter: Int = typedArray.getInt(R.styleable.NyRouteFragment_enterAnim, -1)
                val exit: Int = typedArray.getInt(R.styleable.NyRouteFragment_exitAnim, -1)
                val fragment = RouteStored(name, RouteType.FRAGMENT, dest, id, null, enter, exit)
                registry.forEachChildElement(parser) {
                    when (parser.name) {
                        "args" -> {
                            registry.parseArgument(
                                fragment,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }

                        "parentargs" -> {
                            // A parentargs child on a fragment without the parent attribute aborts
                            // parsing with IllegalArgumentException.
                            val parentPathNotNull = parentPath
                                ?: throw IllegalArgumentException("parentargs should be used with attr\"parent\" in $dest")
                            (fragment).let { route ->
                                if (route.type == RouteType.FRAGMENT) {
                                    // An existing parentInfo is reused, so with two parentargs
                                    // children both defaults land in one bundle; the first child
                                    // creates it with the parent path.
                                    val transInfo = route.parentInfo ?: ParentRouteTransInfo(parentPathNotNull)
                                    // These argument attributes get their own TypedArray, which is
                                    // recycled right after createArgument has read it.
                                    val parseXml = resources.obtainAttributes(attrs, R.styleable.NyRouteArgs)
                                    val paramsMeta =
                                        registry.createArgument(
                                            route,
                                            parseXml,
                                            resources,
                                            themeResId
                                        )
                                    parseXml.recycle()
                                    // Writes this argument's default value into the parent
                                    // transfer defaults, not into the fragment's own arguments.
                                    paramsMeta.putDefaultValue(transInfo.defaultArgs, null)

                                    // Further parentargs elements add to the same transfer info.
                                    route.parentInfo = transInfo
                                }
                            }
                        }

                        "nyinterceptor" -> {
                            registry.parseInterceptor(
                                fragment,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }
                    }
                }
                typedArray.recycle()
                builder[fragment.key] = fragment
            }
            "nyactivity" -> {
                val typedArray = resources.obtainAttributes(attrs, R.styleable.NyRouteActivity)
                // The value is -1 when nyflags is absent.
                val launchModeValue: Int =
                    typedArray.getInt(R.styleable.NyRouteActivity_nyflags, -1)
                val name = typedArray.getString(R.styleable.NyRouteActivity_android_name)
                    ?: throw IllegalArgumentException("destination should have a name")
                val id: Int = typedArray.getResourceIdOrThrow(R.styleable.NyRouteActivity_android_id)
                // first throws NoSuchElementException when no LaunchMode has this value. That
                // includes the -1 fallback, unless some LaunchMode carries -1.
                val launchmode = RouteXmlLoader.LaunchMode.values().first { it.value == launchModeValue }
                // Intent flags for the configured launch mode
                val flag: Int? =
                    when (launchmode) {
                        RouteXmlLoader.LaunchMode.ClearTop -> Intent.FLAG_ACTIVITY_CLEAR_TOP
                        RouteXmlLoader.LaunchMode.NewTask -> Intent.FLAG_ACTIVITY_NEW_TASK
                        // Flags are combined bitwise, so ClearTopNewTask and NewTaskClearTop
                        // produce the same value, while Default adds no flag.
                        RouteXmlLoader.LaunchMode.ClearTopNewTask ->
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        RouteXmlLoader.LaunchMode.Default -> null
                        RouteXmlLoader.LaunchMode.NewTaskClearTask ->
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        RouteXmlLoader.LaunchMode.NewTaskClearTop ->
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                val enter: Int = typedArray.getInt(R.styleable.NyRouteActivity_enterAnim, -1)
                val exit: Int = typedArray.getInt(R.styleable.NyRouteActivity_exitAnim, -1)
                // The class name is passed twice, in the places where destinations and fragments
                // pass their separate path.
                val activity = RouteStored(name, RouteType.ACTIVITY, name, id, flag, enter, exit)
                registry.forEachChildElement(parser) {
                    when (parser.name) {
                        "args" -> {
                            registry.parseArgument(
                                activity,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }
                        "nyinterceptor" -> {
                            registry.parseInterceptor(
                                activity,
                                resources,
                                attrs,
                                parser,
                                themeResId
                            )
                        }
                    }
                }
                typedArray.recycle()
                // A repeated key replaces the earlier entry, as it does for the other two tags.
                builder[activity.key] = activity
            }
        }
    }

}
