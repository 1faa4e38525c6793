/*
 * Menu click listener holding two untyped values whose types depend on kind. Kind 0 passes a
 * ContextMenuBuilder's options to a MenuController's onSelect. Any other kind sends a text
 * classification intent from a Context. Both report the click as handled.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener
        implements MenuItem.OnMenuItemClickListener {
    public final Object t2;
    public final Object t1;
    public final byte kind;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        switch (this.kind) {
            case 0:
                MenuController controller = (MenuController) t1;
                ContextMenuBuilder menuBuilder = (ContextMenuBuilder) t2;
                controller.onSelect.invoke(menuBuilder.options);
                return true;
            default:
                PlatformHelpers.sendTextClassificationIntent((Context) t1,
                        (TextClassification) t2);
                return true;

        }
    }

    /**
     * t1 and t2 must suit the kind, because they are cast only when the item is clicked.
     */
    public MenuClickListener(Object t1, Object t2, byte kind) {
        this.kind = kind;
        this.t1 = t1;
        this.t2 = t2;
    }
}
