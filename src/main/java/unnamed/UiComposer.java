package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composer: runs composable functions, keeps their remembered values by position in a tree
 * of groups, reruns the restart scope of each function that read a state when that state changes,
 * and hands remembered observers (effects) their remembered and forgotten calls.
 * One composer serves one compose host view; nodes are plain Android views under that host.
 * Other names its callers use: Composer, ComposeRecorder, ComposeContext, Arg, fj1, zi1 (raw
 * members: b0 startRestartGroup, h changed, R shouldExecute, a0 startReplaceGroup, p endGroup,
 * U skipToGroupEnd, t endRestartGroup). TerComposables' node calls: startNode is startReusableNode,
 * currentLocalMap currentLocals, changedBool changedBoolean, the fields inserting and compoundKeyHash
 * the methods inserting() and compoundKeyHash().
 */
public class UiComposer implements zi1 {

    /** CounterHandle kind 0: the depth of derived-state calculations under this composer (raw A). */
    public int A;

    /** A value kept in a slot that wants to know when it enters and leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /** One group: its key, its remembered slots, its child groups, and its scope or view. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RestartScope scope;
        View node;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** Read position inside one open group; a partial frame keeps the rest of its children. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean partial;
        int slot;
        int child;

        Frame(Group group, boolean inserting, boolean partial, int child) {
            this.group = group;
            this.inserting = inserting;
            this.partial = partial;
            this.child = child;
        }
    }

    /** The composer whose pass runs now; state reads register with its current scope. */
    static UiComposer current;

    /** The composer of the running pass: a Kotlin-source composable (no compose compiler here) finds it so. */
    public static UiComposer currentComposer() {
        return current;
    }

    private final ViewGroup root;
    private final UiComposer parent;
    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final ArrayList<RestartScope> invalid = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final Map<CompositionLocal, Object> locals = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;

    public UiComposer(ViewGroup root, UiComposer parent) {
        this.root = root;
        this.parent = parent;
        rootGroup.node = root;
    }

    /** Gives a composition local its value for this whole composition. */
    public final void provide(CompositionLocal local, Object value) {
        locals.put(local, value);
    }

    /** First pass: runs content at the root and applies its views to the host. */
    public final void compose(Function2 content) {
        run(rootGroup, 0, false, content, null);
    }

    /** Forgets everything remembered, so effects stop, and stops further recomposition. */
    public final void dispose() {
        disposed = true;
        for (Group child : rootGroup.children) {
            release(child);
        }
        rootGroup.children.clear();
        root.removeAllViews();
        dispatchObservers();
    }

