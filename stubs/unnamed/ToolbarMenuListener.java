// Stands in for AppCompat's Toolbar menu callback that ActionMenuView holds.
package unnamed;

public class ToolbarMenuListener implements MenuItemClickListener {
    public Owner owner;

    void attachCallback(MenuModel menu) {
    }

    public static class Owner {
        public Listener listener;
    }

    public interface Listener {
        void onItemClick();
    }
}
