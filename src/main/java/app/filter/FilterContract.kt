/*
 * Cart component contract that takes an Android Context and supplies a tab title and tab key.
 */
package app.filter

import android.content.Context
import app.lifecycle.CartComponentBase

interface FilterContract : CartComponentBase {
    fun bindContext(context: Context)
    fun getTabTitle(): String
    fun getTabKey(): String
}
