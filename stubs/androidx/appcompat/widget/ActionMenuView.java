// Stands in for AppCompat's ActionMenuView (AppCompat is not a dependency).
package androidx.appcompat.widget;

import unnamed.MenuItemClickListener;
import unnamed.ToolbarMenuListener;

public class ActionMenuView {
    public MenuItemClickListener mOnMenuItemClickListener;
    public ToolbarMenuListener mMenuBuilderCallback;
}
