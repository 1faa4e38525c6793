/*
 * Composes a column node with a fill-max-size modifier and the given content padding. Its children
 * are a full-width, surface-colored bar whose content is a selection toolbar built from the
 * cancel, delete and confirm callbacks and the two flags, then a divider, then a lazy list. The
 * list uses the captured state and a remembered fling. Its item callback is remembered and rebuilt
 * only when items, selectedKeys or onSelect change. The node is opened with startReusableNode and
 * closed by endNode at the end of the executing path.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SelectableListContent implements Function3 {
    public final IntSize state;
    public final List items;
    public final Set selectedKeys;
    public final ActionTarget onSelect;
    public final Callback2 onCancel;
    public final boolean isEnabled;
    public final ActionTarget onDelete;
    public final boolean isVisible;
    public final ActionTarget onConfirm;

    public SelectableListContent(
        final IntSize state,
        final List items,
        final Set selectedKeys,
        final ActionTarget onSelect,
        final Callback2 onCancel,
        final boolean isEnabled,
        final ActionTarget onDelete,
        final boolean isVisible, final ActionTarget onConfirm
    ) {
        this.state= state;
        this.items= items;
        this.selectedKeys= selectedKeys;
        this.onSelect= onSelect;
        this.onCancel= onCancel;
        this.isEnabled= isEnabled;
        this.onDelete= onDelete;
        this.isVisible= isVisible;
        this.onConfirm= onConfirm;
    }

    @Override
    public final Object invoke(final Object paddingArg, final Object composerArg, final Object dirtyArg) {
        final ContentPadding padding= (ContentPadding) paddingArg;
        final Composer composer= (Composer) composerArg;
        int dirty= (Integer) dirtyArg;
        padding.getClass();
        // When the caller left the padding's change bits (mask 0x6) clear, they are filled in
        // here: 0x4 if padding changed, 0x2 if not.
        if (((dirty & 0x6) == 0)) {
            dirty|= (composer.changed(padding) ? 0x4 : 0x2);
        }
        // Skipping is allowed only when dirty & 0x13 equals 0x12. For example, 0x10 with unchanged
        // padding becomes 0x12 and may skip, while changed padding gives 0x14, which masks to 0x10
        // and must run.
        if (composer.shouldExecute((dirty & 0x1), ((dirty & 0x13) != 0x12))) {
            final FillModifier fillMaxSize= ComposeUtils2.FILL_MAX_SIZE;
            final ContentState modifier= Renderer.paddingValues(fillMaxSize, padding);
            final ColumnPolicy column= ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            final int compositeKeyHash= Long.hashCode(composer.compoundKeyHash);
            final LocalMap compositionContext= composer.currentLocals();
            final ContentState materializedModifier= Converter.materializeModifier(composer, modifier);
            Defaults2.NODE_COMPANION.getClass();
            // A new node is created only while inserting; otherwise the existing node is reused,
            // and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ViewHelper.set(Alignments.SET_POLICY, composer, column);
            ViewHelper.set(Alignments.SET_LOCALS, composer, compositionContext);
            final Integer keyHash= compositeKeyHash;
            ViewHelper.set(Alignments.SET_KEY_HASH, composer, keyHash);
            ViewHelper.applyReuse(composer);
            ViewHelper.set(Alignments.SET_MODIFIER, composer, materializedModifier);
            // The top bar's content lambda is remembered under a fixed group key; the two trailing
            // numbers are passed as fixed values.
            HorizontalRule.bar(ComposeUtils2.fillMaxWidth(ContentViewModel.INSTANCE, 1.0f), null,
                            ((ThemeCompat) composer.consume(ThemeLocals.LOCAL_THEME)).surface, 0L, 0.0f, 0.0f,
                            PlatformHelpers.rememberLambda(-481224646,
                                    new SelectionToolbarContent(onCancel, isEnabled, onDelete, isVisible, onConfirm), composer),
                            composer, 12582918, 122);
            Renderer.divider(null, composer, 0, 1);
            final IntSize listState= state;
            final ContentState listModifier= ListModifiers.withState(fillMaxSize, listState);
            final FlingSpec fling= Renderer.rememberFling(composer);
            final List items= this.items;
            final boolean itemsChanged= composer.changedInstance(items);
            final Set selectedKeys= this.selectedKeys;
            // The | operators run every changed check on every pass, so each of items,
            // selectedKeys and onSelect is compared even when an earlier one already differs.
            final boolean keysChanged= (itemsChanged | composer.changedInstance(selectedKeys));
            final ActionTarget onSelect= this.onSelect;
            final boolean changed= (keysChanged | composer.changed(onSelect));
            Object remembered= composer.rememberedValue();
            // The item callback is rebuilt when any of the three changed, or on the first pass;
            // otherwise the stored one is reused.
            if ((changed || (remembered == ComposerDefaults.EMPTY))) {
                remembered= new ListItemsLambda(items, selectedKeys, onSelect, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // The lazy column gets the remembered item callback, the captured list state, the
            // state-bound modifier and the fling; the remaining values are passed as given.
            Flow.lazyColumn(0, 504, null, null, null, null, (ActionTarget) remembered, composer, listState, listModifier, fling, false);
            // Closes the column node opened with startReusableNode above, after all of its
            // children are emitted.
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
