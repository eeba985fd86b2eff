/*
 * Maps names and paths to voucher screen types, where fromTypeName matches enum names
 * case-insensitively and falls back to List.
 */
package dranoto

enum class DranoToType(val path: String, val type: String) {
    List("e-voucher/list", "list"),
    Directions("e-voucher/directions", "directions"),
    Exchange("e-voucher/exchange", "exchange"),
    Detail("e-voucher/detail", "detail"),
    Redirect("RedirectToDranoTo", "redirect");

    companion object {
        fun fromTypeName(type: String): DranoToType {
            return values().find { it.name.equals(type, true) }
                ?: List
        }

        fun fromPath(path: String?): DranoToType? {
            if (path == null) return null
            // Substring match in declaration order, so "x/e-voucher/detail?id=1" yields Detail,
            // and a path with no match yields null.
            return values().find { path.contains(it.path) }
        }

        fun DranoToType.isList(): Boolean = this == DranoToType.List
    }
}
