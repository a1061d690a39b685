// Stands in for AppCompat's menu classes and its TextView/EditText helpers.
package unnamed;

import android.os.Handler;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

class MenuModel {
    /**
     * Gives null, where AppCompat's MenuBuilder.getRootMenu returns the menu itself, and a submenu
     * returns its parent's root.
     */
    MenuModel rootMenu() {
        return null;
    }

    void close(boolean closeAllMenus) {
    }
}

class SubMenuModel extends MenuModel {
    Object item;
    MenuModel parentMenu;
}

class MenuItemModel {
}

interface MenuPresenterCallback {
    boolean dispatchItem(MenuModel menu);

    void setSelectedState(MenuModel menu, boolean selected);
}

interface MenuBuilderCallback {
    boolean onItemAction(MenuModel menu, MenuItem item);

    void attachCallback(MenuModel menu);
}

interface MenuItemHoverListener {
    void scheduleTimeout(MenuModel menu, MenuItemModel item);

    void removeCallbacks(MenuModel menu, MenuItem item);
}

class MenuPresenterBase {
    MenuModel menu;
    MenuPresenterCallback callback;
}

class CascadingPopup {
    Handler handler;
    ArrayList showingMenus;
}

class ShowingMenu {
    MenuModel menu;
}

class HoverRunnable implements Runnable {
    HoverRunnable(MultiKindWrapper owner, ShowingMenu next, MenuItemModel item, MenuModel menu) {
    }

    @Override
    public void run() {
    }
}

class TextViewHelper {
    TextViewHelper(TextView view) {
    }
}

class EditTextHelper {
    EditTextHelper(EditText view, int maxCount) {
    }
}
