package com.torlanix.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources8.ViewIds;

/**
 * A tab title with a dot in its corner that marks something new (layout dotview).
 */
public class DotTextView extends FrameLayout {

    public View dotView;

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dotView = findViewById(ViewIds.dot_image);
    }

    public TextView getTextView() {
        return findViewById(ViewIds.sidebar_card_badge_textview);
    }

    public void setText(CharSequence text) {
        getTextView().setText(text);
    }
}