    private void run(Group group, int child, boolean partial, Function2 block, RestartScope scope) {
        UiComposer previous = current;
        current = this;
        try {
            frames.add(new Frame(group, false, partial, child));
            if (scope != null) {
                scope.updateBlock.invoke(this, 1);
            } else {
                block.invoke(this, 0);
            }
            exit();
        } finally {
            current = previous;
        }
        Group nodeGroup = group;
        while (nodeGroup.node == null) {
            nodeGroup = nodeGroup.parent;
        }
        syncViews(nodeGroup);
        dispatchObservers();
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Frame enter(int key) {
        Frame frame = top();
        Group parentGroup = frame.group;
        Group group = null;
        if (!frame.inserting) {
            // A group whose key comes later means the groups before it left the composition.
            for (int i = frame.child; i < parentGroup.children.size(); i++) {
                if (parentGroup.children.get(i).key == key) {
                    group = parentGroup.children.get(i);
                    while (i-- > frame.child) {
                        release(parentGroup.children.remove(frame.child));
                    }
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, parentGroup);
            parentGroup.children.add(frame.child, group);
        }
        frame.child++;
        Frame entered = new Frame(group, inserting, false, 0);
        frames.add(entered);
        return entered;
    }

    private Group exit() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!frame.partial) {
            while (group.children.size() > frame.child) {
                release(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > frame.slot) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        return group;
    }

    private void release(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        if (group.scope != null) {
            group.scope.released = true;
            invalid.remove(group.scope);
        }
        for (Group child : group.children) {
            release(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            remembered.remove(value);
            forgotten.add((RememberObserver) value);
        }
    }

    public final void startReplaceGroup(int key) {
        enter(key);
    }

    /** Closes a replace group (AppUiUtils' name for endGroup(false)). */
    public final void endReplaceGroup() {
        endGroup(false);
    }

    /** Closes the innermost group; a node group also puts its child views in order. */
    public final void endGroup(boolean node) {
        Group group = exit();
        if (node) {
            syncViews(group);
        }
    }

    public final void startRestartGroup(int key) {
        Group group = enter(key).group;
        if (group.scope == null) {
            group.scope = new RestartScope(this, group);
        }
        RestartScope scope = group.scope;
        scope.rerun = scope.invalid;
        scope.invalid = false;
        invalid.remove(scope);
        scopes.add(scope);
    }

    /** Closes the restart group; the caller stores in the scope how to run the function again. */
    public final RestartScope endRestartGroup() {
        exit();
        return scopes.remove(scopes.size() - 1);
    }

    /**
     * True when the body has to run: forced, its parameters changed, first run, or its scope was
     * invalidated by a state it read.
     */
    public final boolean shouldExecute(int force, boolean parametersChanged) {
        return force != 0 || parametersChanged || top().inserting
                || (!scopes.isEmpty() && scopes.get(scopes.size() - 1).rerun);
    }

    /** shouldExecute under its raw name (zi1.R). */
    @Override
    public final boolean R(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** changedInstance (zi1.f). */
    @Override
    public final boolean f(Object value) {
        return changedInstance(value);
    }

    /** changed (zi1.h). */
    @Override
    public final boolean h(Object value) {
        return changed(value);
    }

    /** currentLocals (zi1.l). */
    @Override
    public final ValueMap l() {
        return currentLocals();
    }

    /** startReusableNode (zi1.d0). */
    @Override
    public final void d0() {
        startReusableNode();
    }

    /** createNode (zi1.k). */
    @Override
    public final void k(Object factory) {
        createNode((Function1) factory);
    }

    /** useNode (zi1.m0). */
    @Override
    public final void m0() {
        useNode();
    }

    /** rememberedValue (zi1.O). */
    @Override
    public final Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue (zi1.j0). */
    @Override
    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    /** endGroup (zi1.p). */
    @Override
    public final void p(boolean node) {
        endGroup(node);
    }

    /** startReplaceGroup (zi1.a0). */
    @Override
    public final void a0(int key) {
        startReplaceGroup(key);
    }

    /** consume (zi1.j). */
    @Override
    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    /** skipToGroupEnd under its raw name (zi1.U). */
    @Override
    public final void U() {
        skipToGroupEnd();
    }

    /** Keeps what the current group holds without running its body. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    // ---- slots

    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(Markers.EMPTY_MARKER);
        frame.slot++;
        return Markers.EMPTY_MARKER;
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                forgotten.remove(value);
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** Compares with the value kept at this position by equality and keeps the new one. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Markers.EMPTY_MARKER && Objects.equals(old, value)) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    /** Like changed, by identity. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != Markers.EMPTY_MARKER && old == value) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public final Object consume(CompositionLocal local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return parent != null ? parent.consume(local) : local.defaultValue;
    }

    // ---- nodes (the views of the stand-in)

    /**
     * Opens a node group: the view made by factory on the first pass, the same view afterwards.
     * Closed by endGroup(true).
     */
    public final View startNode(int key, Function1 factory) {
        Frame frame = enter(key);
        if (frame.group.node == null) {
            frame.group.node = (View) factory.invoke(root.getContext());
        }
        return frame.group.node;
    }

    private void syncViews(Group group) {
        if (!(group.node instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) group.node;
        ArrayList<View> views = new ArrayList<>();
        collectViews(group, views);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (viewGroup.getChildAt(i) != view) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                viewGroup.addView(view, i);
            }
        }
        while (viewGroup.getChildCount() > views.size()) {
            viewGroup.removeViewAt(views.size());
        }
    }

    private static void collectViews(Group group, ArrayList<View> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collectViews(child, out);
            }
        }
    }

    // ---- recomposition

    final void invalidate(RestartScope scope) {
        if (disposed || scope.released || scope.invalid) {
            return;
        }
        scope.invalid = true;
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Reruns each invalid scope, outer ones first, each from the position of its group. */
    public final void recompose() {
        scheduled = false;
        while (!invalid.isEmpty() && !disposed) {
            RestartScope next = invalid.get(0);
            for (RestartScope scope : invalid) {
                if (scope.group.depth() < next.group.depth()) {
                    next = scope;
                }
            }
            invalid.remove(next);
            Group group = next.group;
            if (next.updateBlock == null) {
                next.invalid = false;
                RestartScope outer = outerScope(group);
                if (outer != null) {
                    invalidate(outer);
                }
                continue;
            }
            next.invalid = true;
            run(group.parent, group.parent.children.indexOf(group), true, null, next);
        }
    }

    private static RestartScope outerScope(Group group) {
        for (Group g = group.parent; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    /** Called by a state read during a pass: the running scope reruns when the state changes. */
    final RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    private void dispatchObservers() {
        while (!forgotten.isEmpty()) {
            forgotten.remove(forgotten.size() - 1).onForgotten();
        }
        while (!remembered.isEmpty()) {
            remembered.remove(0).onRemembered();
        }
    }

    // ---- inline layout nodes: the node calls that compiled Layout functions make

    private static final int REUSABLE_NODE_KEY = 125;

    /** Opens a node group; on its first pass createNode gives it its view. Closed by endGroup(true). */
    public final void startReusableNode() {
        enter(REUSABLE_NODE_KEY);
    }

    /** True while the innermost group is new in this pass. */
    public final boolean inserting() {
        return top().inserting;
    }

    /** Makes the view of the open node group (factory takes the Context). */
    public final void createNode(Function1 factory) {
        top().group.node = (View) factory.invoke(root.getContext());
    }

    /** The open node group goes on with the view it made on its first pass. */
    public final void useNode() {
    }

    /** The view of the innermost open group (null outside a node group). */
    public final View currentNode() {
        return top().group.node;
    }

    /** A hash of the keys of the open groups, from the root in. */
    public final long compoundKeyHash() {
        long hash = 0;
        for (Frame frame : frames) {
            hash = Long.rotateLeft(hash, 3) ^ frame.group.key;
        }
        return hash;
    }

    /** The composition locals this composition provides, as a map. */
    public final ValueMap currentLocals() {
        return new ValueMap(locals);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    // ---- the rest of the runtime the home screen's compiled code calls

    /** True when the body of the innermost restart group may be skipped. */
    public final boolean isSkipping() {
        return !top().inserting && (scopes.isEmpty() || !scopes.get(scopes.size() - 1).rerun);
    }

    /** Default arguments are resolved inside a group of their own. */
    public final void startDefaults() {
        enter(DEFAULTS_KEY);
    }

    public final void endDefaults() {
        exit();
    }

    public final boolean isDefaultsInvalid() {
        return top().inserting;
    }

    public final void startKeyedGroup(int key, int objectKey, Object data, Object aux) {
        enter(key);
    }

    // ---- the names BuildersKt (first commit) calls these by

    public final void invalidate(RestartScope scope, Object instance) {
        invalidate(scope);
    }

    public final void end(boolean node) {
        endGroup(node);
    }

    public final boolean getInserting() {
        return inserting();
    }

    public final long getCompoundKeyHash() {
        return compoundKeyHash();
    }

    public final ValueMap localMap() {
        return currentLocals();
    }

    public final boolean changedBool(boolean value) {
        return changed(value);
    }

    public final boolean defaultsInvalid() {
        return isDefaultsInvalid();
    }

    public final void startGroup(int key, int objectKey, Object data, Object aux) {
        enter(key);
    }

    /** Makes the view of the open node group from a factory that takes nothing. */
    public final void createNode(kotlin.jvm.functions.Function0 factory) {
        top().group.node = (View) factory.invoke();
    }

    /** Set before a node group's node is made; the plain host does not read it. */
    public boolean nodeExpected;

    private static final int DEFAULTS_KEY = -127;
}
