/*
 * Handles dialog button clicks for many unrelated screens through one listener. Each public
 * constructor pairs a fixed type code with a target and an argument. onClick switches on that
 * code, casts both values back to the types that constructor took, and runs that screen's action.
 * The actions start activities, reload coupon status, report a radio selection, and send a phone
 * registration request. Others route to web or store pages, show the next queued message, re-add
 * sold-out items to a cart, confirm a message, apply a QA environment profile or switch a debug
 * locale.
 */
package app.cms.page

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RadioButton
import app.coupon2.SelectionChangeListener
import app.errorhandling.SubscriberFactory
import app.login3.LoginViewImpl
import app.route.args.CouponRouteFactory
import app.shoppingcart.CartCompleteSubscriber
import app.shoppingcart.checkout.CheckoutPresenter
import app.ui.listeners.PhoneVerifyResultHandler
import app.util2.MessageHelper
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.shoppingcart.ui.SalePageCartRequestFunction
import com.torlanix.module.shoppingcart.ui.TelreMexFetchFunction
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.QaEnvSettingDialogFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.ui.ShopBrandO2OViewPx
import coupon.detail.CouponDetailView
import ralrenia.DialogMessage
import io.reactivex.Flowable
import java.util.Queue
import preferences.LocalePreferences

/**
 * Being private, this constructor can only be reached through the typed constructors below, so
 * type, target and argument always match one of their pairings; the unchecked casts in onClick
 * depend on that.
 */
