package app.resources8

/**
 * The value a popup stream emits to tell its observers to re-apply their state; observers use it
 * as a trigger only, so any value serves.
 */
typealias ViewState = Any
