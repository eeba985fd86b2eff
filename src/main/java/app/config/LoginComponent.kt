package app.config

/**
 * The login module's component, kept in LoginComponentHolder once the module is set up.
 */
interface LoginComponent
