/*
 * Handles the result of a registration-setting request for a fragment. On success it hides the
 * fragment's card layout and navigates onward. On an error or any other return code it just closes
 * the screen. Every path clears both RegistrationSettingHolder flags and finishes the fragment's
 * activity, so the holder never stays in a loading state after a response.
 */
package app.brivanor;

import android.view.View;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.brivanor.BrivanorSettingFragment;

import brivanor.RegistrationSettingHolder;

import app.router2.ActivityNavigator;

public class BrivanorSettingSubscriber extends ErrorHandlingSubscriber {

    public final BrivanorSettingFragment fragment;

    public BrivanorSettingSubscriber(final BrivanorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        RegistrationSettingHolder.isLoadingRegistration = false;
        RegistrationSettingHolder.hasRegistrationSetting = false;
        this.fragment.getActivity().finish();
    }

    @Override
    public void onNext(Object o) {
        // Only the API0001 code counts as success; any other code leaves without navigating.
        if (!((ReturnCode) o).ReturnCode.equals(ApiErrorCode.API0001.toString())) {
            RegistrationSettingHolder.isLoadingRegistration = false;
            RegistrationSettingHolder.hasRegistrationSetting = false;
            this.fragment.getActivity().finish();
            return;
        }

        this.fragment.openCardLayout.setVisibility(View.GONE);
        RegistrationSettingHolder.isLoadingRegistration = false;
        RegistrationSettingHolder.hasRegistrationSetting = false;

        // A saved cart bundle takes priority; without one the default route opens.
        if (this.fragment.sendToCartBundle != null) {
            ActivityNavigator.openWithBundle(this.fragment.sendToCartBundle);
        } else {
            ActivityNavigator.createDefaultRoute().navigate(this.fragment.getContext());
        }

        // Finishing after navigation lets the next screen start before this one closes.
        this.fragment.getActivity().finish();
    }
}
