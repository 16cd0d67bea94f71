package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class FragmentTransactionRecord {
    public final FragmentTransaction transaction;

    public FragmentTransactionRecord(BaseFragmentManager manager) {
        transaction = manager.fragments.beginTransaction();
    }

    public void addOperation(int containerId, Fragment fragment, String tag, int command) {
        transaction.add(containerId, fragment, tag);
    }

    public void commit(boolean allowStateLoss, boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
