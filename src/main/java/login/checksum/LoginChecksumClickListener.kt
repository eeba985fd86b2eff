/*
 * Handles four click actions on the checksum login screen, chosen by blockId: sliding in the
 * verify board, submitting the entered code, resending the code by SMS, and confirming a
 * voice-call resend. The first three hide the keyboard first. Code submission and the SMS resend
 * go through the fragment's presenter, while the last action opens a confirm dialog whose listener
 * does the voice resend.
 */
package login.checksum

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.dialogutil.DialogUtils
import app.res.StringResources
import app.util2.KeyboardUtils
import com.torlanix.module.login.checksum.LoginChecksumFragment

class LoginChecksumClickListener(val fragment: LoginChecksumFragment, val blockId : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(blockId) {
            0 -> {
                // hide keyboard
                KeyboardUtils.hideKeyboard(fragment.mActivity, fragment.mEtChecksum)

                val targetView = fragment.mVerifyBoard
                // Runs only while the board is hidden; the animator listener makes it visible on
                // start, so later clicks do not restart the slide.
                if (targetView.visibility == View.GONE) {
                    // Slides from the fragment view's height to minus the board's height, e.g.
                    // from 1600 to -400 for a 400-pixel board. If the fragment has no view, anim
                    // is null and no animation runs.
                    val anim = fragment.view?.height?.let { view ->
                        ObjectAnimator.ofFloat(targetView,
                                "translationY", view.toFloat(), -targetView.height.toFloat())
                    }
                    anim?.addListener(VerifyBoardAnimatorListener(targetView))
                    anim?.interpolator = DecelerateInterpolator()
                    anim?.duration = 550L
                    anim?.start()
                    fragment.mTvNoReceiveSMS.visibility = View.INVISIBLE
                }
            }
            1 -> {
                // hide keyboard
                KeyboardUtils.hideKeyboard(fragment.mActivity, fragment.mEtChecksum)

                // Null text becomes an empty string, which is still sent to verifyChecksumCode.
                val authCode = fragment.mEtChecksum.text?.toString() ?: ""
                val presenter = fragment.presenter
                val refereePreferences = fragment.loginConfig
                val socialToken = fragment.mainViewModel.getSocialToken()
                presenter.verifyChecksumCode(authCode, socialToken, refereePreferences, true)
            }
            2 -> {
                KeyboardUtils.hideKeyboard(fragment.mActivity, fragment.mEtChecksum)
                fragment.presenter.resendChecksumCode(true)
            }
            else -> {
                // The country code and phone number are formatted into the phone pattern and then
                // into the title; block 4 of the dialog listener requests the voice resend.
                DialogUtils.showConfirmDialog(
                        fragment.mActivity,
                        String.format(fragment.getString(StringResources.login_checksum_oversea_dial_dialog_title),
                                String.format(fragment.getString(StringResources.login_phone_number_with_country_code_format),
                                        fragment.presenter.countryCode, fragment.presenter.cellPhone)),
                        fragment.getString(StringResources.login_checksum_oversea_dial_dialog_subtitle),
                        LoginChecksumFragmentDialogClickListener(fragment, 4),
                        ChecksumOrPasswordDialogListener.CHECKSUM
                )
            }
        }
    }
}
