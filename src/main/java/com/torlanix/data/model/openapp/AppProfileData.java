/*
 * Holds the app-profile settings returned under Data: a metrics-service switch, a CDN domain, an
 * official-shop flag and URL, an anti-fraud flag and a fan-page web-view flag, each bound to a
 * JSON key by SerializedName. Gson fills the fields through the no-argument constructor, while
 * Android parcelling goes through writeToParcel and the Parcel constructor, which must keep the
 * same field order. The nested BranchMetricsService is parcelled with its own class and CREATOR.
 */
package com.torlanix.data.model.openapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppProfileData implements Parcelable {

    private static final String FIELD_BRANCH_METRICS_SERVICE = "BranchMetricsService";
    private static final String FIELD_CDN_DOMAIN = "CDNDomain";

    @SerializedName(FIELD_BRANCH_METRICS_SERVICE)
    private BranchMetricsService mBranchMetricsService;

    @SerializedName(FIELD_CDN_DOMAIN)
    private String mCDNDomain;

    /**
     * The JSON key OfficialShopAvailable lands in mIsOfficialUrlAvailable, so the Java name and
     * the key differ, and renaming the field does not change the JSON mapping.
     */
    @SerializedName("OfficialShopAvailable")
    private boolean mIsOfficialUrlAvailable;

    @SerializedName("IsAntiFraud")
    private boolean mIsAntiFraud;

    /**
     * The key OfficialShopDomain is stored here and returned by getOfficialUrl.
     */
    @SerializedName("OfficialShopDomain")
    private String mOfficialUrl;

    /**
     * mIsFBFanPageWebView is written to the parcel after the anti-fraud flag.
     */
    @SerializedName("IsFBFanPageWebView")
    private boolean mIsFBFanPageWebView;

    public AppProfileData() {

    }

    public BranchMetricsService getBranchMetricsService() {
        return mBranchMetricsService;
    }

    public String getCDNDomain() {
        return mCDNDomain;
    }

    public String getOfficialUrl() {
        return mOfficialUrl;
    }

    /**
     * mIsAntiFraud has a getter but no setter, so outside Gson and parcelling it keeps the value
     * the object was built with.
     */
    public boolean isAntiFraud() {
        return mIsAntiFraud;
    }

    public boolean isFBFanPageWebView() {
        return mIsFBFanPageWebView;
    }

    public boolean isOfficialUrlAvailable() {
        return mIsOfficialUrlAvailable;
    }

    public void setBranchMetricsService(BranchMetricsService branchMetricsService) {
        this.mBranchMetricsService = branchMetricsService;
    }

    public void setCDNDomain(String CDNDomain) {
        this.mCDNDomain = CDNDomain;
    }

    public void setIsFBFanPageWebView(boolean isFBFanPageWebView) {
        this.mIsFBFanPageWebView = isFBFanPageWebView;
    }

    public void setIsOfficialUrlAvailable(boolean isOfficialUrlAvailable) {
        this.mIsOfficialUrlAvailable = isOfficialUrlAvailable;
    }

    public void setOfficialUrl(String officialUrl) {
        mOfficialUrl = officialUrl;
    }

    // implement Parcelable
    // =============
    public static final Creator<AppProfileData> CREATOR = new Creator<AppProfileData>() {
        @Override
        public AppProfileData createFromParcel(Parcel in) {
            return new AppProfileData(in);
        }


        @Override
        public AppProfileData[] newArray(int size) {
            return new AppProfileData[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order service, CDN domain, official-shop flag, official URL,
        // anti-fraud flag, fan-page web-view flag; the Parcel constructor must follow this order exactly.
        dest.writeParcelable(this.mBranchMetricsService, flags);
        dest.writeString(this.mCDNDomain);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.mIsOfficialUrlAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.mOfficialUrl);
        dest.writeByte(this.mIsAntiFraud ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsFBFanPageWebView ? (byte) 1 : (byte) 0);
    }

    public AppProfileData(Parcel in) {
        // Each read must match the write at the same position; swapping two reads would shift
        // every later field, for example reading the official URL string where the CDN domain is
        // expected.
        this.mBranchMetricsService = in.readParcelable(BranchMetricsService.class.getClassLoader());
        this.mCDNDomain = in.readString();
        this.mIsOfficialUrlAvailable = in.readByte() != 0;
        this.mOfficialUrl = in.readString();
        this.mIsAntiFraud = in.readByte() != 0;
        this.mIsFBFanPageWebView = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
