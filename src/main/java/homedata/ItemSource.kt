package homedata

/**
 * What a home page row shows: the value its click and view holders read.
 */
interface ItemSource {
    fun getValue(): Any?
}
