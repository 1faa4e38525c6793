/*
 * Fills an Android menu from the model that itemsProvider produces. Action entries become
 * always-shown items with click listeners, group entries become factory-built items on API 28 and
 * later, and sentinel entries start a new group. One running order index both orders the items and
 * serves as the id of actions without a platform id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

/** Builds a context menu from the model supplied by the items provider. */
public final class MenuBuilder {
    public final MenuActionSink sinkA;
    public final MenuItemsProvider itemsProvider;
    public final MenuItemsProvider secondaryProvider;
    public final View anchorView;

    public MenuBuilder(MenuActionSink sinkA, MenuItemsProvider itemsProvider,
            MenuItemsProvider secondaryProvider, View anchorView) {
        this.sinkA = sinkA;
        this.itemsProvider = itemsProvider;
        this.secondaryProvider = secondaryProvider;
        this.anchorView = anchorView;
    }

    /**
     * Returns false and leaves the menu untouched when the produced model equals null; otherwise
     * clears the menu, rebuilds it in entry order and returns true. Example: Copy, Share,
     * sentinel, Custom gives Copy (platform copy id, order 1, group 1), Share (id 2, order 2,
     * group 1), then Custom (id 3, order 3, group 2).
     */
    public final boolean populateMenu(Menu menu) {
        MenuModel modelA = (MenuModel) itemsProvider.produce();
        if (Equality.areEqual(modelA, null)) {
            return false;
        }
        menu.clear();
        int orderIndexA = 1;
        int groupId = 1;
        List<MenuEntry> entriesA = modelA.entries;
        int countA = entriesA.size();
        for (int i = 0; i < countA; i++) {
            MenuEntry entryB = entriesA.get(i);
            if (entryB instanceof MenuActionEntry) {
                Object idA = entryB.id;
                int menuItemId;
                if (Equality.areEqual(idA, MenuIds.CUT)) {
                    menuItemId = android.R.id.cut;
                } else if (Equality.areEqual(idA, MenuIds.COPY)) {
                    menuItemId = android.R.id.copy;
                } else if (Equality.areEqual(idA, MenuIds.PASTE)) {
                    menuItemId = android.R.id.paste;
                } else if (Equality.areEqual(idA, MenuIds.SELECT_ALL)) {
                    menuItemId = android.R.id.selectAll;
                } else if (Equality.areEqual(idA, MenuIds.AUTOFILL)) {
                    menuItemId = android.R.id.autofill;
                } else {
                    // Actions without a platform id take the current order index as their item id.
                    menuItemId = orderIndexA;
                }
                MenuActionEntry actionEntryA = (MenuActionEntry) entryB;
                MenuItem menuItemA = menu.add(groupId, menuItemId, orderIndexA,
                        actionEntryA.title);
                menuItemA.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                menuItemA.setOnMenuItemClickListener(new MenuItemClickListener(actionEntryA, this, (byte) 0));
                orderIndexA++;
            } else if (entryB instanceof MenuGroupEntry) {
                // Below API 28 group entries are skipped and do not use up an order index.
                if (Build.VERSION.SDK_INT >= 28) {
                    Context contextA = anchorView.getContext();
                    MenuGroupEntry groupEntryA = (MenuGroupEntry) entryB;
                    MenuItemFactory.addItem(menu, orderIndexA, contextA, groupEntryA.primary, groupEntryA.secondary,
                            groupEntryA.tertiary);
                    orderIndexA++;
                }
            } else if (entryB instanceof SentinelValue) {
                // a separator starts a new menu group
                groupId++;
            }
        }
        return true;
    }
}
