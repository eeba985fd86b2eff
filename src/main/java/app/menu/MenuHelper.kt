package app.menu

/**
 * The module object of the screens' hand-built component graphs: it is created once per screen
 * and handed to their providers, which require it before they build their objects. [kind] tells
 * which screen created it.
 */
class MenuHelper(val kind: Int)
