// Stand-in for the TapPay Android SDK (tech.cherri.tpdirect), which no public registry serves.
// Same public names as the SDK's; no payment is ever made: it answers unpaid (failed or unavailable).
// Only a test's own call to setTestAnswer may make it answer otherwise.
package tech.cherri.tpdirect.api;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.TransactionInfo;

import tech.cherri.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.cherri.tpdirect.callback.TPDGooglePayGetPrimeSuccessCallback;
import tech.cherri.tpdirect.callback.TPDGooglePayListener;

public class TPDGooglePay {

    public static final int UNAVAILABLE = 88010;
    public static final String UNAVAILABLE_MESSAGE = "Google Pay is unavailable.";

    private static boolean testReady = false;
    private static String testPrime = null;

    private final Activity activity;
    private final TPDMerchant merchant;
    private final TPDConsumer consumer;

    public TPDGooglePay(Activity activity, TPDMerchant merchant, TPDConsumer consumer) {
        this.activity = activity;
        this.merchant = merchant;
        this.consumer = consumer;
    }

    /** For tests only: whether Google Pay reports ready and the prime getPrime then gives (null: a failure). */
    public static void setTestAnswer(boolean ready, String prime) {
        testReady = ready;
        testPrime = prime;
    }

    /** Reports Google Pay as not ready to pay. */
    public void isGooglePayAvailable(TPDGooglePayListener listener) {
        listener.onReadyToPayChecked(testReady, testReady ? "" : UNAVAILABLE_MESSAGE);
    }

    /** Shows no payment sheet: no result ever comes back to the activity. */
    public void requestPayment(TransactionInfo transactionInfo, int requestCode) {
    }

    /** Reports a failure: without payment data 88009, else Google Pay unavailable. */
    public void getPrime(PaymentData paymentData, TPDGooglePayGetPrimeSuccessCallback successCallback,
                         TPDGetPrimeFailureCallback failureCallback) {
        if (paymentData == null) {
            failureCallback.onFailure(88009, "Can not obtain payment data.");
        } else if (testPrime != null) {
            successCallback.onSuccess(testPrime);
        } else {
            failureCallback.onFailure(UNAVAILABLE, UNAVAILABLE_MESSAGE);
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
