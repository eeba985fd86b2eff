/*
 * Declares a share action provider that adds nothing to ShareActionProvider.
 */
package com.torlanix.px.telremex.toolbar

import android.content.Context
import com.torlanix.base.menu.shareview.ShareActionProvider

class PxShareActionProvider(context: Context) : ShareActionProvider(context)
