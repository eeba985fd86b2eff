/*
 * A read-only setting row: its setters ignore input, its value is 0, its summary is empty and it
 * is never checked. getType maps kind 0, 1 and 2 to 6, 0 and 11, and any other kind to 21.
 */
package app.settings

class EmailSettingItem(
    private var title: String,
    val kind: Int
) : SettingItem {

    override fun setChecked(checked: Boolean) = Unit

    override fun getTitle(): String = title

    override fun setTitle(title: String) = Unit

    override fun getValue(): Int = 0

    override fun getSummary(): String? = ""

    override fun isChecked(): Boolean = false

    override fun getType(): Int {
        return when (kind) {
            0 -> 6
            1 -> 0
            2 -> 11
            else -> 21
        }
    }
}
