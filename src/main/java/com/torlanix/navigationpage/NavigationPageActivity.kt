/*
 * Shows the navigation page. On a fresh start it loads the sidebar layout and puts a
 * NavigationPageFragment, with a top padding of 0, into the content frame. On back it plays the
 * leftward exit animation.
 */
package com.torlanix.navigationpage

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torlanix.R
import app.resources8.ViewIds
import com.torlanix.activity.NyBaseActionBarActivity
import launcher.FragmentLauncher

class NavigationPageActivity : NyBaseActionBarActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after the default back handling has finished the activity, so it
        // applies to that exit.
        overridePendingTransition(R.anim.activity_enter_left, R.anim.activity_leave_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sidebar_content)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val bundle = bundleOf(
                "bundle.key.top.padding" to 0
            )
            val fragment: Fragment = NavigationPageFragment()
            fragment.arguments = bundle
            val fragmentLauncher = FragmentLauncher()
            fragmentLauncher.fragment = fragment
            fragmentLauncher.containerId = ViewIds.content_frame
            fragmentLauncher.prepare()
            fragmentLauncher.launch(this)
        }
    }
}
