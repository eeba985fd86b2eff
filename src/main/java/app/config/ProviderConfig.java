package app.config;

import android.content.Context;

import app.client.ApiClient;
import pelnomex.FacebookManager;
import app.lifecycle2.ReportHost;
import app.providers.IdManager;
import app.providers.ProviderCallback;
import app.providers.ProviderDataSource;
import app.providers.ProviderListener;

/**
 * Immutable bundle of provider dependencies and settings; every field is assigned once in the
 * constructor and never changes afterwards.
 */
public final class ProviderConfig implements LoginComponent {
    public final Integer cartId;
    public final String token;
    public final Context context;
    public final ApiClient apiClient;
    public final ReportHost cacheStore;
    public final ProviderListener listener;
    public final ProviderCallback callback;
    public final ProviderDataSource dataSource;
    public final Integer limit;
    public final Boolean enabled;
    public final FacebookManager loader;
    public final IdManager store;

    /**
     * The builder parameter is accepted but never read, and every other argument is stored as
     * given, with no null checks or defaults applied.
     */
    public ProviderConfig(ApiClient apiClient, String token,
                          ProviderDataSource dataSource,
                          IdManager idManager,
                          ProviderCallback callback,
                          Integer limit,
                          Boolean enabled,
                          ProviderListener listener,
                          Integer cartId,
                          Context context,
                          FacebookManager loader,
                          ReportHost cacheStore,
                          ProviderConfig.Builder builder) {
        this.cartId = cartId;
        this.token = token;
        this.context = context;
        this.apiClient = apiClient;
        this.cacheStore = cacheStore;
        this.listener = listener;
        this.callback = callback;
        this.dataSource = dataSource;
        this.limit = limit;
        this.enabled = enabled;
        this.loader = loader;
        // The idManager argument is stored under the field name store.
        this.store = idManager;
    }
}
