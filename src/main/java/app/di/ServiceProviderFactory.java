package app.di;

import java.util.Objects;

import app.infomodule.InfoModuleAdapter;
import app.infomodule4.InfoModuleListRepo;
import app.menu3.ServiceModule;
import app.viewmodel.ViewModelCreator;

/**
 * Builds one of two objects depending on the switch value passed in with the module.
 */
public final class ServiceProviderFactory implements ViewModelCreator {
  public final int switchingField;
  public final ServiceModule module;

  public ServiceProviderFactory(ServiceModule module, int switchingField) {
    this.switchingField = switchingField;
    this.module = module;
  }

  @Override
  public Object get() {
    // Zero yields an InfoModuleAdapter; any other value, including negatives, yields an
    // InfoModuleListRepo. Both paths require a non-null module.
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
