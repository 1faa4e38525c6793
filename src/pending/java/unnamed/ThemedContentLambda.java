/*
 * Builds one of four composable UI bodies from three captured objects, choosing the body by
 * variant, and the meaning of those objects depends on that variant. invoke receives a Composer
 * and an integer of change flags. Each variant first asks the composer whether it must run, and if
 * not, skips to the end of the current group. Variant 0 emits an option row, variant 1 a scrolling
 * column, variant 2 an icon-and-text row, and every other value a box. Each layout variant opens a
 * reusable node, sets its measure policy, local map, key hash and modifier in that order, emits
 * its children, then closes the node.
 */
package unnamed;

public final class ThemedContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. The values 0, 1 and 2 have their own cases, and any other byte
     * falls to the default box case.
     */
    public final byte variant;
    /**
     * The three captured values are cast to different types in each variant, so a variant paired
     * with the wrong payload fails with ClassCastException when invoke runs.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ThemedContentLambda(Object target, Object arg, Object extra, byte variant) {
        this.variant = variant;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object argValue = this.arg;
        Object targetValue = this.target;
        switch (this.variant) {
            case 0: {
                Composer optionComposer = (Composer) composerObj;
                int optionFlags = ((Number) changedObj).intValue();
                // Passes bit 0 of the flags and whether the two low bits differ from 2. For flags
                // 2 the second argument is false, and for 0, 1 or 3 it is true.
                if (optionComposer.shouldExecute(optionFlags & 1, (optionFlags & 3) != 2)) {
                    OptionItem option = (OptionItem) targetValue;
                    // The row is marked selected only when the option's id equals the captured
                    // string, as compared by Equality.areEqual.
                    Widgets.optionRow(option, Equality.areEqual(option.id, (String) argValue), (OptionListener) extraValue, optionComposer, OptionItem.STABILITY | 0x180);
                } else {
                    optionComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The captured modifier is padded with 0 and 8, made to fill the width, then
                    // bound to the captured scroll controller. Each call wraps the result of the
                    // one before it, so reordering changes the final chain.
                    Modifier modifier = Equality.scrollWith(Widgets.fillWidth(MathUtils.paddingSymmetric((Modifier) targetValue, 0.0f, 8.0f, 1)), (ScrollController) argValue, true);
                    ContentLambda content = (ContentLambda) extraValue;
                    ColumnPolicy columnPolicy = Columns.columnPolicy(Layouts.VERTICAL_TOP, ComposeDefaults.START, composer, 0);
                    // These are gathered before the node is opened, and the setters below write
                    // them into the node.
                    int keyHash = CompositionState.currentKeyHash(composer);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updaters.set(ComposeDefaults.SET_LOCAL_MAP, composer, localMap);
                    NodeSetter keyHashSetter = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash causes no update.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeApplier.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updaters.set(ComposeDefaults.SET_MODIFIER, composer, materialized);
                    // Children run inside the open node with ColumnScopeImpl as receiver.
                    // end(true) then closes that node, so the content call must stay between the
                    // node setup and that end.
                    content.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Applies the values 16 and 24 to the bare companion modifier, not to a
                    // modifier supplied by the caller.
                    Modifier padded = MathUtils.padding(companion, 16.0f, 0.0f, 24.0f, 0.0f, 10);
                    VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                    Function2 icon = (Function2) targetValue;
                    ItemColors colors = (ItemColors) argValue;
                    ContentLambda text = (ContentLambda) extraValue;
                    RowPolicy rowPolicy = Rows.rowPolicy(Layouts.HORIZONTAL_START, centerVertically, composer2, 48);
                    int keyHash2 = CompositionState.currentKeyHash(composer2);
                    LocalMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer2, padded);
                    UiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    // The setters are held in locals because both the row and the nested box use
                    // them.
                    NodeSetter measurePolicySetter = ComposeDefaults.SET_MEASURE_POLICY;
                    Updaters.set(measurePolicySetter, composer2, rowPolicy);
                    NodeSetter localMapSetter = ComposeDefaults.SET_LOCAL_MAP;
                    Updaters.set(localMapSetter, composer2, localMap2);
                    NodeSetter keyHashSetter2 = ComposeDefaults.SET_KEY_HASH;
                    if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), keyHash2)) {
                        NodeApplier.applyKeyHash(keyHash2, composer2, keyHash2, keyHashSetter2);
                    }
                    NodeSetter modifierSetter = ComposeDefaults.SET_MODIFIER;
                    Updaters.set(modifierSetter, composer2, materialized2);
                    // Each branch opens its own replace group, so the groups differ between having
                    // an icon and not having one. The null branch opens and closes an empty group.
                    if (icon != null) {
                        composer2.startReplaceGroup(-2013920011);
                        composer2.startReplaceGroup(1141354218);
                        long iconColorValue = colors.iconColor;
                        // The icon color goes through colorState inside its own group, and the
                        // resulting State is read after that group closes. The color is then
                        // provided as the content color for the icon alone.
                        State iconColorState = ColorStates.colorState(new ColorValue(iconColorValue), composer2);
                        composer2.end(false);
                        ColorValue iconColor = (ColorValue) iconColorState.getValue();
                        Layouts.provideLocal(ContentColorLocal.INSTANCE.provides(iconColor), icon, composer2, 8);
                        // A spacer 12 wide separates the icon from the text, and it is emitted
                        // only when an icon exists.
                        Spacers.spacer(composer2, Sizes.width(companion, 12.0f));
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-2013707630);
                        composer2.end(false);
                    }
                    // The text sits in a box whose modifier is built with weight 1 and true, so
                    // the box takes its share of the row beside the icon and spacer.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeDefaults.TOP_START, false);
                    int keyHash3 = CompositionState.currentKeyHash(composer2);
                    LocalMap localMap3 = composer2.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(measurePolicySetter, composer2, boxPolicy);
                    Updaters.set(localMapSetter, composer2, localMap3);
                    if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), keyHash3)) {
                        NodeApplier.applyKeyHash(keyHash3, composer2, keyHash3, keyHashSetter2);
                    }
                    Updaters.set(modifierSetter, composer2, materialized3);
                    composer2.startReplaceGroup(1275109558);
                    long textColorValue = colors.textColor;
                    State textColorState = ColorStates.colorState(new ColorValue(textColorValue), composer2);
                    composer2.end(false);
                    ColorValue textColor = (ColorValue) textColorState.getValue();
                    // The text color is provided the same way as the icon color, scoped to the
                    // text content.
                    Layouts.provideLocal(ContentColorLocal.INSTANCE.provides(textColor), text, composer2, 8);
                    // The first end(true) closes the box, an empty replace group follows, and the
                    // last end(true) closes the row. Dropping or reordering any of these leaves
                    // the groups unbalanced.
                    composer2.end(true);
                    composer2.startReplaceGroup(-2013238414);
                    composer2.end(false);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ItemState state = (ItemState) targetValue;
                    // The item state is wrapped in a StateLambda built with byte 4 and then in a
                    // LambdaModifier, so the box's modifier is derived from that state.
                    StateLambda stateLambda = new StateLambda(state, (byte) 4);
                    LambdaModifier lambdaModifier = new LambdaModifier(stateLambda);
                    ContentLambda boxContent = (ContentLambda) argValue;
                    BoxContentScope scope = (BoxContentScope) extraValue;
                    MeasurePolicy stateBoxPolicy = Boxes.boxPolicy(ComposeDefaults.TOP_START, false);
                    int keyHash4 = CompositionState.currentKeyHash(composer3);
                    LocalMap localMap4 = composer3.currentCompositionLocalMap();
                    Modifier materialized4 = ModifierMaterializer.materialize(composer3, lambdaModifier);
                    UiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(ComposeDefaults.SET_MEASURE_POLICY, composer3, stateBoxPolicy);
                    Updaters.set(ComposeDefaults.SET_LOCAL_MAP, composer3, localMap4);
                    NodeSetter keyHashSetter3 = ComposeDefaults.SET_KEY_HASH;
                    if (composer3.inserting || !Equality.areEqual(composer3.rememberedValue(), keyHash4)) {
                        NodeApplier.applyKeyHash(keyHash4, composer3, keyHash4, keyHashSetter3);
                    }
                    Updaters.set(ComposeDefaults.SET_MODIFIER, composer3, materialized4);
                    // Children are invoked with the captured BoxContentScope as receiver, then
                    // end(true) closes the box node.
                    boxContent.invoke(scope, composer3, 6);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
