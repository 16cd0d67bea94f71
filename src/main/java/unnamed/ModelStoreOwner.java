package unnamed;

public interface ModelStoreOwner {
    ModelStore getModelStore();
}
