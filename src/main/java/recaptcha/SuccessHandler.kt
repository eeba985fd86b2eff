/*
 * Adapts one Play services success listener to three targets. It stores a reCAPTCHA handle on the
 * client, passes a token string to a callback, or starts location updates for the store address
 * fragment. The listener is typed for Any, so each branch casts the result to the type its task
 * yields. A task paired with the wrong constructor fails with a ClassCastException.
 */
package recaptcha

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.OnSuccessListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

// Shared success listener; kind tells which kind of target it was built for.
class SuccessHandler private constructor(private val kind: Int, private val target: Any) :
    OnSuccessListener<Any> {

    constructor(fragment: RetailStoreAddressSelectFragment) : this(2, fragment)

    constructor(onSuccess: (String) -> Unit) : this(1, onSuccess)

    constructor(client: RecaptchaClientImpl) : this(0, client)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            0 -> {
                ((this.target) as RecaptchaClientImpl).onInit(
                    result as RecaptchaHandle?
                )
            }
            1 -> {
                ((this.target as? ((String) -> Unit))!!).invoke(
                    (result as RecaptchaResultData).tokenResult
                )
            }
            2 -> {
                val fragment = (this.target) as RetailStoreAddressSelectFragment
                val response = result as LocationSettingsResponse?
                if (response?.locationSettingsStates?.isLocationUsable == true) {
                    fragment.getDeliveryViewModel().locationManager.startLocationUpdates()
                }
            }
        }
    }

}
