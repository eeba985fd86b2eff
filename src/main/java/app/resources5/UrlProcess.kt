package app.resources5

/**
 * The processing step a [UrlPathMeta] names for the URLs its regex matches; nothing reads its
 * members yet, so it carries none.
 */
interface UrlProcess
