package app.identity

/**
 * Gives the stored ids of the device and the member.
 */
interface IdManager {
    /**
     * The device's guid, empty when none is stored yet.
     */
    fun getGuid(): String
}
