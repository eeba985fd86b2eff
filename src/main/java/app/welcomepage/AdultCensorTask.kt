/*
 * When the censor mode is 1, this fetches distribution info and saves its version name, update
 * time and non-Google-Play flag to NonGooglePlayPrefs. For non-Google-Play installs it stops
 * there. Otherwise it fetches censor info and caches expire time, version code and cancelable in
 * AdultCensorPrefs' shared fields, then also writes them to AdultCensorPreferences.
 */
package app.welcomepage

import android.content.Context
import app.aldalor.AdultCensorPreferences
import app.aldalor.NonGooglePlayPrefs
import app.common.AdultCensorPrefs
import app.resources8.PreferenceUtils
import presenters.AppContextHolder

/**
 * Class: AdultCensorTask
 *
 * Constructor: (censorPrefs: AdultCensorPrefs, viewModel: WelcomePageViewModel)
 */
internal class AdultCensorTask(
	private val censorPrefs: AdultCensorPrefs,
	private val viewModel: WelcomePageViewModel,
) {

	suspend fun run() {
		// Any other mode skips both fetches and leaves every stored value as it was.
		if (censorPrefs.mode != 1) {
			return
		}
		val play = viewModel.repo.fetchNonGooglePlayInfo()
		// This info is saved before the check below, so it is stored even when the task returns
		// early.
		run {
			val pref = NonGooglePlayPrefs.getInstance(viewModel.repo.context)
			pref.setAppVersionName(play.appVersion)
			pref.setUpdateTime(play.updateTime)
			pref.setIsNonGooglePlay(play.isNonGooglePlay)
		}
		if (play.isNonGooglePlay) {
			return
		}
		val r = viewModel.repo.fetchCensorInfo()
		val expireTime = r.expireTime
		val versionCode = r.versionCode
		val isCancelable = r.isCancelable
		AdultCensorPrefs.cacheExpireTime = expireTime
		AdultCensorPrefs.cacheVersionCode = versionCode
		AdultCensorPrefs.cancelable = isCancelable
		// commit writes synchronously, so the value is on disk before the next write starts.
		AdultCensorPreferences.getInstance(AppContextHolder.getInstance().context as Context)
			.preferences
			.edit()
			.putInt("com.torlanix.adultcensor.expiretime", expireTime)
			.commit()
		AdultCensorPreferences.getInstance(AppContextHolder.getInstance().context as Context)
			.preferences
			.edit()
			.putInt("com.torlanix.adultcensor.versioncode", versionCode)
			.commit()
		PreferenceUtils.putBoolean2(
			AdultCensorPreferences.getInstance(AppContextHolder.getInstance().context as Context)
				.preferences,
			"com.torlanix.adultcensor.cancelable",
			isCancelable
		)
	}
}
