/*
 * Builds a new paging source for the stored tags each time paging asks for one, using the current
 * sort. Each new source is posted to currentDataSource so observers can follow it.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.ui.cart.ProductCardEntity
import kotlinx.coroutines.CoroutineScope

internal class TagCategoryPagingFactory(
    val scope: CoroutineScope,
    val tagCategoryRepo: TagCategoryRepo,
    val tags: List<String>,
) : DataSource.Factory<Int, ProductCardEntity>() {

    lateinit var sort: String
    val currentDataSource = MutableLiveData<TagCategoryDataSource>()

    override fun create(): DataSource<Int, ProductCardEntity> {
        return TagCategoryDataSource(scope, tagCategoryRepo, tags, sort)
            .also {
                currentDataSource.postValue(it)
            }
    }
}
