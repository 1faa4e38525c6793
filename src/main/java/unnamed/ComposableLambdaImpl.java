/*
 * Draws one of two composable bodies, picked by kind, which the constructor overload sets. Kind 0
 * renders a vertical list from FaqData.faqItems. Each item is a clickable padded column holding a
 * row with the title and a plus or minus marker, then the body when SupportState.getOpenKb equals
 * the item's index, then a divider before the next item. Any other kind renders one filter chip
 * per string in ReportUtils.chips, selected when it equals SupportState.getReportChip. Both bodies
 * build their click callbacks from ReportViewModel and cache them in the composer between runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl implements Function3 {
    /**
     * Chooses the branch in invoke: 0 comes from the (ReportViewModel, SupportState) constructor
     * and 1 from the (SupportState, ReportViewModel) one; invoke has only case 0 and a default.
     */
    public final byte kind;
    public final SupportState screen;
    public final ReportViewModel state;

    /**
     * Argument order alone selects kind 1, the chip row.
     */
    public ComposableLambdaImpl(SupportState screen, ReportViewModel state) {
        this.kind = 1;
        this.screen = screen;
        this.state = state;
    }

    @Override
    public final Object invoke(Object col, Object composer, Object number) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object markers = Markers.EMPTY_MARKER;
        boolean z = false;
        ReportViewModel reportViewModel = this.state;
        SupportState supportState = this.screen;
        switch (b) {
            case 0:
                Object columnScope = col;
                UiComposer composer2 = (UiComposer) composer;
                int intValue = (Integer) number;
                columnScope.getClass();
                // When shouldExecute returns false, the whole list is skipped with skipToGroupEnd
                // and nothing below runs.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = FaqData.faqItems.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i turns negative only if the index overflowed past Integer.MAX_VALUE;
                        // throwIndexOverflow throws, so throw null is never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FaqItem faqItem = (FaqItem) next;
                        ModifierRoot sizeSpec = ModifierRoot.INSTANCE;
                        ContentState elevation = Sizing.fillMaxWidth(sizeSpec, 1.0f);
                        RoleSpec interactionSource = new RoleSpec(0);
                        // The stored callback is rebuilt when the view model instance or the index
                        // changes, or when nothing is stored yet (the slot holds
                        // Markers.EMPTY_MARKER); otherwise the cached one is reused.
                        boolean changedInstance = composer2.changedInstance(reportViewModel) | composer2.changed(i);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedInstance || rememberedValue == markers) {
                            rememberedValue = new ActionTask(reportViewModel, i, (byte) 3);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ContentState paddingAll = Paddings.paddingAll(Surface2.clickable(elevation, false, null, interactionSource, (Callback2) rememberedValue, 11), 16.0f);

                        // Column
                        ColumnPolicy columnMeasurePolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer2, 0);
                        int i3 = Long.hashCode(composer2.compoundKeyHash());
                        ValueMap sM = composer2.currentLocals();
                        ContentState rememberedModifier = TerUiUtils.materialize(composer2, paddingAll);
                        // A node is created on first composition and reused afterwards; the
                        // setters below then push measure policy, locals, key hash and modifier
                        // onto it, and the second endGroup(true) below closes this column.
                        composer2.startReusableNode();
                        boolean inserting = composer2.inserting();
                        NodeConstructor nodeFactory = NodeConstructors.layoutNode;
                        if (inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
                        Appliers.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                        NodeSetter setCompositionLocalMap = Alignments.setLocals;
                        Appliers.set(setCompositionLocalMap, composer2, sM);
                        Integer keyHash = i3;
                        NodeSetter setCompositeKeyHash = Alignments.setCompositeHash;
                        Appliers.set(setCompositeKeyHash, composer2, keyHash);
                        NodeSetter setModifier = Alignments.setModifier;
                        Appliers.set(setModifier, composer2, rememberedModifier);

                        // Row
                        RowPolicy rowMeasurePolicy = Rows.rowPolicy(Arrange.START, Alignments.top, composer2, 0);
                        int i4 = Long.hashCode(composer2.compoundKeyHash());
                        ValueMap sM2 = composer2.currentLocals();
                        ContentState rememberedModifier2 = TerUiUtils.materialize(composer2, sizeSpec);
                        composer2.startReusableNode();
                        if (composer2.inserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        Appliers.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                        Appliers.set(setCompositionLocalMap, composer2, sM2);
                        HashSetters.setHash(i4, composer2, setCompositeKeyHash, composer2);
                        Appliers.set(setModifier, composer2, rememberedModifier2);
                        TextViews.text(faqItem.title, new WeightModifier(1.0f, true), TerComponentsKt.currentColors(composer2).textPrimary, Units.sp(15), FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                        Integer num = supportState.getOpenKb();
                        // Shows a minus sign when this item's index is the open one, and a plus
                        // sign otherwise, including when getOpenKb returns null.
                        TextViews.text(((num == null || num.intValue() != i) ? "+" : "−"), null, TerComponentsKt.currentColors(composer2).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        composer2.endGroup(true);
                        Integer num2 = supportState.getOpenKb();
                        // Both branches open a replace group, so the group structure is the same
                        // whether or not the body is shown; the endGroup(false) after them closes
                        // either one.
                        if (num2 == null || num2.intValue() != i) {
                            composer2.startReplaceGroup(344724199);
                        } else {
                            composer2.startReplaceGroup(344611762);
                            String str = faqItem.body;
                            long subtitleColor = TerComponentsKt.currentColors(composer2).textBody;
                            long fontSize = Units.sp(14);
                            long lineHeight = Units.sp(20);
                            TextViews.text(str, Paddings.paddingEach(sizeSpec, 0.0f, 8.0f, 0.0f, 0.0f, 13), subtitleColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer2, 24624, 48, 260072);
                        }
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        // Draws a divider only between items: with three items, indices 0 and 1
                        // get one and the last index, 2, does not.
                        if (i < CollectionsKt.getLastIndex(FaqData.faqItems)) {
                            composer2.startReplaceGroup(-922357734);
                            Boxes.box(ModifierOps.background(Sizing.heightIn(Sizing.fillMaxWidth(sizeSpec, 1.0f), 1.0f, 0.0f, 2), TerComponentsKt.currentColors(composer2).divider, ShapeDefaults.rectangle), composer2, 0);
                        } else {
                            composer2.startReplaceGroup(1471751473);
                        }
                        composer2.endGroup(false);
                        i = i2;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Object rowScope = col;
                UiComposer composer3 = (UiComposer) composer;
                int intValue2 = (Integer) number;
                rowScope.getClass();
                // Same skip rule as the list branch; z is false, so the condition reduces to the
                // bit test.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    for (String str2 : (List<String>) ReportUtils.chips) {
                        // A chip is drawn selected only when its string equals the current report
                        // chip.
                        boolean areEqual = Equality.areEqual(supportState.getReportChip(), str2);
                        // The callback is cached per chip string and view model, and is rebuilt
                        // when either changes or when the slot is still empty.
                        boolean changedInstance2 = composer3.changedInstance(reportViewModel) | composer3.changed(str2);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == markers) {
                            rememberedValue2 = new SectionCallback(reportViewModel, str2, (byte) 1);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        // The chip label is a remembered lambda built from the view model and this
                        // chip string.
                        PlainViews.filterChip(areEqual, (Callback2) rememberedValue2, unnamed.BuildersKt.rememberLambda(297268942, new ScreenRenderer(reportViewModel, str2, (byte) 11), composer3), null, false, null, null, null, null, composer3, 384);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Argument order selects kind 0, the item list.
     */
    public ComposableLambdaImpl(ReportViewModel state, SupportState screen) {
        this.kind = 0;
        this.state = state;
        this.screen = screen;
    }
}
