/*
 * Has no UI of its own. It turns an incoming link into flag and URL extras, forwards the link to
 * WelcomePageActivity, and finishes.
 */
package com.torlanix

import android.app.Activity
import android.content.Intent
import android.os.BadParcelableException
import android.os.Bundle
import app.route.PageType2

class DeepLinkActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The two scheme flags come from comparing the link scheme with string resources.
        val args = Bundle()
        args.putBoolean(
            "com.torlanix.welcomepageactivity.from.ref",
            intent.scheme == getString(R.string.ref_scheme)
        )
        args.putBoolean(
            "com.torlanix.welcomepageactivity.from.pushscheme",
            intent.scheme == getString(R.string.push_scheme)
        )
        // The host is mapped with PageType2.from and checked against the listed payment return
        // pages. A missing data URI or host gives false.
        val isFromThirdPartyPay = intent.data?.host?.run {
            PageType2.from(this) == PageType2.LinePayConfirm ||
            PageType2.from(this) == PageType2.LinePayCancel ||
            PageType2.from(this) == PageType2.JKOPay ||
            PageType2.from(this) == PageType2.GaldaTecConfirm ||
            PageType2.from(this) == PageType2.GaldaTecCancel ||
            PageType2.from(this) == PageType2.PayChannelReturn ||
            PageType2.from(this) == PageType2.ICashPay ||
            PageType2.from(this) == PageType2.ThirdPartyPayConfirm ||
            PageType2.from(this) == PageType2.ThirdPartyPayCancel ||
            PageType2.from(this) == PageType2.BoCPay
        } ?: false
        args.putBoolean("com.torlanix.welcomepageactivity.from.thirdpartypay", isFromThirdPartyPay)
        // Stored as null when the intent has no data.
        args.putString("com.torlanix.welcomepageactivity.url", intent.data?.toString())

        // The welcome page takes the link as its launch URI and hands it on to MainActivity.
        val route = Intent(this, WelcomePageActivity::class.java).setData(intent.data)
        route.putExtras(args)
        // On BadParcelableException, the extras of the incoming intent are cleared and the start
        // is tried once more; a second failure propagates.
        try {
            startActivity(route)
        } catch (e: BadParcelableException) {
            val bundle = intent.extras
            bundle?.clear()
            startActivity(route)
        }
        // Removes this activity from the back stack after the start call returns.
        finish()
    }
}
