/*
 * Drives the login screen by starting phone, third-party, Facebook and registration requests and
 * mapping each server return code to a view action such as progress, a dialog or a route. Before
 * some register routes it sets RegistrationSettingHolder's loading flag. RxJava requests pass
 * through FlowableUtils.composeFlowable and end in SubscriberFactory subscribers whose disposables
 * go to the shared DisposableHolder, while login jobs run as coroutines in scope. Jobs and
 * handlers receive this presenter and reach back into its view, repo, phone input and scope.
 */
package app.login3

import app.auth.AccountFlow
import app.config2.AppConfig
import app.config2.LoginType
import app.config3.ModuleType
import app.config3.RefereePreferences
import app.login2.AfterLoginHelper
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandler
import app.errorhandling.SubscriberFactory
import app.login.phone.PhoneInputPresenter
import brivanor.RegistrationSettingHolder
import app.resources8.FlowableUtils
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import presenters.TreeViewDialog

class LoginMainPresenter(
	private val compositeDisposableHelper: DisposableHolder,
	internal val repo: LoginMainRepository,
	internal val phoneNumberInputPresenter: PhoneInputPresenter,
	internal val view: LoginView,
	val afterLoginHelper: AfterLoginHelper,
	dispatcher: CoroutineDispatcher = Dispatchers.Main
) : LoginPresenter {

	/**
	 * Read in loginWithAccount, which opens it as a web page when the dialog owner is empty and
	 * passes it to showMessageWithAction on API3243.
	 */
	var pendingToken: String? = null

	/**
	 * With a SupervisorJob, one failed child coroutine does not cancel the other jobs launched in
	 * scope; the dispatcher defaults to the main thread.
	 */
	private val job = SupervisorJob()
	val scope = CoroutineScope(dispatcher + job)

	override fun onResume() {
		job.cancel()
	}

	override fun onPause() {
		view.routeToPassword(
			phoneNumberInputPresenter.getCountryCode(), phoneNumberInputPresenter.getCountryId(), phoneNumberInputPresenter.getPhoneNumber()
		)
	}

	override fun loginWithThirdParty(loginType: LoginType, token: String, partner: RefereePreferences?) {
		view.showProgress()
		// check register status
		scope.launch {
			try {
				val registerStatus = repo.getMemberRegisterStatus(loginType.name, token)
				// Inside apply, this is the status object, so returnCode and message are its
				// fields and the presenter must be named as this@LoginMainPresenter.
				registerStatus.apply {
					when (returnCode) {
						"API3502" -> {
							view.showProgress()
							scope.launch {
								LineLoginJob(true, this@LoginMainPresenter, token, partner).run()
							}
						}
						"API3503" -> {
							RegistrationSettingHolder.isLoadingRegistration = true
							view.hideProgress()
							view.routeToSocialSignIn(AccountFlow.Register)
						}
						"API3501" -> {
							view.hideProgress()
							message?.let { it -> view.showErrorDialog(it) }
						}
					}
				}
			} catch (e: Throwable) {
				// Failures of the status call go to ErrorHandler; a return code outside the three
				// cases changes nothing.
				ErrorHandler.handleError(e)
			}
		}
	}

	override fun loginWithAccount(referee: RefereePreferences?) {
		view.resetAnalytics()
		view.login(LoginType.ThirdParty)
		// dialogOwner is cast to String: an empty string picks the pending-token web page, and any
		// other value is sent as the third-party token.
		when (val thirdPartyTokenAccount = TreeViewDialog.getInstance().dialogOwner as String) {
			"" -> {
				pendingToken?.let { it -> view.routeToWebPage(it) }
			}
			else -> {
				view.showProgress()
				// LoginResultConsumer kind 0 hides progress on each emission before the onNext
				// handler runs, so only branches that call showProgress show it again.
				FlowableUtils.composeFlowable(
					TorlaNixApiClient.instance.loginApiService.getThirdpartyMemberRegisterStatusWithToken(
						repo.shopId,
						thirdPartyTokenAccount,
						"AndroidApp",
						"Mobile",
						repo.versionName
					)
				)
					.doOnNext(
						LoginResultConsumer(
							this,
							0
						)
					).subscribeWith(
						SubscriberFactory.create(
							onNextAction = { code: LoginThirdPartyReturnCode ->
								when (code.returnCode) {
									"API3241" -> {
										// Missing data counts as not newly registered, so privacy
										// agreed is false and no success is tracked.
										view.setPrivacyAgreed(code.data?.isThirdPartyNewRegistered ?: false)
										if (code.data?.isThirdPartyNewRegistered == true) {
											view.trackLoginSuccess()
										}
										code.data?.let {
											// A null token is sent to ThirdPartyLoginJob as an
											// empty string.
											val token = it.token ?: ""
											view.showProgress()
											scope.launch {
												ThirdPartyLoginJob(true, this@LoginMainPresenter, token, referee)
													.run()
											}
										}
									}
									"API3242" -> {
										code.data?.let {
											RegistrationSettingHolder.isLoadingRegistration = true
											view.routeToPhoneVerify(it.token ?: "")
										}
									}
									"API3243" -> {
										view.showMessageWithAction(code.message, pendingToken)
										// Clearing the owner makes the next loginWithAccount call
										// take the empty branch and open pendingToken.
										TreeViewDialog.getInstance().dialogOwner = ""
									}
									"API3249" -> {
										view.showErrorDialog(code.message)
									}
									else -> {
									}
								}
							}
						)
					)
					.also {
						addToDisposable(it)
					}
			}
		}
	}

	override fun onDestroy() {
		view.showProgress()
		TreeViewDialog.getInstance().show()
		val cellPhone = phoneNumberInputPresenter.getPhoneNumber()
		val countryCode = phoneNumberInputPresenter.getCountryCode()
		val countryId = phoneNumberInputPresenter.getCountryId()
		val shopId = repo.shopId

		// The register request uses the number, country and shop read above; LoginResultConsumer
		// kind 2 hides progress on each result.
		FlowableUtils.composeFlowable(
			TorlaNixApiClient.instance.loginApiService.createTorlaNixMemberRegisterRequest(
				countryCode, countryId, cellPhone, shopId
			)
		).doOnNext(
			LoginResultConsumer(
				this,
				2
			)
		)
			.subscribeWith(
				SubscriberFactory.create(
					onNextAction = { code: LoginReturnCode ->
						when (code.ReturnCode) {
							"API3031" -> {
								RegistrationSettingHolder.isLoadingRegistration = true
								// API3031 sets the loading flag and routes to verify with
								// forRegister false; API3034 routes with forRegister true and
								// leaves the flag unchanged.
								view.routeToVerify(
									countryCode,
									countryId,
									cellPhone,
									AccountFlow.Register,
									fromReserve = false,
									forRegister = false,
									token = "",
									authFailedReturnToReview = false
								)
							}
							"API3032" -> {
								phoneNumberInputPresenter.showMessage(code.Message)
							}
							"API3033" -> {
								view.showMessage(code.Message)
							}
							"API3034" -> {
								view.routeToVerify(
									countryCode,
									countryId,
									cellPhone,
									AccountFlow.Register,
									fromReserve = false,
									forRegister = true,
									token = "",
									authFailedReturnToReview = false
								)
							}
							"API3039" -> {
								view.showErrorDialog(code.Message)
							}
							else -> {

							}
						}
					}
				)
			)
			.also {
				addToDisposable(it)
			}
	}

	/**
	 * Checks the Facebook register status for token: API3101 logs in, API3102 routes to cellphone
	 * verify, and API3103 routes to register with the loading flag set.
	 */
	override fun loginWithToken(token: String, referee: RefereePreferences?) {
		view.showProgress()
		val shopId = repo.shopId
		FlowableUtils.composeFlowable(
			TorlaNixApiClient.instance.loginApiService.getFacebookMemberRegisterStatus(
				token, shopId
			)
		).doOnNext(
			LoginResultConsumer(
				this,
				1
			)
		).subscribeWith(
			SubscriberFactory.create(
				onNextAction = { code: LoginReturnCode ->
					when (code.ReturnCode) {
						"API3101" -> {
							view.showProgress()
							scope.launch {
								FacebookLoginJob(true, this@LoginMainPresenter, token, referee).run()
							}
						}
						"API3102" -> {
							view.routeToSocialSignIn(AccountFlow.CellPhoneVerify)
						}
						"API3103" -> {
							RegistrationSettingHolder.isLoadingRegistration = true
							view.routeToSocialSignIn(AccountFlow.Register)
						}
						"API3109" -> view.showErrorDialog(code.Message)
						else -> {

						}
					}
				}
			)
		).also {
			addToDisposable(it)
		}
	}

	override fun onRefresh() {
		// Each callback's subscription is added to the shared disposables, and
		// CountrySelectedHandler receives the entered number as its token argument.
		phoneNumberInputPresenter.setOnCountrySelectedListener { countryProfile, phoneNumber ->
			// The number's register status (with a recaptcha token) decides password or verify.
			view.showProgress()
			// The country id is sent as a string, and LoginAction kind 1 hides progress whether
			// the stream completes, fails or is disposed.
			repo.recaptchaClient.observeToken()
				.flatMap(RegisterStatusMapper(repo, countryProfile.countryCode, countryProfile.id.toString(), phoneNumber))
				.doFinally(LoginAction(this, 1))
				.subscribeWith(SubscriberFactory.create(CountrySelectedHandler(this, countryProfile, phoneNumber)))
				.also { addToDisposable(it) }
		}
		phoneNumberInputPresenter.submitPhoneNumber()
	}

	fun addToDisposable(disposable: Disposable) {
		// The subscriptions made here and in CountrySelectedHandler are collected in the holder's
		// disposables.
		compositeDisposableHelper.disposables.add(disposable)
	}

	/**
	 * Starts four loads with no order between them: the registration toggle, button visibility,
	 * third-party auth info and the login ad layout, each result going to its own handler built on
	 * this presenter.
	 */
	fun loadSettings() {
		val shopId = repo.shopId
		val webApiService = TorlaNixApiClient.instance.webApiService
		val loginApiService = TorlaNixApiClient.instance.loginApiService
		val cdnService = TorlaNixApiClient.instance.cdnService

		FlowableUtils.composeFlowable(
			webApiService.getRegistrationSettingToggle(shopId)
		)
			.subscribeWith(SubscriberFactory.create(VipItemSubscriber(this)))
			.also { addToDisposable(it) }

		scope.launch {
			LoginButtonsVisibilityJob(true, this@LoginMainPresenter).run()
		}

		// Third-party auth info is requested only when the LocationMember module is enabled in
		// AppConfig.
		if (AppConfig.getInstance().isEnabledFor(ModuleType.LocationMember)) {
			FlowableUtils.composeFlowable(
				loginApiService.getShopThirdpartyAuthInfo(shopId, "Mobile")
			)
				.subscribeWith(SubscriberFactory.create(ThirdPartyAuthHandler(this)))
				.also { addToDisposable(it) }
		}

		FlowableUtils.composeFlowable(
			cdnService.getLayoutTemplateData(shopId, "MobileHome_SpLoginAdMobile__")
		)
			.subscribeWith(SubscriberFactory.create(LayoutTemplateConsumer(this)))
			.also { addToDisposable(it) }
	}
}
