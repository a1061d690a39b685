/*
 * The kind field, set by whichever constructor is used, picks the path on every click. The
 * no-argument form leaves target and delegate for the caller to fill with a Method and the
 * receiver to invoke it on.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * OnMenuItemClickListener that either invokes a method reflectively on a receiver
 * or forwards the click, with the item wrapped, to another listener.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

	public static final Class[] PARAM_TYPES = new Class[] { MenuItem.class };
	public final int kind;
	public Object target;
	public Object delegate;

	public MenuItemClickHandler() {
		this.kind = 0;
	}

	public MenuItemClickHandler(MenuItemWrapper menuItem, MenuItem.OnMenuItemClickListener menuItemClickListener) {
		super();
		this.kind = 1;
		this.target = menuItem;
		this.delegate = menuItemClickListener;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		switch (this.kind) {
			case 0: {
				Object delegate = this.delegate;
				Method method = (Method)this.target;
				try {
					boolean result;
					// Only a primitive boolean return value is passed on; a void method, or any
					// other return type including boxed Boolean, reports the click as handled with
					// true.
					if (method.getReturnType() == Boolean.TYPE) {
						result = (Boolean)method.invoke(delegate, item);
					} else {
						method.invoke(delegate, item);
						result = true;
					}
					return result;
				} catch (Exception e) {
					// Both reflection failures and exceptions thrown by the invoked method are
					// rethrown unchecked.
					throw new RuntimeException(e);
				}
			}

			default:
				return ((MenuItem.OnMenuItemClickListener)this.delegate).onMenuItemClick(((MenuItemWrapper)this.target).wrap(item));
		}
	}
}
