/*
 * Wraps an inflated text field and eye icon into an input box whose hint, leading icon, line mode
 * and maximum length come from XML attributes. Callers can switch the input type, mask or unmask
 * the text, flag an error with red styling and a horizontal shake, and show or hide the soft
 * keyboard. Mask state lives in masked and changes only through setMask, which also swaps the eye
 * image. Clicking the eye toggles the mask only after enableEyeToggle attaches a
 * MaskToggleClickListener. The keyboard is shown through a delayed task on a Handler, and
 * hideKeyboard cancels any pending show before it hides the keyboard.
 */
package com.torlanix.base.views.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.DrawableIds;
import com.torlanix.R;
import app.resources.StringIds;
import app.resources.ViewIds;

public class CustomInputTextLayout extends RelativeLayout {

    /**
     * MaskToggleClickListener calls this before it flips the mask. enableEyeToggle passes no
     * callback, so nothing fires on that path.
     */
    public interface EyeClickCallback {
        void onEyeClicked();
    }

    public Context context;
    public EditText editText;
    /**
     * True while the password transformation is applied. Only setMask writes it.
     */
    public boolean masked;
    public ImageView eyeIcon;
    /**
     * Stays false until enableEyeToggle runs. MaskToggleClickListener combines it with masked to
     * choose the next mask state.
     */
    public boolean eyeEnabled = false;

    /**
     * Created on the constructing thread, so the delayed keyboard task runs on that thread's
     * looper.
     */
    public Handler handler;
    public ShowKeyboardRunnable showKeyboardTask;

    public CustomInputTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        View root = RelativeLayout.inflate(context, R.layout.login_input_custom_layout, this);
        editText = root.findViewById(ViewIds.id_et_input);
        eyeIcon = root.findViewById(ViewIds.id_img_eye);
        editText.setContentDescription(context.getString(StringIds.content_des_login_password));
        editText.setSingleLine();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        handler = new Handler();
        showKeyboardTask = new ShowKeyboardRunnable();

        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.CustomInputTextLayout, 0, 0);
            String hint = a.getString(R.styleable.CustomInputTextLayout_inputHint);
            boolean isSingleLine = a.getBoolean(R.styleable.CustomInputTextLayout_inputSingleline, true);
            // If the attribute is absent, the length filter caps input at 20 characters.
            int maxLength = a.getInt(R.styleable.CustomInputTextLayout_inputMaxLength,20);
            Drawable drawable = a.getDrawable(R.styleable.CustomInputTextLayout_inputIcon);

            editText.setHint(hint);
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            if (isSingleLine) {
                editText.setSingleLine();
            }
            // setFilters replaces any filters already on the field with this single length filter.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(FilterArray);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        // Applied after the attributes to set the normal look. showError later swaps in the error
        // background and red text.
        editText.setBackgroundResource(DrawableIds.bg_login_input_phone_et);
        editText.setTextColor(Color.BLACK);
        editText.setTypeface(Typeface.DEFAULT);

        if (eyeEnabled && !masked) {
            setMask(true);
        }
    }

    public void setText(String str) {
        editText.setText(str);
    }

    public void setNumberInput() {
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setPasswordInput() {
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    private void setInputType(int type) {
        editText.setInputType(type);
    }

    public void maskPassword() {
        setMask(true);
    }

    /**
     * true shows the open-eye image and dots; false shows the closed-eye image and plain text.
     */
    private void setMask(boolean isMask) {
        if (isMask) {
            eyeIcon.setImageResource(DrawableIds.btn_login_eye);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.masked = true;
        } else {
            eyeIcon.setImageResource(DrawableIds.btn_login_eyeclose);
            editText.setTransformationMethod(PlainTransformationMethod.getInstance());
            this.masked = false;
        }
        // Puts the cursor after the last character, for example at 6 for a six-character entry,
        // wherever it was before the switch.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Static entry point used by MaskToggleClickListener, which cannot call the private setMask.
     */
    public static void applyMask(CustomInputTextLayout layout, boolean isMask) {
        layout.setMask(isMask);
    }

    /**
     * showError runs first, so the field is already red and unmasked while it moves.
     */
    public void shake(Animator.AnimatorListener listener) {
        showError();
        // Ten offsets over 500 ms swing ±25 px twice, then ±15 and ±6, and end at 0 so the view
        // comes back to its place.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(this, "translationX", 0.0f, 25f, -25f, 25f, -25f, 15f,
                -15f, 6f, -6f, 0);
        shakeAnimator.addListener(listener);
        shakeAnimator.setDuration(500).start();
    }

    public void showError() {
        editText.setBackgroundResource(DrawableIds.bg_login_input_phone_error_et);
        editText.setTextColor(Color.RED);
        // An error unmasks the field so the entered text can be read.
        if (masked) {
            setMask(false);
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void setOnEditListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * No callback is passed, so clicks only flip the mask.
     */
    public void enableEyeToggle() {
        eyeEnabled = true;
        eyeIcon.setVisibility(VISIBLE);
        eyeIcon.setOnClickListener(new MaskToggleClickListener(this, null));
    }

    public void showKeyboardDelayed() {
        // Each call posts the same runnable again. removeCallbacks in hideKeyboard cancels every
        // pending copy.
        handler.postDelayed(showKeyboardTask, 100);
    }

    public void hideKeyboard() {
        // Cancels any pending show first, so a delayed task cannot reopen the keyboard after it
        // has been hidden.
        handler.removeCallbacks(showKeyboardTask);
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public class ShowKeyboardRunnable implements Runnable {

        @Override
        public void run() {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * getInstance creates one shared instance on first use. The text is returned unchanged, which
     * removes the dots when setMask unmasks the field.
     */
    public static class PlainTransformationMethod implements TransformationMethod {

        public static PlainTransformationMethod instance;

        public static PlainTransformationMethod getInstance() {
            if (instance == null) {
                instance = new PlainTransformationMethod();
            }

            return instance;
        }

        /**
         * Returns the source text unchanged.
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }

        /**
         * No-op.
         */
        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                                   Rect previouslyFocusedRect) {
            // This transformation method doesn't do anything when focus changed.
        }

    }
}
