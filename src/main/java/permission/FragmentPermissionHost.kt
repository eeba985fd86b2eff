/*
 * Requests runtime permissions for a fragment and reports one Permission per name. requestEach
 * works on subscription. Permissions already held become an immediate granted result, and the rest
 * each get a PublishSubject kept in a headless child fragment, which asks the system once for all
 * new names. When the answer reaches that fragment's onRequestPermissionsResult, it emits to and
 * completes each waiting subject and removes it from the map.
 */
package permission

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import th.Permission

/**
 * Asks for runtime permissions on behalf of a fragment, through a headless fragment added to its
 * child fragment manager, and reports each permission's outcome as a [Permission].
 */
class FragmentPermissionHost(private val fragment: Fragment) {

    /**
     * Before API 23 permissions are granted at install, so this returns true there.
     */
    fun isGranted(permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * One result per permission, in the given order; permissions already held are reported
     * granted without asking.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val request = requestFragment()
        val results = ArrayList<Observable<Permission>>(permissions.size)
        val toAsk = ArrayList<String>()
        for (name in permissions) {
            if (isGranted(name)) {
                results.add(Observable.just(Permission(name, true, false)))
                continue
            }
            // A name that already has a pending subject reuses it and is not asked again, so
            // repeated or overlapping requests share one answer.
            val subject = request.subjects[name] ?: PublishSubject.create<Permission>().also {
                request.subjects[name] = it
                toAsk.add(name)
            }
            results.add(subject)
        }
        if (toAsk.isNotEmpty()) {
            request.requestPermissions(toAsk.toTypedArray(), PermissionRequestFragment.REQUEST_CODE)
        }
        Observable.concat(results)
    }

    private fun requestFragment(): PermissionRequestFragment {
        val manager = fragment.childFragmentManager
        (manager.findFragmentByTag(TAG) as? PermissionRequestFragment)?.let { return it }
        val request = PermissionRequestFragment()
        // commitNow attaches the fragment at once, so requestPermissions can run on it in the same
        // call.
        manager.beginTransaction().add(request, TAG).commitNow()
        return request
    }

    /** Receives the system's answer and passes it to the waiting subjects. */
    class PermissionRequestFragment : Fragment() {

        val subjects = HashMap<String, PublishSubject<Permission>>()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty permissions array means the request was interrupted. Every pending name is
            // then answered, and with grantResults empty each one counts as denied.
            val names: Array<out String> = if (permissions.isEmpty()) subjects.keys.toTypedArray() else permissions
            for (i in names.indices) {
                val subject = subjects.remove(names[i]) ?: continue
                // A missing grant entry counts as denied.
                val granted = i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED
                subject.onNext(Permission(names[i], granted, shouldShowRequestPermissionRationale(names[i])))
                subject.onComplete()
            }
        }

        companion object {
            const val REQUEST_CODE = 42
        }
    }

    companion object {
        private const val TAG = "permission.FragmentPermissionHost"
    }
}
