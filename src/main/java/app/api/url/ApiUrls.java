package app.api.url;


import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlanix.data.gson.ConditionDiscountTypeEnumAdapter;
import com.torlanix.data.gson.ConditionTypeEnumAdapter;
import com.torlanix.data.gson.TorlaNixDateDeserializer;
import com.torlanix.data.gson.TorlaNixDateSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import app.cms.page.NameFormatter;
import app.cms.page.ValueAppender;
import app.promotion.condition.DiscountKind;
import app.promotion.condition.PromotionConditionType;
import shoppingcart.info.StoreInfoProvider;
import shoppingcart.info.StoreInfoProviderImpl;

public class ApiUrls {

    /**
     * Public and not final, so it can be replaced at runtime; no URL is cached from it.
     */
    public static StoreInfoProvider domainProvider = new StoreInfoProviderImpl();

    /**
     * Created once when the class loads; callers that need more adapters can start from
     * createGsonBuilder instead.
     */
    @NonNull
    public static Gson gson = createGsonBuilder().create();

    @NonNull
    public static GsonBuilder createGsonBuilder() {
        // Registers a deserializer and a serializer for TorlanixDate plus adapters for the two
        // promotion enums; serializeNulls writes null fields as JSON null instead of dropping
        // them.
        return new GsonBuilder()
                .registerTypeAdapter(TorlanixDate.class, new TorlaNixDateDeserializer())
                .registerTypeAdapter(TorlanixDate.class, new TorlaNixDateSerializer())
                .registerTypeAdapter(PromotionConditionType.class, new ConditionTypeEnumAdapter())
                .registerTypeAdapter(DiscountKind.class, new ConditionDiscountTypeEnumAdapter())
                .serializeNulls();
    }

    public static String getBaseUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        return UrlJoiner.joinUrl(domainProvider, builder, "/");
    }

    @NonNull
    public static String getCyteroExchangeLocationUrl(@NonNull String cyteroId) {
        // cyteroId is appended as given with no URL encoding, so it must already be valid inside a
        // query string.
        return new StringBuilder("https://")
                .append(domainProvider.getSubtitle())
                .append("/v2/Cytero/ExchangeLocation?cyteroId=")
                .append(cyteroId)
                .toString();
    }

    public static String getRegularOrderUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/V2/RegularOrder/index?shopId=");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getShippingWeightProfileUrl(int shopId, int shopShippingTypeId, boolean isOversea) {
        // Boolean.toString gives lowercase "true" or "false", which is the exact text placed in
        // the isOversea parameter.
        String isOverseaStr = Boolean.valueOf(isOversea).toString();
        // Example: shopId 5, shopShippingTypeId 2 and isOversea true end the URL with
        // "?shopId=5&shopShippingTypeId=2&isOversea=true".
        return new StringBuilder("https://")
                .append(domainProvider.getSubtitle())
                .append("/v2/ShippingArea/ShopShippingWeightProfile?shopId=")
                .append(shopId)
                .append("&shopShippingTypeId=")
                .append(shopShippingTypeId)
                .append("&isOversea=")
                .append(isOverseaStr)
                .toString();
    }

    public static String getCustomerServiceCenterUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/Question/CustomerServiceCenter?&shopId=");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getCyteroHistoryUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        return UrlJoiner.joinUrl(domainProvider, builder, "/V2/ECoupon/ECouponHistory");
    }

    public static String getLoyaltyCyteroListUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/V2/LoyaltyPoint/ECouponList/");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getMyCyteroUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        return UrlJoiner.joinUrl(domainProvider, builder, "/V2/ECoupon/MyECoupon");
    }

    public static String getLocationBooksUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/MyAccount/LocationBooks?&shopId=");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getTradesOrderListUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/V2/TradesOrder/TradesOrderList?&shopId=");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getCmsCustomPageUrlPattern() {
        // Regex: an optional "/v2/official" prefix, then the ref segment, then "/cmscustompage/",
        // a captured page id of one or more non-whitespace characters other than '/', and any
        // trailing path. The inline (?i) only makes the part after it case-insensitive, so the
        // prefix and the ref segment must match case exactly.
        return new StringBuilder("(/v2/official|)")
                .append(getRefUrl())
                .append("(?i)/cmscustompage/")
                .append("([\\d\\S&&[^/]]+)")
                .append("(/.*|)")
                .toString();
    }

    public static String getCmsHiddenPageUrlPattern() {
        // Same shape as getCmsCustomPageUrlPattern but for "/cmshiddenpage/"; a change to one
        // pattern likely belongs in the other too.
        return new StringBuilder("(/v2/official|)")
                .append(getRefUrl())
                .append("(?i)/cmshiddenpage/")
                .append("([\\d\\S&&[^/]]+)")
                .append("(/.*|)")
                .toString();
    }

    /**
     * NameFormatter appends to "/ref/", and the result is inserted unescaped into both CMS regex
     * patterns, so any regex metacharacters in it act as regex syntax.
     */
    public static String getRefUrl() {
        final StringBuilder builder = new StringBuilder("/ref/");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getQuestionInsertUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/Question/QuestionInsert/0?&sId=");
        // The provider description becomes the sId value, and the URL then ends with "&shopId="
        // plus whatever NameFormatter appends.
        builder.append(domainProvider.getDescription()).append("&shopId=");
        return NameFormatter.appendFormatted(domainProvider, builder);
    }

    public static String getSalePageCommentListUrl(String salePageId) {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/v2/SalePageComment/List?&shopId=");
        // salePageId is appended verbatim after the description and is not encoded.
        return builder.append(domainProvider.getDescription()).append("&salePageId=").append(salePageId).toString();
    }

    public static String getHostUrl() {
        // Uses getDisplayName rather than getSubtitle as the host, unlike the other builders here.
        return new StringBuilder("https://").append(domainProvider.getDisplayName()).append("/").toString();
    }

    public static String getShopIntroduceUrl() {
        final StringBuilder builder = new StringBuilder("https://");
        // The returned string still holds two literal %d placeholders and ends with "&", so it has
        // to be formatted with two integers before it is a usable URL.
        ValueAppender.appendPrefixed(domainProvider, builder, "/shop/introduce/%d?t=%d&shopId=");
        return builder.append(domainProvider.getDescription()).append("&").toString();
    }

    public static String getCustomLinkRelayUrl(String groupName) {
        final StringBuilder builder = new StringBuilder("https://");
        ValueAppender.appendPrefixed(domainProvider, builder, "/V2/VIPMember/CustomLinkRelay?&shopId=");
        // groupName is appended verbatim and is not URL-encoded.
        return builder.append(domainProvider.getDescription()).append("&GroupName=").append(groupName).toString();
    }
}
