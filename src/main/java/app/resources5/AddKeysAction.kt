/*
 * Appends its fixed keys to the mutable string list it is invoked with.
 */
package app.resources5

class AddKeysAction(val keys: List<String>) : (MutableList<String>) -> Unit {

    override fun invoke(keyList: MutableList<String>) {
        keyList.addAll(keys)
    }
}
