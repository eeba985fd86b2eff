/*
 * Pairs two nullable strings, typeDef and typeDesc, compared by value.
 */
package search2

data class TypeForSearch(
    val typeDef: String?,
    val typeDesc: String?
)
