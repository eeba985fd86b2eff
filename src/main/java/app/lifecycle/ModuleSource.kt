package app.lifecycle

import app.resources5.RouteDefinition

/**
 * Implementations supply route definitions through moduleProvider.
 */
interface ModuleSource {
    val moduleProvider: RouteDefinition
}
