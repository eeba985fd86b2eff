/*
 * Combines a titled text input with an error line below it, and switches the field between a
 * normal look and an error look. The constructor inflates the layout and sets default colours,
 * backgrounds and icons. It then overrides them with any values from the view's XML attributes and
 * finally attaches a TorlaNixInputTextWatcher bound to this view. showError and clearError switch
 * the error line, background, end icon and a clear-on-cancel handler together, and record the
 * state in isError.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.ui.widget.TorlaNixInputTextWatcher;

import com.torlanix.brivanor.ui.MaskEditText;

/**
 * Input view made of an edittext, a text view (title) and a text view (error message).
 * The edittext can show a normal or an error drawable and a normal or an error background.
 */
public class TorlaNixInputView extends LinearLayout {

    /**
     * Changed only by showError and clearError.
     */
    public boolean isError = false;
    public TextView titleView;
    public TextView errorView;
    public MaskEditText inputView;

    public int normalBackground;
    public int errorBackground;
    /**
     * Zero means no end drawable when passed to setCompoundDrawablesWithIntrinsicBounds.
     */
    public int normalIcon;
    public int errorIcon;

    public OnFocusChangeListener focusChangeListener;

    /**
     * The setters use these checks to skip work when the constructor's id lookup found no view.
     */
    public final boolean hasTitleView() {
        return titleView != null;
    }

    public final boolean hasInputView() {
        return inputView != null;
    }

    public TorlaNixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this view, so the id lookups below search its new children.
        View view = LinearLayout.inflate(getContext(), R.layout.torlanix_input_layout, this);

        titleView = (TextView) view.findViewById(ViewIds.torlanix_input_title);
        errorView = (TextView) view.findViewById(ViewIds.torlanix_input_error);
        inputView = (MaskEditText) view.findViewById(ViewIds.torlanix_input_edittext);

        // Defaults that the XML attributes below may replace.
        normalBackground = DrawableIds.torlanix_input_selector;
        errorBackground = DrawableIds.bg_torlanix_input_line_error;
        normalIcon = 0;
        errorIcon = DrawableIds.icon_common_clear;

        this.errorView.setText(getResources().getString(StringResourceIds.torlanix_input_view_error_msg));
        this.titleView.setTextColor(Color.parseColor("#666666"));
        this.errorView.setTextColor(Color.parseColor("#ff5533"));
        this.inputView.setBackgroundResource(normalBackground);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TorlaNixInputView, 0, 0);

            // Missing attributes fall back as follows: colours to the same values set above,
            // normalIcon to 0, and the other drawables to the defaults just assigned.
            final String title = a.getString(R.styleable.TorlaNixInputView_inputTitle);
            int inputTextColor = a.getColor(R.styleable.TorlaNixInputView_inputTextColor, Color.parseColor("#666666"));
            final String errorMsg = a.getString(R.styleable.TorlaNixInputView_errorMsg);
            int errorMsgColor = a.getColor(R.styleable.TorlaNixInputView_errorMsgColor, Color.parseColor("#ff5533"));
            this.normalIcon = a.getResourceId(R.styleable.TorlaNixInputView_normalIcon, 0);
            this.errorIcon = a.getResourceId(R.styleable.TorlaNixInputView_errorIcon, errorIcon);
            this.normalBackground = a.getResourceId(R.styleable.TorlaNixInputView_normalBackground, normalBackground);
            this.errorBackground = a.getResourceId(R.styleable.TorlaNixInputView_errorBackground, errorBackground);

            // A missing title or error message keeps the existing text, but both colours are
            // always rewritten.
            if (title != null) {
                this.titleView.setText(title);
            }
            this.titleView.setTextColor(inputTextColor);

            if (errorMsg != null) {
                this.errorView.setText(errorMsg);
            }
            this.errorView.setTextColor(errorMsgColor);
            // Applied again because the XML may have changed the normal background.
            this.inputView.setBackgroundResource(this.normalBackground);

            a.recycle();
        }

        // Attached last, after the views and drawables are configured.
        this.inputView.addTextChangedListener(new TorlaNixInputTextWatcher(this));
    }

    /**
     * Adds a watcher rather than replacing one, so it runs alongside the built-in watcher and any
     * added earlier.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        if (hasInputView()) {
            this.inputView.addTextChangedListener(textWatcher);
        }
    }

    public void setTitle(String titleString) {
        if (hasTitleView()) {
            this.titleView.setText(titleString);
        }
    }

    public void setTitle(CharSequence titleString) {
        if (hasTitleView()) {
            this.titleView.setText(titleString);
        }
    }

    public void setText(String string) {
        if (hasInputView()) {
            this.inputView.setText(string);
        }
    }

    public void setText(CharSequence string) {
        if (hasInputView()) {
            this.inputView.setText(string);
        }
    }

    /**
     * The value goes straight to setTextColor, so it must be a colour int.
     */
    public void setTitleColor(int id) {
        if (hasTitleView()) {
            this.titleView.setTextColor(id);
        }
    }

    public void setTextColor(int color) {
        if (hasInputView()) {
            this.inputView.setTextColor(color);
        }
    }

    public void setHint(String hint) {
        if (hasInputView()) {
            this.inputView.setHint(hint);
        }
    }

    /**
     * Stores the icon and shows it at once as the end drawable, replacing an error icon if one is
     * showing; clearError also restores this icon.
     */
    public void setIcon(int normalIcon) {
        this.normalIcon = normalIcon;

        if (hasInputView()) {
            this.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.normalIcon, 0);
        }
    }

    /**
     * Only stored; it takes effect on the next showError.
     */
    public void setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public TextView getErrorTextView() {
        return this.errorView;
    }

    public MaskEditText getInputView() {
        return this.inputView;
    }

    public void setErrorMsg(String errorMsg) {
        if (this.errorView != null) {
            this.errorView.setText(errorMsg);
        }
    }

    /**
     * A new cancel handler is installed on each call; while in error, tapping the field's cancel
     * control clears its text, and clearError removes the handler.
     */
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        inputView.setBackgroundResource(errorBackground);
        inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIcon, 0);
        inputView.setOnCancelClickListener(new MaskEditText.OnCancelClickListener() {
            @Override
            public void onClick() {
                inputView.setText("");
            }
        });
        isError = true;
    }

    /**
     * Restores the normal background and icon; with normalIcon 0, the end drawable is removed.
     */
    public void clearError() {
        errorView.setVisibility(View.GONE);
        inputView.setBackgroundResource(normalBackground);
        inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, normalIcon, 0);
        inputView.setOnCancelClickListener(null);
        isError = false;
    }
}
