/*
 * Plain types of AppUiUtils' library helpers (called members only), under the names it uses: the
 * camera quirk and use-case helpers (CameraLog, Quirk, QuirkSettings, CaptureType, Stabilization),
 * a future launcher (FutureHandle, CompletionState, CompleterFuture, SettableFuture, LaunchTask,
 * LaunchTag), font XML entries (FontFamilyEntry, ProviderEntry, ProviderRequest, FontFileEntry,
 * FontFileEntries, FontStyleables), autofill structure (LayoutNode, NodeRects, SemanticsProps,
 * SemanticsActions, SemanticsKey, ContentType, ContentDataType, ToggleState, Role, FillData,
 * AutofillCompat, PlatformSupport), text selection and its handles, transitions and animations,
 * emoji boundaries, text metrics and a flow collector. They are toolkit bodies that nothing in
 * the build runs; where a member would need a body that is in no file here, it throws.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DecimalFormatSymbols;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.widget.TextView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds only the static exception helper that the other classes in this file use; the private
 * constructor below means it is never instantiated.
 */
final class AppUiUtilsTypes {
    private AppUiUtilsTypes() {
    }

    /**
     * Returns the exception rather than throwing it, so a caller writes throw
     * AppUiUtilsTypes.noBody(...) and the compiler sees the statement never completes normally.
     * The message puts the given member name between a fixed prefix and suffix, so the failure
     * shows which member was reached.
     */
    static RuntimeException noBody(String what) {
        return new IllegalStateException("no body for " + what + " in the build");
    }
}


/** Camera log lines (the quirk loader's): written to the platform log under their tag. */
final class CameraLog {
    private CameraLog() {
    }

    /**
     * Logs at debug priority through Log.d under the given tag, so filtering logcat by that tag
     * shows the line next to the loader's other output.
     */
    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Error priority through Log.e, the level to use when a quirk could not be read or applied.
     */
    static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Warning priority with no cause attached; use warnWithCause when an exception should go along
     * with the line.
     */
    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The same warning level as warn, but Log.w with a Throwable also appends the cause's stack
     * trace to the log entry.
     */
    static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}

/**
 * Declares no members, so implementing it only marks a type as a quirk; callers can group and test
 * such types with instanceof but cannot call anything through this interface.
 */
interface Quirk {
}

final class QuirkSettings {
    QuirkSettings(boolean defaultEnabled, HashSet forceEnabled, HashSet forceDisabled) {
        throw AppUiUtilsTypes.noBody("QuirkSettings");
    }
}

/**
 * The four constants keep their declaration order, so ordinal() gives UNSPECIFIED 0, OFF 1, ON 2
 * and PREVIEW 3; reordering them changes any ordinal or compareTo result a caller depends on.
 */
enum Stabilization {
    UNSPECIFIED, OFF, ON, PREVIEW;

    /**
     * A static field holding a bare Object with no state or methods, so the only thing a caller
     * can do with it is compare it by identity.
     */
    static final Object Companion = new Object();
}

final class FutureHandle {
    /**
     * A fresh Object used as a sentinel: it equals only itself, so an identity check against
     * INITIAL can never match a value that some caller supplied.
     */
    static final Object INITIAL = new Object();

    FutureHandle(CompletionState state, CompleterFuture future) {
        throw AppUiUtilsTypes.noBody("FutureHandle");
    }
}

final class CompletionState {
    CompletionState(Object initial) {
        throw AppUiUtilsTypes.noBody("CompletionState");
    }
}

/** AppUiUtils.launchFuture's completer (its caller named it Completer, which is another type here). */
final class FutureCompleter {
    /**
     * All three fields start null and are not final; whoever builds the completer fills them in,
     * and readers must allow for null until that has happened.
     */
    SettableFuture cancellationFuture;
    CompleterFuture future;
    Object tag;
}

final class SettableFuture {
}

final class CompleterFuture {
    CompleterFuture(FutureCompleter completer) {
        throw AppUiUtilsTypes.noBody("CompleterFuture");
    }

    boolean setException(Throwable error) {
        throw AppUiUtilsTypes.noBody("CompleterFuture.setException");
    }
}

final class LaunchTag {
}

final class LaunchTask implements Runnable {
    LaunchTask(Token owner, String name, Action action, CompletionState state, FutureCompleter completer, byte kind) {
        throw AppUiUtilsTypes.noBody("LaunchTask");
    }

    @Override
    public void run() {
        throw AppUiUtilsTypes.noBody("LaunchTask.run");
    }
}

final class Formatting {
    private Formatting() {
    }

    static String joinNumbers(String prefix, int first, int second, String separator) {
        throw AppUiUtilsTypes.noBody("Formatting.joinNumbers");
    }

    static String joinTwoNumbers(int first, String prefix, int second, String middle, String suffix) {
        throw AppUiUtilsTypes.noBody("Formatting.joinTwoNumbers");
    }

    static String withNumber(int value, String prefix) {
        throw AppUiUtilsTypes.noBody("Formatting.withNumber");
    }

    static float fusedScale(float a, float b, float c, float scale) {
        throw AppUiUtilsTypes.noBody("Formatting.fusedScale");
    }
}

final class Requirements {
    private Requirements() {
    }

