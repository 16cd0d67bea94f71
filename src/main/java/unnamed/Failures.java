package unnamed;

public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
