package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scopes of lifecycle owners. */
public final class ComposeCore {
    private ComposeCore() {
    }

    /** The owner's lifecycle scope: runs on the main thread, cancelled when the owner is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return owner.getLifecycle().getCoroutineScope();
    }

    /** A server address is given: not null and not blank (FunctionDispatcher kinds 19 and 22). */
    public static boolean checkServer(String server) {
        return server != null && !server.trim().isEmpty();
    }

    /** TextFieldState: records an edit in the field's undo history (a library body, in no file here). */
    public static void update(EditorSession session, TextFieldValue oldValue, TextFieldValue newValue, Database changes, boolean mergeable) {
        throw new UnsupportedOperationException("text undo history");
    }

    /** Whether a focus target is attached (FocusComparators kind 0; compose focus, in no file here). */
    public static boolean isAttached(FocusTarget target) {
        throw new UnsupportedOperationException("compose focus");
    }

    /** The root coordinator above a coordinator (LayoutTreeNode; compose layout, in no file here). */
    public static NodeCoordinator rootOf(NodeCoordinator coordinator) {
        throw new UnsupportedOperationException("compose layout");
    }

    /** A coordinator's bounds in its own space (LayoutTreeNode; compose layout, in no file here). */
    public static Rect2 localBoundsOf(NodeCoordinator coordinator, boolean clip) {
        throw new UnsupportedOperationException("compose layout");
    }

    /** ImageSourceMapper: an image source from a URI string (image library, in no file here). */
    public static tx4 b0(String uri) {
        throw new UnsupportedOperationException("image library");
    }

    /** ImageSourceMapper: an image source from a file path (image library, in no file here). */
    public static tx4 a(String path) {
        throw new UnsupportedOperationException("image library");
    }
}
