package app.menu3

/**
 * The module object of the info module list screen's hand-built component graph: created once per
 * screen and handed to its providers (ServiceProviderFactory, ServiceProvider), which require it
 * before they build the list adapter, repository and presenter.
 */
class ListMenuHelper
