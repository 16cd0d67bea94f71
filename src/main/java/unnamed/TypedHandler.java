/*
 * Android Handler on a given looper, tagged with an int type, with no callback and an optional
 * async flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class TypedHandler extends Handler {
    public final int type;

    public TypedHandler(Looper looper, int type, boolean async) {
        super(looper, null, async);
        this.type = type;
    }
}
