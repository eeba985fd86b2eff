/*
 * Compound view that inflates the login link layout into itself and keeps its privacy and
 * member-rights text views as fields. Callers attach a separate click handler to each text view
 * through the two setters, which work only after the constructor has filled those fields.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.R;

public class LinkTextView extends LinearLayout {
    public TextView memberRightText;
    public TextView privacyText;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LinearLayout.inflate(context, R.layout.login_link_text_layout, this);
        privacyText = root.findViewById(R.id.id_tv_privacy);
        memberRightText = root.findViewById(R.id.id_tv_memberright);
    }

    public void setMemberRightListener(OnClickListener onClickListener) {
        memberRightText.setOnClickListener(onClickListener);
    }
    
    public void setPrivacyListener(OnClickListener onClickListener) {
        privacyText.setOnClickListener(onClickListener);
    }
}
