package appcore

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.welcomepage.DeepLinkIntentBuilder
import com.torlanix.R
import com.torlanix.WelcomePageActivity
import com.torlanix.base.retrofit.DisplayCodeException
import pagestate.PageState
import java.lang.ref.WeakReference

/**
 * Observes the welcome page's view model: kind 0 gets the signal that the startup tasks are done
 * and opens MainActivity with the link the app was opened with; any other kind gets the page
 * state, where an error shows the offline page and an error item a hint.
 */
class WelcomeObserver(private val activity: WelcomePageActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind == 0) {
            openMain()
            return
        }
        when (value) {
            is PageState.Error -> activity.showOfflineView(value.throwable as? DisplayCodeException)
            is PageState.ErrorItem -> (value.throwable as? DisplayCodeException)?.let {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.welcome_error_page_data_error_error_code, it.code),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openMain() {
        val viewModel = activity.viewModel
        val extras = Bundle()
        extras.putBoolean("com.torlanix.welcomepageactivity.from.welcomepage", true)
        val builder = DeepLinkIntentBuilder(WeakReference(activity)).putExtras(activity.intent.extras)
        // A dynamic link comes first, then a deferred app link, then the URI the app was opened with.
        when {
            viewModel.pendingIntentData != null -> {
                extras.putBoolean("com.torlanix.welcomepageactivity.from.fdl", true)
                builder.setData(Uri.parse(viewModel.pendingIntentData))
            }
            viewModel.pendingUri != null -> {
                extras.putBoolean("com.torlanix.welcomepageactivity.from.appslink", true)
                builder.setData(viewModel.pendingUri)
            }
            viewModel.pendingPayload != null -> builder.setData(Uri.parse(viewModel.pendingPayload))
        }
        builder.putExtras(extras).getIntent()?.let { activity.startActivity(it) }
        activity.finish()
    }
}