    static void fail(String message) {
        throw new IllegalStateException(message);
    }

    static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

final class Preconditions {
    private Preconditions() {
    }

    static void failNegative() {
        throw AppUiUtilsTypes.noBody("Preconditions.failNegative");
    }

    /** BuildersKt's checks. */
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

/** The font XML attribute arrays of the font library; its attribute ids are in no file here. */
final class FontStyleables {
    static final int[] FONT_FAMILY = {};
    static final int[] FALLBACK = {};
    static final int[] FONT = {};

    private FontStyleables() {
    }
}

/**
 * An abstract base with no members, so ProviderEntry and FontFileEntries can both be returned
 * under one type; a caller tells them apart with instanceof.
 */
abstract class FontFamilyEntry {
}

final class ProviderRequest {
    ProviderRequest(String authority, String providerPackage, String query, List certificates, String variationSettings, String systemFontName) {
        throw AppUiUtilsTypes.noBody("ProviderRequest");
    }
}

final class ProviderEntry extends FontFamilyEntry {
    ProviderEntry(List requests, int fetchStrategy, int fetchTimeout, String fallbackName) {
        throw AppUiUtilsTypes.noBody("ProviderEntry");
    }
}

final class FontFileEntry {
    FontFileEntry(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings, boolean italic) {
        throw AppUiUtilsTypes.noBody("FontFileEntry");
    }
}

final class FontFileEntries extends FontFamilyEntry {
    FontFileEntries(FontFileEntry[] entries) {
        throw AppUiUtilsTypes.noBody("FontFileEntries");
    }
}

final class LayoutNode {
    /**
     * semanticsId and slot start at 0 and nodes and layoutDelegate start at null; none of them is
     * final, so each holds whatever a caller last assigned.
     */
    int semanticsId;
    int slot;
    NodeChain nodes;
    LayoutDelegate layoutDelegate;

    SemanticsConfig collapsedSemantics() {
        throw AppUiUtilsTypes.noBody("LayoutNode.collapsedSemantics");
    }

    List children() {
        throw AppUiUtilsTypes.noBody("LayoutNode.children");
    }

    List foldedChildren() {
        throw AppUiUtilsTypes.noBody("LayoutNode.foldedChildren");
    }

    LayoutNode parent() {
        throw AppUiUtilsTypes.noBody("LayoutNode.parent");
    }

    Object measurable() {
        throw AppUiUtilsTypes.noBody("LayoutNode.measurable");
    }

    Object lookaheadMeasurable() {
        throw AppUiUtilsTypes.noBody("LayoutNode.lookaheadMeasurable");
    }

    void invalidate() {
        throw AppUiUtilsTypes.noBody("LayoutNode.invalidate");
    }
}

final class LayoutDelegate {
    /**
     * Starts null rather than IDLE, because reference fields default to null; a switch on this
     * field throws NullPointerException until some phase has been assigned.
     */
    LayoutPhase layoutState;
}

/**
 * Five phases in declaration order, so IDLE has ordinal 4 and MEASURING ordinal 0; the lookahead
 * variants sit directly after their plain counterparts.
 */
enum LayoutPhase { MEASURING, LOOKAHEAD_MEASURING, LAYING_OUT, LOOKAHEAD_LAYING_OUT, IDLE }

final class Coordinator {
    boolean isTransparent() {
        throw AppUiUtilsTypes.noBody("Coordinator.isTransparent");
    }
}

final class NodeRects {
    /**
     * Both references start null; nodes is a raw Map, so no element types are checked and a wrong
     * key or value type shows up only when a reader casts it.
     */
    Map nodes;
    RectStore store;

    int indexOf(LayoutNode node) {
        throw AppUiUtilsTypes.noBody("NodeRects.indexOf");
    }
}

final class RectStore {
    Object data;
}

final class NodeStack {
    int size;

    NodeStack(int capacity) {
        throw AppUiUtilsTypes.noBody("NodeStack");
    }

    void pushAll(List nodes) {
        throw AppUiUtilsTypes.noBody("NodeStack.pushAll");
    }

    boolean isNotEmpty() {
        throw AppUiUtilsTypes.noBody("NodeStack.isNotEmpty");
    }

    Object removeAt(int index) {
        throw AppUiUtilsTypes.noBody("NodeStack.removeAt");
    }
}

final class StorageArray {
    /**
     * The size counter starts at 0 and is a plain mutable int with no bounds check, so holding it
     * in step with the stored data is up to whoever writes it.
     */
    int size;
}

/**
 * Does not override equals or hashCode, so two keys match only when they are the same object;
 * every new SemanticsKey() differs from every other.
 */
final class SemanticsKey {
    /** BuildersKt's coverage walk reads it. */
    boolean mergeable;
}

/**
 * Each constant is its own instance, so a lookup keyed on these constants works by reference
 * identity; passing a newly created key with the same intent will never match an existing entry.
 */
final class SemanticsProps {
    /** BuildersKt's coverage walk's keys. */
    static final SemanticsKey horizontalScroll = new SemanticsKey();
    static final SemanticsKey verticalScroll = new SemanticsKey();
    static final SemanticsKey invisible = new SemanticsKey();
    static final SemanticsKey hidden = new SemanticsKey();
    static final SemanticsKey CONTENT_DATA_TYPE = new SemanticsKey();
    static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey();
    static final SemanticsKey CONTENT_TYPE = new SemanticsKey();
    static final SemanticsKey DISABLED = new SemanticsKey();
    static final SemanticsKey EDITABLE_TEXT = new SemanticsKey();
    static final SemanticsKey FILL_DATA = new SemanticsKey();
    static final SemanticsKey FOCUSED = new SemanticsKey();
    static final SemanticsKey MAX_TEXT_LENGTH = new SemanticsKey();
    static final SemanticsKey PASSWORD = new SemanticsKey();
    static final SemanticsKey ROLE = new SemanticsKey();
    static final SemanticsKey SELECTED = new SemanticsKey();
    static final SemanticsKey SENSITIVE_DATA = new SemanticsKey();
    static final SemanticsKey TEXT = new SemanticsKey();
    static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey();

