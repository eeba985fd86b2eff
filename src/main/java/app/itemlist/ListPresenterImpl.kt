/*
 * Loads toolbox items for a view and opens their links: load() picks a local or remote source from
 * repo, runs the results through ResultConsumer steps that cache remote lists locally and fill
 * items and selected, and keeps the subscription in disposables. Selection, header and showItems
 * depend on a load having emitted first.
 */
package app.itemlist

import app.cms.toolbox.ToolboxDataSource
import app.config2.AppPreferencesHolder
import app.errorhandling.DisposableHolder
import app.errorhandling.SubscriberFactory
import toolbox.model.ToolboxItem

class ListPresenterImpl(@JvmField val repo: WrapperStore, @JvmField val view: ListView2) :
    ListPresenter {
    @JvmField
    var selected: ToolboxItem? = null
    @JvmField
    val disposables = DisposableHolder()
    @JvmField
    val items = mutableListOf<ToolboxItem>()

    override fun load() {
        // While the toolbox is disabled in config, nothing loads and no loading indicator appears.
        if (!(repo.countsByTag as AppPreferencesHolder).isToolboxEnabled()) {
            return
        }

        view.hideLoading()
        view.showLoading()

        // Use the local source when it has data, otherwise fetch remotely and store the result locally
        val results = when ((repo.itemsByTag as ToolboxDataSource).hasToolboxItems()) {
            true -> (repo.itemsByTag as ToolboxDataSource).getToolboxItems()
            else -> (repo.wrappersByTag as ToolboxDataSource).getToolboxItems().doOnNext(ResultConsumer(repo))
        }

        val disposable = results
            .doOnNext(ResultConsumer(this))
            .doOnEach { view.hideLoading() }
            .subscribeWith(SubscriberFactory.createWithErrorLog<List<ToolboxItem>>())

        disposables.disposables.add(disposable)
    }

    override fun selectItem(position: Int) {
        // Out-of-range positions and items without a link do nothing.
        val linkUrl = items.getOrNull(position)?.linkUrl ?: return
        view.openLink(linkUrl)
    }

    override fun openSelected() {
        val linkUrl = selected?.linkUrl ?: return
        view.openLink(linkUrl)
    }

    override fun clear() {
        disposables.disposables.clear()
    }

    override fun getSelected(): ToolboxItem? {
        return selected
    }

    override fun showItems() {
        view.showItems(items)
    }
}
