package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

public class BaseFragmentManager {
    public final FragmentManager fragments;

    public BaseFragmentManager(FragmentManager fragments) {
        this.fragments = fragments;
    }

    public boolean isStateSaved() {
        return fragments.isStateSaved();
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.findFragmentByTag(tag);
    }

    public void execPendingActions(boolean allowStateLoss) {
        dispatchPending();
    }

    public void forcePostponedTransactions() {
        dispatchPending();
    }

    public void dispatchPending() {
        fragments.executePendingTransactions();
    }
}
