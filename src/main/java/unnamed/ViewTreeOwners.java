package unnamed;

import android.view.View;
import android.view.ViewParent;

import online.lanvetro.ter.R;

/**
 * Finds the owners that an activity tags on its decor view, from any view below it.
 * Other names its callers use: AppUiUtils.findLifecycleOwner, HttpUtilsKt.findViewModelStoreOwner,
 * FlowBuilders.findSavedStateRegistryOwner.
 */
public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        Object owner = find(view, R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    }

    public static Object findViewModelStoreOwner(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    public static Object findSavedStateRegistryOwner(View view) {
        return find(view, R.id.view_tree_saved_state_registry_owner);
    }

    /** The first tag under tagId from view up through its parents; null when none is set. */
    private static Object find(View view, int tagId) {
        while (view != null) {
            Object tag = view.getTag(tagId);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
