/*
 * Runs a two-step third-party sign-in: it asks the repo for the member's registration status with
 * the auth token, and only on one status code logs in with the token that status returned.
 * Outcomes reach observers through the four LiveData2 fields, while any thrown error calls the
 * caller's callback instead. Clearing the view model clears the holder's disposables.
 */
package thirdpartylogin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.RefereePreferences
import app.util3.launchEx
import app.errorhandling.DisposableHolder
import app.login.LoginType
import app.login4.AfterLoginInfo
import app.login4.ThirdPartyLoginRepo
import app.util.LiveData2
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import presenters.TreeViewDialog

class ThirdPartyLoginFlowViewModel(
    val repo: ThirdPartyLoginRepo,
    private val compositeDisposableHelper: DisposableHolder
) : ViewModel() {
    val errorMessage = LiveData2<String?>()
    val navigateToRegistration = LiveData2<Boolean>()
    val loginResult = LiveData2<AfterLoginInfo>()
    val isNewRegistered = LiveData2<Boolean>()

    fun doThirdPartyLogin(
        authToken: String,
        refereePreferences: RefereePreferences?,
        systemErrorCallback: () -> Unit
    ) {
        // The auth token is stored on the shared TreeViewDialog instance before any request
        // starts.
        TreeViewDialog.getInstance().dialogOwner = authToken

        launchEx(viewModelScope) {
            try {
                // Wrapping the status call in a flow lets flatMapConcat chain the login call after
                // it and lets retry rerun the whole chain.
                val regStatusFlow = flow {
                    emit(repo.getThirdPartyMemberRegisterStatus(authToken))
                }
                regStatusFlow.flatMapConcat {
                    // Only this status code goes on to login; any other code, or a null response,
                    // posts its message (empty when missing) and returns an empty flow, so collect
                    // never runs.
                    if (it?.returnCode == "API3241") {
                        isNewRegistered.value = it.data?.isThirdPartyNewRegistered
                            ?: false
                        // A new registration also flags navigation, yet the login call still
                        // follows.
                        if (isNewRegistered.value == true) {
                            navigateToRegistration.value = true
                        }

                        // A missing token becomes an empty string rather than stopping the chain.
                        val token: String = it.data?.token ?: ""
                        flow {
                            emit(repo.loginThirdPartyMember(token, refereePreferences))
                        }
                    } else {
                        errorMessage.value = it?.message ?: ""
                        emptyFlow()
                    }
                }.retry(1)
                    .collect {
                        // Only this return code counts as success; otherwise the login response's
                        // message, or an empty string, is posted.
                        if (it?.ReturnCode == "API3251") {
                            loginResult.value = AfterLoginInfo(
                                LoginType.ThirdParty, refereePreferences)
                        } else {
                            errorMessage.value = it?.Message ?: ""
                        }
                    }
            } catch (e: Throwable) {
                systemErrorCallback()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposableHelper.disposables.clear()
    }
}
