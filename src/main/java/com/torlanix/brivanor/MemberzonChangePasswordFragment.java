/*
 * Runs a change-password screen. onAttach stores the activity and sets the keyboard mode.
 * onCreateView sets the title and inflates the layout. onActivityCreated turns the original and
 * new password fields into masked inputs with an eye toggle, themes the next button and wires it
 * to ChangePasswordClickListener, and fills the phone line from the locale helper. It also finds
 * the progress mask. hideProgressMask and showMessageDialog are helpers for other code and depend
 * on the fields set during these callbacks.
 */
package com.torlanix.brivanor;

import com.torlanix.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.base.views.custom.CustomInputTextLayout;

import app.lifecycle.ModuleRegistry;
import app.brivanor.ChangePasswordClickListener;
import app.brivanor.ChangePasswordNoopListener;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import theme.ThemeManager;

public class MemberzonChangePasswordFragment  extends RetrofitActionBarFragment {
    public static final int STATE_NONE = 0;


    /**
     * Set in onAttach; showMessageDialog uses it as the dialog context, so it must not be called
     * before attachment.
     */
    public Activity activity;
    public CustomInputTextLayout originalPasswordLayout;
    public CustomInputTextLayout newPasswordLayout;
    /**
     * Holds the whole included mask container, not the inner mask view, so hiding it hides the
     * full overlay.
     */
    public View progressMask;

    /**
     * GONE also frees the mask's layout space; it needs onActivityCreated to have run first.
     */
    public void hideProgressMask() {
        this.progressMask.setVisibility(View.GONE);
    }

    /**
     * The single button only dismisses the dialog and takes no further action.
     */
    public final void showMessageDialog(String message) {
        new AlertDialog.Builder(this.activity)
                .setMessage(message)
                .setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the view inflated in onCreateView, which runs before this callback.
        View v = getView();
        TextView phone = v.findViewById(ViewIds.id_tv_phone);
        this.newPasswordLayout = v.findViewById(ViewIds.id_et_new_passwd);
        this.newPasswordLayout.setPasswordInput();
        this.newPasswordLayout.maskPassword();
        this.newPasswordLayout.enableEyeToggle();
        this.originalPasswordLayout = v.findViewById(ViewIds.id_et_orig_passwd);
        this.originalPasswordLayout.setPasswordInput();
        this.originalPasswordLayout.maskPassword();
        this.originalPasswordLayout.enableEyeToggle();
        Button next = v.findViewById(ViewIds.id_btn_next);
        ThemeManager.getInstance().applyButtonTheme(next);
        next.setOnClickListener(new ChangePasswordClickListener(this));
        // The format receives two values from the locale helper, the name first and then the
        // title.
        phone.setText(getString(StringResourceIds.phone_number_with_country_code_format
                ,ModuleRegistry.INSTANCE.getLocaleProvider().getLocaleHelper().getName()
                ,ModuleRegistry.INSTANCE.getLocaleProvider().getLocaleHelper().getTitle()));
        View progressMaskContainerView = v.findViewById(ViewIds.id_inc_progress_mask);
        this.progressMask = progressMaskContainerView;
        View maskView =progressMaskContainerView.findViewById(ViewIds.id_mask_view);
        // Setting a click listener makes the mask view clickable, so it takes the taps that reach
        // it.
        maskView.setOnClickListener(new ChangePasswordNoopListener(this));
        // Focus is cleared from the new-password field and placed on the original-password field,
        // so typing starts there.
        this.newPasswordLayout.editText.clearFocus();
        this.originalPasswordLayout.editText.requestFocus();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // This sets the mode on the whole activity window, not just this fragment. The keyboard is
        // asked to show, and the window pans instead of resizing.
        this.activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionBarTitle(StringResourceIds.brivanor_change_password_title);
        return inflater.inflate(R.layout.brivanor_change_password_layout, container, false);
    }
}
