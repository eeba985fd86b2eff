package app.resources8

import app.config2.CustomUIConfigStore

/**
 * Holds the custom UI config store so it can be passed around as one value.
 */
class CustomUiConfig(
    val customUIConfigPrefs: CustomUIConfigStore
)
