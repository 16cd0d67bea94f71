package unnamed;

import java.util.List;

public interface ComponentBuilder {
    ComponentBuilder coreModule(CoreModule module);

    ComponentBuilder baseModule();

    ComponentBuilder serviceModule(ServiceModule module);

    ComponentBuilder commonModule();

    ComponentBuilder storageModule(StorageModule module);

    ComponentBuilder sharedModule();

    ComponentBuilder configModule(ConfigModule module);

    ComponentBuilder bindingModule(BindingModule module);

    ComponentBuilder runtimeModule();

    ComponentBuilder modules(List list);

    ComponentBuilder scope(int scope);

    ComponentBuilder providerModule(ProviderModule module);

    ComponentBuilder appModule();

    ComponentBuilder platformModule();

    ComponentBuilder systemModule();

    ComponentBuilder dataModule(DataModule module);

    Component build();
}