    private SemanticsProps() {
    }
}

final class SemanticsActions {
    /**
     * These action keys are separate objects from the property keys in SemanticsProps, so an
     * action and a property can never collide even in one shared map.
     */
    static final SemanticsKey GET_TEXT_LAYOUT = new SemanticsKey();
    static final SemanticsKey ON_CLICK = new SemanticsKey();
    static final SemanticsKey ON_LONG_CLICK = new SemanticsKey();
    static final SemanticsKey REQUEST_FOCUS = new SemanticsKey();
    static final SemanticsKey SET_TEXT = new SemanticsKey();

    private SemanticsActions() {
    }
}

final class ContentType {
    /**
     * A bare Object with no behavior, usable only as an identity token.
     */
    static final Object Companion = new Object();
}

final class ContentTypes {
    /**
     * The one shared PASSWORD instance: ContentType has no equals, so only this exact object
     * counts as the password content type.
     */
    static final ContentType PASSWORD = new ContentType();

    private ContentTypes() {
    }
}

final class ContentDataType {
    /**
     * An int that starts at 0, so a fresh instance reports type 0 until a caller sets it.
     */
    int type;
}

final class FillData {
    /**
     * Holds the fill value as a plain Object that starts null; readers cast it to the type they
     * expect.
     */
    Object value;
}

/**
 * Three states, so a toggle may be neither on nor off; ordinals run On 0, Off 1, Indeterminate 2.
 */
enum ToggleState { On, Off, Indeterminate }


final class Roles {
    private Roles() {
    }

    static String toClassName(int role) {
        throw AppUiUtilsTypes.noBody("Roles.toClassName");
    }
}

final class AutofillCompat {
    private AutofillCompat() {
    }

    static void setAutofillId(ViewStructure structure, AutofillId id, int virtualId) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.setAutofillId");
    }

    static void setAutofillType(ViewStructure structure, int type) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.setAutofillType");
    }

    static void setAutofillValue(ViewStructure structure, Object value) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.setAutofillValue");
    }

    static Object textValue(String text) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.textValue");
    }

    static void setAutofillHints(ViewStructure structure, String[] hints) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.setAutofillHints");
    }

    static void setDataIsSensitive(ViewStructure structure, boolean sensitive) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.setDataIsSensitive");
    }

    static void markPassword(ViewStructure structure) {
        throw AppUiUtilsTypes.noBody("AutofillCompat.markPassword");
    }
}

final class PlatformSupport {
    private PlatformSupport() {
    }

    static String[] toAutofillHints(ContentType type) {
        throw AppUiUtilsTypes.noBody("PlatformSupport.toAutofillHints");
    }
}

final class Api28Helpers {
    private Api28Helpers() {
    }

    static void setMaxTextLength(ViewStructure structure, int length) {
        throw AppUiUtilsTypes.noBody("Api28Helpers.setMaxTextLength");
    }

    static void setFirstBaselineToTopHeight(TextView view, int height) {
        throw AppUiUtilsTypes.noBody("Api28Helpers.setFirstBaselineToTopHeight");
    }

    static Object textMetricsParams(TextView view) {
        throw AppUiUtilsTypes.noBody("Api28Helpers.textMetricsParams");
    }

    static String[] digitStrings(DecimalFormatSymbols symbols) {
        throw AppUiUtilsTypes.noBody("Api28Helpers.digitStrings");
    }
}

final class Api35Autofill {
    private Api35Autofill() {
    }

    static void apply() {
        throw AppUiUtilsTypes.noBody("Api35Autofill.apply");
    }
}

/**
 * Left non-final so ChunkMap can extend it and be passed wherever a MapBuffer is expected.
 */
class MapBuffer {
    void put(Object key, Object value) {
        throw AppUiUtilsTypes.noBody("MapBuffer.put");
    }

    void clear() {
        throw AppUiUtilsTypes.noBody("MapBuffer.clear");
    }
}

final class ChunkMap extends MapBuffer {
    /**
     * A public mutable count that starts at 0; it is not tied to put or clear in this class, so
     * readers rely on whoever updates it.
     */
    int size;

    ChunkMap(int capacity) {
        throw AppUiUtilsTypes.noBody("ChunkMap");
    }

    Object keyAt(int index) {
        throw AppUiUtilsTypes.noBody("ChunkMap.keyAt");
    }

