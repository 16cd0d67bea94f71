package unnamed;

public interface DefaultFactoryOwner {
    ModelFactory getDefaultFactory();

    CreationParams getDefaultParams();
}
