/*
 * An RxJava Function that turns an API return code into a Flowable of PresentStatus. It clears the
 * registration loading flag, and any code other than success maps to an empty PresentStatus. On
 * success it requests the non-VIP open-card present status from the web API, unless the stored
 * registration settings enable third-party member binding. The constructor argument is not kept.
 */
package com.torlanix.brivanor;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.api.url.ApiErrorCode;
import app.config2.AppConfig;
import brivanor.RegistrationSettingHolder;
import app.resources8.FlowableUtils;
import app.cache.gh.AppUtils;

public class PresentStatusMapper implements Function {

    public PresentStatusMapper(BrivanorSettingFragment fragment) {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Flowable<PresentStatus> flowable;
        // Cleared before the code check, so the flag is reset on every call, whatever the code.
        RegistrationSettingHolder.isLoadingRegistration = false;
        // The input must be a ReturnCode, or the cast throws; a null ReturnCode field throws
        // NullPointerException here.
        if (!((ReturnCode) obj).ReturnCode.equals(ApiErrorCode.API0001.toString())) {
            return Flowable.just(new PresentStatus());
        }
        RegistrationSettingMember registrationSettingMember = RegistrationSettingHolder.registrationSettingMember;
        // With third-party member binding enabled, no present status is requested
        boolean requestStatus = false;
        // Missing settings, a missing entity or binding turned off all request the status; only an
        // entity with binding turned on skips the request.
        if (registrationSettingMember == null || registrationSettingMember.getRegistrationSettingEntity() == null || !registrationSettingMember.getRegistrationSettingEntity().isEnableThirdPartyBindMember()) {
            requestStatus = true;
        }
        if (requestStatus) {
            // The request receives the configured maximum retry count and the app version name.
            flowable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getNonVIPOpenCardPresentStatus(AppConfig.INSTANCE.getMaxRetryCount(), AppUtils.getAppVersionName()));
        } else {
            flowable = Flowable.just(new PresentStatus());
        }
        return flowable;
    }
}