    Object valueAt(int index) {
        throw AppUiUtilsTypes.noBody("ChunkMap.valueAt");
    }
}


final class MutableRect {
    /**
     * All four edges start at zero, so a new instance is an empty rect at the origin until a
     * caller writes its edges.
     */
    int left;
    int top;
    int right;
    int bottom;
}

/** An action mode callback wrapped for a text view (AppUiUtils.wrapCallback; its callers named it CallbackWrapper, which is another type here). */
final class ActionModeCallbackWrapper implements ActionMode.Callback {
    /**
     * The callback this wrapper forwards to; it starts null and is not final, so it can be swapped
     * after construction.
     */
    ActionMode.Callback wrapped;

    ActionModeCallbackWrapper(ActionMode.Callback callback, TextView view) {
        throw AppUiUtilsTypes.noBody("ActionModeCallbackWrapper");
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        throw AppUiUtilsTypes.noBody("ActionModeCallbackWrapper.onCreateActionMode");
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        throw AppUiUtilsTypes.noBody("ActionModeCallbackWrapper.onPrepareActionMode");
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        throw AppUiUtilsTypes.noBody("ActionModeCallbackWrapper.onActionItemClicked");
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        throw AppUiUtilsTypes.noBody("ActionModeCallbackWrapper.onDestroyActionMode");
    }
}

final class SnapshotUtils {
    private SnapshotUtils() {
    }

    static Snapshot currentSnapshot() {
        throw AppUiUtilsTypes.noBody("SnapshotUtils.currentSnapshot");
    }

    static Snapshot makeCurrent(Snapshot snapshot) {
        throw AppUiUtilsTypes.noBody("SnapshotUtils.makeCurrent");
    }

    static void restore(Snapshot snapshot, Snapshot previous, Callback readObserver) {
        throw AppUiUtilsTypes.noBody("SnapshotUtils.restore");
    }
}

final class TransitionState {
    /**
     * The requested target state lives in a MutableState, so reading it inside a composition
     * subscribes that composition to later changes.
     */
    MutableState target;

    TransitionState(Object initial) {
        throw AppUiUtilsTypes.noBody("TransitionState");
    }
}

final class TransitionSegment {
    /**
     * Both ends of the segment start null and are plain fields, so a reader sees whatever pair was
     * last assigned.
     */
    Object initialState;
    Object targetState;
}

final class Transition {
    Transition(TransitionState state, Object parent, String label) {
        throw AppUiUtilsTypes.noBody("Transition");
    }

    void animateTo(Object target, UiComposer composer, int changed) {
        throw AppUiUtilsTypes.noBody("Transition.animateTo");
    }

    boolean isSeeking() {
        throw AppUiUtilsTypes.noBody("Transition.isSeeking");
    }

    TransitionSegment segment() {
        throw AppUiUtilsTypes.noBody("Transition.segment");
    }
}

final class TransitionCleanup implements Action1 {
    TransitionCleanup(Transition transition, byte kind) {
        throw AppUiUtilsTypes.noBody("TransitionCleanup");
    }

    @Override
    public Object invoke(Object scope) {
        throw AppUiUtilsTypes.noBody("TransitionCleanup.invoke");
    }
}

final class AnimationCleanup implements Action1 {
    AnimationCleanup(Transition transition, Object animation, byte kind) {
        throw AppUiUtilsTypes.noBody("AnimationCleanup");
    }

    @Override
    public Object invoke(Object scope) {
        throw AppUiUtilsTypes.noBody("AnimationCleanup.invoke");
    }
}

final class AnimationSpec {
}

final class AnimationVector {
    void reset() {
        throw AppUiUtilsTypes.noBody("AnimationVector.reset");
    }
}

final class VectorConverter {
    Function1 toVector;
}

final class TransitionAnimation {
    TransitionAnimation(Transition transition, Object initialValue, AnimationVector vector, VectorConverter converter) {
        throw AppUiUtilsTypes.noBody("TransitionAnimation");
    }

    void updateTargetValue(Object initialValue, Object targetValue, AnimationSpec spec) {
        throw AppUiUtilsTypes.noBody("TransitionAnimation.updateTargetValue");
    }

    void updateInitialAndTarget(Object targetValue, AnimationSpec spec, Object first, Object second) {
        throw AppUiUtilsTypes.noBody("TransitionAnimation.updateInitialAndTarget");
    }
}

final class DeferredAnimation {
    MutableState data;
    Transition transition;

    DeferredAnimation(Transition transition, VectorConverter converter, String label) {
        throw AppUiUtilsTypes.noBody("DeferredAnimation");
    }
}

final class DeferredAnimationData {
    /**
     * The running animation together with the two functions that map a state to a target value and
     * to an animation spec; all three start null.
     */
    TransitionAnimation animation;
    Function1 targetValueByState;
    Function1 transitionSpec;
}

final class UpdateAnimationRestart implements Function2 {
    UpdateAnimationRestart(Transition transition, TransitionAnimation animation, Object initialValue, Object targetValue, AnimationSpec spec,
            int changed) {
        throw AppUiUtilsTypes.noBody("UpdateAnimationRestart");
    }

    @Override
    public Object invoke(Object composer, Object force) {
        throw AppUiUtilsTypes.noBody("UpdateAnimationRestart.invoke");
    }
}

