/*
 * Builds a single Cookie header string from the stored tokens, app key, language and currency, and
 * caches it in a static field. It also writes those same values into the WebView CookieManager for
 * each configured site. Writes pass from setCookieForDomains to setCookieWithLocale to
 * buildCookieString, and each write also rewrites the lang and currency cookies for that URL.
 * parseCookies reads back what CookieManager holds.
 */
package app.cache.gh;

import android.content.Context;
import android.webkit.CookieManager;

import app.api.url.ApiUrls;
import app.aldalor.SharedPreferenceStore;
import app.config2.AppConfig;
import app.resource.ContextResourceProvider;
import app.util3.DateUtils;
import currency.CurrencySettings;

import java.net.HttpCookie;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class CookieUtils {

	/**
	 * Last header built by refreshCookieHeader; it stays empty until that runs and keeps old
	 * values until it runs again.
	 */
	public static String cachedCookies = "";

	/**
	 * Empty means no SameSite attribute is written at all, not an empty one.
	 */
	public enum SameSite {
		Strict,
		Lax,
		None,
		Empty
    }

    /**
     * Only a null preference counts as absent, so any stored string gives true.
     */
    public static boolean hasUauthToken(Context context) {
        return getUauthToken(context) != null;
    }

    public static String getUauthToken(Context context) {
        return SharedPreferenceStore.getInstance(context).preferences.getString("com.torlanix.cookie.uauth", null);
    }

    /**
     * CookieManager separates pairs with "; ", so "a=1; b=x=y; c" gives {a=1, b=x=y, c=""}. A
     * repeated name keeps its last value, and no cookies gives an empty map.
     */
    public static HashMap<String, String> parseCookies(String url) {
        String rawCookies = CookieManager.getInstance().getCookie(url);
        HashMap<String, String> observedCookies = new HashMap<>();
        if (rawCookies == null || rawCookies.isEmpty()) {
            return observedCookies;
        }
        String[] cookies = rawCookies.split("; ");
        for (String cookie : cookies) {
            // Split on the first '=' only; a cookie may have an empty value or '=' inside its value
            String[] singleCookie = cookie.split("=", 2);
            observedCookies.put(singleCookie[0], singleCookie.length > 1 ? singleCookie[1] : "");
        }
        return observedCookies;
    }

    /**
     * Builds e.g. "uAUTH=u;AUTH=t;appVer=k;lang=l;currency=c;" in this fixed order, with no space
     * after each ';' and a trailing ';'. uAUTH and AUTH are left out when null; the other three
     * are always present.
     */
    public static String buildCookieHeader(Context context) {
        StringBuilder cookies = new StringBuilder();

        String uauth = getUauthToken(context);
        if (uauth != null) {
            cookies.append("uAUTH").append("=").append(uauth).append(";");
        }

        String auth = SharedPreferenceStore.getInstance(context).getAuthCookie();
        if (auth != null) {
            cookies.append("AUTH").append("=").append(auth).append(";");
        }

        String appVer = AppConfig.INSTANCE.getAppKey();
        cookies.append("appVer").append("=").append(appVer).append(";");

        String lang = new CurrencySettings(context).getLanguageCode();
        cookies.append("lang").append("=").append(lang).append(";");

        String currency = new CurrencySettings(context).getCurrencyCode();
        cookies.append("currency").append("=").append(currency).append(";");

        return cookies.toString();
    }

    /**
     * Starts with '=' so that a name put in front gives an empty cookie, with an expiry one year
     * before now printed by Date.toString.
     */
    public static String getExpiredCookieValue() {
        StringBuilder value = new StringBuilder("=; expires=");
        int dateSetting = DateUtils.setting;
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.YEAR, -1);

        value.append(calendar.getTime().toString());
        return value.toString();
    }

    /**
     * Version 0 makes HttpCookie print the Netscape form name=value, so domain and path are
     * appended here; Empty and any other case add no SameSite attribute.
     */
    public static String buildCookieString(String name, String value, String domain, String path, SameSite sameSite) {
        StringBuilder cookie = new StringBuilder();
        HttpCookie httpCookie = new HttpCookie(name, value);
        httpCookie.setVersion(0);
        httpCookie.setDomain(domain);
        httpCookie.setPath(path);

        // Domain and Path are added only when non-null, e.g. ("lang", "en", ".a.b", "/", Lax)
        // gives "lang=en; Domain=.a.b; Path=/; SameSite=Lax".
        String cookieValue = httpCookie.toString()
                + (httpCookie.getDomain() != null ? "; Domain=" + httpCookie.getDomain() : "")
                + (httpCookie.getPath() != null ? "; Path=" + httpCookie.getPath() : "");
        switch (sameSite) {
            case Strict: {
                cookie.append(cookieValue)
                        .append("; ")
                        .append("SameSite")
                        .append("=")
                        .append("Strict");
                break;
            }
            // None is paired with Secure, since browsers reject SameSite=None cookies that are not
            // Secure.
            case None: {
                cookie.append(cookieValue)
                        .append("; ")
                        .append("SameSite")
                        .append("=")
                        .append("None")
                        .append("; ")
                        .append("Secure");
                break;
            }
            case Lax: {
                cookie.append(cookieValue)
                        .append("; ")
                        .append("SameSite")
                        .append("=")
                        .append("Lax");
                break;
            }
            default: {
                cookie.append(cookieValue);
                break;
            }
        }

        return cookie.toString();
    }

    public static void refreshCookieHeader(final Context context) {
        cachedCookies = buildCookieHeader(context);
    }

    /**
     * Uses Empty, so no SameSite attribute is written; lang and currency are still written
     * alongside.
     */
    public static void setCookie(String url, String name, String value, String domain, String path) {
        setCookieWithLocale(url, name, value, domain, path, SameSite.Empty);
    }

    /**
     * With both tokens present this is 3 names × up to 4 URLs × 3 cookies per URL, so up to 36
     * CookieManager writes.
     */
    public static void setAuthCookies(Context context) {
        // Set uAUTH and AUTH
        String uauth = getUauthToken(context);
        if (uauth != null) {
            setCookieForDomains("uAUTH", uauth, CookieUtils.SameSite.Empty);
        }
        String customerToken = SharedPreferenceStore.getInstance(context).getAuthCookie();
        if (customerToken != null) {
            setCookieForDomains("AUTH", customerToken, CookieUtils.SameSite.Empty);
        }

        String appVer = AppConfig.INSTANCE.getAppKey();
        setCookieForDomains("appVer", appVer, CookieUtils.SameSite.Empty);
    }

    /**
     * The context comes from ContextResourceProvider, not a parameter. All three cookies share the
     * given domain and path.
     */
    public static void setCookieWithLocale(String url, String name, String value, String domain, String path, SameSite sameSite) {
        Context c = ContextResourceProvider.getInstance().getContext();
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = buildCookieString(name, value, domain, path, sameSite);
        cookieManager.setCookie(url, cookie);

        String currentLanguageCodeCookie = buildCookieString("lang", new CurrencySettings(c).getLanguageCode(), domain, path, SameSite.Empty);
        cookieManager.setCookie(url, currentLanguageCodeCookie);

        String currentCurrencyCodeCookie = buildCookieString("currency", new CurrencySettings(c).getCurrencyCode(), domain, path, SameSite.Empty);
        cookieManager.setCookie(url, currentCurrencyCodeCookie);
    }

    /**
     * Base and host URLs are always written. Shop and web URLs are written only when non-empty,
     * and for them the URL string itself is passed as the cookie domain.
     */
    public static void setCookieForDomains(String name, String value, SameSite sameSite) {
        setCookieWithLocale(ApiUrls.getBaseUrl(), name, value, AppConfig.INSTANCE.getAppServer(), "/", sameSite);
        setCookieWithLocale(ApiUrls.getHostUrl(), name, value, AppConfig.INSTANCE.getHostDomain(), "/", sameSite);
        if (!AppConfig.INSTANCE.getOfficialShopUrl().isEmpty()) {
            setCookieWithLocale(AppConfig.INSTANCE.getOfficialShopUrl(), name, value, AppConfig.INSTANCE.getOfficialShopUrl(), "/", sameSite);
        }
        if (!AppConfig.INSTANCE.getWebUrl().isEmpty()) {
            setCookieWithLocale(AppConfig.INSTANCE.getWebUrl(), name, value, AppConfig.INSTANCE.getWebUrl(), "/", sameSite);
        }
    }
}
