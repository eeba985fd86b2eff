/*
 * Shows the pay-later declaration screen. It reads the pay-later type from the navigation
 * arguments, resolves a provider from it, and fills one text view with that provider's declaration
 * text. The text is rebuilt each time the view is created, and the title is set again on every
 * start.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import paylater.view.PayLaterPaymentView
import app.payment.BnplProvider
import com.torlanix.R
import app.resources6.ResourceIds


/**
 * Fragment of Pay Later Declaration.
 */
class PayLaterDeclarationFragment : ActionBarFragment() {
    private val navArgs by navArgs<PayLaterDeclarationFragmentArgs>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? ContentFragmentHolderActivity)?.initContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.aftee_declaration_fragment, container, false)
        val textView = root.findViewById<TextView>(ResourceIds.afteeDeclaration)
        // The two appended line breaks leave blank space after the generated declaration text.
        textView.text = PayLaterPaymentView.createPayLaterText(textView.context, BnplProvider.determine(navArgs.payLaterType))
            .append("\n\n")
        // Without this movement method, link spans in the generated text would be drawn but would
        // not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return root
    }

    override fun onStart() {
        super.onStart()
        // Setting the title here rather than in onCreateView restores it each time the fragment
        // returns to the foreground.
        setActionBarTitle(getString(R.string.shoppingcart_declaration_title))
    }
}
