package app.ui.dispatch

/**
 * Marker argument: passing it (as null) to app.banner2.PositionClickListener picks its
 * area-store map click (kind 5).
 */
class AreaStoreMapDispatch private constructor()
