package app.lifecycle

/**
 * Common type of the feature modules the app loads through ServiceLoader (see
 * META-INF/services/app.lifecycle.CartComponentBase); ModuleRegistry looks each one up by its
 * own interface.
 */
interface CartComponentBase
