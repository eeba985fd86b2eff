package com.torlanix.module.login.ui

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.internal.FragmentWrapper
import com.linecorp.linesdk.internal.LoginHandler
import java.util.Arrays
import com.linecorp.linesdk.internal.LoginDelegateImpl
import com.torlanix.R
import com.linecorp.linesdk.Scope

/**
 * Clicking starts LINE login for the configured channel, either through an attached fragment or by
 * launching an activity for result from the hosting Activity.
 */
class LineLoginButton : RelativeLayout {

    private var channelId: String? = null
    private var loginDelegate: LoginDelegate? = null

    private var useWebLogin = true

    // Fragment
    private var fragmentWrapper: FragmentWrapper? = null

    // Auth params
    private var authenticationParams: LineAuthenticationParams

    // Line auth handler
    private val loginHandler = LoginHandler()
    val clickListener = View.OnClickListener { view -> onLoginClick(view) }

    /**
     * Constructs a new LineLoginButton with the given context and the supplied attribute set.
     *
     * @param context the Context the view is running in, through which it can access the
     * current theme, resources, etc.
     * @param attrs the attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        authenticationParams = createDefaultAuthParams()

        inflate(context, R.layout.login_line_layout, this)

        // Calls the superclass directly so the login listener is installed without passing through
        // the overridden setOnClickListener.
        super.setOnClickListener(clickListener)
    }


    fun setAuthenticationParams(params: LineAuthenticationParams) {
        this.authenticationParams = params
    }

    /**
     * Sets the Line Channel ID, if this is not set or set an empty String, RuntimeException
     * will be thrown when click happens
     *
     * @param channelId the LINE channel id
     */
    fun setChannelId(channelId: String) {
        this.channelId = channelId
    }

    fun setFragment(fragment: Fragment) {
        this.fragmentWrapper = FragmentWrapper(fragment)
    }

    fun setFragment(fragment: androidx.fragment.app.Fragment) {
        this.fragmentWrapper = FragmentWrapper(fragment)
    }

    /**
     * Optional, use the LoginDelegate to handle the result
     */
    fun enableLineAppAuthentication(isEnabled: Boolean) {
        this.useWebLogin = isEnabled
    }

    fun addLoginListener(loginListener: LoginListener) {
        loginHandler.addLoginListener(loginListener)
    }

    fun setLoginDelegate(loginDelegate: LoginDelegate) {
        // Only LoginDelegateImpl instances are accepted because the button has to hand them its
        // own loginHandler; any other delegate throws at once.
        if (loginDelegate !is LoginDelegateImpl) {
            throw RuntimeException("Unexpected LoginDelegate, please use the provided Factory to create the instance")
        }
        loginDelegate.loginHandler = loginHandler
        this.loginDelegate = loginDelegate
    }

    private fun createDefaultAuthParams(): LineAuthenticationParams {
        return LineAuthenticationParams.Builder().scopes(Arrays.asList(Scope.DEFAULT)).build()
    }

    fun onLoginClick(view: View) {
        // Channel id is checked at click time, not when set, so a missing or empty id surfaces as
        // a RuntimeException on the first tap.
        val channelId: String = this.channelId ?: throw  RuntimeException("Channel id should be set.")

        if (channelId.isEmpty()) {
            throw  RuntimeException("Channel id should not be empty.")
        }

        // When a fragment was attached, login goes through it; otherwise the result arrives in the
        // Activity's onActivityResult under REQUEST_CODE.
        if (fragmentWrapper != null) {
            loginHandler.performLogin(activity, fragmentWrapper!!, useWebLogin, channelId, authenticationParams)
        } else {
            // StartActivity for result
            // The handler starts the login page for a result itself (request code REQUEST_CODE).
            loginHandler.performLogin(activity,
                useWebLogin,
                channelId,
                authenticationParams)
        }
    }

    private val activity: Activity
        get() {
            var context = getContext()
            // Walks down ContextWrapper layers, such as themed wrappers, until an Activity is
            // reached; throws if the chain ends without one.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            if (context !is Activity) {
                throw RuntimeException("Cannot find an Activity")
            }
            return context as Activity
        }

    /**
     * Replacing the listener keeps login handling: the caller's listener runs after it, and
     * passing null leaves only login.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The login click handling always runs before the caller's listener
        super.setOnClickListener { view ->
            clickListener.onClick(view)
            listener?.onClick(view)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        private const val REQUEST_CODE = 1
    }
}
