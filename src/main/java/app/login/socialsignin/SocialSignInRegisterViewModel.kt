package app.login.socialsignin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.LoginType
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandler
import app.resource.ContextResourceProvider
import com.torlanix.data.model.login.CountryProfile
import kotlinx.coroutines.launch
import prefs.LoginTypeProvider

/**
 * The phone number step of a Facebook or LINE sign-in: sends the number with the social token and
 * tells the screen what comes next (the SMS code step, a message, or loading).
 */
class SocialSignInRegisterViewModel(val repository: SocialSignInRegisterRepository) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val otherErrorMessage = MutableLiveData<String?>()
    val alreadyLinked = MutableLiveData<String?>()
    val checksum = MutableLiveData<SocialChecksum>()
    val smsVerifyRequired = MutableLiveData<Boolean>()
    val disposables = DisposableHolder()

    /** Keeps the submitted country and number and sends them. */
    fun countrySelect(countryProfile: CountryProfile, phoneNumber: String) {
        repository.countryProfile = countryProfile
        repository.cellPhone = phoneNumber
        sendPhoneNumber()
    }

    /** Sends the number last submitted; throws when none was. */
    fun sendPhoneNumber() {
        if (repository.countryProfile == null) throw IllegalStateException("No phone number was entered")
        loading.value = true
        val loginType = (ContextResourceProvider.getInstance().provider as LoginTypeProvider).getLoginType()
        viewModelScope.launch {
            if (loginType == LoginType.Line) {
                lineRegister(true, repository.socialToken, repository.retryCount, repository.flow.value)
            } else {
                facebookRegister()
            }
        }
    }

    private suspend fun facebookRegister() {
        try {
            val result = repository.createFacebookRegisterRequest()
            when (result.ReturnCode) {
                "API3001" -> checksum.value = SocialChecksum()
                else -> errorMessage.value = result.Message
            }
        } catch (t: Throwable) {
            ErrorHandler.handleError(t)
        } finally {
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.disposables.clear()
    }
}
