package app.ui.dispatch

/**
 * Marker argument: passing it (as null) to app.banner2.PositionClickListener picks its
 * pickup-store map click (kind 3).
 */
class PickupStoreMapDispatch private constructor()
