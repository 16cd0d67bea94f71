package unnamed;

public interface EventCallback {
    void onEvent(Object event);

    void accept(Object event);
}