final class ProduceStateBlock implements Function2 {
    ProduceStateBlock(Function2 producer, Object state, Object completion, byte kind) {
        throw AppUiUtilsTypes.noBody("ProduceStateBlock");
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw AppUiUtilsTypes.noBody("ProduceStateBlock.invoke");
    }
}

final class TextFieldSelectionState {
    LayoutState layoutState;

    TextFieldValue value() {
        throw AppUiUtilsTypes.noBody("TextFieldSelectionState.value");
    }

    long handlePosition(boolean isStart) {
        throw AppUiUtilsTypes.noBody("TextFieldSelectionState.handlePosition");
    }
}

/**
 * Left non-final so HandleDragObserver can extend it and be passed where a DragObserver is
 * expected.
 */
class DragObserver {
}

final class HandleDragObserver extends DragObserver {
    HandleDragObserver(TextFieldSelectionState state, boolean isStart) {
        throw AppUiUtilsTypes.noBody("HandleDragObserver");
    }
}

/**
 * A marker interface with no methods; HandlePositionProvider implements it so it can be handed to
 * SelectionHandle.
 */
interface OffsetProvider {
}

final class HandlePositionProvider implements OffsetProvider {
    HandlePositionProvider(TextFieldSelectionState state, boolean isStart) {
        throw AppUiUtilsTypes.noBody("HandlePositionProvider");
    }
}

final class DragGestureHandler implements PointerInputEventHandler {
    DragGestureHandler(Object observer, byte kind) {
        throw AppUiUtilsTypes.noBody("DragGestureHandler");
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        throw AppUiUtilsTypes.noBody("DragGestureHandler.invoke");
    }
}

/** A layout node's children as AppUiUtils reads them (its callers named the list NodeList, which is another type here). */
final class NodeChildren extends java.util.AbstractList {
    /**
     * Extending AbstractList means contains, indexOf, iteration and equals are all built from get
     * and size. The list is read-only through this class, since add, set and remove fall back to
     * AbstractList's UnsupportedOperationException.
     */
    Object storage;

    @Override
    public Object get(int index) {
        throw AppUiUtilsTypes.noBody("NodeChildren.get");
    }

    @Override
    public int size() {
        throw AppUiUtilsTypes.noBody("NodeChildren.size");
    }
}

/**
 * The settings list's hev tunnel switch (kind 24: sets the hev state, and turning the hev tunnel
 * on turns on the local proxy it runs on). Kinds 21 (a selection's copy) and 22 (a selection
 * change) belong to a library helper that nothing in the build runs. Its body is in no file.
 */
final class PairedCallback implements Action1 {
    /**
     * For kind 24, first is the hev tunnel's state and second is the local proxy's state; invoke
     * casts both to ValueState.
     */
    private final Object first;
    private final Object second;
    private final byte kind;

    PairedCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 24 throws before either state is touched, so a rejected call leaves
        // both states as they were.
        if (kind != 24) {
            throw AppUiUtilsTypes.noBody("PairedCallback kind " + kind);
        }
        ((ValueState) first).setValue(value);
        // Unboxes the value as Boolean after first has already been set: a null value throws
        // NullPointerException and a non-Boolean throws ClassCastException at this point. Turning
        // the switch off leaves second alone, so invoke(true) sets both states to true while
        // invoke(false) sets only first to false and the proxy stays on.
        if ((Boolean) value) {
            ((ValueState) second).setValue(true);
        }
        // Returns Unit because Action1 requires a result; callers ignore it.
        return Unit.INSTANCE;
    }
}

final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    static float lineHeightAt(Object paragraph, int offset) {
        throw AppUiUtilsTypes.noBody("TextLayoutUtils.lineHeightAt");
    }
}

final class HandleComposables {
    private HandleComposables() {
    }

    static void SelectionHandle(OffsetProvider provider, boolean isStart, Handle handle, boolean collapsed, long size, float lineHeight,
            ContentState modifier, UiComposer composer, int changed, int defaults) {
        throw AppUiUtilsTypes.noBody("HandleComposables.SelectionHandle");
    }
}

final class PointerInput {
    private PointerInput() {
    }

    static ContentState pointerInput(ContentState modifier, Object key, Object handler) {
        throw AppUiUtilsTypes.noBody("PointerInput.pointerInput");
    }
}

final class SelectionHandleRestart implements Function2 {
    SelectionHandleRestart(boolean isStart, Handle handle, TextFieldSelectionState state, int changed) {
        throw AppUiUtilsTypes.noBody("SelectionHandleRestart");
    }

    @Override
    public Object invoke(Object composer, Object force) {
        throw AppUiUtilsTypes.noBody("SelectionHandleRestart.invoke");
    }
}

/**
 * Three positions in order, with ordinals BEFORE 0, ON 1 and AFTER 2; combine receives a start and
 * an end value of this type.
 */
enum Position { BEFORE, ON, AFTER }

final class SelectableInfo {
    /**
     * Starts at 0, so 0 is what an unassigned instance reports as its id.
     */
    long selectableId;
}

final class SelectionLayout {
    /**
     * A raw Comparator field that starts null; callers sorting with it must set it first.
     */
    java.util.Comparator comparator;
}

