package unnamed;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
