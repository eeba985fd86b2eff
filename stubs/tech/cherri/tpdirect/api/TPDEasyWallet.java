// Stand-in for the TapPay Android SDK (tech.cherri.tpdirect), which no public registry serves.
// Same public names as the SDK's; no payment is ever made: it answers unpaid (failed or unavailable).
// Only a test's own call to setTestAnswer may make it answer otherwise.
package tech.cherri.tpdirect.api;

import android.content.Context;

import tech.cherri.tpdirect.callback.TPDEasyWalletGetPrimeSuccessCallback;
import tech.cherri.tpdirect.callback.TPDGetPrimeFailureCallback;

public class TPDEasyWallet {

    public static final int UNAVAILABLE = 88016;
    public static final String UNAVAILABLE_MESSAGE = "Easy Wallet is unavailable.";

    private static boolean testAvailable = false;
    private static String testPrime = null;

    private final Context context;
    private final String returnUrl;

    public TPDEasyWallet(Context context, String returnUrl) {
        this.context = context;
        this.returnUrl = returnUrl;
    }

    /** For tests only: whether Easy Wallet reports available and the prime getPrime then gives (null: a failure). */
    public static void setTestAnswer(boolean available, String prime) {
        testAvailable = available;
        testPrime = prime;
    }

    /** Easy Wallet is not installed here. */
    public static boolean isAvailable(Context context) {
        return testAvailable;
    }

    /** Reports a failure: Easy Wallet unavailable. */
    public void getPrime(TPDEasyWalletGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        if (testPrime != null) {
            successCallback.onSuccess(testPrime);
        } else {
            failureCallback.onFailure(UNAVAILABLE, UNAVAILABLE_MESSAGE);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
