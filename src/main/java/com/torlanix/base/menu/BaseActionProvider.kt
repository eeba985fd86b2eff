/*
 * Base for menu action providers that are also click listeners, carrying an icon scale.
 */
package com.torlanix.base.menu

import android.content.Context
import android.view.View
import androidx.core.view.ActionProvider

abstract class BaseActionProvider(context: Context) : ActionProvider(context), View.OnClickListener {
    var iconScale = 1.0f
}
