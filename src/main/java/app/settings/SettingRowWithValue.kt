package app.settings

/**
 * A two-line row showing a value under its title. Kind 0 (the version) takes no tap; kind 1 is
 * the rating row, kind 2 the referee row.
 */
class SettingRowWithValue(
    private val value: Int,
    private var title: String,
    private var summary: String?,
    val kind: Int
) : SettingItem {

    override fun setChecked(checked: Boolean) = Unit

    override fun getTitle(): String = title

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun getValue(): Int = value

    override fun getSummary(): String? = summary

    fun setSummary(summary: String?) {
        this.summary = summary
    }

    override fun isChecked(): Boolean = false

    override fun getType(): Int {
        return when (kind) {
            0 -> 14
            1 -> 12
            else -> 13
        }
    }
}
