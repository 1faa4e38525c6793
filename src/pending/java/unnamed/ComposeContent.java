/*
 * Deferred call whose work is picked by tag, with four untyped slots whose meaning changes per
 * tag. The typed constructors set tags 1, 2 and 4, while the general one takes any tag, which is
 * how 0 and 3 arise. Tags 0 to 3 take a composer and render, in order, a row, an editor or text, a
 * list, or a toggle section. Any other tag takes an InfiniteDuration and moves a text selection
 * handle.
 */
package unnamed;

import java.util.List;

public final class ComposeContent implements xh1 {
    public final byte tag;
    public final Object value;
    public final Object names;
    public final boolean flag;
    public final Object callback;
    public final Object scope;

    /**
     * The int parameter is ignored, and tag alone selects the branch.
     */
    public ComposeContent(Object value, Object names, boolean flag, jh1 callback, Object scope, int i, byte tag) {
        this.tag = tag;
        this.value = value;
        this.names = names;
        this.flag = flag;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Tag 1: flag picks an editable row over plain fallback text.
     */
    public ComposeContent(boolean z, String text, jh1 onChange, String label, String fallback) {
        this.tag = 1;
        this.flag = z;
        this.value = text;
        this.callback = onChange;
        this.names = label;
        this.scope = fallback;
    }

    /**
     * Tag 4, served by the default branch: value and scope hold offsets, and names holds the
     * controller.
     */
    public ComposeContent(OffsetRef offsetRef, SelectionController controller, HandleKind handle, OffsetRef startRef, boolean z) {
        this.tag = 4;
        this.value = offsetRef;
        this.names = controller;
        this.callback = handle;
        this.scope = startRef;
        this.flag = z;
    }

    /**
     * Tag 2: value holds the selected item and names holds the list.
     */
    public ComposeContent(jh1 onItem, TriFunction triFunction, Object selected, List list, boolean z) {
        this.tag = 2;
        this.value = selected;
        this.names = list;
        this.flag = z;
        this.callback = onItem;
        this.scope = triFunction;
    }

    @Override // unnamed.xh1
    public final Object i(Object obj, Object changed) {
        byte tag = this.tag;
        boolean falseValue = false;
        Object valueObject = this.value;
        bx4 unit = bx4.a;
        Object scopeObject = this.scope;
        Object callbackObject = this.callback;
        Object namesObject = this.names;
        switch (tag) {
            case 0:
                String text = (String) valueObject;
                String label = (String) namesObject;
                jh1 onChange = (jh1) callbackObject;
                ContentState contentState = (ContentState) scopeObject;
                zi1 composer = (zi1) obj;
                ((Integer) changed).getClass();
                int flags = PermissionUtils.adjustFlags(385);
                Renderer.inputRow(text, label, this.flag, onChange, contentState, composer, flags);
                return unit;
            case 1:
                String text2 = (String) valueObject;
                jh1 onChange2 = (jh1) callbackObject;
                String label2 = (String) namesObject;
                String fallback = (String) scopeObject;
                zi1 composer2 = (zi1) obj;
                int changedFlags = ((Integer) changed).intValue();
                // R receives the low bit of changed and whether its low two bits differ from 2.
                // For example, changed = 2 gives R(0, false). A false result skips rendering and
                // calls U instead.
                if (composer2.R(1 & changedFlags, (changedFlags & 3) != 2)) {
                    boolean z = this.flag;
                    if (z) {
                        composer2.a0(1376829870);
                        Renderer.editRow(text2, onChange2, label2, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.a0(1377069221);
                        TextRenderer.text(fallback, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.p(false);
                    }
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                List list = (List) namesObject;
                jh1 onItem = (jh1) callbackObject;
                TriFunction triFunction = (TriFunction) scopeObject;
                zi1 composer3 = (zi1) obj;
                int changedFlags2 = ((Integer) changed).intValue();
                if (composer3.R(changedFlags2 & 1, (changedFlags2 & 3) != 2 ? true : falseValue)) {
                    Object selected = this.value;
                    // The non-short-circuit | makes every h, g and f call run, even after one of
                    // them returns true.
                    boolean inputsChanged = composer3.h(list) | composer3.h(selected);
                    boolean z2 = this.flag;
                    boolean anyChanged = inputsChanged | composer3.g(z2) | composer3.f(onItem) | composer3.f(triFunction);
                    Object cached = composer3.O();
                    // A new ListItemAction is built and stored with j0 when any input check
                    // reports true or O returns Markers.EMPTY_MARKER. Otherwise the object from O
                    // is reused.
                    if (anyChanged || cached == Markers.EMPTY_MARKER) {
                        ListItemAction action = new ListItemAction(list, selected, z2, onItem, triFunction, (byte) 0);
                        composer3.j0(action);
                        cached = action;
                    }
                    g71.e(0, 511, null, null, null, null, (jh1) cached, composer3, null, null, null, false);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                ToggleStates toggleStates = (ToggleStates) valueObject;
                PrefsHolder prefsHolder = (PrefsHolder) namesObject;
                jh1 onToggle = (jh1) callbackObject;
                Callback2 onDismiss = (Callback2) scopeObject;
                zi1 composer4 = (zi1) obj;
                ((Integer) changed).getClass();
                int flags2 = PermissionUtils.adjustFlags(9);
                ToggleSection.show(toggleStates, prefsHolder, this.flag, onToggle, onDismiss, composer4, flags2);
                return unit;
            default:
                // The first argument is cast but otherwise unused, and the cast still throws for a
                // non-UpdatedRecord.
                UpdatedRecord updatedRecord = (UpdatedRecord) obj;
                InfiniteDuration infiniteDuration = (InfiniteDuration) changed;
                OffsetRef offsetRef = (OffsetRef) valueObject;
                // Each call adds its packed offset to the running total in offsetRef, so the
                // offset accumulates across calls.
                offsetRef.value = InfiniteDuration.add(offsetRef.value, infiniteDuration.packed);
                SelectionController controller = (SelectionController) namesObject;
                LayoutStateHolder layoutState = controller.layoutState;
                TextValueState valueState = controller.valueState;
                LayoutSnapshot snapshot = layoutState.layoutResult.current();
                // With no current layout snapshot, the offset is still accumulated but the handle
                // and selection are left unchanged.
                if (snapshot != null) {
                    TextLayoutInfo layout = snapshot.layout;
                    HandleKind handle = (HandleKind) callbackObject;
                    OffsetRef startRef = (OffsetRef) scopeObject;
                    // The handle is placed at the start position plus the accumulated offset.
                    controller.updateHandle(handle, InfiniteDuration.add(startRef.value, offsetRef.value));
                    // flag decides which end follows the drag. When it is set, start comes from
                    // the drag position and the existing end is kept; otherwise the existing start
                    // is kept and end follows the drag. For example, selection (3<<32)|7 with flag
                    // false and the drag at offset 10 gives start 3 and end 10.
                    boolean z3 = this.flag;
                    // Packed selection: start in the high 32 bits, end in the low 32 bits
                    int start = z3 ? layout.offsetAt(controller.dragPosition()) : (int) (valueState.value().selection >> 32);
                    int end = z3 ? (int) (valueState.value().selection & 4294967295L) : layout.offsetAt(controller.dragPosition());
                    long previous = valueState.value().selection;
                    long updated = controller.adjustSelection(valueState.value(), start, end, z3, AppLogger.SELECTION_MODE, false, false, new IndexedAction(9));
                    // The new selection is written unless Anchor.isCollapsed is false for the old
                    // value and true for the new one. So an old selection failing that test is
                    // never replaced by one passing it.
                    if (Anchor.isCollapsed(previous) || !Anchor.isCollapsed(updated)) {
                        valueState.setSelection(updated);
                    }
                }
                return unit;
        }
    }
}
