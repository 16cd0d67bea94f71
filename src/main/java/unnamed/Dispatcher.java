package unnamed;

import java.util.ArrayList;

public class Dispatcher {
    private final ArrayList<EventCallback> callbacks = new ArrayList<>();

    public void register(EventCallback callback) {
        callbacks.add(callback);
    }

    public void post(Object event) {
        for (EventCallback callback : callbacks) {
            callback.onEvent(event);
        }
    }
}
