package app.resources5

/**
 * A module's route definition whose route table is given by [getXmlResId], which subclasses override.
 */
abstract class TorlanixRouteModule : RouteDefinition() {
    override fun getXmlResId(): Int? = null
}
