/*
 * Unpacks the launch intent's extras into a detail fragment. It moves the values from the
 * navigator's argument keys to the keys the fragment itself reads.
 */
package com.torlanix.module.infomodule.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity

class InfoModuleDetailActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        val bundle = intent.extras ?: Bundle()
        val type = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type")
        val id = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id")
        val title = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title")
        // A missing type or title makes the !! throw here, while a missing id simply reads as 0.
        return InfoModuleDetailFragmentV2.newInstance(type!!, id, title!!)
    }
}
