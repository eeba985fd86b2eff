/*
 * Exposes the detail as read-only LiveData backed by the mutable instance that fetchDetailSuspend
 * posts to.
 */
package app.invitecode2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InviteCodeDetailViewModel : ViewModel() {
    val requestConfig = RequestConfig(0)
    val mutableDetail = MutableLiveData<InviteCodeDetailDataWrapper>()
    val detail: LiveData<InviteCodeDetailDataWrapper> = mutableDetail

}
