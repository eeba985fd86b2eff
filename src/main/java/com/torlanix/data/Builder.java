/*
 * Gathers client settings (a shop id, four boolean flags, a set of host names, an app version and
 * a cipher object) and then hands them to an i.a.l3.a instance. Each setter assigns one field and
 * returns this, so calls chain in any order, and a repeated call keeps only the last value.
 * Getters read the same fields back, and since every field is public, callers can also read or
 * write them directly. build() ends the chain by passing the whole builder on.
 */
package com.torlanix.data;

import i.a.l3.d.a;

/**
 * 用來建構 builder object
 */
public class Builder {

    public boolean isLoggable;
    public boolean isSslEnabled;
    public boolean isDebug;
    public boolean isOverrideHostNameVerify;
    /**
     * These host names start with preset defaults; apiServerHostName and cdnServerHostName begin
     * with the same value, but each has its own setter, so changing one leaves the other
     * unchanged.
     */
    public String apiServerHostName = "webapi.shop.example";
    public String api2ServerHostName = "api2.shop.example";
    public String cdnServerHostName = "webapi.shop.example";
    public String cyteroServerHostName = "cytero.shop.example";
    public String websiteDomainName = "www.shop.example";
    public String trackServerHostName = "track.shop.example";
    public String appDomainName = "www.shop.example";
    public String mCmsServerHostName = "cms.shop.example";
    public String mAppCdnServerName = "cdn.shop.example";
    /**
     * graphQLHostName, appVer and aesCipher have no default, so they stay null and their getters
     * return null until the matching setter runs.
     */
    public String graphQLHostName;
    public String appVer;
    public int shopId;

    public a aesCipher;

    /**
     * shopId is the only value required up front; it is stored unchecked, so zero or a negative id
     * is kept as given.
     */
    public Builder(int shopId) {
        this.shopId = shopId;
    }

    public Builder enableSSL(boolean enable) {
        isSslEnabled = enable;
        return this;
    }

    public Builder enableDataDroidLog(boolean enable) {
        isLoggable = enable;
        return this;
    }

    /**
     * Only records the flag; this class never acts on it, so its effect comes from whatever reads
     * isOverrideHostNameVerify.
     */
    public Builder isOverrideHostNameVerify(boolean isOverride) {
        isOverrideHostNameVerify = isOverride;
        return this;
    }

    public Builder isDebug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    /**
     * Host setters store the string as given, with no check for null, empty or malformed names.
     */
    public Builder webApiServer(String domain) {
        this.apiServerHostName = domain;
        return this;
    }

    public Builder cmsServerHostName(String domain) {
        this.mCmsServerHostName = domain;
        return this;
    }

    public Builder api2Server(String domain) {
        this.api2ServerHostName = domain;
        return this;
    }

    public Builder cdnServer(String domain) {
        this.cdnServerHostName = domain;
        return this;
    }

    public Builder cyteroServer(String domain) {
        this.cyteroServerHostName = domain;
        return this;
    }

    public Builder websiteDomain(String domain) {
        this.websiteDomainName = domain;
        return this;
    }

    public Builder appDomainServer(String domain) {
        this.appDomainName = domain;
        return this;
    }

    public Builder trackDomain(String domain) {
        this.trackServerHostName = domain;
        return this;
    }

    public Builder appCdnServer(String domain) {
        this.mAppCdnServerName = domain;
        return this;
    }

    public Builder appVer(String version) {
        this.appVer = version;
        return this;
    }

    public Builder aesCipher(a cipher) {
        this.aesCipher = cipher;
        return this;
    }

    public boolean isLoggable() {
        return isLoggable;
    }

    public boolean isSslEnabled() {
        return isSslEnabled;
    }

    public boolean isOverrideHostNameVerify() {
        return isOverrideHostNameVerify;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getWebsiteDomainName() {
        return websiteDomainName;
    }

    public int getShopId() {
        return shopId;
    }

    public String getApiServerHostName() {
        return apiServerHostName;
    }

    public String getApi2ServerHostName() {
        return api2ServerHostName;
    }

    public String getCdnServerHostName() {
        return cdnServerHostName;
    }

    public String getCyteroServerHostName() {
        return cyteroServerHostName;
    }

    public String getTrackServerHostName() {
        return trackServerHostName;
    }

    public String getAppDomainName() {
        return appDomainName;
    }

    public String getGraphQLHostName() {
        return graphQLHostName;
    }

    public String getAppVer() {
        return appVer;
    }

    public a getAesCipher() {
        return aesCipher;
    }

    public Builder graphQLHostName(String graphQLHostName) {
        this.graphQLHostName = graphQLHostName;
        return this;
    }

    public String getCmsServerHostName() {
        return this.mCmsServerHostName;
    }

    /**
     * Passes this builder instance itself, not a copy of its fields, and every call constructs a
     * new i.a.l3.a from it.
     */
    public i.a.l3.a build() {
        return new i.a.l3.a(this);
    }

}
