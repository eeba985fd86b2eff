package com.torlanix.fanpage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppConfig
import app.config3.ModuleType
import app.resource.ContextResourceProvider
import com.torlanix.R
import com.torlanix.base.facebook.model.FBData
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.fanpage.event.FanpageViewClickEvent
import de.greenrobot.event.EventBus
import fanpage.FanpageAdapter
import pelnomex.FacebookManager

/**
 * The shop's Facebook fan page feed: its posts in a list, read from the Graph API through
 * FacebookManager. The "bundle.ismodifytitle" argument (default true) says whether the fragment
 * sets the action bar title; a page embedded in a tab passes false.
 */
class FanPageFragment : RetrofitActionBarFragment() {

    private val posts = ArrayList<FBData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fanpage_fragment, container, false)
        val adapter = FanpageAdapter(posts, ContextResourceProvider.getInstance())
        view.findViewById<RecyclerView>(R.id.fanpage_recyclerview).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val progress = view.findViewById<View>(R.id.fan_page_progressbar_container)
        val emptyView = view.findViewById<View>(R.id.fanpage_emptyview)

        // The fan page is the one the FacebookPage module names.
        val pageName = AppConfig.getInstance().modules[ModuleType.FacebookPage.name]?.displayName
        val manager = FacebookManager.getInstance()
        addDisposable(
            manager.fetchFbData(manager.accessToken, pageName).subscribe({ result ->
                posts.clear()
                result.data?.let { posts.addAll(it) }
                adapter.notifyDataSetChanged()
                progress.visibility = View.GONE
                emptyView.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
            }, {
                progress.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            })
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A photo post's picture (FanpageTypeThreeClickListener) opens its photos full screen. */
    fun onEventMainThread(event: FanpageViewClickEvent) {
        if (event.position != 3) return
        startActivity(Intent(requireContext(), FanPageLargePicActivity::class.java)
            .putExtra("token", FacebookManager.getInstance().accessToken)
            .putExtra("id", event.data.id))
    }

    override fun onResume() {
        super.onResume()
        if (arguments?.getBoolean("bundle.ismodifytitle", true) != false) {
            setActionBarTitle(R.string.sidebar_fanpage)
        }
        sendGaScreenName(getString(R.string.ga_fanpage_list_page))
    }
}
