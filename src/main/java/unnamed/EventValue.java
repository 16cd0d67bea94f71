package unnamed;

public class EventValue {
}
