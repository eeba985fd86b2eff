/*
 * Holds the dependencies of a LoginComponent as final fields, each set once by the constructor
 * from the matching argument. The trailing Builder parameter is accepted but never read.
 */
package app.config;

import android.content.Context;

import app.module.ProviderModule;
import pelnomex.FacebookManager;
import app.lifecycle2.ReportHost;
import app.identity.IdManager;
import app.login.FragmentMatcher;
import app.login.FragmentNavigatorContract;
import app.memberdata.MemberDataStore;

public final class ProviderConfig implements LoginComponent {
    public final Integer cartId;
    public final String token;
    public final Context context;
    public final ProviderModule apiClient;
    public final ReportHost cacheStore;
    public final FragmentMatcher listener;
    public final FragmentNavigatorContract callback;
    public final MemberDataStore dataSource;
    public final Integer limit;
    public final Boolean enabled;
    public final FacebookManager loader;
    public final IdManager store;

    /**
     * Arguments are positional and ordered differently from the fields, so call sites must follow
     * this order. Because limit and cartId are both Integer, swapping them still compiles and
     * silently stores each value in the other field.
     */
    public ProviderConfig(ProviderModule apiClient, String token,
                          MemberDataStore dataSource,
                          IdManager idManager,
                          FragmentNavigatorContract callback,
                          Integer limit,
                          Boolean enabled,
                          FragmentMatcher listener,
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
        // Since limit, enabled and cartId are boxed types, they may be null, and nothing here
        // checks them.
        this.enabled = enabled;
        this.loader = loader;
        // The idManager argument is stored in the field named store.
        this.store = idManager;
    }

    /**
     * Marks the constructor's last argument; no instance is ever built (callers pass null).
     */
    public static final class Builder {
    }
}
