// Stands in for AppCompat's ActionMenuView item-click listener.
package unnamed;

public interface MenuItemClickListener {
}
