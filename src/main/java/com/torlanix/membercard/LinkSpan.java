package com.torlanix.membercard;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torlanix.brivanor.ui.BrivanorDataScrollView;

import app.cache.gh.NavigationHelper;

/**
 * A tappable text span that opens the privacy page and draws in the same blue as LinkSpanWithFlag,
 * with no underline.
 */
public class LinkSpan extends ClickableSpan {

    public final MemberInfoFormBase form;

    public LinkSpan(MemberInfoFormBase form) {
        this.form = form;
    }

    @Override
    public void onClick(View widget) {
        // Does nothing until a listener is attached. The cast assumes the listener is a
        // BrivanorDataScrollView.FormLinkListener; any other type throws ClassCastException.
        if (form.listener != null) {
            NavigationHelper.openPrivacy(((BrivanorDataScrollView.FormLinkListener) form.listener).scrollView.getContext());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0094FC"));
        ds.setUnderlineText(false);
    }
}
