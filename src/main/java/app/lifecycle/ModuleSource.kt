package app.lifecycle

import app.resources5.RouteDefinition

/**
 * Implementations supply route definitions through modules().
 */
interface ModuleSource {
    fun modules(): RouteDefinition
}
