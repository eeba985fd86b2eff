/*
 * Adapts a TagCategoryDataSource property reader into the function switchMap needs, casting its
 * LiveData to LiveData<Any?>. Every type value takes the same cast.
 */
package app.tagcategory

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

internal class TransformFunction(
    val function: (TagCategoryDataSource) -> LiveData<*>,
    val type: Int
) :
    Function<TagCategoryDataSource, LiveData<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(param: TagCategoryDataSource): LiveData<Any?> {
        return when (type) {
            0 -> function(param) as LiveData<Any?> // tagList

            1 -> function(param) as LiveData<Any?> // isLoading

            else -> function(param) as LiveData<Any?> // isApiError
        }
    }
}