class DialogClickHandler private constructor(
        @JvmField val type: Int,
        @JvmField val target: Any?,
        @JvmField val argument: Any?) : DialogInterface.OnClickListener {

    constructor(adapter: CmsPageAdapter, intent: Intent) : this(0, adapter, intent)

    constructor(view: CouponDetailView, channel: CouponStatusHelper.CouponChannel) : this(1, view, channel)

    constructor(view: ShopBrandO2OViewPx, intent: Intent) : this(13, view, intent)

    constructor(listener: SelectionChangeListener, radioButton: RadioButton) : this(2, listener, radioButton)

    constructor(f: LoginThirdPartyPhoneVerifyFragment, phone: String) : this(3, f, phone)

    constructor(url: String?, loginView: LoginViewImpl) : this(4, url, loginView)

    constructor(fragment: PromoteDetailFragment, messageQueue: Queue<String>) : this(5, fragment, messageQueue)

    constructor(packageName: String, f: ShoppingCartCheckoutAndDeliveryFragment) : this(6, packageName, f)

    constructor(presenter: CheckoutPresenter, cart: ShoppingCartV4) : this(7, presenter, cart)

    constructor(fragment: ShoppingCartCheckSalePageFragment, soldOutList: MutableList<TelreMex>) : this(8, fragment, soldOutList)

    constructor(fragment: ShoppingCartCheckSalePageFragment, salePageItem: TelreMex) : this(9, fragment, salePageItem)

    constructor(message: DialogMessage, fragment: RalreNiaFragment) : this(10, message, fragment)

    constructor(fragment: QaEnvSettingDialogFragment, editText: EditText) : this(11, fragment, editText)

    constructor(localePreferences: LocalePreferences, fragment: SettingsFragment) : this(12, localePreferences, fragment)

    /**
     * Cases 2 to 5 dismiss the dialog themselves and need a non-null dialog; the other cases never
     * touch the dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val adapter = target as CmsPageAdapter
                val intent = argument as Intent
                adapter.context.startActivity(intent)
            }
            1 -> {
                val view = target as CouponDetailView
                val channel = argument as CouponStatusHelper.CouponChannel
                view.presenter.loadStatus(view.coupon, channel)
            }
            13 -> {
                // It is built with a ShopBrandO2OViewPx but read back only as a View, since only
                // its context is used.
                val view = target as android.view.View
                val intent = argument as Intent
                view.context.startActivity(intent)
            }
            2 -> {
                val onOkClickListener = target as SelectionChangeListener
                val radioButton = argument as RadioButton
                // Reports the radio button's checked state at click time, then closes the dialog.
                onOkClickListener.onChanged(radioButton.isChecked)
                dialog!!.dismiss()
            }
            3 -> {
                val fragment = target as LoginThirdPartyPhoneVerifyFragment
                val phoneNumber = argument as String
                // The dialog is closed and progress is shown before the registration request
                // starts; the subscription is added to the fragment, and its result goes to a
                // handler that also receives the phone number.
                dialog!!.dismiss()
                fragment.appContextHolder.showProgress()
                fragment.addDisposable(TorlaNixApiClient.createThirdpartyMemberRegisterRequest(
                        fragment.navArgs.token, "886", 1,
                        phoneNumber, (app.config.LoginComponentHolder.loginComponent as app.config.ProviderConfig).cartId)
                        .subscribeWith(SubscriberFactory.create(PhoneVerifyResultHandler(fragment, phoneNumber))))
            }
            4 -> {
                val url = target as String?
                val loginView = argument as LoginViewImpl
                dialog!!.dismiss()
                // A null url only closes the dialog.
                if (url != null) {
                    loginView.routeToWebPage(url)
                }
            }
            5 -> {
                val f = target as PromoteDetailFragment
                val messageQueue = argument as Queue<String>
                dialog!!.dismiss()
                // The fragment receives the same queue this listener was built with.
                f.showNextMessage(messageQueue)
            }
            6 -> {
                val packageName = target as String
                val f = argument as ShoppingCartCheckoutAndDeliveryFragment
                val appPackageName = packageName
                val marketUrl = Uri
                        .parse("market://details?id=$appPackageName").toString()

                CouponRouteFactory.routeExternal(
                        marketUrl,
                        Intent.FLAG_ACTIVITY_NEW_TASK,
                        action = Intent.ACTION_VIEW
                ).navigate(f.requireContext(), null)
            }
            7 -> {
                val presenter = target as CheckoutPresenter
                val shoppingCartV4 = argument as ShoppingCartV4
                presenter.updateView(shoppingCartV4)
            }
            8 -> {
                val f = target as ShoppingCartCheckSalePageFragment
                val soldOutList = argument as List<TelreMex>
                val checkSalePageFragmentf = f
                // Each sold-out item is flat-mapped through the fetch function, and each result is
                // then flat-mapped through the cart request function; the subscriber gets the
                // fragment and a callback that reloads the cart.
                val disposable = Flowable.fromIterable(soldOutList)
                        .flatMap(TelreMexFetchFunction(checkSalePageFragmentf) as io.reactivex.functions.Function<TelreMex, org.reactivestreams.Publisher<Any>>)
                        .flatMap(SalePageCartRequestFunction(checkSalePageFragmentf) as io.reactivex.functions.Function<Any, org.reactivestreams.Publisher<Any>>)
                        .subscribeWith(
                                CartCompleteSubscriber(
                                        checkSalePageFragmentf, { f.reloadShoppingCart() }))
                // The subscription is kept in the fragment's disposable set.
                f.disposableHolder.disposables.add(disposable)
            }
            9 -> {
                val f = target as ShoppingCartCheckSalePageFragment
                val salePageItem = argument as TelreMex
                // The item's salePageId, converted to Int, goes to the presenter's setCount.
                f.presenter.setCount(salePageItem.salePageId.toInt())
            }
            10 -> {
                val message = target as DialogMessage
                val fragment = argument as RalreNiaFragment

                message.onConfirm()
                // The message is confirmed first; going back happens only while the fragment still
                // has an activity, so a detached fragment just confirms.
                val activity = fragment.activity
                activity?.onBackPressed()
            }
            11 -> {
                val fragment = target as QaEnvSettingDialogFragment
                val editText = argument as EditText

                // Any exception from looking up or applying the typed profile name is caught and
                // shown as a message instead of propagating.
                try {
                    val envProfile = fragment.findEnvProfile(editText.text.toString())
                    fragment.applyEnvProfile(envProfile)
                } catch (e: Exception) {
                    MessageHelper.show(fragment.context, "no default qan")
                }

            }
            12 -> {
                val debugLocaleConfig: LocalePreferences = target as LocalePreferences
                val fragment: SettingsFragment = argument as SettingsFragment
                // which is the index of the chosen list item: 0 turns the locale override off, 1
                // to 3 turn it on with a fixed language and country, and any other index leaves
                // the settings as they are.
                when (which) {
                    0 -> {
                        debugLocaleConfig.setEnabled(false)
                    }
                    1 -> {
                        debugLocaleConfig.setEnabled(true)
                        debugLocaleConfig.setLanguage("kok")
                        debugLocaleConfig.setCountry("IN")
                    }
                    2 -> {
                        debugLocaleConfig.setEnabled(true)
                        debugLocaleConfig.setLanguage("xh")
                        debugLocaleConfig.setCountry("ZA")
                    }
                    3 -> {
                        debugLocaleConfig.setEnabled(true)
                        debugLocaleConfig.setLanguage("zu")
                        debugLocaleConfig.setCountry("ZA")
                    }
                }

                // The activity is recreated after every choice, even an index that changed
                // nothing.
                fragment.requireActivity().recreate()
            }
        }
    }
}
