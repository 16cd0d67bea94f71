package unnamed;

public final class RecordDefaults {
    public static final Object[] EMPTY_HOOKS = new Object[0];
}
