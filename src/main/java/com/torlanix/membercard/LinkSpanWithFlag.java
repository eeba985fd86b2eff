package com.torlanix.membercard;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torlanix.brivanor.ui.BrivanorDataScrollView;

import app.cache.gh.NavigationHelper;

/**
 * A tappable text span that opens the member-rights page and draws in a fixed blue with no
 * underline.
 */
public class LinkSpanWithFlag extends ClickableSpan {

    public final MemberInfoFormBase form;

    public LinkSpanWithFlag(MemberInfoFormBase form) {
        this.form = form;
    }

    @Override
    public void onClick(View widget) {
        // Does nothing until a listener is attached. The cast assumes the listener is a
        // BrivanorDataScrollView.FormLinkListener; any other type throws ClassCastException.
        if (form.listener != null) {
            NavigationHelper.openMemberRights(((BrivanorDataScrollView.FormLinkListener) form.listener).scrollView.getContext(), true);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0094FC"));
        ds.setUnderlineText(false);
    }
}
