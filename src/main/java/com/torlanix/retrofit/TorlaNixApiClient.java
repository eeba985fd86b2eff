/*
 * A static facade over one shared instance that holds Retrofit service interfaces and Apollo
 * GraphQL clients. Each REST method passes its arguments to one service call and composes the
 * result with MainThreadTransformer, or with FlowableUtils.applySchedulers for recommended sale
 * pages. The two GraphQL methods pick a debug client or a regular one, run the query on the io
 * scheduler and deliver results on the Android main thread. Nothing in this class assigns the
 * service or client fields, so they have to be set on instance before any call.
 */
package com.torlanix.retrofit;

import app.resources8.FlowableUtils;

import com.torlanix.data.model.apirequest.RecommendTelreMexValue;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.CmsService;
import com.torlanix.retrofit.apiservice.CyteRoService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;

import app.cache.gh.MainThreadTransformer;

import app.api.url.ApiUrls;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.Query;

@Deprecated
public class TorlaNixApiClient {

    /**
     * Created once in the static initializer when the class loads; every static method reads its
     * services and clients from this object.
     */
    public static final TorlaNixApiClient instance;

    static {
        instance = new TorlaNixApiClient();
    }

    /**
     * These fields are public and never set here. The REST wrappers use them without a null check,
     * so a call through an unset service throws NullPointerException.
     */
    public Api2Service api2Service;
    public CdnService cdnService;
    public CmsService cmsService;
    public CyteRoService cyteRoService;
    public LoginApiService loginApiService;
    public TrackService trackService;
    public WebApiService webApiService;

    /**
     * The debug clients are used only while ApiUrls.domainProvider is enabled and the matching
     * debug field is non-null.
     */
    public ApolloClient primaryProxy;
    public ApolloClient primaryDebugProxy;
    public ApolloClient secondaryProxy;
    public ApolloClient secondaryDebugProxy;

    public static Flowable<RecommendTelreMexReturnCode> getRecommendSalePages(RecommendTelreMexValue requestBody) {

        // Turns the request into query parameters, and LinkedHashMap keeps them in insertion
        // order. With cidList [12, 34] the keys run cidList[0]=12 and cidList[1]=34, then
        // maxCount, orderBy (lowercased) and startIndex. A null cidList or orderby throws
        // NullPointerException.
        Map<String, String> query = new LinkedHashMap<>();
        for (int i = 0; i < requestBody.cidList.size(); i++) {
            query.put("cidList[" + i + "]", requestBody.cidList.get(i).toString());
        }
        query.put("maxCount", String.valueOf(requestBody.maxCount));
        query.put("orderBy", String.valueOf(requestBody.orderby.toLowerCase()));
        query.put("startIndex", String.valueOf(requestBody.startIndex));

        // shopId is passed separately from the map, and this wrapper uses
        // FlowableUtils.applySchedulers instead of MainThreadTransformer.
        return FlowableUtils.applySchedulers(instance.cdnService.getRecommendTelreMex(requestBody.shopId, query));
    }

    public static Flowable<LoginReturnCode> resetMemberPassword(String shopKey, int shopId, String loginId, int customizedMemberProfileId, String cellPhone, String password, String verifyNumber) {
        return instance.loginApiService.createTorlaNixMemberResetPasswordRequest(shopKey, shopId, loginId, customizedMemberProfileId, cellPhone, password, verifyNumber)
                .compose(new MainThreadTransformer<LoginReturnCode>());
    }

    public static Flowable<PromoteSalePage> getPromoteSalePages(int locationId, int shopId, int startIndex, int maxCount, int categoryId) {
        return instance.cdnService.getPromoteTelreMex(locationId, shopId, startIndex, maxCount, categoryId)
                .compose(new MainThreadTransformer<PromoteSalePage>());

    }

    public static Flowable<PromotionDetail> getPromotionDetails(int shopId, Integer promotionId, Integer promotionMasterId) {
        return instance.webApiService.getPromotionDetailList(shopId, promotionId, promotionMasterId).compose(new MainThreadTransformer<PromotionDetail>());
    }

    public static Flowable<ReturnCode> createThirdpartyMemberRegisterRequest(@Query("authSessionToken") String authSessionToken, @Query("countryCode") String countryCode, @Query("countryProfileId") int countryProfileId, @Query("cellPhone") String cellPhone, @Query("shopId") int shopId) {
        return instance.loginApiService.createThirdpartyMemberRegisterRequest(authSessionToken, countryCode, countryProfileId, cellPhone, shopId).compose(new MainThreadTransformer<ReturnCode>());
    }

