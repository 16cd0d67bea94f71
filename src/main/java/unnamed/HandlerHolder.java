package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {
    public final Object handler = new Handler(Looper.getMainLooper());
}
