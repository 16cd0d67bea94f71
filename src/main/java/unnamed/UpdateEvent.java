/*
 * Event that carries only an int type code, fixed at construction.
 */
package unnamed;

public class UpdateEvent {
    public final int type;

    public UpdateEvent(int type) {
        this.type = type;
    }
}
