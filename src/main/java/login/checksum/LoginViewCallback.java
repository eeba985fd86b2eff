/*
 * Callback set a login screen implements so login logic can drive it: showing errors, hints,
 * toasts and loading state, reporting login, verify and password results, and moving between phone
 * input, checksum and later steps.
 */
package login.checksum;

import androidx.annotation.NonNull;

import app.login.LoginType;
import app.config3.RefereePreferences;

public interface LoginViewCallback {
    void showErrorMessage(String message);

    void showEmailHint(String message);

    void showPasswordHint(String message);

    /**
     * message and loginType are NonNull, while refereePreferences carries no nullness annotation.
     */
    void onLoginResult(@NonNull String message, @NonNull LoginType loginType, RefereePreferences refereePreferences);

    void navigateToNextStep();

    void dismissLoginDialog();

    /**
     * Unlike onLoginResult, this result carries no message, only the login type and referee
     * preferences.
     */
    void onVerifyResult(@NonNull LoginType loginType, RefereePreferences refereePreferences);

    void showLoading();

    void hideLoading();

    void showRetryDialog();

    void showPhoneInput();

    void navigateToChecksum();

    void showPhoneError(String message);

    void clearInputs();

    void finishLogin();

    void onPasswordResult(@NonNull LoginType loginType, RefereePreferences refereePreferences);

    void showToast(String message);
}
