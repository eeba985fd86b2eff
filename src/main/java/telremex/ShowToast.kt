/*
 * Data holder for a single message string, compared by value.
 */
package telremex

data class ShowToast(
    val message: String
)
