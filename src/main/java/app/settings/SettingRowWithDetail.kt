package app.settings

/**
 * A two-line row whose second line tells what a tap does (the referee row before one is set).
 */
class SettingRowWithDetail(
    private val value: Int,
    private var title: String,
    private val detail: String?
) : SettingItem {

    override fun setChecked(checked: Boolean) = Unit

    override fun getTitle(): String = title

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun getValue(): Int = value

    override fun getSummary(): String? = detail

    override fun isChecked(): Boolean = false

    override fun getType(): Int = 15
}
