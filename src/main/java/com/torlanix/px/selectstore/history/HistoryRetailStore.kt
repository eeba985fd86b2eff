/*
 * Fragment for the retail store history tab. Enabling the options menu in onCreateView makes the
 * menu callback run, and that callback sets the action bar title and shows the back button when
 * the host is a SelectRetailStoreActivity.
 */
package com.torlanix.px.selectstore.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import app.resources8.StringResourceIds

class HistoryRetailStore : ActionBarFragment() {
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // With no context the title becomes an empty string, not null.
        val actionbarTitle =
            context?.getString(StringResourceIds.actionbar_title_select_history_retail_store)
                .orEmpty()
        if (isAdded) {
            setActionBarTitle(actionbarTitle)
        }
        (context as? SelectRetailStoreActivity)?.setMenuBackVisible(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is never invoked, so the title and back button
        // would not be set.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        @JvmField
        val TAB_HISTORY_TITLE = StringResourceIds.select_retail_store_tab_history
    }
}
