package lookup

/**
 * A table of values by id, read by WrapperStore's lookup form (which stores the value found for
 * its key once, at construction).
 */
interface LookupTable {
    /** The value stored under [id], or null. */
    fun lookup(id: Any?): Any?
}
