package paytype

/**
 * One pay type row: its type key, its shown name and whether it is selected.
 */
class PayTypeWrapper(
    val payType: String,
    val displayName: String?,
    var isSelected: Boolean = false,
)
