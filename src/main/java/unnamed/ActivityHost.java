package unnamed;

import android.app.Activity;

public class ActivityHost extends Activity implements ModelStoreOwner {
    public final FragmentManagerImpl controller = new FragmentManagerImpl(getFragmentManager());
    private final ModelStore modelStore = new ModelStore();

    @Override
    public ModelStore getModelStore() {
        return modelStore;
    }
}
