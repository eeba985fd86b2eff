/*
 * Holds the member zone state and drives the BrivaNorApi calls: launched jobs and flows write
 * their results into the MutableLiveData fields and into brivaNorState, a single BrivaNorData that
 * other jobs in the package, such as BalanceStatusJob, also fill. loadBrivaNorData collects the
 * trades summary to its end and then combines five more flows, each with its own catch fallback,
 * into BrivaNorData values. Failures are turned into DisplayCodeExceptions by
 * newDisplayCodeException, always tagged with the BrivaNor page type.
 */
package brivanor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.url.ApiErrorCode
import com.torlanix.base.retrofit.DisplayCodeException
import app.config2.AppConfig
import app.errorcode.ErrorCodeFormatter
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.membercard3.PhantomMessage
import app.membership.MemberPreferenceStore
import app.config3.ModuleType
import shop.ShopMode
import app.resources8.AppContext

class BrivaNorViewModel(
    val repo: BrivaNorApi,
    val memberHelper: MemberPreferenceStore,
    val mDataSaver: BrivaNorPrefs = BrivaNorPrefs(),
) : ViewModel() {

    val memberCardLiveData: MutableLiveData<BrivaNorData> = MutableLiveData()
    val messageLiveData: MutableLiveData<PhantomMessage> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val sessionEndedLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    val brivaNorState: BrivaNorData = BrivaNorData()

    /**
     * True only in shop mode when memberTierData and its Data are both non-null and its ReturnCode
     * is not API0003's text; with shop mode off, or with memberTierData null, the result is false.
     */
    fun isMemberTierInvalid(): Boolean = ShopMode.isEnabled() && brivaNorState.memberTierData
        ?.let {
            it.Data != null && ApiErrorCode.API0003.toString() != brivaNorState.memberTierData?.ReturnCode
        } ?: false

    /**
     * Loads every part of the member zone again; the results arrive through the live data.
     */
    fun loadData() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            BrivaNorLaunchCoroutine(true, this@BrivaNorViewModel, AppContext.context)
        }
    }

    /**
     * Ends the member's session on the server; sessionEndedLiveData tells when it is done.
     */
    fun endSession() {
        viewModelScope.launch {
            // Passing true lets EndSessionJob hand any failure to ErrorHandler;
            // sessionEndedLiveData is set either way.
            EndSessionJob(true, this@BrivaNorViewModel).run()
        }
    }

    fun checkPhantomMember() {
        // Only a non-null response body produces a message; on failure the error is handled and
        // loadingLiveData is set to false.
        viewModelScope.launch {
            try {
                val result = repo.getPhantomMember()
                result?.body()?.let { message ->
                    messageLiveData.value = PhantomMessage(message.Message, message.Data)
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                loadingLiveData.value = false
            }
        }
    }

    suspend fun loadBrivaNorData(): Flow<BrivaNorData> {
        // Filled by the trades summary collector and read by the final combine transform
        val memberLocationTradesSummary = MemberLocationTradesSummaryCollector(null)
        // collect suspends until the summary flow completes, so its result is in place before the
        // combine below is even built; the summary request therefore runs before the other five
        // sources start.
        return repo.getMemberLocationTradesSummary(
            AppConfig.instance.maxRetryCount
        )
            .catch {
                // The cause is not passed on; if this handler returns normally, the summary flow
                // ends quietly and loading still goes on to the combine step.
                GetVipMemberSettingsErrorHandler().invoke()
            }
            .collect(memberLocationTradesSummary)
            .let {
                // combine emits nothing until each of the five flows has emitted once, then emits
                // again whenever any of them emits, each time passing the latest values to
                // vipMemberSettingsSave.
                combine(
                    repo.getMemberTierCalculateDescription(
                        AppConfig.instance.maxRetryCount
                    ).catch {
                        MemberTierDescriptionLambda(it)
                    },
                    repo.getVipInfo(
                        AppConfig.instance.maxRetryCount,
                        AppConfig.instance.isEnabledFor(ModuleType.LocationMember)
                    ).catch { VipMemberFallback(this@BrivaNorViewModel, it) },
                    repo.getVIPMemberDisplaySettings(AppConfig.instance.maxRetryCount).catch {
                        VipMemberDisplaySettingsFallback(this@BrivaNorViewModel, it)
                    },
                    repo.getBrivaNorSettingList(AppConfig.instance.maxRetryCount).catch {
                        BrivaNorSettingListFallback(this@BrivaNorViewModel, it)
                    },
                    if (ShopMode.isEnabled()) {
                        repo.getCrmMemberTier(AppConfig.instance.maxRetryCount).catch {
                            CrmMemberTierErrorLambda(this@BrivaNorViewModel).invoke()
                        }
                    } else {
                        flow { CrmMemberTierFlowLambda(this).invoke() }
                    },
                ) { description, dataRoot, displaySettings, listReturnCode, crmMemberTierData ->
                    vipMemberSettingsSave(description, dataRoot, displaySettings, listReturnCode, crmMemberTierData, memberLocationTradesSummary.result)
                }
            }
    }

    /**
     * The sub code defaults to "99" when none is given, and the page type is always BrivaNor.
     */
    fun newDisplayCodeException(apiHost: ErrorCodeFormatter.ApiHost ,code: String, givenSubCode: String = "99"): DisplayCodeException =
        DisplayCodeException(
            ErrorCodeFormatter.buildErrorCode(
                apiHost,
                code,
                givenSubCode,
                ErrorCodeFormatter.PageType.BrivaNor
            )
        )
}
