package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class CameraProviderHolder {
    public final Object lock = new Object();
    public CameraRuntime runtime;
    public Context context;
    public CompletionFuture initFuture;
    public CompletionFuture shutdownFuture;
    public final HashMap entries = new HashMap();
    public final HashSet keys = new HashSet();
    public final ArrayList bound = new ArrayList();

    public void bind(CameraRuntime runtime, Context context) {
        this.runtime = runtime;
        this.context = context;
    }
}
