/*
 * Callback interface for menu updates and for the selection of a single menu item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuUpdated(ui2 menu, zi2 contextMenuBuilder);

    void onMenuItemSelected(ui2 menu, MenuItem item);
}
