package unnamed;

public class ModelProvider {
    public static final String MODEL_KEY = "unnamed.ModelProvider.DefaultKey";
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationParams params;

    public ModelProvider(ModelStore store, ModelFactory factory, CreationParams params) {
        this.store = store;
        this.factory = factory;
        this.params = params;
    }

    public Object get(Class cls) {
        String key = MODEL_KEY + ":" + cls.getName();
        Object model = store.get(key);
        if (cls.isInstance(model)) {
            return model;
        }
        model = factory.create(cls, params);
        store.put(key, model);
        return model;
    }
}
