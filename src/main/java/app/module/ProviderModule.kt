package app.module

/**
 * The login module's provider module, handed to the login component (ProviderConfig.apiClient)
 * when the login module is set up.
 */
class ProviderModule
