package app.global

/**
 * The promotion module's component, kept in GlobalHolder once the module is set up.
 */
interface PromotionComponent
