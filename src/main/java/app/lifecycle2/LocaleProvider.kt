/*
 * Declares locale access for a CartComponentBase: a ReportHost helper, locale application, a
 * language tag and a fragment name.
 */
package app.lifecycle2

import android.content.Context
import app.lifecycle.CartComponentBase

interface LocaleProvider : CartComponentBase {
    val localeHelper: ReportHost

    fun applyLocale(context: Context)

    val languageTag: String

    fun memberRegisterFragmentName(): String
}
