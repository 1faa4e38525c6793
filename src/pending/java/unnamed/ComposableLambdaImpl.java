package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One class holds two composable bodies and kind picks which one runs. Kind 0 draws the FAQ list
 * as a column. Any other kind draws one chip per section name in a row.
 */
public final class ComposableLambdaImpl implements TriFunction {
    public final byte kind;
    public final SupportState screen;
    public final ReportViewModel state;

    /**
     * Argument order picks the body: passing screen first gives kind 1, the section chips, while
     * the other constructor gives kind 0.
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
        EmptyMarker markers = Markers.EMPTY_MARKER;
        boolean z = false;
        ReportViewModel reportViewModel = this.state;
        SupportState supportState = this.screen;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) col;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) number;
                columnScope.getClass();
                // The low bit and the 16 bit of the change mask decide whether the body must run.
                // Otherwise the whole group is skipped and its earlier output is kept.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = FaqData.faqItems.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i only goes negative if the item count wraps past Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        FaqItem faqItem = (FaqItem) next;
                        SizeSpec sizeSpec = SizeSpec.FILL;
                        ContentState elevation = ModifierUtils.fillFraction(sizeSpec, 1.0f);
                        InteractionSource interactionSource = new InteractionSource(0);
                        // The click callback is rebuilt only when the view model instance or the
                        // item index changes, or when the slot is still empty. Otherwise the
                        // remembered one is reused.
                        boolean changedInstance = composer2.changedInstance(reportViewModel) | composer2.changed(i);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedInstance || rememberedValue == markers) {
                            rememberedValue = new ActionTask(reportViewModel, i, (byte) 3);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ContentState paddingAll = Renderer.paddingAll(Surface2.clickable(elevation, false, null, interactionSource, (Callback2) rememberedValue, 11), 16.0f);

                        // Column
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                        int i3 = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap sM = composer2.currentCompositionLocalMap();
                        ContentState rememberedModifier = Converter.rememberModifier(composer2, paddingAll);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        boolean inserting = composer2.inserting;
                        NodeFactory nodeFactory = NodeOwner.CONSTRUCTOR;
                        // On first composition a new layout node is created. On recomposition the
                        // existing node is reused instead.
                        if (inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
                        CommonUtils.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                        NodeSetter setCompositionLocalMap = Alignments.SET_COMPOSITION_LOCAL_MAP;
                        CommonUtils.set(setCompositionLocalMap, composer2, sM);
                        Integer keyHash = i3;
                        NodeSetter setCompositeKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
                        CommonUtils.set(setCompositeKeyHash, composer2, keyHash);
                        CommonUtils.finish(composer2);
                        NodeSetter setModifier = Alignments.SET_MODIFIER;
                        CommonUtils.set(setModifier, composer2, rememberedModifier);

                        // Row
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer2, 0);
                        int i4 = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap sM2 = composer2.currentCompositionLocalMap();
                        ContentState rememberedModifier2 = Converter.rememberModifier(composer2, sizeSpec);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        CommonUtils.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                        CommonUtils.set(setCompositionLocalMap, composer2, sM2);
                        NodeUpdates.setKeyHash(i4, composer2, setCompositeKeyHash, composer2);
                        CommonUtils.set(setModifier, composer2, rememberedModifier2);
                        TextRenderer.drawText(faqItem.title, new ItemSpacing(1.0f, true), TerComponentsKt.currentColors(composer2).textPrimary, DimensionUtils.dimen(15), TextDefaults.Default, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                        // The open item shows a minus sign and every other item a plus. A null
                        // openKb means every item is collapsed.
                        Integer num = supportState.openKb;
                        TextRenderer.drawText(((num == null || num.intValue() != i) ? "+" : "−"), null, TerComponentsKt.currentColors(composer2).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        // Closes the Row node opened above.
                        composer2.endGroup(true);
                        Integer num2 = supportState.openKb;
                        // The two branches use different group keys, so the expanded body and the
                        // empty collapsed branch keep separate slots in the composition.
                        if (num2 == null || num2.intValue() != i) {
                            composer2.startReplaceableGroup(344724199);
                        } else {
                            composer2.startReplaceableGroup(344611762);
                            String str = faqItem.body;
                            long subtitleColor = TerComponentsKt.currentColors(composer2).subtitleColor;
                            long fontSize = DimensionUtils.dimen(14);
                            long lineHeight = DimensionUtils.dimen(20);
                            TextRenderer.drawText(str, Renderer.paddingValues(sizeSpec, 0.0f, 8.0f, 0.0f, 0.0f, 13), subtitleColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer2, 24624, 48, 260072);
                        }
                        composer2.endGroup(false);
                        // Closes this item's Column node.
                        composer2.endGroup(true);
                        // Dividers go only between items, so none follows the last one.
                        if (i < CollectionUtils.lastIndex(FaqData.faqItems)) {
                            composer2.startReplaceableGroup(-922357734);
                            IconRenderer.draw(NodeUtils.background(ModifierUtils.weight(ModifierUtils.fillFraction(sizeSpec, 1.0f), 1.0f, 0.0f, 2), TerComponentsKt.currentColors(composer2).dividerColor, ThrowableUtils.roundedShape), composer2, 0);
                        } else {
                            composer2.startReplaceableGroup(1471751473);
                        }
                        composer2.endGroup(false);
                        i = i2;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope rowScope = (RowScope) col;
                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) number;
                rowScope.getClass();
                // This is the same change-mask test as in the FAQ branch.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    for (String str2 : (List<String>) Sections.names) {
                        // A chip is selected when its name equals the current reportChip.
                        boolean areEqual = ObjectUtils.areEqual(supportState.reportChip, str2);
                        // The select callback is rebuilt when the view model or the section name
                        // changes.
                        boolean changedInstance2 = composer3.changedInstance(reportViewModel) | composer3.changed(str2);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == markers) {
                            rememberedValue2 = new SectionCallback(reportViewModel, str2, (byte) 1);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        Accordion.show(areEqual, (Callback2) rememberedValue2, ComposeUtils2.composableLambda(297268942, new ScreenRenderer(reportViewModel, str2, (byte) 11), composer3), null, false, null, null, null, null, composer3, 384);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ComposableLambdaImpl(ReportViewModel state, SupportState screen) {
        this.kind = 0;
        this.state = state;
        this.screen = screen;
    }
}