final class MaterialComponents {
    private MaterialComponents() {
    }

    static Position combine(Position start, Position end) {
        throw AppUiUtilsTypes.noBody("MaterialComponents.combine");
    }
}

final class Content {
}

final class SelectionState {
    static final StateSaver SAVER = null;

    Object value() {
        throw AppUiUtilsTypes.noBody("SelectionState.value");
    }
}

final class SelectionRegistry {
    static final StateSaver SAVER = null;
}

final class Clipboard {
}

final class Haptics {
}

final class TextToolbar {
}

final class SelectionController {
    /**
     * The controller's collaborators are plain mutable fields that start null; onCopy is a
     * Callback, while the selection-change handler, the menu state and the focus requester are
     * held as Object and cast by their readers.
     */
    Haptics haptics;
    Callback onCopy;
    Object onSelectionChange;
    Object contextMenuState;
    CoroutineScope scope;
    Object focusRequester;

    SelectionController(SelectionRegistry registry) {
        throw AppUiUtilsTypes.noBody("SelectionController");
    }

    void setSelection(Object selection) {
        throw AppUiUtilsTypes.noBody("SelectionController.setSelection");
    }

    void refresh() {
        throw AppUiUtilsTypes.noBody("SelectionController.refresh");
    }

    Object containerCoordinates() {
        throw AppUiUtilsTypes.noBody("SelectionController.containerCoordinates");
    }

    boolean hasFocus() {
        throw AppUiUtilsTypes.noBody("SelectionController.hasFocus");
    }

    SelectionRange selection() {
        throw AppUiUtilsTypes.noBody("SelectionController.selection");
    }

    // SelectableStaticTextModifier's reading of its controller: the text's selection params,
    // their position tracker and the text's id.
    Object state;
    SelectionTracker tracker;
    long selectableId;

    void activate() {
        throw AppUiUtilsTypes.noBody("SelectionController.activate");
    }

    void deactivate() {
        throw AppUiUtilsTypes.noBody("SelectionController.deactivate");
    }
}

final class SelectionSync implements Action1 {
    SelectionSync(SelectionState state, SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionSync");
    }

    @Override
    public Object invoke(Object value) {
        throw AppUiUtilsTypes.noBody("SelectionSync.invoke");
    }
}

enum MenuType { StaticText }

final class ContextMenuStates {
    private ContextMenuStates() {
    }

    static Object remember(MenuType type, Object initial, UiComposer composer, int changed) {
        throw AppUiUtilsTypes.noBody("ContextMenuStates.remember");
    }
}

final class SelectionDragHandler {
    SelectionDragHandler(SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionDragHandler");
    }
}

final class SelectionGestures {
    SelectionGestures(SelectionController controller, SelectionDragHandler dragHandler, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionGestures");
    }
}

final class SelectionCallback implements Action1 {
    SelectionCallback(SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionCallback");
    }

    @Override
    public Object invoke(Object value) {
        throw AppUiUtilsTypes.noBody("SelectionCallback.invoke");
    }
}

final class ComposeLambdas {
    private ComposeLambdas() {
    }

    static ContentState onFocusChanged(ContentState modifier, SelectionCallback callback) {
        throw AppUiUtilsTypes.noBody("ComposeLambdas.onFocusChanged");
    }
}

final class ComposeHelpers {
    /**
     * A key object of its own, distinct by identity from every key in SemanticsProps and
     * SemanticsActions.
     */
    static final SemanticsKey API34_KEY = new SemanticsKey();

    private ComposeHelpers() {
    }

    static ContentState focusRequester(ContentState modifier, Object requester) {
        throw AppUiUtilsTypes.noBody("ComposeHelpers.focusRequester");
    }

    /** BuildersKt's requireOwner and layout bodies. */
    static Throwable missingValue(String message) {
        // Returns the exception instead of throwing it, so the caller writes throw
        // ComposeHelpers.missingValue(...) and the compiler knows that path ends. The declared
        // type is Throwable, but the object is an IllegalStateException.
        return new IllegalStateException(message);
    }

    static void setCompositeHash(int hash, UiComposer composer, Object setter, UiComposer composer2) {
        throw AppUiUtilsTypes.noBody("ComposeHelpers.setCompositeHash");
    }
}

final class Layouts {
    private Layouts() {
    }

    static ContentState onGloballyPositioned(ContentState modifier, SelectionCallback callback) {
        throw AppUiUtilsTypes.noBody("Layouts.onGloballyPositioned");
    }
}

final class FocusModifiers {
    static final ContentState FOCUSABLE = null;

    private FocusModifiers() {
    }
}

final class KeyHandler {
    KeyHandler(Object target, byte kind) {
        throw AppUiUtilsTypes.noBody("KeyHandler");
    }
}

final class KeyEventHandler {
    KeyEventHandler(SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("KeyEventHandler");
    }
}

final class MagnifierSupport {
    private MagnifierSupport() {
    }

    static boolean isSupported() {
        throw AppUiUtilsTypes.noBody("MagnifierSupport.isSupported");
    }
}

final class MagnifierCenter {
    MagnifierCenter(SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("MagnifierCenter");
    }
}

final class ModifierExt {
    private ModifierExt() {
    }

