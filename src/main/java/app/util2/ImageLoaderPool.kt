package app.util2

/**
 * The object ImageLoader keeps in its pool field. ImageLoader only creates it, and nothing reads it,
 * so it has no members.
 */
class ImageLoaderPool
