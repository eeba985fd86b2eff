package fanpage;

import android.content.Context;

import com.torlanix.event.FanPageRedirectEvent;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import app.cache.gh.CookieUtils;
import app.config2.AppConfig;
import de.greenrobot.event.EventBus;

public class RedirectResolver implements Runnable {

    public final ContextHolder contextHolder;
    public final String url;

    public RedirectResolver(ContextHolder contextHolder, String url) {
        this.contextHolder = contextHolder;
        this.url = url;
    }

    @Override
    public void run() {
        String fanPageUrl = url;
        boolean isURL = false;
        try {
            URL target = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) target.openConnection();
            if (isAppHost(target)) {
                Context context = contextHolder.context;
                // the cookie string is built once and reused afterwards
                if (CookieUtils.cachedCookies.isEmpty()) {
                    CookieUtils.cachedCookies = CookieUtils.buildCookieHeader(context);
                }
                conn.setRequestProperty("Cookie", CookieUtils.cachedCookies);
            }
            // With redirects off, the first response's Location header is read instead of being
            // followed.
            conn.setInstanceFollowRedirects(false);

            // Reading the header sends the request; if anything throws, fanPageUrl keeps the
            // original URL.
            fanPageUrl = conn.getHeaderField("Location");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // new URL(null) also throws MalformedURLException, so a missing Location header falls
            // back as well.
            new URL(fanPageUrl);
            isURL = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (!isURL) {
            fanPageUrl = url;
        }
        if (fanPageUrl.toLowerCase().startsWith("market://details?id=")) {
            fanPageUrl = url;
        }
        if (url != null && url.contains(AppConfig.instance.getDomain()) && url.contains(AppConfig.instance.getWebUrl())) {
            fanPageUrl = url;
        }

        EventBus.getDefault().post(new FanPageRedirectEvent(fanPageUrl));
    }

    /**
     * With domain "example.com", host "Shop.Example.com" matches after lowercasing, but
     * "badexample.com" does not, because a dot must come before the domain. A null or empty domain
     * or host gives false.
     */
    private static boolean isAppHost(URL target) {
        String domain = AppConfig.instance.getDomain();
        String host = target.getHost();
        if (domain == null || domain.isEmpty() || host == null || host.isEmpty()) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        domain = domain.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
