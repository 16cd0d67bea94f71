package unnamed;

public final class ErrorPayload {
}
