/*
 * Handles the response of a present-status request on the member settings screen. A response whose
 * Data.EnablePresentBtn is true shows a non-cancelable gift dialog; its two buttons, both
 * SettingDialogClickListener, finish the activity. Any other response shows the login toast and
 * finishes at once. An error goes to ErrorHandler, clears
 * RegistrationSettingHolder.isLoadingRegistration and also finishes the activity.
 */
package app.brivanor;

import com.torlanix.R;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.PresentStatusData;
import com.torlanix.brivanor.BrivanorSettingFragment;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import brivanor.RegistrationSettingHolder;

public class PresentStatusCallback extends ErrorHandlingSubscriber {
    public final BrivanorSettingFragment fragment;

    public PresentStatusCallback(BrivanorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        PresentStatus result = (PresentStatus) object;
        LayoutInflater inflater;
        // The open-card layout is hidden on every response, before the status is checked.
        this.fragment.openCardLayout.setVisibility(View.GONE);
        if (result != null) {
            PresentStatusData presentStatus = result.Data;
            if (presentStatus != null && presentStatus.EnablePresentBtn) {
                Context context = this.fragment.getContext();
                // Kind 0 handles the positive button and kind 1 the negative one.
                DialogInterface.OnClickListener pos = new SettingDialogClickListener(this, 0);
                DialogInterface.OnClickListener neg = new SettingDialogClickListener(this, 1);


                inflater = LayoutInflater.from(context);

                View view = inflater.inflate(R.layout.open_card_gift_dialog, null);

                TextView msg = view.findViewById(ViewIds.open_card_msg);
                msg.setText(StringResourceIds.brivanor_setting_registration_open_card_title);

                // setCancelable(false) stops back presses and outside touches from closing it, so
                // only a button press ends the dialog and finishes the activity.
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setView(view)
                        .setPositiveButton(StringResourceIds.brivanor_setting_registration_open_card_positive_btn_text, pos)
                        .setNegativeButton(StringResourceIds.brivanor_setting_registration_open_card_negative_btn_text, neg)
                        .setCancelable(false)
                        .show();

                // The dialog's buttons exist only once it is shown, so the colour is applied after
                // show().
                Button btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btn.setTextColor(context.getResources().getColor(R.color.cms_color_regularBlue));
                // Returning here leaves the activity open until a button is pressed.
                return;
            }
        }
        // Reached when result or Data is null or EnablePresentBtn is false.
        BrivanorSettingFragment.showLoginSuccessToast(this.fragment);
        this.fragment.getActivity().finish();
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        RegistrationSettingHolder.isLoadingRegistration = false;
        this.fragment.getActivity().finish();
    }
}
