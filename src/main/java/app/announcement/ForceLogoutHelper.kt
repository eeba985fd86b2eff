/*
 * Splits dotted version strings into integer parts and checks whether a part exists at an index.
 * The constructor stores its context, host, queue and callback without using them.
 */
package app.announcement

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.lifecycle2.ReportHost
import app.util2.ErrorReporter
import com.torlanix.PopupEventQueue
import java.util.regex.Pattern

open class ForceLogoutHelper(var context: Context, var store: ReportHost, var settings: PopupEventQueue, var listener: ForceLogoutCallback?) {
    interface ForceLogoutCallback {
        fun onResult(value: Boolean)
    }
    /**
     * Input not shaped like 1.2.3 is reported but still parsed. Each dot-separated piece loses its
     * non-digit characters, so "1.2b.30" is reported and gives [1, 2, 30].
     */
    @VisibleForTesting
    open fun parseVersion(version: String): List<Int> {
        val listToReturn = mutableListOf<Int>()
        if (!version.matches(Regex("""\d+\.\d+\.\d+"""))) {
            ErrorReporter.getInstance().report(Exception("[ForceLogoutHelper.breakdown()] wrong input version with \"$version\""))
        }
        for (s in Pattern.compile("\\.").split(version)) {
            listToReturn.add(s.replace(Regex("[^0-9]"), "").toInt())
        }
        return listToReturn.toList()
    }

    /**
     * For [1, 2, 3], indexes 0 to 2 give true and 3 gives false; a negative index also gives true.
     */
    fun hasIndexAt(version: List<Int>, index: Int): Boolean {
        return version.size - 1 >= index
    }
}
