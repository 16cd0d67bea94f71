package unnamed;

public class StorageModule {
}
