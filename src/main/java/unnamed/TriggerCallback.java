package unnamed;

public interface TriggerCallback {
    void onTrigger();
}
