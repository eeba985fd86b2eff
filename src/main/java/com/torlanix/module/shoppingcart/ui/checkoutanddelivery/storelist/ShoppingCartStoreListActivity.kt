/*
 * Hosts ShoppingCartStoreListFragment and hands it the store list type read from the launching
 * intent. The activity also sets a back icon and updates bottom navigation visibility.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import app.resources8.BottomNavVisibility

open class ShoppingCartStoreListActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        val intent = intent

        // Without extras or the key, getInt returns 0, which fromInt maps to All.
        val extras = intent.extras ?: Bundle()
        val type = StoreListType.fromInt(extras.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type"))
        return ShoppingCartStoreListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ShoppingCartStoreListFragment.STORE_LIST_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackIcon(View.OnClickListener { onBackPressed() })
        BottomNavVisibility.updateVisibility(this, true)
    }
}
