/*
 * Dagger factory that builds a new object on each get call, chosen by switchingField: 0 yields an
 * InfoModuleAdapter and any other value an InfoModuleListRepo. A null module makes get throw
 * NullPointerException before anything is built.
 */
package app.di;

import java.util.Objects;

import infomodule.InfoModuleAdapter;
import app.infomodule4.InfoModuleListRepo;
import app.menu3.ListMenuHelper;
import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<Object> {
  public final int switchingField;
  public final ListMenuHelper module;

  public ServiceProviderFactory(ListMenuHelper module, int switchingField) {
    this.switchingField = switchingField;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (switchingField) {
      case 0:
      Objects.requireNonNull(module);
      return new InfoModuleAdapter();

      default:
      Objects.requireNonNull(module);
      return new InfoModuleListRepo();
    }
  }
}