    static ContentState magnifier(ContentState modifier, MagnifierCenter center) {
        throw AppUiUtilsTypes.noBody("ModifierExt.magnifier");
    }
}

final class LayoutComposables {
    private LayoutComposables() {
    }

    static void SimpleLayout(ContentState modifier, Function2 content, UiComposer composer, int changed) {
        throw AppUiUtilsTypes.noBody("LayoutComposables.SimpleLayout");
    }
}

final class ContextMenus {
    private ContextMenus() {
    }

    static ContentState contextMenuArea(ContentState modifier, ContextMenuBuilder builder) {
        throw AppUiUtilsTypes.noBody("ContextMenus.contextMenuArea");
    }
}

final class ContextMenuBuilder {
    /** MenuClickListener kind 0 hands these to the controller's onSelect. */
    Object options;

    ContextMenuBuilder(SelectionController controller, byte kind) {
        throw AppUiUtilsTypes.noBody("ContextMenuBuilder");
    }
}

final class SelectionContainerContent implements Function2 {
    SelectionContainerContent(SelectionController controller, SelectionRegistry registry, Content content) {
        throw AppUiUtilsTypes.noBody("SelectionContainerContent");
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw AppUiUtilsTypes.noBody("SelectionContainerContent.invoke");
    }
}

final class SelectionContainerRestart implements Function2 {
    SelectionContainerRestart(ContentState modifier, Content content, int changed, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionContainerRestart");
    }

    @Override
    public Object invoke(Object composer, Object force) {
        throw AppUiUtilsTypes.noBody("SelectionContainerRestart.invoke");
    }
}

final class SelectionContainerImplRestart implements Function2 {
    SelectionContainerImplRestart(ContentState modifier, SelectionState state, Content content, int changed, byte kind) {
        throw AppUiUtilsTypes.noBody("SelectionContainerImplRestart");
    }

    @Override
    public Object invoke(Object composer, Object force) {
        throw AppUiUtilsTypes.noBody("SelectionContainerImplRestart.invoke");
    }
}

final class SharedFlowSource {
}

final class SuspendContinuation {
}

final class CollectBlock {
    CollectBlock(Function2 block, Object completion, byte kind) {
        throw AppUiUtilsTypes.noBody("CollectBlock");
    }
}

final class ChannelFlowOperator {
    ChannelFlowOperator(CollectBlock block, SharedFlowSource source, CoroutineContext context, int capacity, BufferOverflow overflow) {
        throw AppUiUtilsTypes.noBody("ChannelFlowOperator");
    }

    Object collect(Object collector, Object continuation) {
        throw AppUiUtilsTypes.noBody("ChannelFlowOperator.collect");
    }
}

final class NoOpCollector {
    static final NoOpCollector INSTANCE = new NoOpCollector();
}

final class FlowDefaults {
    /**
     * A compile-time constant, so javac copies 16 into every class that reads it; changing the
     * value means recompiling those readers as well.
     */
    static final int CONCURRENCY = 16;

    private FlowDefaults() {
    }
}


final class QueryCursor {
    int getColumnCount() {
        throw AppUiUtilsTypes.noBody("QueryCursor.getColumnCount");
    }

    String getColumnName(int index) {
        throw AppUiUtilsTypes.noBody("QueryCursor.getColumnName");
    }
}

final class EmojiMatcher {
    Object process(CharSequence text, int start, int end, int maxEmojis, boolean replaceAll, BoundaryFinder finder) {
        throw AppUiUtilsTypes.noBody("EmojiMatcher.process");
    }
}

final class EmojiProcessorCore {
    EmojiMatcher matcher;
}

final class EmojiProcessor {
    EmojiProcessorCore processor;

    static boolean isConfigured() {
        throw AppUiUtilsTypes.noBody("EmojiProcessor.isConfigured");
    }

    static EmojiProcessor get() {
        throw AppUiUtilsTypes.noBody("EmojiProcessor.get");
    }

    int loadState() {
        throw AppUiUtilsTypes.noBody("EmojiProcessor.loadState");
    }

    Integer emojiStart(CharSequence text, int offset) {
        throw AppUiUtilsTypes.noBody("EmojiProcessor.emojiStart");
    }
}

final class EmojiSpan {
}

final class BoundaryFinder {
    int boundary;

    BoundaryFinder(int offset) {
        throw AppUiUtilsTypes.noBody("BoundaryFinder");
    }
}

final class StateUtils {
    private StateUtils() {
    }

    /**
     * The message comes first and the condition second. It throws IllegalStateException only when
     * the condition is false: check("x", 1 > 2) throws, and check("x", true) returns normally.
     */
    static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The value comes first here, the reverse of check's order. A null value raises
     * IllegalArgumentException rather than NullPointerException, so a caller that catches only
     * NullPointerException will not see it.
     */
    static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}

final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Returns view.getParent(), which is null while the view has no parent; a null view throws
     * NullPointerException.
     */
    static ViewParent parentOf(View view) {
        return view.getParent();
    }
}

/**
 * A non-final base with no members, so MeasuredNode can extend it and be passed where a Measured
 * is expected.
 */
class Measured {
}

final class MeasuredNode extends Measured {
    LayoutNode layoutNode() {
        throw AppUiUtilsTypes.noBody("MeasuredNode.layoutNode");
    }
}

