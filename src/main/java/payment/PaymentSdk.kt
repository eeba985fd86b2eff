package payment

import android.app.Application

/**
 * Set-up of the pay-later payment links: the application that opens them and the package of the
 * payment app to open them in. [init] must run before a link is opened.
 */
object PaymentSdk {
    @JvmStatic
    var application: Application? = null

    private var packageName: String? = null

    @JvmStatic
    fun init(application: Application, appPackageName: String?) {
        this.application = application
        this.packageName = appPackageName
    }

    /** The payment app's package, or null to open links in any app that views them. */
    @JvmStatic
    fun appPackageName(): String? = packageName
}
