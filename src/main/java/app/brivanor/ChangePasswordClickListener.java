/*
 * Validates the change-password form and submits it to the member API. onClick shows the progress
 * mask first. Each failing check hides the mask again and shows a message, while a passing form
 * keeps it until the request's onNext or onError hides it. Response codes choose between a dialog
 * that leaves the screen, a shake of one of the two fields followed by the message, or a plain
 * message dialog, and the subscription is kept in the fragment's disposables.
 */
package app.brivanor;

import android.app.AlertDialog;
import android.view.View;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.brivanor.MemberzonChangePasswordFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

import app.config2.AppConfig;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources8.FlowableUtils;
import app.resources8.StringResourceIds;
import app.util2.StringUtilsKt;

public class ChangePasswordClickListener implements View.OnClickListener {

    public final MemberzonChangePasswordFragment fragment;

    public ChangePasswordClickListener(MemberzonChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.progressMask.setVisibility(View.VISIBLE);

        boolean isValid = true;
        String oldPassword = this.fragment.originalPasswordLayout.getText();

        String newPassword = this.fragment.newPasswordLayout.getText();

        // The old password only has to be non-blank, while the new one must pass isValidPassword;
        // only the first failing check is reported.
        if (StringUtilsKt.isBlankOrNull(oldPassword)) {
            isValid = false;

            this.fragment.hideProgressMask();
            String oldAlert = this.fragment.getString(StringResourceIds.brivanor_change_password_old_passwd_error);
            this.fragment.showMessageDialog(oldAlert);
        } else if (!isValidPassword(newPassword)) {
            isValid = false;

            this.fragment.hideProgressMask();
            String newAlert = this.fragment.getString(StringResourceIds.brivanor_change_password_new_passwd_error);
            // Pressing OK dismisses this dialog, then PasswordDialogListener shakes the
            // new-password field.
            PasswordDialogListener pl = new PasswordDialogListener(this.fragment);
            AlertDialog.Builder passwordStatus = new AlertDialog.Builder(this.fragment.activity)
                    .setMessage(newAlert)
                    .setPositiveButton(
                            StringResourceIds.ok,
                            new DismissThenClickListener(this.fragment, pl));
            passwordStatus.show();
        }

        if (isValid) {
            oldPassword = this.fragment.originalPasswordLayout.getText();
            newPassword = this.fragment.newPasswordLayout.getText();
            RetrofitActionBarFragment retrofitFragment = this.fragment;
            int maxRetry = AppConfig.instance.getMaxRetryCount();
            Disposable disposable = (Disposable) FlowableUtils.applySchedulers(
                    TorlaNixApiClient.instance.loginApiService
                            .changeTorlaNixMemberPassword(oldPassword, newPassword, maxRetry)
            ).subscribeWith(new ErrorHandlingSubscriber() {
                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handleError(e);
                    ChangePasswordClickListener.this.fragment.hideProgressMask();
                }

                @Override
                public void onNext(Object object) {
                    MemberzonChangePasswordFragment fragment = ChangePasswordClickListener.this.fragment;
                    LoginReturnCode result = (LoginReturnCode) object;
                    fragment.hideProgressMask();
                    // A null result only hides the mask, and codes other than the four below show
                    // nothing.
                    if (result != null) {
                        if ("API3171".equals(result.ReturnCode)) {
                            AlertDialog.Builder passwordStatus = new AlertDialog.Builder(fragment.activity)
                                    .setMessage(result.Message)
                                    .setPositiveButton(
                                            StringResourceIds.ok,
                                            new BackPressDialogListener(fragment)
                                    );
                            passwordStatus.show();
                        } else if ("API3172".equals(result.ReturnCode)) {
                            // The message is shown only after the shake animation ends.
                            fragment.originalPasswordLayout.shake(new PasswordCodeMessageListener(fragment, result));
                        } else if ("API3173".equals(result.ReturnCode)) {
                            fragment.newPasswordLayout.shake(new PasswordMessageAnimListener(fragment, result));
                        } else if ("API3179".equals(result.ReturnCode)) {
                            fragment.showMessageDialog(result.Message);
                        }
                    }
                }
            });
            // Adding the subscription to the fragment's disposables lets it be disposed together
            // with the fragment's other requests.
            retrofitFragment.disposableManager.disposables.add(disposable);
        }
    }

    /**
     * Matches the whole string against 6 to 20 ASCII letters or digits: "abc123" passes, "abc12"
     * is too short and "abc_123" fails on the underscore; null returns false.
     */
    private boolean isValidPassword(String password) {
        boolean isVaild = false;
        if (password != null) {
            String patternStr = "[A-Za-z0-9]{6,20}";
            String input = password.toString();
            isVaild = java.util.regex.Pattern.compile(patternStr).matcher(input).matches();
        }

        return isVaild;
    }
}
