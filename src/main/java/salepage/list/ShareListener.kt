package salepage.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cms.page.ShareLinkSuspend
import app.share.ShareActionListener
import com.torlanix.cms.CustomPageFragment
import kotlinx.coroutines.launch
import share.Shareable

/**
 * Share button of a custom CMS page: shows the progress bar and shares the page's link; the share
 * hides the bar again when it ends.
 */
class ShareListener(private val fragment: CustomPageFragment) : ShareActionListener {
    override fun onShareClick() {
        fragment.binding.progressbar.visibility = View.VISIBLE
        fragment.lifecycleScope.launch {
            ShareLinkSuspend(true, Shareable.Item(fragment.title, fragment.pageHashCode), fragment).run()
        }
    }
}
