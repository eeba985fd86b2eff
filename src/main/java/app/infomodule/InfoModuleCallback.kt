package app.infomodule

/**
 * The info module list a holder belongs to; the album holder keeps it to report the page it shows
 * (the list is the InfoModuleAdapter).
 */
interface InfoModuleCallback
