package unnamed;

public class HostActivity extends ActivityHost {
    public FragmentManagerImpl getSupportManager() {
        return controller;
    }
}
