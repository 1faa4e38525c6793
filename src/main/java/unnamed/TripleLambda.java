/*
 * Packs many unrelated three-argument functions into one class. The kind byte fixed at
 * construction picks a body in invoke, and captured holds the single value that body closes over,
 * cast to the type it expects. Most bodies are composable content that follow one pattern: they
 * read change flags from the third argument, ask the composer whether to run or skip, and cache
 * callbacks with rememberedValue, rebuilding them only when a key changes or the slot still holds
 * the empty marker. The other bodies handle text selection requests, a measure with a minimum
 * height, error and cancellation callbacks, and a select clause.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.belvetec.ang.dto.Contributor;
import com.belvetec.ang.dto.TranslatorsCredit;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import online.lanvetro.ter.R;

public final class TripleLambda implements TripleFunction {
    /**
     * Body selector. Values 0 to 16 have their own case, and any other value runs the translators
     * credit body.
     */
    public final byte kind;
    /**
     * Its runtime type must match the cast in the chosen case, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Always builds the body 7 variant, which clears the holder's owner and then cancels it.
     */
    public TripleLambda(CancellableHolder holder, OwnerToken token) {
        kind = 7;
        captured = holder;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte currentKind = kind;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that was never written. Every remember
        // block below compares against it.
        Object empty = Markers.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        // Result of the selection bodies 5 and 15. They set it to false when they reject a
        // request.
        boolean handled = true;
        boolean falseValue = false;
        Object target = captured;
        // kind selects which of the bundled lambda bodies runs
        switch (currentKind) {
            case 0:
                {
                    ContentSlot content = (ContentSlot) target;
                    ConstraintsScope scope = (ConstraintsScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // If neither bit of mask 6 is set, the caller gave no change state for scope,
                    // so the composer is asked and either 4 (changed) or 2 (unchanged) is ORed in.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // shouldExecute gets the low bit and whether flags & 0x13 differs from 18. For
                    // example, flags 2 gives 2, which differs, so true is passed; flags 18 passes
                    // false, and the else branch then skips to the group end.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        DensityScope density = scope.density;
                        long constraints = scope.constraints;
                        // Allowed height is three quarters of the maximum height in pixels, or
                        // infinity when height is unbounded. For example, if toPx yields 800, this
                        // is 600.
                        float maxHeight = (LayoutConstraints.hasBoundedHeight(constraints)
                                ? density.toPx(LayoutConstraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY) * 0.75F;
                        DensityScope localDensity = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        // Reading the insets sits in its own replace group, which is closed right
                        // after the IME bottom inset is converted to pixels with the local
                        // density.
                        composer.startReplaceGroup(1069618427);
                        WeakHashMap holders = InsetsHolder.instances;
                        float imeBottom = localDensity.toPx(InsetsProvider.current(composer).ime.getInsets().bottom);
                        composer.endGroup(false);
                        // Both pixel values are captured by the remembered SizedContent lambda,
                        // which boxWithContent shows at full size.
                        CommonKt.boxWithContent(content, Sizing.fillMaxSize,
                                unnamed.BuildersKt.rememberLambda(-924608880, new SizedContent(imeBottom, maxHeight), composer),
                                composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    List items = (List) target;
                    PaddingSpec padding = (PaddingSpec) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : falseValue)) {
                        // A full-size lazy column inset by the incoming padding, with 16 of
                        // content padding on each side and 12 of spacing between items.
                        ContentState chain = Paddings.padding(Sizing.fillMaxSize, padding);
                        PaddingBox contentPadding = new PaddingBox(16.0F, 16.0F, 16.0F, 16.0F);
                        Spacing spacing = new Spacing(12.0F, true, new SpacingAlign());
                        // The ListContent item builder is rebuilt only when a different items list
                        // instance arrives or nothing has been remembered yet. Otherwise the
                        // builder from the previous pass is reused.
                        boolean itemsChanged = composer.changedInstance(items);
                        Object content = composer.rememberedValue();
                        if (itemsChanged || content == empty) {
                            content = new ListContent(items, (byte) 1);
                            composer.updateRememberedValue(content);
                        }
                        LazyListKit.column(24960, 490, null, null, spacing, null, (ActionTarget) content, composer, null,
                                chain, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    MinHeightHolder holder = (MinHeightHolder) target;
                    MeasureContext measureContext = (MeasureContext) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    // The holder's minimum height is rounded to whole pixels; for example, 48 at a
                    // density of 2 gives 96.
                    float minHeight = ((DpValue) holder.height.getValue()).value;
                    int minHeightPx = measureContext.roundToPx(minHeight);
                    // The made constraints use 0 and Integer.MAX_VALUE as the first pair. The
                    // second pair is minHeightPx together with either Integer.MAX_VALUE, when the
                    // height equals 0, or minHeightPx again. constrain then fits them into the
                    // incoming constraints.
                    PlacedItem placed = measurable.measure(ConstraintsMath.constrain(constraints.value,
                            ConstraintsMath.make(0, Integer.MAX_VALUE, minHeightPx,
                                    DpValue.same(minHeight, 0.0F) ? Integer.MAX_VALUE : minHeightPx)));
                    int width = placed.width;
                    int height = placed.height;
                    // The layout reports the child's own measured width and height, with an empty
                    // alignment map, and places the measured child through PlaceAction.
                    PlaceAction place = new PlaceAction(placed, (byte) 4);
                    return measureContext.layout(width, height, EmptyAlignmentMap.INSTANCE, place);
                }
            case 3:
                {
                    ClauseTarget clauseTarget = (ClauseTarget) target;
                    SelectHandle select = (SelectHandle) first;
                    // Wraps the third argument, the captured clause target and the select handle
                    // into a new updatePluginId of kind 5.
                    return new updatePluginId(third, clauseTarget, select, (byte) 5);
                }
            case 4:
                {
                    FailureSink sink = (FailureSink) target;
                    Throwable error = (Throwable) first;
                    ContextElement element = (ContextElement) third;
                    // Error callback that passes the throwable to the captured sink and returns
                    // Unit.
                    sink.onError(error);
                    return unit;
                }
            case 5:
                {
                    TextSelectionNode node = (TextSelectionNode) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Offsets not given relative to the original text are mapped back through
                    // offsetMapping. When relativeToOriginal is true, they are used as given.
                    if (!relativeToOriginal) {
                        start = node.offsetMapping.toOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = node.offsetMapping.toOriginal(end);
                    }
                    // A disabled node rejects the request, and the body returns false.
                    if (node.enabled) {
                        long selection = node.textValue.selection;
                        int zero = TextRanges.zero;
                        // The current selection is packed into a long, with start in the high 32
                        // bits and end in the low 32. A request equal to it changes nothing and
                        // returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleVisibility hidden = HandleVisibility.None;
                            // Both ends must lie between 0 and the text length inclusive. For text
                            // of length 5, (2, 5) passes, while (-1, 3) or (0, 6) hides the
                            // toolbar and the handles and returns false.
                            if (min >= 0 && Math.max(start, end) <= node.textValue.text.content.length()) {
                                // A non-empty range given in mapped offsets enters selection mode.
                                // A collapsed cursor, or any request in original offsets, hides
                                // the toolbar and the handles instead.
                                if (!relativeToOriginal && start != end) {
                                    node.selectionManager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = node.selectionManager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(hidden);
                                }
                                // The new selection is published through onValueChange with the
                                // same text and a newly packed range, and handled stays true.
                                node.state.onValueChange.invoke(
                                        new EditValue(node.textValue.text, TextRanges.pack(start, end), null));
                            } else {
                                SelectionManager manager = node.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(hidden);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    ActionTarget callback = (ActionTarget) target;
                    PointerChange change = (PointerChange) first;
                    PointerChange previous = (PointerChange) second;
                    OffsetValue offset = (OffsetValue) third;
                    // The captured callback receives the position of the second change, not the
                    // first, wrapped in an OffsetValue.
                    long position = previous.position;
                    callback.invoke(new OffsetValue(position));
                    return unit;
                }
            case 7:
                {
                    CancellableHolder holder = (CancellableHolder) target;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    ContextElement element = (ContextElement) third;
                    // The owner field is cleared through its updater before cancel runs, so the
                    // holder no longer points at its owner when cancellation starts.
                    CancellableHolder.ownerUpdater.set(holder, null);
                    holder.cancel(null);
                    return unit;
                }
            case 8:
                {
                    ScrollTarget scrollTarget = (ScrollTarget) target;
                    ContentState chain = (ContentState) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    // Every remembered slot of this modifier body lives in one replace group,
                    // which is closed just before the chain is returned.
                    composer.startReplaceGroup(-1914520728);
                    DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object sizeState = composer.rememberedValue();
                    // A size state starting at SizeValue(0L) is created once and handed to both
                    // callbacks below.
                    if (sizeState == empty) {
                        sizeState = StateFactory.mutableStateOf(new SizeValue(0L));
                        composer.updateRememberedValue(sizeState);
                    }
                    MutableState size = (MutableState) sizeState;
                    // The bounds listener is rebuilt when a different scroll target instance
                    // arrives, and the density callback when the density changes. Otherwise the
                    // remembered instances are reused across recompositions.
                    boolean targetChanged = composer.changedInstance(scrollTarget);
                    Object boundsListener = composer.rememberedValue();
                    if (targetChanged || boundsListener == empty) {
                        boundsListener = new BoundsListener(scrollTarget, size, (byte) 17);
                        composer.updateRememberedValue(boundsListener);
                    }
                    Action0 onBounds = (Action0) boundsListener;
                    boolean densityChanged = composer.changed(density);
                    Object densityCallback = composer.rememberedValue();
                    if (densityChanged || densityCallback == empty) {
                        densityCallback = new DensityCallback(density, size, (byte) 0);
                        composer.updateRememberedValue(densityCallback);
                    }
                    ActionTarget onDensity = (ActionTarget) densityCallback;
                    SizingSpec spec = SizingSpec.DEFAULT;
                    // The incoming chain is extended with a CallbackPair that joins both
                    // callbacks.
                    ContentState resultChain = ModifierOps.then(chain, new CallbackPair(onBounds, onDensity, (byte) 8));
                    composer.endGroup(false);
                    return resultChain;
                }
            case 9:
                {
                    Resettable resettable = (Resettable) target;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    ContextElement element = (ContextElement) third;
                    // Completion callback that disposes the captured resource, whatever throwable
                    // is passed.
                    resettable.dispose();
                    return unit;
                }
            case 10:
                {
                    MutableState language = (MutableState) target;
                    ListScope scope = (ListScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // These list bodies check mask 0x11 against 16 and never ask the composer
                    // about scope. For example, flags 16 passes false, and the else branch then
                    // skips to the group end.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Each option pairs the code stored in the language state with the
                        // resource id of its label.
                        Pair[] options = new Pair[3];
                        Integer systemLabel = R.string.ter_lang_system;
                        options[0] = new Pair("auto", systemLabel);
                        Integer russianLabel = R.string.ter_lang_ru;
                        options[1] = new Pair("ru", russianLabel);
                        Integer englishLabel = R.string.ter_lang_en;
                        options[2] = new Pair("en", englishLabel);
                        Iterator iterator = CollectionUtils.listOf(options).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards against the index wrapping negative after Integer.MAX_VALUE
                            // items. throwIndexOverflow throws, so the throw null after it is not
                            // reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair option = (Pair) next;
                            String code = (String) option.getFirst();
                            String label = ResourceText.stringResource(((Number) option.getSecond()).intValue(), composer);
                            // A chip is selected when the state's value equals its code; for
                            // example, the state "ru" selects the second chip.
                            boolean selected = Equality.areEqual((String) language.getValue(), code);
                            boolean showDivider = index < 2;
                            boolean codeChanged = composer.changed(code);
                            Object onClick = composer.rememberedValue();
                            // Each chip's LanguageSelect click handler holds its code and the
                            // state. It is remembered and rebuilt only when that code changes.
                            if (codeChanged || onClick == empty) {
                                onClick = new LanguageSelect(code, language, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            PlainViews.chip(label, selected, (Action0) onClick, composer);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    MutableState theme = (MutableState) target;
                    ListScope scope = (ListScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Same chip row as the language body, but with theme codes "0", "1" and "2"
                    // compared against the value of the theme state.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Pair[] options = new Pair[3];
                        Integer systemLabel = R.string.ter_theme_system;
                        options[0] = new Pair("0", systemLabel);
                        Integer lightLabel = R.string.ter_theme_light;
                        options[1] = new Pair("1", lightLabel);
                        Integer darkLabel = R.string.ter_theme_dark;
                        options[2] = new Pair("2", darkLabel);
                        Iterator iterator = CollectionUtils.listOf(options).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair option = (Pair) next;
                            String code = (String) option.getFirst();
                            String label = ResourceText.stringResource(((Number) option.getSecond()).intValue(), composer);
                            boolean selected = Equality.areEqual((String) theme.getValue(), code);
                            boolean showDivider = index < 2;
                            boolean codeChanged = composer.changed(code);
                            Object onClick = composer.rememberedValue();
                            // The click handler is a ThemeSelect built from the code alone,
                            // remembered per chip and rebuilt only when the code changes.
                            if (codeChanged || onClick == empty) {
                                onClick = new ThemeSelect(code, (byte) 5);
                                composer.updateRememberedValue(onClick);
                            }
                            PlainViews.chip(label, selected, (Action0) onClick, composer);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    VectorImage image = (VectorImage) target;
                    ContentScope scope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        // Draws the captured vector image with no description and zero padding.
                        IconKit.icon(image, null, Paddings.paddingAll(modifier, 0.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    UpdateInfo update = (UpdateInfo) target;
                    RowArea scope = (RowArea) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Each branch uses its own replace-group key: a status dot when an update
                        // is present, and the check icon when it is null. Switching between them
                        // replaces the group instead of reusing the other branch's slots.
                        if (update != null) {
                            composer.startReplaceGroup(-55012109);
                            QrComposeUtils.statusDot(0, composer);
                        } else {
                            composer.startReplaceGroup(-55011536);
                            PlainViews.icon(R.drawable.ic_fab_check, null, null, composer);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Context context = (Context) target;
                    ColumnArea scope = (ColumnArea) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        context.getClass();
                        // On API level 33 and above, when POST_NOTIFICATIONS is not granted
                        // (checkSelfPermission returns non-zero), ter_sup_reply_here is shown. In
                        // every other case, including all older releases, ter_sup_reply_notif is
                        // shown.
                        String message = ResourceText.stringResource(Build.VERSION.SDK_INT >= 33
                                && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
                                ? R.string.ter_sup_reply_here : R.string.ter_sup_reply_notif, composer);
                        long color = TerComponentsKt.currentColors(composer).textMuted;
                        long fontSize = Units.sp(13);
                        long lineHeight = Units.sp(18);
                        // The message is drawn as full-width muted 13 sp text with an 18 sp line
                        // height.
                        TextViews.text(message,
                                Paddings.paddingEach(Sizing.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                color, fontSize, null, 0L, new TextAlignment(3), lineHeight,
                                0, false, 0, 0, null, composer, 24624, 48, 259048);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    TextFieldNode node = (TextFieldNode) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    FieldState state = node.fieldState;
                    TextSnapshot snapshot;
                    // relativeToOriginal picks which snapshot the offsets are checked against and
                    // applied to: the current text state or the visible snapshot.
                    if (relativeToOriginal) {
                        snapshot = state.textState.current();
                    } else {
                        snapshot = state.visibleSnapshot();
                    }
                    long selection = snapshot.selection;
                    // The node must be enabled, and both ends must lie within 0 and the snapshot's
                    // text length, or false is returned. Unlike body 5, a request equal to the
                    // current selection changes nothing but still returns true.
                    if (node.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                        int zero = TextRanges.zero;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long packed = TextRanges.pack(start, end);
                            // The toolbar mode becomes Selection only for a non-empty range in
                            // visible offsets. A cursor, or any request in original offsets, sets
                            // it to None.
                            if (!relativeToOriginal && start != end) {
                                node.manager.setMode(ToolbarMode.Selection);
                            } else {
                                node.manager.setMode(ToolbarMode.None);
                            }
                            FieldState current = node.fieldState;
                            // The packed range is applied in the same offset space it was checked
                            // in.
                            if (relativeToOriginal) {
                                current.selectOriginal(packed);
                            } else {
                                current.selectVisible(packed);
                            }
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    SelectionManager manager = (SelectionManager) target;
                    ContentState chain = (ContentState) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    // Same structure as body 8, but keyed on the selection manager, with
                    // ManagerBounds as the bounds listener and DensityCallback of kind 2.
                    composer.startReplaceGroup(1980580247);
                    DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object sizeState = composer.rememberedValue();
                    if (sizeState == empty) {
                        sizeState = StateFactory.mutableStateOf(new SizeValue(0L));
                        composer.updateRememberedValue(sizeState);
                    }
                    MutableState size = (MutableState) sizeState;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object boundsListener = composer.rememberedValue();
                    if (managerChanged || boundsListener == empty) {
                        boundsListener = new ManagerBounds(manager, size, (byte) 13);
                        composer.updateRememberedValue(boundsListener);
                    }
                    Action0 onBounds = (Action0) boundsListener;
                    boolean densityChanged = composer.changed(density);
                    Object densityCallback = composer.rememberedValue();
                    if (densityChanged || densityCallback == empty) {
                        densityCallback = new DensityCallback(density, size, (byte) 2);
                        composer.updateRememberedValue(densityCallback);
                    }
                    ActionTarget onDensity = (ActionTarget) densityCallback;
                    SizingSpec spec = SizingSpec.DEFAULT;
                    ContentState resultChain = ModifierOps.then(chain, new CallbackPair(onBounds, onDensity, (byte) 8));
                    composer.endGroup(false);
                    return resultChain;
                }
            default:
                {
                    TranslatorsCredit credit = (TranslatorsCredit) target;
                    ListScope scope = (ListScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Emits a column layout node by hand. The node is created when inserting
                        // or reused otherwise, then receives the measure policy, the composition
                        // locals, the compound key hash and the materialized modifier.
                        ColumnPolicy policy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash());
                        ValueMap locals = composer.currentLocals();
                        ContentState materialized = TerUiUtils.materialize(composer, modifier);
                        NodeConstructors.layoutNode.getClass();
                        // startReusableNode opens the node group that the final endGroup(true)
                        // closes, so the text and links emitted in between belong to this column
                        // node.
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(NodeConstructors.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Appliers.set(Alignments.setMeasurePolicy, composer, policy);
                        Appliers.set(Alignments.setLocals, composer, locals);
                        Integer hash = hashCode;
                        Appliers.set(Alignments.setCompositeHash, composer, hash);
                        Appliers.updateNode(composer);
                        Appliers.set(Alignments.setModifier, composer, materialized);
                        // The credit's language comes first, as small typography text padded 16 by
                        // 12.
                        String language = credit.getLanguage();
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).small;
                        TextViews.text(language, Paddings.padding(modifier, 16.0F, 12.0F), 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, style, composer, 48, 0, 131068);
                        composer.startReplaceGroup(-1629808552);
                        Iterator<Contributor> iterator = credit.getContributors().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Contributor contributor = (Contributor) next;
                            // A divider goes before every contributor except the first. The empty
                            // group on the first pass keeps each pass emitting exactly one replace
                            // group.
                            if (index > 0) {
                                composer.startReplaceGroup(472527817);
                                ButtonKit.divider(Paddings.paddingHV(modifier, 16.0F, 0.0F, 2), 0.5F,
                                        TerComponentsKt.currentColors(composer).divider, composer, 54, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(472766703);
                                composer.endGroup(false);
                            }
                            // The display name falls back to the plain name when it is null, and
                            // is shown as a link to the contributor's URL.
                            String displayName = contributor.getDisplayName();
                            if (displayName == null) {
                                displayName = contributor.getName();
                            }
                            SharedKt.linkText(displayName, contributor.getUrl(), composer, 0);
                            index = nextIndex;
                        }
                        // Closes the contributors replace group first, then the node group opened
                        // by startReusableNode.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: kind picks the body, and captured must have the type that body casts it
     * to.
     */
    public TripleLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
