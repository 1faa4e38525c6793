/*
 * Fills an Android Menu from the item list that groupItems produces. populateMenu returns false
 * when that list is null. Otherwise it clears the menu and adds entries in list order: qj4 items
 * become always-shown clickable items, wj4 items become share entries on API 28 and up, and
 * EmptyMarker items advance the group id. Each click listener receives the item and this builder.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class ContextMenuBuilder {
    public final ze options;
    public final we groupItems;
    public final we checkableItems;
    public final View anchorView;

    public ContextMenuBuilder(ze targetMode, we groups, we items, View anchor) {
        this.options = targetMode;
        this.groupItems = groups;
        this.checkableItems = items;
        this.anchorView = anchor;
    }

    public final boolean populateMenu(Menu menu) {
        jj4 group = (jj4) groupItems.produce();
        // A null list leaves the menu untouched and reports false.
        if (EqualityUtils.equal(group, null)) {
            return false;
        } else {
            // Existing entries are cleared first, so calling this again does not duplicate items.
            menu.clear();
            List items = group.a;
            int size = items.size();
            // menuOrder serves both as the order and as the fallback item id, and it advances only
            // when an item is actually added.
            int menuOrder = 1;
            int groupId = 1;

            for (int index = 0; index < size; ++index) {
                ij4 item = (ij4) items.get(index);
                if (item instanceof qj4) {
                    int nextOrder = menuOrder + 1;
                    Object key = item.a;
                    // The five known keys map to the platform cut, copy, paste, selectAll and
                    // autofill ids. Any other key uses the current order as its id, so if cut and
                    // copy come first, a custom third item gets id 3.
                    int itemId = EqualityUtils.equal(key, ThrowableUtils.E) ? android.R.id.cut
                            : EqualityUtils.equal(key, ThrowableUtils.F) ? android.R.id.copy
                            : EqualityUtils.equal(key, ThrowableUtils.G) ? android.R.id.paste
                            : EqualityUtils.equal(key, ThrowableUtils.H) ? android.R.id.selectAll
                            : EqualityUtils.equal(key, ThrowableUtils.I) ? android.R.id.autofill : menuOrder;
                    qj4 contextMenuItem = (qj4) item;
                    MenuItem menuItem = menu.add(groupId, itemId, menuOrder, contextMenuItem.b);
                    // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                    menuItem.setShowAsAction(2);
                    menuItem.setOnMenuItemClickListener(new xe(contextMenuItem, this, (byte) 0));
                    menuOrder = nextOrder;
                } else if (item instanceof wj4) {
                    // Below API 28 share items are skipped and use up no order number.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Context context = anchorView.getContext();
                        wj4 ShareMenuItem = (wj4) item;
                        MenuHelper.addShareItem(menu, menuOrder, context, ShareMenuItem.b, ShareMenuItem.c, ShareMenuItem.d);
                        menuOrder++;
                    }
                } else if (item instanceof EmptyMarker) {
                    // A separator starts a new menu group.
                    groupId++;
                }
            }

            return true;
        }
    }
}
