package unnamed;

public class EmptyCreationParams extends CreationParams {
    public static final EmptyCreationParams INSTANCE = new EmptyCreationParams();
}
