package app.welcomepage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torlanix.MainActivity
import java.lang.ref.WeakReference

/**
 * Helper to build the Intent that opens MainActivity
 */
class DeepLinkIntentBuilder(weakReference: WeakReference<FragmentActivity?>) {
    /**
     * The activity is read once at construction; if it is already cleared, every builder call does
     * nothing and getIntent returns null.
     */
    val activity: FragmentActivity? = weakReference.get()
    @get:JvmName("intentLazy")
    private val intent: Intent? by lazy {
        activity?.let {
            // NEW_TASK is set here; extras and data are added to this same Intent later.
            Intent(it, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * A null bundle is ignored; each call returns this builder so calls can be chained.
     */
    fun putExtras(extras: Bundle?) = apply {
        extras?.let {
            intent?.putExtras(it)
        }
    }

    fun setData(data: Uri?) = apply {
        intent?.data = data
    }

    /**
     * @return Intent if the activity is still referenced else null
     */
    fun getIntent(): Intent? {
        return intent
    }
}
