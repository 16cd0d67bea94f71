package unnamed;

import java.util.HashMap;

public class ModelStore {
    private final HashMap<String, Object> models = new HashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }
}
