package com.torlanix.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.web.WebBridge
import org.json.JSONObject

/**
 * A web screen whose page may ask for a phone number from the contacts: the page calls
 * window.Android.GET_PHONE(callbackName), the contact picker opens, and the chosen number is handed
 * to the page's function callbackName. The page's other bridge calls (WebBridge) stay available.
 */
open class WebViewWithGetContactsJSInterfaceFragment : WebViewWithControlsFragment() {

    private var phoneCallback: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActiveWebView()?.let { it.addJavascriptInterface(ContactsBridge(it, this), "Android") }
        requestLocationPermission()
    }

    /** Asks for the location permission the shop's pages (store maps) use. */
    open fun requestLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
    }

    fun pickPhone(callback: String) {
        phoneCallback = callback
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_PICK_PHONE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_PHONE || resultCode != Activity.RESULT_OK) return
        val callback = phoneCallback ?: return
        val uri = data?.data ?: return
        val number = requireContext().contentResolver.query(
            uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null } ?: return
        // The number goes to the page as a quoted JavaScript string.
        getActiveWebView()?.evaluateJavascript("$callback(${JSONObject.quote(number)})", null)
    }

    /** WebBridge plus GET_PHONE, registered under the same name the page uses. */
    class ContactsBridge(webView: WebView, private val fragment: WebViewWithGetContactsJSInterfaceFragment) : WebBridge(webView) {
        @JavascriptInterface
        fun GET_PHONE(callback: String) {
            fragment.activity?.runOnUiThread { fragment.pickPhone(callback) }
        }
    }

    companion object {
        private const val REQUEST_PICK_PHONE = 0x5e1
        private const val REQUEST_LOCATION = 0x5e2
    }
}
