/*
 * Shows the Aftee pay-later declaration text under a titled action bar. onCreateView inflates the
 * layout and fills the text, onActivityCreated prepares a ContentFragmentHolderActivity host, and
 * onStart sets the title.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlanix.R


import app.payment.BnplProvider
import paylater.view.PayLaterPaymentView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment

class AfteeDeclarationFragment : ActionBarFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hosts of any other activity type skip initContentFragment.
        if (activity is ContentFragmentHolderActivity) {
            val activity: ContentFragmentHolderActivity = activity as ContentFragmentHolderActivity
            activity.initContentFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cView = inflater.inflate(R.layout.aftee_declaration_fragment, container, false)
        val txtAfteeDeclaraion = cView.findViewById<TextView>(R.id.afteeDeclaration)
        txtAfteeDeclaraion.apply {
            // Two line breaks are added after the generated provider text.
            text = PayLaterPaymentView.createPayLaterText(context, BnplProvider.Aftee).append("\n\n")
            // Without LinkMovementMethod, link spans in the text would show but not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return cView
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, so it comes back when the user returns to this screen.
        setActionBarTitle(getString(R.string.shoppingcart_declaration_title))
    }
}
