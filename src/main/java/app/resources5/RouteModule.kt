package app.resources5

/**
 * A module's route definition that names its route table by [xmlResId] and its determiners by
 * [interceptors].
 */
abstract class RouteModule : RouteDefinition() {
    abstract fun xmlResId(): Int

    open fun interceptors(): List<app.route3.RouteDefinition<*>> = emptyList()

    override fun getXmlResId(): Int? = xmlResId()

    override fun getInterceptors(): List<app.route3.RouteDefinition<*>> = interceptors()
}
