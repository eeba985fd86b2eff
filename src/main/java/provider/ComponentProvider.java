/*
 * A Dagger Factory that creates a new object on every get call, choosing the class from the kind
 * given at construction. Kind 0 yields an InfoModuleAdapter, and any other kind yields an
 * InfoModuleDetailRepo. The key is stored only so it can be null-checked at get time, so a null
 * key fails on the first get rather than when the provider is built.
 */
package provider;

import java.util.Objects;

import app.infomodule.InfoModuleAdapter;
import app.infomodule.InfoModuleDetailRepo;
import dagger.internal.Factory;

public final class ComponentProvider implements Factory<Object> {
    public final int kind;
    public final ProviderKey key;

    public ComponentProvider(ProviderKey key, int  kind) {
        this.kind = kind;
        // All three branches store the key the same way, so kind has no effect during
        // construction.
        switch (kind) {
            case 0: {
                this.key = key;
                break;
            }
            case 1: {
                this.key = key;
                break;
            }
            default: {
                this.key = key;
                break;
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return this.getInfoModuleAdapterProvider(key);
            }
            default: {
                // Default covers kind 1 and every other value; for example, kind 5 also returns a
                // new InfoModuleDetailRepo.
                return this.getInfoModuleDetailRepoProvider(key);
            }
        }
    }

    private Object getInfoModuleAdapterProvider(ProviderKey key) {
        Objects.requireNonNull(key);
        return new InfoModuleAdapter();
    }

    private Object getInfoModuleDetailRepoProvider(ProviderKey key) {
        Objects.requireNonNull(key);
        return new InfoModuleDetailRepo();
    }

}
