package unnamed;

import android.app.FragmentManager;

public class FragmentManagerImpl extends BaseFragmentManager {
    public FragmentManagerImpl(FragmentManager fragments) {
        super(fragments);
    }
}
