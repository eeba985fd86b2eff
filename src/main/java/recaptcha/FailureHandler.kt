/*
 * Adapts a Play services failure listener to one of two targets. It either hands the exception to
 * a callback, or for the store address fragment starts the resolution flow for resolvable location
 * errors. The private kind value picks the branch and fixes how target is cast.
 */
package recaptcha

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

// Shared failure listener; kind tells which kind of target it was built for.
class FailureHandler private constructor(private val kind: Int, private val target: Any) :
    OnFailureListener {

    constructor(fragment: RetailStoreAddressSelectFragment) : this(1, fragment)

    constructor(onError: (Exception) -> Unit) : this(0, onError)

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        when (this.kind) {
            0 -> {
                ((this.target as? ((Exception) -> Unit))!!).invoke(exception)
            }
            1 -> {
                val fragment = (this.target) as RetailStoreAddressSelectFragment
                // Let the user resolve the location settings problem.
                if (exception is ResolvableApiException) {
                    try {
                        // The activity gets the result under request code 1001. Any other
                        // exception type reaches this branch and nothing happens.
                        exception.startResolutionForResult(fragment.requireActivity(), 1001)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }

}
