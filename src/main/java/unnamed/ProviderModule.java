package unnamed;

public class ProviderModule {
}
