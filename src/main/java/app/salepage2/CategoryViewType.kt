/*
 * Lists the category view modes, each with a matching string value.
 */
package app.salepage2

enum class CategoryViewType(val value: String) {
    CategoryBreadcrumbs("CategoryBreadcrumbs"),
    CategoryTags("CategoryTags"),
    None("None");

    companion object
}
