package unnamed;

public class ActionMenuHandler {
    public MenuModel menu;
    public int openSubMenuId;
    public MenuPresenterCallback callback;
}
