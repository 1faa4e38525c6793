/*
 * Packs nineteen separate three-argument lambda bodies into one class, and the byte chosen at
 * construction decides which body runs. The two captured objects and the three call arguments are
 * cast to whatever that body needs. Most bodies are composable: the second argument is the
 * composer, and the third is an Integer of change flags that decides whether the body runs or
 * skips to the end of its group. The other bodies pick a snap offset, set a typeface span on a
 * Spannable, or hand a callback to NodeUpdater.deliver. Each body opens and closes its composer
 * groups in matching pairs, so a later recomposition finds the same slot structure.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

public final class ComposeContentLambda2 implements Function3 {

    /**
     * Fixed at construction. Values 0 to 17 pick a numbered case, and any other byte falls through
     * to the default pointer-input body.
     */
    public final byte switchId;

    /**
     * The first captured value. Its type depends on switchId: for example a scroll state in case
     * 0, a server activity in cases 9, 10, 12 and 13, and a Spannable in case 14.
     */
    public final Object capturedA;
    /**
     * The second captured value, cast per case in the same way as capturedA. Case 1 passes it
     * through uncast, and in cases 3 and 16 it may be null.
     */
    public final Object capturedB;

    /**
     * Stores the selector and both captured values unchanged. No case checks the casts until
     * invoke runs, so a mismatched pair surfaces there as a ClassCastException.
     */
    public ComposeContentLambda2(
            Object capturedA,
            Object capturedB,
            byte switchId
    ) {
        this.switchId = switchId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte b = switchId;
        final NodeConstructor __composable = NodeConstructors.layoutNode;
        final ModifierRoot nameSpaces = ModifierRoot.INSTANCE;
        final int STABLE_VALUE = 2;
        // Sentinel the composer returns from rememberedValue when nothing has been stored in the
        // current slot yet. Every remember block below compares against it by identity, so it
        // creates its value only on first composition or when its keys change.
        final Object logDelegate = unnamed.Markers.EMPTY_MARKER;
        final Unit unit = Unit.INSTANCE;
        final int i = 0;
        final Object second = capturedB;
        final Object first = capturedA;
        // switchId selects which of the bundled lambda bodies runs
        switch (b) {
            case 0:
                {
                    MutableState scrollState = (MutableState) first;
                    unnamed.ActionHandler actionHandler = (unnamed.ActionHandler) second;
                    unnamed.BoxScope boxScope = (unnamed.BoxScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    // The getClass call throws NullPointerException for a null scope before any
                    // group or node is touched.
                    boxScope.getClass();
                    int flags = intValue;
                    // Bits 6 clear means the caller did not report whether boxScope changed, so
                    // the body asks the composer and ORs in 4 for changed or 2 for unchanged.
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(boxScope)
                                ? 4
                                : STABLE_VALUE) | intValue;
                    }
                    // The second argument is false only when flags masked with 19 equal 18. For
                    // example, an incoming 16 with an unchanged scope becomes 18 and may be
                    // skipped, while a changed scope gives 20, masks to 16, and forces execution.
                    if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                        // Builds the column modifier inside out: fill the box and align in it,
                        // then clip to SHAPE, scroll vertically with an indicator on the same
                        // scroll state, and finally pad. Of the four padding values passed, only
                        // the last is non-zero, at 36.
                        unnamed.ContentState contentState = Paddings.paddingEach(unnamed.ResultUtils.scrollIndicator(ModifierOps.verticalScroll(unnamed.ComposeUtils2.clip(unnamed.Renderer.alignIn(unnamed.Renderer.combine(Sizing.fillMaxSize, boxScope), boxScope), unnamed.ComposeUtils2.SHAPE), scrollState, true), scrollState), 0.0f, 0.0f, 0.0f, 36.0f, 7);
                        SpacingAlign itemAlignment = new SpacingAlign();
                        // Children are separated by 8 units of spacing and start-aligned.
                        ColumnPolicy measurePolicy = Columns.columnPolicy(new Spacing(8.0f, true, itemAlignment), Alignments.start, composer, 6);
                        Object keyHash = Long.hashCode(composer.compoundKeyHash());
                        ValueMap currentCompositionLocalMap = composer.currentLocals();
                        unnamed.ContentState contentState2 = TerUiUtils.materialize(composer, contentState);
                        ComposeNodes.companion.getClass();
                        // Node emission order matters: the node is created or reused first, then
                        // the measure policy, locals and composite hash are set, updateNode runs,
                        // and the modifier is applied last. endGroup(true) later closes this
                        // reusable node.
                        composer.startReusableNode();
                        // While inserting, a fresh layout node is created from the shared
                        // constructor. On recomposition the existing node is reused instead.
                        if (composer.inserting()) {
                            composer.createNode(__composable);
                        } else {
                            composer.useNode();
                        }
                        Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
                        Appliers.set(Alignments.setLocals, composer, currentCompositionLocalMap);
                        Appliers.set(Alignments.setCompositeHash, composer, keyHash);
                        Appliers.updateNode(composer);
                        Appliers.set(Alignments.setModifier, composer, contentState2);
                        // The caller's content runs inside the column, followed by a footer, so
                        // the footer always lands after the caller's items.
                        actionHandler.invoke(unnamed.LayoutScope.INSTANCE, composer, 6);
                        unnamed.Renderer.footer(null, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 function1 = (Function1) first;
                    Throwable th = (java.lang.Throwable) arg1;
                    unnamed.ExecutionContext context = (unnamed.ExecutionContext) arg3;
                    // Forwards the captured function, the uncast second capture and the third
                    // argument as context. The Throwable in arg1 is not forwarded.
                    unnamed.NodeUpdater.deliver(
                            function1,
                            second,
                            context
                    );
                    return unit;
                }
            case 2:
                {
                    Function1 function1 = (Function1) first;
                    unnamed.ContextMenuColors contextMenuColors = (unnamed.ContextMenuColors) second;
                    unnamed.LayoutScope layoutScope = (unnamed.LayoutScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == logDelegate) {
                            // One MenuBuilder is kept per call site across recompositions.
                            remembered = new unnamed.MenuBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        unnamed.MenuBuilder renderArgs = (unnamed.MenuBuilder) remembered;
                        // Clearing before function1 refills the builder keeps items from the
                        // previous pass from piling up in the reused instance.
                        renderArgs.items.clear();
                        function1.invoke(renderArgs);
                        renderArgs.render(contextMenuColors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function2 function2 = (Function2) first;
                    String str = (String) second;
                    unnamed.RowScope rowScope = (unnamed.RowScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // The optional leading content gets its own replace group under a
                        // different key for null and non-null. Switching between the two replaces
                        // the group rather than misaligning slots.
                        if (function2 == null) {
                            composer.startReplaceGroup(-682406556);
                        } else {
                            composer.startReplaceGroup(-299107779);
                            function2.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                        // The 8-unit spacer appears only when leading content exists, so a bare
                        // label starts flush with the row.
                        if (function2 != null) {
                            composer.startReplaceGroup(-299106159);
                            unnamed.Spacers.spacer(composer, unnamed.Sizing.size(nameSpaces, 8.0f));
                        } else {
                            composer.startReplaceGroup(-682329427);
                        }
                        composer.endGroup(false);
                        TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MutableState scrollState = (MutableState) first;
                    Function1 function1 = (Function1) second;
                    unnamed.LayoutScope layoutScope = (unnamed.LayoutScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Column scrolls vertically with an indicator and stacks its children from
                        // the top.
                        unnamed.ContentState contentState = unnamed.ResultUtils.scrollIndicator(ModifierOps.verticalScroll(nameSpaces, scrollState, true), scrollState);
                        ColumnPolicy measurePolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
                        Object keyHash = Long.hashCode(composer.compoundKeyHash());
                        ValueMap currentCompositionLocalMap = composer.currentLocals();
                        unnamed.ContentState contentState2 = TerUiUtils.materialize(composer, contentState);
                        ComposeNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(__composable);
                        } else {
                            composer.useNode();
                        }
                        Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
                        Appliers.set(Alignments.setLocals, composer, currentCompositionLocalMap);
                        Appliers.set(Alignments.setCompositeHash, composer, keyHash);
                        Appliers.updateNode(composer);
                        Appliers.set(Alignments.setModifier, composer, contentState2);
                        // A full-width surface 180 units tall comes first, before any drawer
                        // entry.
                        unnamed.ThemeSurfaceKt.surface(unnamed.Sizing.height(Sizing.fillMaxWidth(nameSpaces, 1.0f), 180.0f), null, 0L, 0L, 0.0f, 0.0f, unnamed.Converter.SURFACE_CONTENT, composer, 12582918, 126);
                        // This replace group wraps the entire loop and is closed by the
                        // endGroup(false) after it. The endGroup(true) that follows closes the
                        // column node.
                        composer.startReplaceGroup(160328957);
                        ArrayList arrayList = unnamed.DrawerSections.ENTRIES;
                        int size = arrayList.size();
                        int index = 0;
                        // Walks the entries by position while keeping a separate running index.
                        // The index can only turn negative if the count overflows int, and in that
                        // case throwIndexOverflow throws.
                        for (int position = 0; position < size; position++) {
                            Object next = arrayList.get(position);
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            unnamed.DrawerSection section = (unnamed.DrawerSection) next;
                            // The divider goes in front of the first entry past the MAIN group.
                            // For example, with three MAIN entries it is drawn before the entry at
                            // index 3.
                            if (index == unnamed.DrawerSections.MAIN.size()) {
                                composer.startReplaceGroup(-694176197);
                                unnamed.Renderer.divider(null, composer, 0, 1);
                            } else {
                                composer.startReplaceGroup(-44614093);
                            }
                            composer.endGroup(false);
                            unnamed.ContentState itemModifier = unnamed.Renderer.combine(nameSpaces, unnamed.SpringDefaults.defaultSpring);
                            // Both the label and the trailing content are remembered composable
                            // lambdas over the same section. They differ only in their key and
                            // selector byte.
                            unnamed.ActionHandler label = unnamed.BuildersKt.rememberLambda(-454733174, new unnamed.SectionContentLambda(section, (byte) 0), composer);
                            boolean changed = composer.changed(function1);
                            // The click lambda is rebuilt when the caller's callback or the
                            // section's ordinal changes. Otherwise the remembered instance is
                            // reused, so the item sees a stable callback.
                            boolean invalid = composer.changedInt(section.ordinal()) | changed;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == logDelegate) {
                                onClick = new unnamed.CapturingLambda(function1, section, (byte) 8);
                                composer.updateRememberedValue(onClick);
                            }
                            unnamed.DrawerItems.item(label, (unnamed.Callback2) onClick, itemModifier, unnamed.BuildersKt.rememberLambda(888932614, new unnamed.SectionContentLambda(section, (byte) 1), composer), null, null, composer, 24630);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    unnamed.ClampedRange clampedRange = (unnamed.ClampedRange) first;
                    unnamed.Orientation orientation = (unnamed.Orientation) second;
                    float floatValue = (Float) arg1;
                    float floatValue2 = (Float) arg2;
                    float floatValue3 = (Float) arg3;
                    // Works out whether the current position is past the edge of the range. For
                    // horizontal layouts that are not Ltr the answer is inverted, so the same
                    // logic serves mirrored layouts.
                    boolean isBeyondEdge = PagerSnap.isBeyondEdge(clampedRange, floatValue);
                    if (clampedRange.layout().orientation != unnamed.Axis.Vertical && orientation != unnamed.Orientation.Ltr) {
                        isBeyondEdge = !isBeyondEdge;
                    }
                    int itemSize = clampedRange.layout().itemSize;
                    // The position is measured in item units: the main-axis size divided by the
                    // item size, or 0 when the item size is 0, which avoids division by zero. For
                    // example, 250 px over 100 px items gives 2.5, and fraction is then 0.5.
                    float currentAnchorSize = itemSize == 0 ? 0.0f : PagerSnap.getSizeInMainAxis(clampedRange) / itemSize;
                    float fraction = currentAnchorSize - ((int) currentAnchorSize);
                    unnamed.DensityScope density = clampedRange.density;
                    // Sorts arg1 into three buckets: 0 when its magnitude is below 400 dp in
                    // pixels, 1 when positive, 2 when negative. Bucket 1 returns arg3, bucket 2
                    // returns arg2 unchanged, and only bucket 0 looks at position.
                    float currentAnchorSize2 = Math.abs(floatValue) < density.toPx(400.0f) ? 0 : floatValue > 0.0f ? 1 : 2;
                    if (currentAnchorSize2 == 0) {
                        // A fraction above one half picks arg3 only when beyond the edge. At
                        // exactly 0.5, as in 2.5 items, this branch is not taken.
                        if (Math.abs(fraction) > 0.5f) {
                            if (isBeyondEdge) {
                                floatValue2 = floatValue3;
                            }
                        } else {
                            float abs = Math.abs(currentAnchorSize);
                            unnamed.DensityScope density2 = clampedRange.density;
                            unnamed.SnapConfig snapConfig = unnamed.SnapConfigs.DEFAULT;
                            // The threshold is the smaller of 56 dp and half the viewport, divided
                            // by the viewport. With a 1000 px viewport and 56 dp at 112 px, that
                            // is 0.112. At or above it, arg3 wins unless beyond the edge. Below
                            // it, the smaller magnitude wins, with ties going to arg3.
                            boolean z = abs >= Math.abs(Math.min(density2.toPx(56.0f), clampedRange.viewportSize() / 2.0f) / clampedRange.viewportSize()) ? !isBeyondEdge : !(Math.abs(floatValue2) < Math.abs(floatValue3));
                            if (z) {
                                floatValue2 = floatValue3;
                            }
                        }
                    } else if (currentAnchorSize2 != 1) {
                        if (currentAnchorSize2 != 2) {
                            floatValue2 = 0.0f;
                        }
                    } else {
                        floatValue2 = floatValue3;
                    }
                    return Float.valueOf(floatValue2);
                }
            case 6:
                {
                    unnamed.IntPoint intPoint = (unnamed.IntPoint) first;
                    unnamed.AnimationHandle animationHandle = (unnamed.AnimationHandle) second;
                    unnamed.ContentState contentState = (unnamed.ContentState) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).intValue();
                    contentState.getClass();
                    composer.startReplaceGroup(-959202762);
                    // The converter lambda is keyed only on the captured point. The layout lambda
                    // further down is rebuilt when the point, the animated state, the animation
                    // handle or the start offset changes.
                    boolean changed = composer.changed(intPoint);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == logDelegate) {
                        remembered = new unnamed.PointLambda(intPoint, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState animatedValue = unnamed.ResultUtils.rememberAnimatedValue(intPoint, animationHandle, (unnamed.Callback2) remembered, composer);
                    long horizontalInterpolator = unnamed.ResultUtils.rememberStartOffset(animationHandle, composer);
                    boolean invalid = composer.changed(intPoint) | composer.changed(animatedValue) | composer.changed(animationHandle) | composer.changedLong(horizontalInterpolator);
                    Object rememberedModifier = composer.rememberedValue();
                    if (invalid || rememberedModifier == logDelegate) {
                        rememberedModifier = new unnamed.AnimatedOffsetLambda(intPoint, animatedValue, animationHandle, horizontalInterpolator, (byte) 2);
                        composer.updateRememberedValue(rememberedModifier);
                    }
                    // The remembered layout lambda is attached to the incoming modifier, and the
                    // result is returned in place of Unit.
                    unnamed.ContentState result = unnamed.CollectionUtils.withLayout(contentState, (Function1) rememberedModifier);
                    composer.endGroup(false);
                    return result;
                }
            case 7:
                {
                    unnamed.IntSize intSize = (unnamed.IntSize) first;
                    unnamed.AnimationHandle animationHandle = (unnamed.AnimationHandle) second;
                    unnamed.ContentState contentState = (unnamed.ContentState) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).intValue();
                    contentState.getClass();
                    composer.startReplaceGroup(860996574);
                    // Mirrors case 6 for an IntSize: a size converter, an animated value, a start
                    // offset and a layout lambda, with selector bytes 2 and 3 in place of 1 and 2.
                    boolean changed = composer.changed(intSize);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == logDelegate) {
                        remembered = new unnamed.SizeLambda(intSize, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState animatedValue = unnamed.ResultUtils.rememberAnimatedValue(intSize, animationHandle, (unnamed.Callback2) remembered, composer);
                    long horizontalInterpolator = unnamed.ResultUtils.rememberStartOffset(animationHandle, composer);
                    boolean invalid = composer.changed(intSize) | composer.changed(animatedValue) | composer.changed(animationHandle) | composer.changedLong(horizontalInterpolator);
                    Object rememberedModifier = composer.rememberedValue();
                    if (invalid || rememberedModifier == logDelegate) {
                        rememberedModifier = new unnamed.AnimatedOffsetLambda(intSize, animatedValue, animationHandle, horizontalInterpolator, (byte) 3);
                        composer.updateRememberedValue(rememberedModifier);
                    }
                    unnamed.ContentState result = unnamed.CollectionUtils.withLayout(contentState, (Function1) rememberedModifier);
                    composer.endGroup(false);
                    return result;
                }
            case 8:
                {
                    unnamed.Callback2 callback2 = (unnamed.Callback2) first;
                    Function1 function12 = (Function1) second;
                    unnamed.ContentState contentState = (unnamed.ContentState) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).intValue();
                    composer.startReplaceGroup(759876635);
                    // The derived state has no key, so it is built only from the callback2 seen on
                    // first composition. Later calls reuse it even if a different callback is
                    // captured.
                    Object remembered = composer.rememberedValue();
                    if (remembered == logDelegate) {
                        remembered = unnamed.SnapshotThreadLocal.derive(callback2);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState readableState = (MutableState) remembered;

                    Object rememberedAnimatable = composer.rememberedValue();
                    // The Animatable starts at the derived state's current value and uses a fixed
                    // range spec and default delta. Like the derived state, it is created once per
                    // slot.
                    if (rememberedAnimatable == logDelegate) {
                        unnamed.InfiniteDuration initial = (unnamed.InfiniteDuration) readableState.getValue();
                        long raw = initial.value;
                        unnamed.ValueConverter rangespec = unnamed.DefaultSizing.rangeSpec;
                        long delta = unnamed.DefaultSizing.defaultDelta;
                        rememberedAnimatable = new unnamed.Animatable(initial, rangespec, new unnamed.InfiniteDuration(delta), 8);
                        composer.updateRememberedValue(rememberedAnimatable);
                    }
                    unnamed.Animatable animatable = (unnamed.Animatable) rememberedAnimatable;
                    boolean changed = composer.changedInstance(animatable);
                    Object launched = composer.rememberedValue();
                    if (changed || launched == logDelegate) {
                        // The launched lambda couples the derived state to the animatable. It is
                        // rebuilt when the animatable instance changes. The effect itself is keyed
                        // on Unit.
                        launched = new unnamed.LaunchedLambda(readableState, animatable, null, (byte) 10);
                        composer.updateRememberedValue(launched);
                    }
                    unnamed.ButtonKit.launchEffect((Function2) launched, composer, unit);

                    unnamed.SyncSession syncSession = animatable.animationState;
                    boolean changedState = composer.changed(syncSession);
                    Object modifierFactory = composer.rememberedValue();
                    // The modifier factory reads the animatable's animation state and is handed to
                    // function12, which turns it into the returned ContentState.
                    if (changedState || modifierFactory == logDelegate) {
                        modifierFactory = new unnamed.AnimationModifierLambda(syncSession, (byte) 2);
                        composer.updateRememberedValue(modifierFactory);
                    }
                    unnamed.ContentState contentState2 = (unnamed.ContentState) function12.invoke((unnamed.Callback2) modifierFactory);
                    composer.endGroup(false);
                    return contentState2;
                }
            case 9:
                {
                    ServerHttpActivity serverHttpActivity = (ServerHttpActivity) first;
                    unnamed.ProfileConfig profileConfig = (unnamed.ProfileConfig) second;
                    Object layoutScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    // Basic profile fields are rendered before the credential fields, so they
                    // appear above them.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        serverHttpActivity.renderBasicFields(profileConfig, composer, 64);
                        serverHttpActivity.renderCredentials(profileConfig, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ServerHysteria2Activity serverHysteria2Activity = (ServerHysteria2Activity) first;
                    unnamed.ProfileConfig profileConfig = (unnamed.ProfileConfig) second;
                    Object layoutScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    // Same shape as case 9: the activity's basic fields are rendered first, then
                    // its own extra fields for the profile.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        serverHysteria2Activity.renderBasicFields(profileConfig, composer, 64);
                        serverHysteria2Activity.renderFields(profileConfig, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    unnamed.MutableState mutableState = (unnamed.MutableState) first;
                    MutableState mutableState2 = (unnamed.MutableState) second;
                    unnamed.TargetHolder targetHolder = (unnamed.TargetHolder) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    targetHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // The label comes from string resources on each pass. The text is the
                        // current value of the first state, and the field's Boolean argument comes
                        // from the second state.
                        String label = unnamed.ResourceText.stringResource(R.string.server_lab_remarks, composer);
                        String value = (String) mutableState.getValue();
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // The setter lambda is rebuilt only when the state object itself changes.
                        // A new text value in the same state keeps the remembered setter.
                        if (changed || remembered == logDelegate) {
                            remembered = new unnamed.StateSetterLambda(mutableState, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        unnamed.ComposeUtils.textField(label, value, (Action1) remembered, null, false, 0, null, 0, (Boolean) mutableState2.getValue(), null, composer, 0, 760);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ServerSocksActivity serverSocksActivity = (ServerSocksActivity) first;
                    unnamed.ProfileConfig profileConfig = (unnamed.ProfileConfig) second;
                    Object layoutScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Same shape as case 9: basic fields first, then the activity's own extra
                        // fields.
                        serverSocksActivity.renderBasicFields(profileConfig, composer, 64);
                        serverSocksActivity.renderFields(profileConfig, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ServerWireguardActivity serverWireguardActivity = (ServerWireguardActivity) first;
                    unnamed.ProfileConfig profileConfig = (unnamed.ProfileConfig) second;
                    Object layoutScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Same shape as case 9: basic fields first, then the activity's own extra
                        // fields.
                        serverWireguardActivity.renderBasicFields(profileConfig, composer, 64);
                        serverWireguardActivity.renderFields(profileConfig, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Spannable spannable = (Spannable) first;
                    unnamed.FontSpanContext spanContext = (unnamed.FontSpanContext) second;
                    unnamed.FontSpec fontSpec = (unnamed.FontSpec) arg1;
                    // arg2 and arg3 are the start and end offsets of the span range.
                    int intValue = ((Integer) arg2).intValue();
                    int intValue2 = ((Integer) arg3).intValue();
                    unnamed.FontFamilySpec family = fontSpec.family;
                    unnamed.WeightSpec weightSpec = fontSpec.weight;
                    // Missing parts of the font spec fall back: weight to NORMAL, style to 0, and
                    // synthesis to 65535.
                    unnamed.WeightSpec weight = weightSpec == null ? unnamed.WeightSpec.NORMAL : weightSpec;
                    unnamed.StyleSpec styleSpec = fontSpec.style;
                    int style = styleSpec != null ? styleSpec.value : i;
                    unnamed.SynthesisSpec synthesisSpec = fontSpec.synthesis;
                    int synthesis = synthesisSpec != null ? synthesisSpec.value : 65535;
                    unnamed.TypefaceCache cache = (unnamed.TypefaceCache) spanContext.cache;
                    unnamed.ResolvedTypeface resolved = ((unnamed.FontResolver) cache.resolver).resolve(family, weight, style, synthesis);
                    Typeface typeface;
                    // When the resolver's result fails the instanceof check, a new link holding it
                    // is pushed onto the cache history, and the typeface is read from that link.
                    // Otherwise the typeface is taken straight from the result.
                    if (!(resolved instanceof unnamed.ResolvedTypeface)) {
                        unnamed.TypefaceLink previous = cache.history;
                        Object value = (cache.history = new unnamed.TypefaceLink(resolved, previous)).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not take the typeface.
                    spannable.setSpan(new unnamed.TypefaceStyleSpan(typeface, (byte) 1), intValue, intValue2, 33);
                    return unit;
                }
            case 15:
                {
                    unnamed.Callback2 callback2 = (unnamed.Callback2) first;
                    unnamed.MutableState mutableState = (unnamed.MutableState) second;
                    unnamed.RowScope rowScope = (unnamed.RowScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // The first button calls the captured callback directly.
                        unnamed.CoroutineScopes.textButton(callback2, null, false, null, null, unnamed.CollectionUtils.FIRST_BUTTON_CONTENT, composer, 1572864, 62);
                        Object remembered = composer.rememberedValue();
                        // The second button's toggle lambda has no key, so it stays bound to the
                        // state captured on first composition.
                        if (remembered == logDelegate) {
                            remembered = new unnamed.StateToggleLambda(mutableState, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        unnamed.CoroutineScopes.textButton((unnamed.Callback2) remembered, null, false, null, null, unnamed.CollectionUtils.SECOND_BUTTON_CONTENT, composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    PaymentEntry statusItem = (PaymentEntry) first;
                    String str = (String) second;
                    Object rowScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        String text = unnamed.ComposeUtils2.paymentLabel(statusItem);
                        long color;
                        // With no second capture the label is always primary. Otherwise only a
                        // status that lowercases to "pending" stays primary and every other status
                        // is muted. For example, "PENDING" is primary and "paid" is muted.
                        if (str != null) {
                            String lowerCase = statusItem.getStatus().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            if (!lowerCase.equals("pending")) {
                                // The two color branches use different group keys. The null case
                                // shares the "pending" key, since both read textPrimary.
                                composer.startReplaceGroup(752323477);
                                color = unnamed.TerComponentsKt.currentColors(composer).textMuted;
                            } else {
                                composer.startReplaceGroup(752323894);
                                color = unnamed.TerComponentsKt.currentColors(composer).textPrimary;
                            }
                        } else {
                            composer.startReplaceGroup(752323894);
                            color = unnamed.TerComponentsKt.currentColors(composer).textPrimary;
                        }
                        composer.endGroup(false);
                        // The label is drawn at 15 sp in the chosen color.
                        unnamed.TextViews.text(text, null, color, unnamed.Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Action0 callback2 = (Action0) first;
                    Action0 callback22 = (Action0) second;
                    Object layoutScope = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int intValue = (Integer) arg3;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // The first row shows a title with a caption and runs the first action.
                        // The second row has a title only and runs the second action.
                        unnamed.TerComponentsKt.SettingsRow(unnamed.ResourceText.stringResource(R.string.ter_more_check, composer), unnamed.ResourceText.stringResource(R.string.ter_more_check_cap, composer), callback2, true, 0L, null, composer, 3072, 112);
                        unnamed.TerComponentsKt.SettingsRow(unnamed.ResourceText.stringResource(R.string.ter_more_write, composer), null, callback22, false, 0L, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    unnamed.TapHandlers tapHandlers = (unnamed.TapHandlers) first;
                    unnamed.PointerKey pointerKey = (unnamed.PointerKey) second;
                    unnamed.ContentState contentState = (unnamed.ContentState) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).intValue();
                    composer.startReplaceGroup(-102778667);
                    // The coroutine scope and the nullable state are each remembered without keys,
                    // so they live as long as this call site stays in composition.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == logDelegate) {
                        rememberedScope = unnamed.ButtonKit.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;

                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == logDelegate) {
                        rememberedState = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    unnamed.MutableState mutableState = (unnamed.MutableState) rememberedState;
                    // Holds the latest tap handlers, so the gesture handler reads current
                    // callbacks through this state rather than the ones captured when it was
                    // built.
                    MutableState latestHandlers = StateHelpers.rememberUpdated(tapHandlers, composer);

                    boolean changed = composer.changed(pointerKey);
                    Object observer = composer.rememberedValue();
                    // The observer pairs the shared state with the key and is registered through a
                    // disposable effect keyed on the same pointer key. A new key therefore
                    // disposes the old observer and starts a fresh one.
                    if (changed || observer == logDelegate) {
                        observer = new unnamed.KeyObserverLambda(mutableState, pointerKey);
                        composer.updateRememberedValue(observer);
                    }
                    unnamed.ButtonKit.disposableEffect(pointerKey, (Function1) observer, composer);

                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(pointerKey) | composer.changed(latestHandlers);
                    Object handler = composer.rememberedValue();
                    // The pointer handler is rebuilt when the scope instance, the pointer key or
                    // the handler holder changes. The pointer key also keys the pointerInput
                    // modifier that is returned.
                    if (invalid || handler == logDelegate) {
                        handler = new unnamed.GesturePointerHandler(coroutineScope, mutableState, pointerKey, latestHandlers);
                        composer.updateRememberedValue(handler);
                    }
                    unnamed.ContentState result = unnamed.PointerModifiers.pointerInput(nameSpaces, pointerKey, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }

}
