/*
 * A setting row that holds a fixed value and title; its setters do nothing and it is never
 * checked.
 */
package app.settings

class SettingEntry(
    private val value: Int,
    private var title: String,
    val kind: Int
) : SettingItem {

    override fun setChecked(checked: Boolean) = Unit

    override fun getValue(): Int = value

    override fun getTitle(): String = title

    override fun setTitle(title: String) = Unit

    override fun getSummary(): String? {
        // kind chooses both the summary and the type: for example, kind 2 gives a null summary and
        // type 16, while kind 7 gives an empty summary and type 22.
        return when (kind) {
            0, 1, 2, 3 -> null
            else -> ""
        }
    }

    override fun isChecked(): Boolean = false

    override fun getType(): Int {
        return when (kind) {
            0 -> 18
            1 -> 19
            2 -> 16
            3 -> 17
            else -> 22
        }
    }
}
