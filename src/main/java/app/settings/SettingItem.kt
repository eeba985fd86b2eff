package app.settings

/**
 * One row of a settings list; getType picks the row's view type.
 */
interface SettingItem {
    fun setChecked(checked: Boolean)

    fun getTitle(): String

    fun setTitle(title: String)

    fun getValue(): Int

    fun getSummary(): String?

    fun isChecked(): Boolean

    fun getType(): Int
}
