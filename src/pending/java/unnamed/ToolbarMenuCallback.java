/*
 * Handles menu callbacks for a toolbar. On a menu mode change it acts on the toolbar unless the
 * toolbar's popup helper is showing. It never claims a selected menu item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuCallback implements MenuCallback, MenuCallback2 {
   public final Toolbar toolbar;


   public ToolbarMenuCallback(Toolbar toolbar1) {
      super();
      toolbar = toolbar1;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menuBuilder) {
      PopupHelper helper = toolbar.W.s0;
      if (helper != null && helper.isShowing()) {
         return;
      }
      toolbar.F0.W();
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
      return false;
   }
}
