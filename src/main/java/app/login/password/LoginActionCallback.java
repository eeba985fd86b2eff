/*
 * Actions a password-login screen exposes to its logic: loading state, messages and errors,
 * navigation, code sending and login outcome.
 */
package app.login.password;

public interface LoginActionCallback {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showPasswordError(String message, boolean showPhoneVerificationLink, boolean isPhoneVerification);
    void onForgotPassword();
    void onBack();
    void onCodeSent(String phoneNumber);
    void onVerifyFailed(String message);
    void onLoginSuccess();
}
