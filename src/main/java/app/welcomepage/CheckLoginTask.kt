/*
 * Brings member state up to date at startup. A "Logout" status resets the login component's cache
 * store. Without an active session, nothing more runs. When a member code is stored, and an outer
 * member code exists if outer members are enabled, the stored profile is only pushed to the
 * analytics trackers. Otherwise the member data is fetched; return codes API0001 and API0003 save
 * ids, name and gender. Then the member item for the card id is fetched and saved through
 * MemberPresenter.
 */
package app.welcomepage

import app.config.LoginComponentHolder
import app.config.ProviderConfig
import android.preference.PreferenceManager
import analytics.AnalyticsTracker
import app.common.ReflectionUtils
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.lifecycle.ModuleRegistry
import app.resources8.MemberPrefs
import presenters.MemberPresenter

/**
 * Class: CheckLoginTask
 *
 * Constructor: (viewModel: WelcomePageViewModel)
 */
internal class CheckLoginTask(private val viewModel: WelcomePageViewModel) {

	suspend fun run() {
		val loginStatus = viewModel.repo.fetchLoginMemberState()
		if ("Logout" == loginStatus) {
			(LoginComponentHolder.loginComponent as ProviderConfig).cacheStore.reset()
		}
		// The cache reset above runs before this check, so it happens even when there is no active
		// session.
		if (!ReflectionUtils.hasActiveSession()) {
			return
		}
		// Member data is already known locally: only refresh the trackers from the stored values
		if (MemberPrefs().getMemberCode() != ""
			&& !(AppConfig.getInstance().isOuterMemberEnabled && AppConfig.getInstance().outerMemberCode.isEmpty())
		) {
			val memberPrefs = MemberPrefs()
			val pref = PreferenceManager.getDefaultSharedPreferences(viewModel.repo.context)
			val memberId = memberPrefs.getMemberId().toString()
			val tracker = AnalyticsTracker.getInstance()
			tracker.getCrmTracker()?.setUserId(memberId)
			val name = pref.getString("com.login.member.fullname", "")
			tracker.getCrmTracker()?.setName(name)
			// -1 marks a gender that was never stored. The fetch path below stores 0 when gender
			// is missing.
			val gender = pref.getLong("com.login.member.gender", -1L)
			tracker.setGender(gender)
			val firstName = pref.getString("com.login.member.first.name", "")
			tracker.getCrmTracker()?.setFirstName(firstName)
			val lastName = pref.getString("com.login.member.last.name", "")
			tracker.getCrmTracker()?.setLastName(lastName)
			val email = pref.getString("com.login.member.email", "")
			tracker.getCrmTracker()?.setEmail(email)
			val birthday = pref.getString("com.login.member.birthday", "")
			tracker.setBirthday(birthday)
			return
		}
		val root = viewModel.repo.fetchMemberData()
		if (ApiErrorCode.API0001.toString() == root.returnCode
			|| ApiErrorCode.API0003.toString() == root.returnCode
		) {
			val memberPrefs = MemberPrefs()
			root.datum?.vipMember?.let {
				memberPrefs.setMemberId(it.getMemberId().toLong())
			}
			root.datum?.memberCode?.let {
				memberPrefs.setMemberCode(it)
			}
			root.datum?.vipShopMemberCard?.let {
				memberPrefs.setCardId(it.getId())
			}
			val pref = PreferenceManager.getDefaultSharedPreferences(viewModel.repo.context)
			var fullName = root.datum?.vipMemberInfo?.fullName
			val editor = pref.edit()
			// A null or empty name is stored as "" and is not sent to the CRM tracker.
			if (fullName != null && !fullName.isEmpty()) {
				AnalyticsTracker.getInstance()
					.getCrmTracker()
					?.setName(fullName)
				editor.putString("com.login.member.fullname", fullName)
			} else {
				editor.putString("com.login.member.fullname", "")
			}
			editor.apply()
			val result = root.datum?.vipMemberInfo?.gender?.toLong() ?: 0L
			val genderEditor = pref.edit()
			AnalyticsTracker.getInstance().setGender(result)
			genderEditor.putLong("com.login.member.gender", result)
			genderEditor.apply()
			AppConfig.getInstance().outerMemberCode = root.datum?.vipMember?.getOuterId() ?: ""
		}
		// This step runs for any return code. A missing card falls back to id 0, which is still
		// fetched and saved.
		val memberId = root.datum?.vipShopMemberCard?.getId() ?: 0L
		val data = viewModel.repo.fetchMemberItem(memberId)
		val presenter = MemberPresenter(viewModel.repo.context)
		presenter.saveMemberInfo(data)
	}
}
