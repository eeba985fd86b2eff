package app.resources5

/**
 * A module's route definition whose route table is given by the [xmlResId] property.
 */
abstract class TorlanixRouteModule : RouteDefinition() {
    open val xmlResId: Int? = null

    override fun getXmlResId(): Int? = xmlResId
}
