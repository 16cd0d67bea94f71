package unnamed;

public final class StatusPayload {
}
