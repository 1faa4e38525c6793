/*
 * Composable content body for a server lab screen: inside padding supplied by the caller it lays
 * out a column with a labeled remarks text field bound to the name state, then a weighted box
 * holding a vertically scrolling row. The row has a line-number gutter followed by the editor
 * content, and scrollbars are overlaid on the box. The gutter reads the shared layoutResult state:
 * it shows a lone "1" until a layout with lines exists, then draws numbers sized to the layout's
 * height. Node emission follows a fixed pattern that the composer requires: start a reusable node,
 * create or reuse it, set policy, locals, key hash and modifier, emit children, then end the node.
 */
package unnamed;

import online.lanvetro.ter.R;

public final class ServerLabContent implements TriFunction {
    public final MutableState name;
    public final MutableState enabled;
    /**
     * Drives the vertical scroll of the row and its vertical scrollbar, so the gutter and the
     * editor move together.
     */
    public final ScrollPosition listState;
    /**
     * Passed to the editor content lambda and to the horizontal scrollbar's layout callback.
     */
    public final ScrollPosition onClick;
    public final float size;
    public final DensityScope density;
    public final TextColors colors;
    public final TextStyle textStyle;
    public final MutableState layoutResult;
    public final TextFieldState textFieldState;

    public ServerLabContent(MutableState name, MutableState enabled, ScrollPosition listState, ScrollPosition onClick, float size, DensityScope density, TextColors colors, TextStyle textStyle, MutableState layoutResult, TextFieldState textFieldState) {
        this.name = name;
        this.enabled = enabled;
        this.listState = listState;
        this.onClick = onClick;
        this.size = size;
        this.density = density;
        this.colors = colors;
        this.textStyle = textStyle;
        this.layoutResult = layoutResult;
        this.textFieldState = textFieldState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are the caller's padding, the composer and its change flags.
        ContentPadding padding = (ContentPadding) obj;
        Arg arg = (Arg) obj2;
        int intValue = (Integer) obj3;
        padding.getClass();
        // When bits 2 and 4 are both clear, the caller did not say whether padding changed, so it
        // is checked here: 4 if changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= arg.changed(padding) ? 4 : 2;
        }
        // The masked flags equal 18 only with bits 16 and 2 set and bit 1 clear, for example
        // padding reported unchanged; only then may shouldExecute allow a skip, which goes to
        // skipToGroupEnd below.
        if (arg.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            SizeModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Column fills the available size, consumes the caller's padding and applies it, then
            // adds the default padding.
            UiModifier columnModifier = ComposeUtils2.padded(Renderer.padding(Renderer.consumePadding(fillMaxSize, padding), padding), ComposeUtils2.defaultPadding);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, arg, 0);
            int keyHash = Long.hashCode(arg.compoundKeyHash);
            LocalsMap locals = arg.currentLocals();
            UiModifier materialized = TerUiUtils.materialize(arg, columnModifier);
            Defaults2.DEFAULT.getClass();
            // Emits the column node: a new node is created only while the composer is inserting,
            // otherwise the existing one is reused and its properties are updated.
            arg.startReusableNode();
            NodeFactory nodeFactory = NodeOwner.nodeFactory;
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            Updaters.set(Alignments.setMeasurePolicy, arg, columnPolicy);
            Updaters.set(Alignments.setLocals, arg, locals);
            Integer valueOf = Integer.valueOf(keyHash);
            NodeSetter setKeyHash = Alignments.setKeyHash;
            Updaters.set(setKeyHash, arg, valueOf);
            Updaters.markUpdated(arg);
            NodeSetter setModifier = Alignments.setModifier;
            Updaters.set(setModifier, arg, materialized);
            String remarksLabel = FlowBuilders.stringResource(R.string.server_lab_remarks, arg);
            String str = (String) this.name.getValue();
            boolean nameChanged = arg.changed(this.name);
            Object valueSetter = arg.rememberedValue();
            Marker emptyMarker = Markers.EMPTY_MARKER;
            // The setter lambda is rebuilt only when the name state changed or nothing was
            // remembered yet; otherwise the stored instance is reused.
            if (nameChanged || valueSetter == emptyMarker) {
                valueSetter = new StateSetterLambda(this.name, (byte) 17);
                arg.updateRememberedValue(valueSetter);
            }
            ComposeUtils.labeledTextField(remarksLabel, str, (Function1) valueSetter, null, false, 0, null, 0, (Boolean) this.enabled.getValue(), null, arg, 0, 760);
            // Box takes the remaining height (weight 1 with fill) and the full width.
            UiModifier boxModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash2 = Long.hashCode(arg.compoundKeyHash);
            LocalsMap locals2 = arg.currentLocals();
            UiModifier materialized2 = TerUiUtils.materialize(arg, boxModifier);
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            Updaters.set(Alignments.setMeasurePolicy, arg, boxPolicy);
            Updaters.set(Alignments.setLocals, arg, locals2);
            Formatter.updateKeyHash(keyHash2, arg, setKeyHash, arg);
            Updaters.set(setModifier, arg, materialized2);
            UiModifier scrollModifier = ResultUtils.verticalScroll(fillMaxSize, this.listState, true);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, arg, 0);
            int keyHash3 = Long.hashCode(arg.compoundKeyHash);
            LocalsMap locals3 = arg.currentLocals();
            UiModifier materialized3 = TerUiUtils.materialize(arg, scrollModifier);
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            Updaters.set(Alignments.setMeasurePolicy, arg, rowPolicy);
            Updaters.set(Alignments.setLocals, arg, locals3);
            Formatter.updateKeyHash(keyHash3, arg, setKeyHash, arg);
            Updaters.set(setModifier, arg, materialized3);
            LocalKey themeKey = LocalThemeKey.local;
            // Line numbers use the theme's onSurface color at 50% alpha.
            long lineNumberColor = Constraints.withAlpha(0.5f, ((ThemeCompat) arg.consume(themeKey)).onSurface);
            ReadableState layoutState = this.layoutResult;
            TextLayout layout = (TextLayout) layoutState.getValue();
            float f = this.size;
            TextStyle textStyle = this.textStyle;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // No layout yet, or one with zero lines: the gutter shows a single centered "1"; the
            // two replace-group keys let the composer swap cleanly between this branch and the
            // drawn gutter.
            if (layout == null || layout.paragraphs.lineCount <= 0) {
                arg.startReplaceGroup(-501377636);
                UiModifier gutterModifier = Renderer.paddingWith(SizeModifiers.width(emptyModifier, f), 0.0f, 0.0f, Dimens.gutterPadding, 0.0f, 11);
                BoxPolicy centerPolicy = Boxes.boxPolicy(Alignments.center, false);
                int keyHash4 = Long.hashCode(arg.compoundKeyHash);
                LocalsMap locals4 = arg.currentLocals();
                UiModifier materialized4 = TerUiUtils.materialize(arg, gutterModifier);
                arg.startReusableNode();
                if (arg.inserting) {
                    arg.createNode(nodeFactory);
                } else {
                    arg.useNode();
                }
                Updaters.set(Alignments.setMeasurePolicy, arg, centerPolicy);
                Updaters.set(Alignments.setLocals, arg, locals4);
                Formatter.updateKeyHash(keyHash4, arg, setKeyHash, arg);
                Updaters.set(setModifier, arg, materialized4);
                TextComposables.text("1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(textStyle, lineNumberColor, 0L, null, null, 0L, 0, 0L, null, 0, 16777214), arg, 6, 0, 131070);
                // First end closes the gutter box node, the second the replace group.
                arg.end(true);
                arg.end(false);
            } else {
                arg.startReplaceGroup(-503211627);
                // Gutter height is the low 32 bits of layout.size converted to dp, so it matches
                // the laid-out text height.
                UiModifier gutterModifier = SizeModifiers.height(SizeModifiers.width(emptyModifier, f), this.density.toDp((int) (layout.size & 4294967295L)));
                boolean layoutChanged = arg.changedInstance(layout);
                TextColors colors = this.colors;
                // Uses | instead of || so every change check runs on each pass instead of stopping
                // at the first true one; any change rebuilds the draw lambda.
                boolean invalid = layoutChanged | arg.changed(colors) | arg.changed(textStyle) | arg.changedLong(lineNumberColor);
                Object drawer = arg.rememberedValue();
                if (invalid || drawer == emptyMarker) {
                    drawer = new DrawLambda(layout, colors, textStyle, lineNumberColor, (byte) 4);
                    arg.updateRememberedValue(drawer);
                }
                Alignment.canvas(gutterModifier, (Function1) drawer, arg, 0);
                arg.end(false);
            }
            ScrollPosition onClick = this.onClick;
            // Supplies selection colors (theme primary, and primary at 40% alpha) to the editor
            // content, which gets onClick, the text field state and the layout state.
            Surface2.provide(SelectionColorsKey.local.provides(new SelectionColors(((ThemeCompat) arg.consume(themeKey)).primary, Constraints.withAlpha(0.4f, ((ThemeCompat) arg.consume(themeKey)).primary))), ComposeUtils2.composableLambda(-114188207, new ComposeContentLambda(onClick, this.textFieldState, layoutState, (byte) 16), arg), arg, 56);
            // Closes the scrolling row; the scrollbars below are siblings inside the box.
            arg.end(true);
            AlignmentBias centerEnd = Alignments.centerEnd;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier verticalBar = boxScope.align(emptyModifier, centerEnd).then(SizeModifiers.fillMaxHeight);
            float thickness = Dimens.scrollbarThickness;
            // Scrollbar width is the thickness plus an inset on both sides: thickness 4 and inset
            // 2 would give 8.
            float barSize = (Dimens.scrollbarInset * 2.0f) + thickness;
            Boxes.box(ScrollbarModifiers.scrollbar(SizeModifiers.width(verticalBar, barSize), this.listState), arg, 0);
            UiModifier horizontalBar = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(emptyModifier, Alignments.bottomCenter), 1.0f), barSize);
            ScrollTracker tracker = new ScrollTracker();
            horizontalBar.getClass();
            // Horizontal bar runs along the bottom edge; its layout callback gets onClick and a
            // new tracker.
            Boxes.box(TerUiUtils.withLayoutCallback(horizontalBar, new ScrollbarCallback(onClick, tracker, (byte) 1)), arg, 0);
            // Closes the box; the footer then goes into the column, which the last end closes.
            arg.end(true);
            Renderer.footer(null, arg, 0);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
