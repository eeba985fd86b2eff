/*
 * Builds a new object on each get call, picking its class from the kind given at construction. The
 * stored dependency is checked for null but is not passed to what is built.
 */
package app.factory;

import java.util.Objects;

import infomodule.InfoModuleAdapter;
import app.menu.MenuHelper;
import viewmodel.InfoModuleRecommendRepo;
import javax.inject.Provider;

/**
 * Builds an object chosen by kind: kind 0 gives an InfoModuleAdapter, and any other value gives a
 * InfoModuleRecommendRepo.
 */
public final class SwitchingProvider implements Provider<Object> {

    public final MenuHelper dependency;
    public final int kind;

    public SwitchingProvider(MenuHelper dependency, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                this.dependency = dependency;
                break;
            case 1:
                this.dependency = dependency;
                break;
        }
    }

    @Override
    public Object get() {
        // Kind 0 yields a new InfoModuleAdapter. Every other value, including 1 and negative
        // numbers, falls through to a new InfoModuleRecommendRepo.
        switch (kind) {
            case 0: {
                // Throws NullPointerException when the provider was built with a null dependency,
                // even though the adapter is created without it.
                Objects.requireNonNull(dependency);
                return new InfoModuleAdapter();
            }
            default: {
                Objects.requireNonNull(dependency);
                return new InfoModuleRecommendRepo();
            }
        }
    }
}