/**
 * Declares only the Context constructor, so it can be created from code, but not inflated from
 * layout XML, which looks for the (Context, AttributeSet) constructor.
 */
final class StyledTextView extends TextView {
    StyledTextView(Context context) {
        super(context);
    }
}

final class TextParams {
    TextParams(Object params) {
        throw AppUiUtilsTypes.noBody("TextParams");
    }

    TextParams(TextPaint paint, TextDirectionHeuristic heuristic, int breakStrategy, int hyphenationFrequency) {
        throw AppUiUtilsTypes.noBody("TextParams");
    }
}

final class NodeRef {
}

final class ScrollUtils {
    private ScrollUtils() {
    }

    static LayoutNode requireNode(NodeRef ref) {
        throw AppUiUtilsTypes.noBody("ScrollUtils.requireNode");
    }
}

final class ScrollLayoutInfo {
    Axis orientation;
}

final class ScrollableState {
    ScrollLayoutInfo layoutInfo() {
        throw AppUiUtilsTypes.noBody("ScrollableState.layoutInfo");
    }

    long viewportSize() {
        throw AppUiUtilsTypes.noBody("ScrollableState.viewportSize");
    }

    boolean isReversed() {
        throw AppUiUtilsTypes.noBody("ScrollableState.isReversed");
    }
}

final class Profile {
    /**
     * The profile's name starts null and is a plain field that callers read and write directly.
     */
    String name;
}

/** The delete-profile confirmation's action (kind 7): deletes the profile it was built for. */
final class DeleteProfileAction implements Action {
    /**
     * Both are fixed at construction, so the action always refers to the callback and profile it
     * was built with.
     */
    private final Callback onDelete;
    private final Profile profile;

    DeleteProfileAction(Callback onDelete, Profile profile, byte kind) {
        this.onDelete = onDelete;
        this.profile = profile;
    }

    @Override
    public Object invoke() {
        // Passes the profile captured when the action was built, not one read at click time, so
        // confirming deletes the profile the dialog was opened for even if the selection changed
        // since.
        onDelete.invoke(profile);
        return Unit.INSTANCE;
    }
}

/** Reruns AppUiUtils.DeleteConfirmDialogs with its arguments. */
final class DeleteDialogsRestart implements Function2 {
    /**
     * The constructor's thirteen arguments in their declaration order; invoke casts them back by
     * index, so the order here and the casts in invoke must stay in step.
     */
    private final Object[] args;

    DeleteDialogsRestart(boolean showDeleteVisible, Action onDismissVisible, Action onConfirmVisible, boolean showDeleteDuplicates,
            Action onDismissDuplicates, Action onConfirmDuplicates, boolean showDeleteInvalid, Action onDismissInvalid, Action onConfirmInvalid,
            Profile profile, Action onDismissProfile, Callback onDeleteProfile, int changed) {
        // The boolean flags and changed are autoboxed into the array here and unboxed again by the
        // casts in invoke.
        args = new Object[]{showDeleteVisible, onDismissVisible, onConfirmVisible, showDeleteDuplicates, onDismissDuplicates, onConfirmDuplicates,
                showDeleteInvalid, onDismissInvalid, onConfirmInvalid, profile, onDismissProfile, onDeleteProfile, changed};
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the low bit of the change flags before the dialogs are rerun, so 6
        // becomes 7 and 7 stays 7; the composer to run in is the first argument of invoke.
        AppUiUtils.DeleteConfirmDialogs((Boolean) args[0], (Action) args[1], (Action) args[2], (Boolean) args[3], (Action) args[4], (Action) args[5],
                (Boolean) args[6], (Action) args[7], (Action) args[8], (Profile) args[9], (Action) args[10], (Callback) args[11], (UiComposer) composer,
                (Integer) args[12] | 1);
        return Unit.INSTANCE;
    }
}

/** Reruns AppUiUtils.ReportSheet with its arguments. */
final class ReportSheetRestart implements Function2 {
    /**
     * Kept as typed final fields rather than a boxed array, so rerunning needs no casts beyond the
     * composer.
     */
    private final SupportState report;
    private final ReportViewModel viewModel;
    private final Action onAction;
    private final Callback onEvent;
    private final int changed;

    ReportSheetRestart(SupportState report, ReportViewModel viewModel, Action onAction, Callback onEvent, int changed) {
        this.report = report;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of changed, as DeleteDialogsRestart does, and reruns the sheet in the
        // composer passed to invoke.
        AppUiUtils.ReportSheet(report, viewModel, onAction, onEvent, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** A bottom sheet on the plain views: its content in the screen's column (dismissal is the sheet's caller's). */
final class Sheets {
    private Sheets() {
    }

    /**
     * The content lambda runs during this call with change flags 0, so it composes inline in the
     * caller's current group rather than in a separate window; none of the remaining parameters
     * change what is composed.
     */
    static void ModalBottomSheet(Action onDismiss, Object modifier, Object state, float maxWidth, boolean flag, Object shape, long containerColor,
            long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties, Function3 content, UiComposer composer, int changed) {
        // The sheet's column scope: the composer, as the plain stand-in's scopes are.
        content.invoke(composer, composer, 0);
    }
}
