package tasks

import pageradapter.ServicePageAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.internal.security.OidcSecurityUtil
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import telremex.ServiceTabSelectedListener

/**
 * Runnable with two jobs, picked by [mode]:
 * 0 reads [OidcSecurityUtil]'s keys url for the key of a key id, 1 selects the initial tab and registers the tab listener.
 */
class TabSetupRunnable : Runnable {
    /**
     * Selects the branch in run(): 0 only from the URL constructor, 1 only from the tab
     * constructor; any other value also takes the tab branch.
     */
    val mode: Int
    /**
     * The five slots are untyped so both constructors can share them; run() casts them back by
     * position, so each constructor's order must match its branch.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    val fifth: Any

    public constructor(viewPager: ViewPager2,
                       sortedPageTypeWrappers: MutableList<ServicePageWrapper>,
                       tabLayout: TabLayout,
                       pageRef: PxTelreMexMainFragment,
                       pagerAdapter: ServicePageAdapter) {
        mode = 1
        first = viewPager
        second = sortedPageTypeWrappers
        third = tabLayout
        fourth = pageRef
        fifth = pagerAdapter
    }

    /**
     * The lock and condition are passed through untouched for OidcSecurityUtil.a to use.
     */
    public constructor(url: URL,
                       keyRef: Ref.ObjectRef<String?>,
                       keyId: String,
                       lock: ReentrantLock,
                       condition: Condition) {
        mode = 0
        first = url
        second = keyRef
        third = keyId
        fourth = lock
        fifth = condition
    }

    /**
     * The cast to List<ServicePageWrapper> is unchecked because the slot is typed Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                // The SDK's key fetch for this key id (the url is the SDK's own keys url): the
                // fetched key goes into the ref, then the waiting thread is woken.
                (second as Ref.ObjectRef<String?>).element =
                    JSONObject((first as URL).readText()).optString(third as String)
                val lock = fourth as ReentrantLock
                lock.lock()
                try {
                    (fifth as Condition).signal()
                } finally {
                    lock.unlock()
                }
            }
            else -> {
                val viewPager = first as ViewPager2
                val sortedPageTypeWrappers = second as List<ServicePageWrapper>
                val tabLayout = third as TabLayout
                val pageRef = fourth as PxTelreMexMainFragment
                val pagerAdapter = fifth as ServicePageAdapter
                // Matches on pageType only, so with duplicate page types the first tab wins.
                val pos = sortedPageTypeWrappers.indexOfFirst { pageRef.selectedPageType == it.type }
                // Falls back to the first tab when no wrapper matches the selected page type, for
                // example when the list is empty.
                viewPager.setCurrentItem(if (pos >= 0) pos else 0)
                // The listener is added after the current item is set; each run adds another
                // listener, so running twice registers it twice.
                tabLayout.addOnTabSelectedListener(ServiceTabSelectedListener(pagerAdapter, pageRef))
            }
        }
    }
}
