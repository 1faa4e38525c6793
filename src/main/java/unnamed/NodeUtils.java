package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Wraps one edit command in a list; lists of sets (LambdaDispatcher2 kind 25).
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class NodeUtils {
    /** CoroutineTask2 kind 2, LayoutTreeNode: the next node taken back from the pending list (a library body). */
    public static NodeLink popNode(NodeList pending) {
        throw new IllegalStateException("no body for NodeUtils.popNode in the build");
    }

    /** LayoutTreeNode: the coordinator of a target node for the given node kind (a library body). */
    public static NodeCoordinator coordinatorOf(TargetNode node, int kind) {
        throw new IllegalStateException("no body for NodeUtils.coordinatorOf in the build");
    }

    private NodeUtils() {
    }

    public static List wrap(Object command) {
        return Collections.singletonList(command);
    }

    public static List listOfSets(Set[] sets) {
        return CollectionsKt.listOf(sets);
    }

    public static List singletonList(Set set) {
        return Collections.singletonList(set);
    }

    /** The bounds in other's coordinates (ActionDispatcher2 kind 27): a layout body, in no file here. */
    public static Object localBounds(BoundsRect bounds, LayoutHandle coordinates, LayoutHandle other) {
        throw new IllegalStateException("no layout coordinates in the build");
    }

    /** A focus target's layout node (FocusComparators kind 0; compose focus, in no file here). */
    public static NodeOwner layoutNodeOf(FocusTarget target) {
        throw new UnsupportedOperationException("compose focus");
    }

    /** ScreenRenderer kind 10: a library body, in no file here. */
    public static void a(ah4 target, String text, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for NodeUtils.a in the build");
    }

    /** The text an autofill value carries (PlatformHelpers.newTextAutofillHolder/createTextAutofillValue). */
    public static CharSequence toAutofillText(CharSequence text) {
        return text;
    }
}
