package app.settings

/**
 * A notification switch row: icon, title, summary and its on/off state. Kinds 0 to 4 are the push
 * switches (price drop, trades order, customer service, promotion, CyteRo), 5 to 7 the email ones
 * (price drop, trades order, promotion) and 8 the SMS promotion.
 */
class SwitchSettingItem(
    private val value: Int,
    private var title: String,
    private val summary: String?,
    private var checked: Boolean,
    val kind: Int
) : SettingItem {

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun getTitle(): String = title

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun getValue(): Int = value

    override fun getSummary(): String? = summary

    override fun isChecked(): Boolean = checked

    override fun getType(): Int {
        return when (kind) {
            in 0..4 -> kind + 1
            in 5..7 -> kind + 2
            else -> 20
        }
    }
}
