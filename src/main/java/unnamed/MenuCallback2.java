package unnamed;

import android.view.MenuItem;

/**
 * Receives item selections and mode changes from a MenuBuilder.
 */
public interface MenuCallback2 {

	// called on menu selected item

	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

	// called on changing mode

	public void onMenuModeChange(MenuBuilder menu);

}