    public static Flowable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(@Query("loginId") String loginId, @Query("password") String password, @Query("shopId") int shopId) {
        return instance.loginApiService.getThirdpartyMemberRegisterStatus(loginId, password, shopId).compose(new MainThreadTransformer<LoginThirdPartyReturnCode>());
    }

    public static Flowable<VipMemberDataRoot> getVipInfo(int shopId, boolean forcePreload) {
        return instance.webApiService.getVipInfo(shopId, forcePreload).compose(new MainThreadTransformer<VipMemberDataRoot>());
    }

    public static Flowable<RefereeInsert> insertReferee(String memberId, int shopId, int salePageId, Integer salePageMasterId, boolean insertForceWhenExit) {
        return instance.webApiService.insertAppReferee(memberId, shopId, salePageId, salePageMasterId, insertForceWhenExit).compose(new MainThreadTransformer<RefereeInsert>());
    }

    /**
     * The raw response comes back as a String, and every argument, including test, is passed on
     * unchanged.
     */
    public static Flowable<String> removeShoppingCartItem(int shopId, int salePageId, int salePageMasterId, int quantity, String reason, int test) {
        return instance.webApiService.getShoppingCartRemoveItem(shopId, salePageId, salePageMasterId, quantity, reason, test)
                .compose(new MainThreadTransformer<String>());
    }

    public static Flowable<String> insertTraceSalePageItem(int salePageId, int shopId) {
        // The service takes both ids as strings, so they are converted here; salePageId comes
        // first.
        return instance.webApiService.getTraceSalePageInsertItem(String.valueOf(salePageId), String.valueOf(shopId))
                .compose(new MainThreadTransformer<String>());
    }

    public static Flowable<VipMemberItemData> getVipMemberItem(int salePageId, long shopId, int salePageMasterId, String memberId) {
        // The last service argument is fixed to true, so callers cannot change it.
        return instance.webApiService.getVIPMemberItem(salePageId, shopId, salePageMasterId, memberId, true)
                .compose(new MainThreadTransformer<VipMemberItemData>());
    }


    public static Flowable<CyteRoIncludeDetail> getCyteRoDetail(@Query("id") long cyteRoId, long cyteRoSlaveId, int supportVersion) {
        // cyteRoId is sent as the service's id parameter.
        return instance.cyteRoService.getCyteRoDetail(cyteRoId, cyteRoSlaveId, supportVersion)
                .compose(new MainThreadTransformer<CyteRoIncludeDetail>());
    }

    public static <T> Flowable<Response<T>> executeOnPrimaryProxy(com.apollographql.apollo.api.Query<? extends Operation.Data, T, ? extends Operation.Variables> graphqlQuery) {

        // If domainProvider is enabled and a debug client is set, primaryDebugProxy is used. In
        // every other case primaryProxy is used, and if that is null the result is
        // Flowable.empty(), which completes without emitting.
        ApolloClient primaryProxy;

        if (ApiUrls.domainProvider.isEnabled() && instance.primaryDebugProxy != null) {
            primaryProxy = instance.primaryDebugProxy;
        } else {
            primaryProxy = instance.primaryProxy;
            if (primaryProxy == null) {
                return Flowable.empty();
            }
        }

        // Apollo's call becomes an Observable that subscribes on io and observes on the main
        // thread. BUFFER keeps every response when the subscriber requests more slowly than
        // responses arrive.
        return Rx2Apollo.from(primaryProxy.query(graphqlQuery))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    public static <T> Flowable<Response<T>> executeOnSecondaryProxy(com.apollographql.apollo.api.Query<? extends Operation.Data, T, ? extends Operation.Variables> graphqlQuery) {

        // Uses the same selection as executeOnPrimaryProxy, with the secondary pair of clients;
        // with debug enabled but no secondaryDebugProxy, it falls back to secondaryProxy.
        ApolloClient secondaryProxy;

        if (ApiUrls.domainProvider.isEnabled() && instance.secondaryDebugProxy != null) {
            secondaryProxy = instance.secondaryDebugProxy;
        } else {
            secondaryProxy = instance.secondaryProxy;
            if (secondaryProxy == null) {
                return Flowable.empty();
            }
        }

        return Rx2Apollo.from(secondaryProxy.query(graphqlQuery))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    public static Flowable<ReturnCode> updateNotifyProfile(NotifyProfileReturnCode notifyProfileReturnCode) {
        // Only Data.APPPushProfileList is copied into the request object, and a null Data throws
        // NullPointerException before any request is made.
        NotifyProfileInputData notifyProfileInputData = new NotifyProfileInputData();
        notifyProfileInputData.appPushProfileDataEntites = notifyProfileReturnCode.Data.APPPushProfileList;
        return instance.webApiService.setAPPPushProfileDataV2(notifyProfileInputData).compose(new MainThreadTransformer<ReturnCode>());
    }
}
