/*
 * Feeds menu items to an AdapterView while leaving out the item that matches menuBuilder.v.
 * updateCheckedIndex stores that item's position in the j list as checkedIndex. getCount then
 * reports one item fewer, and getItem shifts positions at or past the hidden slot up by one.
 * getView reuses or inflates a ListMenuItemView, enables a group divider where the group id
 * changes, and binds the item. notifyDataSetChanged recomputes checkedIndex before notifying
 * observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    /**
     * A value of -1 means that no slot is skipped.
     */
    public int checkedIndex = -1;
    /**
     * When true, items come from j after calling i(); otherwise they come from l().
     */
    public final boolean useVisibleItems;
    public final LayoutInflater inflater;
    public final ui2 menu;
    public final int itemLayoutRes;

    public MenuItemAdapter(ui2 menuBuilder, LayoutInflater layoutInflater, boolean useVisibleItems, int itemLayoutRes) {
        this.useVisibleItems = useVisibleItems;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedIndex();
    }

    public final void updateCheckedIndex() {
        ui2 menuBuilder = this.menu;
        zi2 menuItem = menuBuilder.v;
        if (menuItem != null) {
            menuBuilder.i();
            ArrayList arrayList = menuBuilder.j;
            int size = arrayList.size();
            // Compares by identity and stops at the first slot holding the same object.
            for (int i = 0; i < size; i++) {
                if (((zi2) arrayList.get(i)) == menuItem) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }
        // Reached when v is null or is not found in j, so nothing is skipped.
        this.checkedIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList items;
        if (this.useVisibleItems) {
            this.menu.i();
            items = this.menu.j;
        } else {
            items = this.menu.l();
        }
        // Example: five items with checkedIndex 2 give a count of 4.
        return this.checkedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final zi2 getItem(int i) {
        ArrayList items;
        if (this.useVisibleItems) {
            this.menu.i();
            items = this.menu.j;
        } else {
            items = this.menu.l();
        }
        int checked = this.checkedIndex;
        // Skip over the checked item's slot.
        if (checked >= 0 && i >= checked) {
            // Example: with checkedIndex 2, positions 0, 1, 2 and 3 map to list slots 0, 1, 3 and
            // 4.
            i++;
        }
        return (zi2) items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so they change whenever items shift.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean showDivider;
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).b;
        int previousIndex = i - 1;
        // The first row compares with itself, so it never gets a divider.
        int previousGroupId = previousIndex >= 0 ? getItem(previousIndex).b : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider appears only when m() returns true and the group differs from the row above.
        if (this.menu.m() && groupId != previousGroupId) {
            showDivider = true;
        } else {
            showDivider = false;
        }
        listMenuItemView.setGroupDividerEnabled(showDivider);
        ItemDataHolder itemDataHolder = (ItemDataHolder) view;
        // This only ever turns force-show on, so a recycled view keeps an earlier true setting.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemDataHolder.setItemData(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes first so observers read counts and items against the current skipped slot.
        updateCheckedIndex();
        super.notifyDataSetChanged();
    }
}
