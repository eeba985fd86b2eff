/*
 * Casts each emitted value to a tag list and shows it on the presenter's view.
 */
package category.telremex

import kotlinx.coroutines.flow.FlowCollector

class ListAppendCollector(private val presenter: TelreMexPresenter) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        presenter.view.showTags(value as List<com.torlanix.graphql.api.Android_nununiDataQuery.Tag>)
    }
}
