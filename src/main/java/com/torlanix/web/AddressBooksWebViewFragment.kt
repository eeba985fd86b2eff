/*
 * Opens the address book web page in add or edit mode, passing the mode and, for editing, the
 * record id as query parameters. A JavaScript bridge lets the page close the hosting activity.
 */
package com.torlanix.web

import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.navigation.fragment.navArgs
import app.api.url.ApiUrls
import com.torlanix.base.router.args.AddressBookWebFragmentArgs

class AddressBooksWebViewFragment : WebViewWithControlsFragment() {

    private val navArgs by navArgs<AddressBookWebFragmentArgs>()

    /**
     * Registered under the name android in onActivityCreated, so page script calling
     * android.FINISH_WEBVIEW() finishes the activity. Once the fragment is detached and activity
     * is null, it does nothing.
     */
    @JavascriptInterface
    fun FINISH_WEBVIEW() {
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getActiveWebView()?.addJavascriptInterface(this, "android")
        setupWebView(150f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The URL is built from the navigation arguments and stored before super.onCreate is
        // called.
        var uri = Uri.parse(ApiUrls.getLocationBooksUrl())
        // A missing or unrecognised pageType maps to Unknown, which leaves the base URL without
        // parameters. Edit with id 42 appends editType=edit&id=42.
        val editType = EditType.values().firstOrNull { it.value == navArgs.pageType } ?: EditType.Unknown

        when (editType) {
            EditType.Add -> {
                uri = uri.buildUpon().appendQueryParameter("editType", EditType.Add.value).build()
            }
            EditType.Edit -> {
                uri = uri.buildUpon()
                    .appendQueryParameter("editType", EditType.Edit.value)
                    .appendQueryParameter("id", navArgs.addressBookId.toString())
                    .build()
            }
            else -> {
            }
        }

        url = uri.toString()
        super.onCreate(savedInstanceState)
    }

    enum class EditType(val value: String) {
        Add("add"),
        Edit("edit"),
        Unknown("Unknown")
    }
}
