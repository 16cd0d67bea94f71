package unnamed;

public interface MenuPresenterCallback {
    boolean onSubMenuOpened(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
}
