package holders

/**
 * The info module's component, kept in ServiceHolder once the module is bound to a context.
 */
interface InfoModuleComponent
