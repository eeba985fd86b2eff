/*
 * Turns the return code of a phone number's register status into the next login step: a cellphone
 * registration request, a route to the password screen, or a dialog. The presenter's onRefresh
 * builds it as the onNext handler, and it uses that presenter's phone input, view, repository and
 * disposables.
 */
package app.login3

import app.errorhandling.SubscriberFactory
import brivanor.RegistrationSettingHolder
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode

internal class CountrySelectedHandler(
	private val presenter: LoginMainPresenter,
	val selectedCountry: CountryProfile,
	val token: String
) : (LoginReturnCode) -> Unit {

	override fun invoke(code: LoginReturnCode) {
		when (code.ReturnCode) {
			"API3001" -> {
				val countryCode = presenter.phoneNumberInputPresenter.getCountryCode()
				val countryId = presenter.phoneNumberInputPresenter.getCountryId()
				val cellPhone = presenter.phoneNumberInputPresenter.getPhoneNumber()
				presenter.view.showProgress()

				// A fresh recaptcha token is fetched and handed, with the entered number, to
				// CellPhoneRegisterFunction; LoginErrorCodeHandler receives the result.
				val flowable = presenter.repo.recaptchaClient.observeToken().flatMap(
					CellPhoneRegisterFunction(countryCode, countryId, cellPhone, presenter.repo)
				)
				// doFinally hides the progress shown above once the stream completes, fails or is
				// disposed.
				val disposable = flowable
					.doFinally(LoginAction(presenter, 1))
					.subscribeWith(SubscriberFactory.create(
						LoginErrorCodeHandler(presenter, countryCode, countryId, cellPhone)
					))
				presenter.addToDisposable(disposable)
			}
			"API3021" -> {
				// the loading flag is only reset when it is not locked
				if (!RegistrationSettingHolder.hasRegistrationSetting) {
					RegistrationSettingHolder.isLoadingRegistration = false
				}
				// The token passed on is whatever the caller gave the constructor; onRefresh
				// passes the entered phone number.
				presenter.view.routeToPassword(selectedCountry.countryCode, selectedCountry.id, token)
			}
			"API3022" -> {
				// API3022 and API3023 get a dialog with callbacks, while API3029 and API3155 get a
				// plain error dialog; any other code is ignored.
				presenter.view.showDialogWithCallbacks(code.Message)
			}
			"API3023" -> {
				presenter.view.showDialogWithCallbacks(code.Message)
			}
			"API3029" -> {
				presenter.view.showErrorDialog(code.Message)
			}
			"API3155" -> {
				presenter.view.showErrorDialog(code.Message)
			}
			else -> {
			}
		}
	}
}
