/*
 * Hosts two child fragments, a store list and an area selector, and shows one at a time.
 * onViewCreated adds both under their class simple names, with the list shown and the area hidden,
 * unless the list is already in the child manager. switchMode swaps which child is shown, and
 * isEnabled passes the question on to whichever child is visible.
 */
package com.torlanix.px.selectstore.pickuplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment
import com.torlanix.R
import app.resources8.ViewIds
import app.belsadex.SwitchCheckListener
import app.util2.Flagged

class BelsaDexMainFragment : ActionBarFragment(), Flagged {

    private lateinit var modeSwitch: RadioGroup

    /**
     * Both children must already be added under these tags, because the casts are non-null. In
     * Name mode, for example, the list is visible, so the result is its enabled flag and its
     * search box loses focus.
     */
    override fun isEnabled(): Boolean =
        with(childFragmentManager) {
            val listFragment = findFragmentByTag(BelsaDexListFragment::class.java.simpleName) as BelsaDexListFragment
            val areaFragment = findFragmentByTag(SelectAreaFragment::class.java.simpleName) as SelectAreaFragment
            when {
                listFragment.isVisible -> listFragment.isEnabled()
                areaFragment.isVisible -> areaFragment.isEnabled()
                else -> false
            }
        }

    /**
     * The null checks skip any missing child, so the transaction may show or hide nothing.
     * commitAllowingStateLoss lets the switch commit even after state is saved, in which case the
     * change can be lost on restore.
     */
    fun switchMode(mode: PickupMode) {
        with(childFragmentManager) {
            val transaction = beginTransaction()
            val listFragment = findFragmentByTag(BelsaDexListFragment::class.java.simpleName)
            val areaFragment = findFragmentByTag(SelectAreaFragment::class.java.simpleName)
            when (mode) {
                PickupMode.Name -> {
                    listFragment?.apply(transaction::show)
                    areaFragment?.apply(transaction::hide)
                }
                PickupMode.Area -> {
                    listFragment?.apply(transaction::hide)
                    areaFragment?.apply(transaction::show)
                }
            }
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_retail_store_pickup_main, container, false).apply {
            with(this) {
                modeSwitch = findViewById(ViewIds.retail_store_pickup_switch)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child manager restores added children when the fragment is recreated, so checking
        // for the list tag keeps a second pair from being added.
        if (childFragmentManager.findFragmentByTag(BelsaDexListFragment::class.java.simpleName) == null) {
            val listFragment = BelsaDexListFragment()
            val areaFragment = SelectAreaFragment().apply {
                arguments = bundleOf(
                    "arg_is_retail_store_enable_mode" to true,
                )
            }
            childFragmentManager.beginTransaction()
                .add(ViewIds.retail_store_pickup_list_container, listFragment, BelsaDexListFragment::class.java.simpleName)
                .add(ViewIds.retail_store_pickup_area_container, areaFragment, SelectAreaFragment::class.java.simpleName)
                .show(listFragment)
                .hide(areaFragment)
                .commitAllowingStateLoss()
        }

        // This runs on every view creation, including when the children were restored, and the
        // listener is given this fragment.
        modeSwitch.setOnCheckedChangeListener(SwitchCheckListener(this))
    }

    companion object {
        const val defaultMode = 0
    }

    /**
     * In switchMode, Name shows the list fragment and hides the area fragment, and Area does the
     * reverse.
     */
    enum class PickupMode {
        Name, Area,
    }
}
