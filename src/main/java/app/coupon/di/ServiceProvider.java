/*
 * Provides four unrelated bindings from one class, selected by the constructor that built it. Each
 * constructor pairs a module-like argument with a provider of the value the binding is built from.
 * get() casts arg and that value to the types of the selected case, null-checks arg, and
 * constructs the result. In CouponComponent, the CouponModule form supplies CyteRo preferences and
 * is wrapped in DoubleCheck.
 */
package app.coupon.di;

import javax.inject.Provider;

import android.content.Context;

import app.cytero.CyteRoPreferences;
import app.infomodule.InfoModuleDetailRepo;
import app.infomodule.InfoModuleRepoHolder;
import app.infomodule4.InfoModuleListPresenter;
import app.infomodule4.InfoModuleListRepo;
import app.menu.MenuHelper;
import app.menu3.ListMenuHelper;
import inforecommend.InfoModuleRecommendPresenter;
import viewmodel.InfoModuleRecommendRepo;
import provider.ProviderKey;

import java.util.Objects;

/**
 * Provider whose constructor overload fixes the binding: 0 CyteRo prefs, 1 info-module repo
 * holder, 2 recommend presenter, 3 list presenter. arg must match the type of that overload.
 */
public final class ServiceProvider implements Provider {

    /**
     * The constructors set only 0 to 3, so the default branch of get() handles 3.
     */
    public final int providerIndex;
    public final Object arg;
    /**
     * Only case 0 uses its value as a Context; cases 1 to 3 cast it to a repository type, so the
     * provider must supply that type or get() throws ClassCastException.
     */
    public final Provider<Context> contextProvider;

    public ServiceProvider(CouponModule couponModule, Provider couponProvider) {
        this.providerIndex = 0;
        this.arg = couponModule;
        this.contextProvider = couponProvider;
    }

    public ServiceProvider(ProviderKey providerKey, Provider viewModelCreator) {
        this.providerIndex = 1;
        this.arg = providerKey;
        this.contextProvider = viewModelCreator;
    }

    public ServiceProvider(MenuHelper menuHelper, Provider couponProvider) {
        this.providerIndex = 2;
        this.arg = menuHelper;
        this.contextProvider = couponProvider;
    }

    public ServiceProvider(ListMenuHelper listMenuHelper, Provider viewModelCreator) {
        this.providerIndex = 3;
        this.arg = listMenuHelper;
        this.contextProvider = viewModelCreator;
    }

    /**
     * Nothing is cached here; each call builds a new instance.
     */
    @Override
    public Object get() {
        switch (providerIndex) {
            case 0: {
                CouponModule couponModule = (CouponModule) arg;
                Provider<Context> couponProvider = this.contextProvider;
                // The provider's value is fetched before arg is null-checked, so the context
                // provider is called even when the module is null.
                Context context = couponProvider.get();
                Objects.requireNonNull(couponModule);
                return new CyteRoPreferences(context);
            }
            case 1: {
                ProviderKey providerKey = (ProviderKey) arg;
                Provider viewModelCreator = this.contextProvider;
                InfoModuleDetailRepo infoModuleDetailRepo = (InfoModuleDetailRepo) viewModelCreator.get();
                Objects.requireNonNull(providerKey);
                return new InfoModuleRepoHolder(infoModuleDetailRepo);
            }

            case 2: {
                MenuHelper menuHelper = (MenuHelper) arg;
                Provider viewModelCreator2 = this.contextProvider;
                InfoModuleRecommendRepo infoModuleRecommendView = (InfoModuleRecommendRepo) viewModelCreator2.get();
                Objects.requireNonNull(menuHelper);
                return new InfoModuleRecommendPresenter(infoModuleRecommendView);
            }
            default: {
                ListMenuHelper listMenuHelper = (ListMenuHelper) arg;
                Provider viewModelCreator3 = this.contextProvider;
                InfoModuleListRepo infoModuleListRepo = (InfoModuleListRepo) viewModelCreator3.get();
                Objects.requireNonNull(listMenuHelper);
                return new InfoModuleListPresenter(infoModuleListRepo);
            }
        }
    }
}
