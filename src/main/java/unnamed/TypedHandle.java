/*
 * Pairs an int type code with any value; the Context constructor stores the context under code 0.
 */
package unnamed;

import android.content.Context;

public class TypedHandle {
    public final int type;
    public final Object value;

    public TypedHandle(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public TypedHandle(Context context) {
        this(0, context);
    }
}
