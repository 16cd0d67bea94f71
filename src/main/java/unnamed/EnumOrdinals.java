package unnamed;

public final class EnumOrdinals {
    public static int of(int state) {
        return state - 1;
    }
}
