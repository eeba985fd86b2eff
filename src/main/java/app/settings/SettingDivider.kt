/*
 * A row with no content: every setter ignores its input, getters return empty, zero or false, and
 * type 10 selects the divider view.
 */
package app.settings

/**
 * A plain divider between groups of rows.
 */
class SettingDivider : SettingItem {

    override fun setChecked(checked: Boolean) = Unit

    override fun getTitle(): String = ""

    override fun setTitle(title: String) = Unit

    override fun getValue(): Int = 0

    override fun getSummary(): String? = null

    override fun isChecked(): Boolean = false

    override fun getType(): Int = 10
}
