/*
 * Forwards menu item expand and collapse events to the delegate listener and returns the
 * delegate's answer unchanged. Each raw MenuItem is first passed through menuWrapper.wrap, so the
 * delegate only ever receives the wrapped item.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
   public final MenuWrapper menuWrapper;
   public final MenuItem.OnActionExpandListener delegate;

   public ActionExpandListenerWrapper(MenuWrapper menuWrapper, MenuItem.OnActionExpandListener delegate) {
      this.menuWrapper = menuWrapper;
      this.delegate = delegate;
   }

   @Override
   public final boolean onMenuItemActionCollapse(MenuItem item) {
      MenuItem wrapped = this.menuWrapper.wrap(item);
      return this.delegate.onMenuItemActionCollapse(wrapped);
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem item) {
      MenuItem wrapped = this.menuWrapper.wrap(item);
      return this.delegate.onMenuItemActionExpand(wrapped);
   }
}
