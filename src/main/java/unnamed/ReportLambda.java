/*
 * Builds compose content for fourteen screen pieces from one Function3 type, choosing the body by
 * the kind byte fixed at construction: kinds 0 to 12 each have a case and any other byte runs the
 * default case. Each constructor stores up to four captured objects in first to fourth, and invoke
 * casts them back to the types its kind expects, so the slot a constructor writes must match the
 * cast in that kind's case. Each call gets a scope or modifier, the composer and an int of change
 * flags. Most kinds use those flags to either emit their nodes or skip, reading remembered slots
 * in a fixed order. Kind 11 is handed to composeReport, and kind 12 returns a modifier instead of
 * Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.belvetec.ang.ui.server.ServerTrojanActivity;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

/**
 * One instance holds one kind and four untyped captures. The meaning of each capture depends on
 * kind, so a field read only makes sense next to the case that casts it.
 */
public final class ReportLambda implements Function3 {
    /**
     * Picks the branch in invoke. Kinds 0 to 12 match a case, with 11 routed to composeReport;
     * every other byte value, including negative ones from the five-argument constructor, falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * First capture. Its type depends on kind: for example SupportState for kind 11, a padding
     * value for kinds 0 and 2, and a MutableState for kinds 3, 4 and 6.
     */
    public final Object first;
    /**
     * Second capture, cast per kind: a List for kinds 0, 2 and 6, the ReportViewModel for kind 11,
     * a ContentState modifier for kind 1.
     */
    public final Object second;
    /**
     * Third capture, cast per kind: a Set for kind 0, the Action0 callback for kind 11, a
     * MutableState for kind 2, a vn4 for kind 12.
     */
    public final Object third;
    /**
     * Fourth capture, cast per kind: an Action1 for kinds 0, 6 and 11, a CoroutineScope for kind
     * 8, a MutableState for kinds 1, 3, 7 and the default kind.
     */
    public final Object fourth;

    /**
     * Fixes kind at 11. The Action1 goes into fourth and the Action0 into third, which is the
     * reverse of the parameter order, because composeReport reads fourth as Action1 and third as
     * Action0. Swapping them would throw ClassCastException on the first composition.
     */
    public ReportLambda(SupportState supportState, ReportViewModel reportViewModel, Action1 function1, Action0 callback2) {
        this.kind = 11;
        this.first = supportState;
        this.second = reportViewModel;
        this.fourth = function1;
        this.third = callback2;
    }

    /**
     * Body for kind 11, the report sheet. It takes a column scope, the composer and an int of flag
     * bits. One header is shown for every stage, then one section is chosen by reportStage
     * ordinal, and a 24-unit spacer always follows. It always returns Unit.INSTANCE.
     */
    private final Object composeReport(Object obj, Object obj2, Object obj3) {
        // These casts mirror the kind 11 constructor's slot layout. Any other constructor that
        // sets kind 11 with a different layout fails here.
        SupportState supportState = (SupportState) this.first;
        ReportViewModel reportViewModel = (ReportViewModel) this.second;
        Action1 function1 = (Action1) this.fourth;
        Action0 callback2 = (Action0) this.third;
        Object contentScope = obj;
        UiComposer composer = (UiComposer) obj2;
        // Flag bits from the caller. Only bits 1 and 16 (mask 17) are read below; no bits are
        // filled in from changedInstance here, unlike kinds 0, 2, 3, 5 and 9.
        int intValue = ((Integer) obj3).intValue();
        HorizontalArrange biasAlignment = Arrange.START;
        VerticalAlign alignmentValue = Alignments.centerVertically;
        // getClass on the scope throws NullPointerException when it is null, so a null scope stops
        // the body before any group is opened.
        contentScope.getClass();
        // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd keeps the
        // slot table in step. For example, flags 16 pass (0, false), flags 17 pass (1, true) and
        // flags 0 pass (0, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierRoot modifierCompanion = ModifierRoot.INSTANCE;
            // Pads 20 units horizontally and 0 vertically, then makes the column scroll vertically
            // with a remembered scroll state. The scroll state is read from the composer before
            // the column node opens, so its slot sits outside the column's group.
            ContentState modifier1 = ModifierOps.verticalScroll(Paddings.paddingHV(modifierCompanion, 20.0f, 0.0f, 2), ModifierOps.rememberScrollState(composer), true);
            // Column policy with 8-unit spacing between children and start alignment. Every
            // header, section and the closing spacer below is laid out by this policy.
            ColumnPolicy rememberSurface = Columns.columnPolicy(new Spacing(8.0f, true, new SpacingAlign()), Alignments.start, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(x ^ (x >>> 32)).
            // For example, a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
            int intValue2 = Long.hashCode(composer.compoundKeyHash());
            ValueMap currentCompositionRef = composer.currentLocals();
            // Materializes the scroll and padding modifier against the composer before the node
            // exists, so the value written under keyModifier is the resolved one.
            ContentState materialized = TerUiUtils.materialize(composer, modifier1);
            ComposeNodes.companion.getClass();
            // From d0 to the p(true) near the end of the method, the steps run in a fixed order:
            // choose k(nodeFactory) or m0 by composer.inserting(), then write policy, composition, hash and
            // modifier under their keys. Every nested container below repeats this pattern and
            // closes with its own p(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter keyPolicy = Alignments.setMeasurePolicy;
            Appliers.set(keyPolicy, composer, rememberSurface);
            NodeSetter keyRef = Alignments.setLocals;
            Appliers.set(keyRef, composer, currentCompositionRef);
            Integer hash = intValue2;
            NodeSetter keyHash = Alignments.setCompositeHash;
            Appliers.set(keyHash, composer, hash);
            Appliers.updateNode(composer);
            NodeSetter keyModifier = Alignments.setModifier;
            Appliers.set(keyModifier, composer, materialized);
            // The title header is emitted before the switch, so it appears for every stage,
            // including the ones that fall to the default branch.
            TextViews.text(ResourceText.stringResource(R.string.ter_report_open, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).title, composer, 0, 0, 131070);
            // Ordinal 0 has no case and, like 3 and 5, falls to the default branch, so it renders
            // the full report form. Each branch opens its own replace group with a distinct key,
            // which lets the composer tell on recomposition which branch ran before.
            switch (supportState.getReportStatus().ordinal()) {
                case 1: {
                    // Sending stage: a row holding a spinner, a spacer and a sending label. Its
                    // replace group is closed at the end of this case, after the row node.
                    composer.startReplaceGroup(-991860835);
                    RowPolicy measure = Rows.rowPolicy(biasAlignment, alignmentValue, composer, 48);
                    int intValue3 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionRef2 = composer.currentLocals();
                    ContentState modifier = TerUiUtils.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(keyPolicy, composer, measure);
                    Appliers.set(keyRef, composer, currentCompositionRef2);
                    // Here the compound hash is written through HashSetters.setHash, with no
                    // separate Appliers.updateNode call as used for the outer column.
                    HashSetters.setHash(intValue3, composer, keyHash, composer);
                    Appliers.set(keyModifier, composer, modifier);
                    // Progress indicator fixed at 18 by 18 units with a 2-unit stroke, followed by
                    // an 8-unit horizontal gap before the label.
                    PlainViews.progress(Sizing.size(modifierCompanion, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    Spacers.spacer(composer, Sizing.width(modifierCompanion, 8.0f));
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_sending, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The first endGroup(true) closes the row node; the following endGroup(false)
                    // closes the replace group. Reversing or dropping either leaves the slot table
                    // unbalanced for the rest of the column.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-683294282);
                    // Sent stage: a title tinted with the scheme's primary color, a body text and
                    // a single close button. This case emits no row node, so it needs only one
                    // endGroup(false).
                    String stringResource = ResourceText.stringResource(R.string.ter_report_sent, composer);
                    TextStyleSpec textStyle = ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).title;
                    TextViews.text(stringResource, null, ((ColorScheme) composer.consume(Palette.localColors)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_sent_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The close action is rebuilt only when reportViewModel changed or the slot
                    // read returns Markers.EMPTY_MARKER. Otherwise the same ActionFunctionRef instance is reused
                    // across recompositions.
                    boolean changed = composer.changed(reportViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Markers.EMPTY_MARKER) {
                        NullaryMethodReference closeRef = new NullaryMethodReference(0, reportViewModel, ReportViewModel.class, "closeReport", "closeReport()V", 0, (byte) 27);
                        composer.updateRememberedValue(closeRef);
                        rememberedValue = closeRef;
                    }
                    // The remembered reference is cast through FunctionReferenceImpl to Action0
                    // each time. The slot must therefore hold only the reference created on the
                    // line above; any other value left there would fail this cast.
                    ComposeUtils.button((Action0) (FunctionReferenceImpl) rememberedValue, null, false, null, null, null, null, null, ReportLabels.close, composer, 805306368, 510);
                    composer.endGroup(false);
                    break;
                }
                case 3:
                case 5:
                // Handles ordinals 0, 3 and 5 and any ordinal without a case: an optional offline
                // notice, the text input, the attach toggle, the preview card, an optional notice,
                // then send and close buttons.
                default: {
                    composer.startReplaceGroup(-681932514);
                    // The offline notice shows only when the status equals MessageState.Offline.
                    // An Offline status whose ordinal is 1, 2 or 4 would be handled by those cases
                    // and never reach this check.
                    if (supportState.getReportStatus() == MessageState.Offline) {
                        composer.startReplaceGroup(-681927926);
                        String stringResource2 = ResourceText.stringResource(R.string.ter_report_offline, composer);
                        TextStyleSpec textStyle2 = ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).title;
                        TextViews.text(stringResource2, null, ((ColorScheme) composer.consume(Palette.localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                        TextViews.text(ResourceText.stringResource(R.string.ter_report_offline_text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        // The empty group keeps group structure alike whether or not the offline
                        // notice is shown, and its distinct key marks which branch ran.
                        composer.startReplaceGroup(-681675183);
                        composer.endGroup(false);
                    }
                    // Section header for the report text, styled with the typography title.
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_what, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).title, composer, 0, 0, 131070);
                    // The row body builds a remembered lambda over supportState and
                    // reportViewModel and invokes it with r in both the scope and composer
                    // positions and a flag value of 0.
                    PlainViews.row((r, rowFlags) -> unnamed.BuildersKt.rememberLambda(1419754667, new ComposableLambdaImpl(supportState, reportViewModel), (UiComposer) r).invoke(r, r, 0), composer);
                    // The field shows supportState's text, while edits go through setReportText on
                    // the view model. The displayed value changes only when a new supportState
                    // arrives.
                    String reportText = supportState.getReportText();
                    boolean changed2 = composer.changed(reportViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Markers.EMPTY_MARKER) {
                        // Method reference to setReportText, rebuilt only when the view model
                        // instance changes, so typing does not allocate a new callback on each
                        // recomposition.
                        ShareLinkImporter setTextRef = new ShareLinkImporter(1, reportViewModel, ReportViewModel.class, "setReportText", "setReportText(Ljava/lang/String;)V", 0, (byte) 21);
                        composer.updateRememberedValue(setTextRef);
                        rememberedValue2 = setTextRef;
                    }
                    FunctionReferenceImpl onTextChange = (FunctionReferenceImpl) rememberedValue2;
                    ContentState textFieldModifier = Sizing.fillMaxWidth(modifierCompanion, 1.0f);
                    // The text field gets a fresh lambda on every composition that forwards each
                    // edit to the remembered reference.
                    PlainViews.textField(reportText, text -> ((kotlin.jvm.functions.Function1) onTextChange).invoke(text), composer);
                    ContentState modifier2 = Sizing.fillMaxWidth(modifierCompanion, 1.0f);
                    // RoleSpec(1) is passed as the role of the clickable row below, alongside a
                    // click action keyed on both the view model and supportState.
                    RoleSpec keyboardAction = new RoleSpec(1);
                    // The bitwise OR evaluates both changed calls. With a short-circuit OR the
                    // second call could be skipped, and that composer slot would go unread.
                    boolean changedInstance = composer.changed(reportViewModel) | composer.changed(supportState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance || rememberedValue3 == Markers.EMPTY_MARKER) {
                        rememberedValue3 = new FlowBlock(reportViewModel, supportState, (byte) 8);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The whole toggle row is clickable, not just the switch, so tapping its label
                    // runs the remembered FlowBlock.
                    ContentState toggleModifier = Surface2.clickable(modifier2, false, null, keyboardAction, (Action0) rememberedValue3, 11);
                    RowPolicy measure2 = Rows.rowPolicy(biasAlignment, alignmentValue, composer, 48);
                    int intValue4 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionRef3 = composer.currentLocals();
                    ContentState materialized2 = TerUiUtils.materialize(composer, toggleModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(keyPolicy, composer, measure2);
                    Appliers.set(keyRef, composer, currentCompositionRef3);
                    HashSetters.setHash(intValue4, composer, keyHash, composer);
                    Appliers.set(keyModifier, composer, materialized2);
                    // The toggle reflects getReportAttach from supportState, and its change
                    // callback is an ActionDispatcher2 bound to the view model.
                    boolean z = supportState.getReportAttach();
                    boolean changedInstance2 = composer.changed(reportViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == Markers.EMPTY_MARKER) {
                        rememberedValue4 = new ActionDispatcher2(reportViewModel, (byte) 23);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    PlainViews.toggle(z, (Action1) rememberedValue4, composer);
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_attach, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the toggle row node opened just above. The hint and preview texts
                    // that follow are children of the outer column.
                    composer.endGroup(true);
                    // Hint under the toggle, then a body-styled preview header with its own hint.
                    PlainViews.text(ResourceText.stringResource(R.string.ter_report_attach_hint, composer), composer);
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_preview, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).body, composer, 0, 0, 131070);
                    PlainViews.text(ResourceText.stringResource(R.string.ter_report_preview_hint, composer), composer);
                    ShapeSpec shape = Corners.rounded(12.0f);
                    long previewColor = ((ColorScheme) composer.consume(Palette.localColors)).surface;
                    // Preview card spanning full width with 12-unit rounded corners. Its content
                    // is a remembered ReportSectionLambda built with variant byte 1 from the view
                    // model and supportState.
                    PlainViews.card(Sizing.fillMaxWidth(modifierCompanion, 1.0f), shape, unnamed.BuildersKt.rememberLambda(1048368181, new ReportSectionLambda(reportViewModel, supportState, (byte) 1), composer), composer, 12582918);
                    // A null notice takes the first group key and emits nothing; a non-null notice
                    // takes the second and shows the text in onSurfaceVariant. Both paths share
                    // the single endGroup after this if.
                    String str = supportState.getReportNotice();
                    if (str == null) {
                        composer.startReplaceGroup(-680119945);
                    } else {
                        composer.startReplaceGroup(-680119944);
                        TextViews.text(str, null, ((ColorScheme) composer.consume(Palette.localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    boolean changed3 = composer.changed(reportViewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == Markers.EMPTY_MARKER) {
                        // Send action is a method reference to sendReport, rebuilt only when the
                        // view model instance changes.
                        NullaryMethodReference sendRef = new NullaryMethodReference(0, reportViewModel, ReportViewModel.class, "sendReport", "sendReport()V", 0, (byte) 28);
                        composer.updateRememberedValue(sendRef);
                        rememberedValue5 = sendRef;
                    }
                    FunctionReferenceImpl onSend = (FunctionReferenceImpl) rememberedValue5;
                    // Reads the view model's current ui state, not the captured supportState, so
                    // the send button's enabled flag follows that state even when the two are
                    // different snapshots.
                    SupportState supportState2 = (SupportState) reportViewModel.getUiState().getValue();
                    // Enabled when a chip is set or the text is not blank. For example, chip null
                    // with text made only of spaces gives false, and chip null with text "a" gives
                    // true.
                    boolean z2 = supportState2.getReportChip() != null || !StringsKt.isBlank(supportState2.getReportText());
                    ContentState buttonModifier = Sizing.height(Sizing.fillMaxWidth(modifierCompanion, 1.0f), 52.0f);
                    // Full-width send button 52 units tall whose enabled state is the flag
                    // computed above.
                    ComposeUtils.button((Action0) onSend, buttonModifier, z2, null, null, null, null, null, ReportLabels.send, composer, 805306416, 504);
                    boolean changed4 = composer.changed(reportViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed4 || rememberedValue6 == Markers.EMPTY_MARKER) {
                        // A second closeReport reference in its own slot, separate from the one in
                        // the sent stage because each case occupies its own group.
                        NullaryMethodReference closeRef = new NullaryMethodReference(0, reportViewModel, ReportViewModel.class, "closeReport", "closeReport()V", 0, (byte) 29);
                        composer.updateRememberedValue(closeRef);
                        rememberedValue6 = closeRef;
                    }
                    // Outlined close button under the send button. It uses the same label source
                    // as the sent stage's close button.
                    ComposeUtils.outlinedButton((Action0) (FunctionReferenceImpl) rememberedValue6, null, false, null, null, null, ReportLabels.close, composer, 805306368, 510);
                    composer.endGroup(false);
                    break;
                }
                case 4: {
                    // Bot stage: title, body, a column from ReportSectionLambda with variant byte
                    // 0, then a row of two buttons.
                    composer.startReplaceGroup(-682662595);
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_bot, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).title, composer, 0, 0, 131070);
                    TextViews.text(ResourceText.stringResource(R.string.ter_report_bot_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    PlainViews.column(unnamed.BuildersKt.rememberLambda(1076866062, new ReportSectionLambda(reportViewModel, supportState, (byte) 0), composer), composer);
                    // Row with 8-unit spacing and top alignment for the two bot actions.
                    RowPolicy measure3 = Rows.rowPolicy(new Spacing(8.0f, true, new SpacingAlign()), Alignments.top, composer, 6);
                    int intValue5 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionRef4 = composer.currentLocals();
                    ContentState materialized3 = TerUiUtils.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(keyPolicy, composer, measure3);
                    Appliers.set(keyRef, composer, currentCompositionRef4);
                    HashSetters.setHash(intValue5, composer, keyHash, composer);
                    Appliers.set(keyModifier, composer, materialized3);
                    // The ReportBotTask is rebuilt when the Action1 instance, the view model or
                    // supportState changes, so it captures the latest of all three.
                    boolean changedInstance3 = composer.changedInstance(function1) | composer.changed(reportViewModel) | composer.changed(supportState);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue7 == Markers.EMPTY_MARKER) {
                        rememberedValue7 = new ReportBotTask(function1, reportViewModel, supportState, (byte) 19);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The first button's action is the remembered ReportBotTask.
                    v75.k((Action0) rememberedValue7, null, false, null, null, null, null, composer, 805306368);
                    // The second button calls the captured Action0 directly; it is not remembered,
                    // so a new callback instance reaches it on each composition.
                    ComposeUtils.button(callback2, null, false, null, null, null, null, null, ReportLabels.botOpen, composer, 805306368, 510);
                    // Closes the button row node and then the bot stage's replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    break;
                }
            }
            // A 24-unit spacer always ends the column, whatever stage was shown.
            Spacers.spacer(composer, Sizing.height(modifierCompanion, 24.0f));
            // Closes the scrolling column node opened before the title header.
            composer.endGroup(true);
        } else {
            // Called only when the flags allow skipping, so the composer moves past this group's
            // stored contents without re-emitting them.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the body chosen by kind. The arguments are a scope or modifier, the composer and an int
     * of flag bits. Every kind returns Unit.INSTANCE except kind 12, which returns a modifier, and kind 9,
     * which returns null for a tab ordinal above 3.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts first to fourth to its own types, so the kind must match how the
        // instance was constructed.
        switch (this.kind) {
            case 0: {
                // Kind 0: a lazy list inside a box scope, built from a padding value, a list, a
                // set and an Action1 item callback.
                Object padding = (Object) this.first;
                List list = (List) this.second;
                Set set = (Set) this.third;
                Action1 function1 = (Action1) this.fourth;
                Object boxScope = (Object) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null scope before any composer call.
                boxScope.getClass();
                // When bits 1 and 2 (mask 6) are both clear, one of them is filled in from
                // composer.changedInstance(boxScope): 4 when it returns true, 2 when it returns false. For
                // example, 0 becomes 2 or 4, while 18 already has bit 1 set and is left unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(boxScope) ? 4 : 2;
                }
                // The body runs only when composer.R returns true for the low bit and the test
                // (flags & 19) != 18; otherwise composer.U is called. For example, flags 18 give
                // (0, false) and flags 20 give (0, true).
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The list modifier starts from fillMaxSize padded by the box scope, then
                    // applies the captured padding value.
                    ContentState listModifier = ModifierOps.listState(Paddings.padding(Sizing.fillMaxSize, boxScope), padding);
                    Object listState = Paddings.contentPadding(composer);
                    // The item callback is keyed on the list and set by changed and on the
                    // callback by changedInstance, so a new instance of any of them rebuilds
                    // ItemsCallback.
                    boolean changed = composer.changed(list) | composer.changed(set) | composer.changedInstance(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Markers.EMPTY_MARKER) {
                        rememberedValue = new ItemsCallback(list, set, function1, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered ItemsCallback is passed as the list content, with the
                    // padding, list modifier and list state.
                    PlainViews.lazyColumn(0, 504, null, null, null, null, (Action1) rememberedValue, composer, padding, listModifier, listState, false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 takes a prefetch state that may be null, a modifier, an item provider and
                // a MutableState, and receives the holder as the first argument.
                q42 prefetchState = (q42) this.first;
                ContentState modifier = (ContentState) this.second;
                e42 itemProvider = (e42) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                cl3 saveableStateHolder = (cl3) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                // Both values are created once and only when the slot read returns Markers.EMPTY_MARKER. Neither
                // is keyed, so later saveableStateHolder or mutableState instances are not picked
                // up.
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == Markers.EMPTY_MARKER) {
                    rememberedValue2 = new c42(saveableStateHolder, new StateAction(mutableState, (byte) 25));
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // Both factories come from the first composition only, so the content factory and
                // the layout state stay the same objects for the life of this call site.
                c42 itemContentFactory = (c42) rememberedValue2;
                Object rememberedValue3 = composer2.rememberedValue();
                if (rememberedValue3 == Markers.EMPTY_MARKER) {
                    rememberedValue3 = new r44(new uu0(itemContentFactory));
                    composer2.updateRememberedValue(rememberedValue3);
                }
                r44 subcomposeLayoutState = (r44) rememberedValue3;
                // With a non-null prefetchState a scheduler is chosen and an effect is registered;
                // with null only an empty group is opened, so the two paths keep distinct group
                // keys.
                if (prefetchState != null) {
                    composer2.startReplaceGroup(1743490539);
                    composer2.startReplaceGroup(887527095);
                    String str = Build.FINGERPRINT;
                    f73 prefetchScheduler;
                    // When the build fingerprint equals the string robolectric, a g73 is
                    // remembered once. Otherwise a scheduler is taken from the hosting View.
                    if (str != null && str.equals("robolectric")) {
                        composer2.startReplaceGroup(1345548711);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (rememberedValue5 == Markers.EMPTY_MARKER) {
                            rememberedValue5 = new g73();
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        prefetchScheduler = (g73) rememberedValue5;
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1345729441);
                        // Reads the current View from the composition locals. A different View
                        // instance makes the block below run again.
                        View view = (View) composer2.consume(Locals.VIEW);
                        boolean changedView = composer2.changedInstance(view);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedView || rememberedValue4 == Markers.EMPTY_MARKER) {
                            // The scheduler is stored as a view tag under
                            // R.id.compose_prefetch_scheduler. Every call site sharing that view
                            // reuses one instance, and a tag of another type is treated as absent.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            f73 existingScheduler;
                            if (tag instanceof f73) {
                                existingScheduler = (f73) tag;
                            } else {
                                existingScheduler = null;
                            }
                            // First use on this view creates a ce from the view and writes it back
                            // to the tag, so later lookups find it.
                            if (existingScheduler == null) {
                                ce viewScheduler = new ce(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                rememberedValue4 = viewScheduler;
                            } else {
                                rememberedValue4 = existingScheduler;
                            }
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        prefetchScheduler = (f73) rememberedValue4;
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                    // These four values form the key array for v75.e. The remembered
                    // SwitchContinuation is rebuilt when any of them changes.
                    Object[] keys = {prefetchState, itemContentFactory, subcomposeLayoutState, prefetchScheduler};
                    boolean changed2 = composer2.changedInstance(prefetchState) | composer2.changed(itemContentFactory) | composer2.changed(subcomposeLayoutState) | composer2.changed(prefetchScheduler);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed2 || rememberedValue6 == Markers.EMPTY_MARKER) {
                        SwitchContinuation effect = new SwitchContinuation(prefetchState, itemContentFactory, subcomposeLayoutState, prefetchScheduler, (byte) 5);
                        composer2.updateRememberedValue(effect);
                        rememberedValue6 = effect;
                    }
                    v75.e(keys, (Action1) rememberedValue6, composer2);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(1744076749);
                    composer2.endGroup(false);
                }
                int unused = r42.a;
                // When prefetchState is present, the modifier is extended with an mt4 built from
                // it. A null result from then keeps the original modifier.
                if (prefetchState != null) {
                    ContentState traversable = modifier.then(new mt4(prefetchState));
                    if (traversable != null) {
                        modifier = traversable;
                    }
                }
                // The content lambda is rebuilt when either the content factory or the item
                // provider instance changes.
                boolean changed3 = composer2.changedInstance(itemContentFactory) | composer2.changedInstance(itemProvider);
                Object rememberedValue7 = composer2.rememberedValue();
                if (changed3 || rememberedValue7 == Markers.EMPTY_MARKER) {
                    rememberedValue7 = new ListItemLambda(itemContentFactory, itemProvider, (byte) 18);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                // Passes the remembered layout state, the possibly extended modifier and the
                // content lambda to dx1.f with flags 8.
                dx1.f(subcomposeLayoutState, modifier, (xh1) rememberedValue7, composer2, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 reads third as the switch's MutableState and fourth as the list's
                // MutableState, matching the order in the kind 2 constructor.
                MutableState mutableState2 = (MutableState) this.third;
                Object padding2 = (Object) this.first;
                List list2 = (List) this.second;
                MutableState mutableState3 = (MutableState) this.fourth;
                Object boxScope2 = (Object) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                // Bits 1 and 2 are both clear only when the caller left the scope's change state
                // open; then 4 or 2 is filled in from changedInstance. For example, 0 becomes 4 or
                // 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changedInstance(boxScope2) ? 4 : 2;
                }
                if (composer3.R(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // One fillMaxSize value is reused for both the column and the list modifiers.
                    FillModifier fillMaxSize = Sizing.fillMaxSize;
                    ContentState columnModifier = Paddings.padding(fillMaxSize, boxScope2);
                    ColumnPolicy measure4 = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer3, 0);
                    int intValue6 = Long.hashCode(composer3.compoundKeyHash());
                    ValueMap currentCompositionRef5 = composer3.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(composer3, columnModifier);
                    ComposeNodes.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting()) {
                        composer3.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer3.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, composer3, measure4);
                    Appliers.set(Alignments.setLocals, composer3, currentCompositionRef5);
                    Integer hash = intValue6;
                    Appliers.set(Alignments.setCompositeHash, composer3, hash);
                    Appliers.updateNode(composer3);
                    Appliers.set(Alignments.setModifier, composer3, materialized);
                    // Labeled switch for the service start toggle, placed above the list in the
                    // same column.
                    String stringResource = ResourceText.stringResource(R.string.tasker_start_service, composer3);
                    // The switch shows the current mutableState2 value. ValueSetter is rebuilt
                    // only when mutableState2 itself changes.
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    boolean changedInstance2 = composer3.changedInstance(mutableState2);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changedInstance2 || rememberedValue8 == Markers.EMPTY_MARKER) {
                        rememberedValue8 = new ValueSetter(mutableState2, (byte) 5);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    // The ValueSetter built with variant byte 5 is the switch's change callback.
                    ComposeUtils.labeledSwitch(stringResource, null, booleanValue, (Action1) rememberedValue8, null, false, composer3, 0, 101);
                    // The list fills the size and applies the captured padding value, inside the
                    // column opened above.
                    ContentState listModifier = ModifierOps.listState(fillMaxSize, padding2);
                    Object listState = Paddings.contentPadding(composer3);
                    // ListCallback is rebuilt when the list changes by changed or when the
                    // MutableState is a new instance.
                    boolean changed4 = composer3.changed(list2) | composer3.changedInstance(mutableState3);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed4 || rememberedValue9 == Markers.EMPTY_MARKER) {
                        rememberedValue9 = new ListCallback(list2, mutableState3, (byte) 29);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    PlainViews.lazyColumn(0, 504, null, null, null, null, (Action1) rememberedValue9, composer3, padding2, listModifier, listState, false);
                    // Closes the column node, so the switch and the list are its children.
                    composer3.endGroup(true);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: two text fields for remarks and URL. Text values come from the first two
                // states and Booleans from the last two.
                MutableState mutableState4 = (MutableState) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                // Declared as MutableState but cast to MutableState, so each of these slots must hold a MutableState for the
                // cast to pass.
                MutableState mutableState6 = (MutableState) this.third;
                MutableState mutableState7 = (MutableState) this.fourth;
                Object boxScope3 = (Object) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer4.changedInstance(boxScope3) ? 4 : 2;
                }
                if (composer4.R(intValue7 & 1, (intValue7 & 19) != 18)) {
                    // The modifier chain fills size, pads and consumes the box scope's insets,
                    // applies insets padding, makes the column scroll, and adds 8 units of
                    // vertical padding.
                    ContentState offset = Paddings.paddingHV(ModifierOps.verticalScroll(ModifierOps.insetsPadding(ModifierOps.consumeInsets(Paddings.padding(Sizing.fillMaxSize, boxScope3), boxScope3), null), ModifierOps.rememberScrollState(composer4), true), 0.0f, 8.0f, 1);
                    ColumnPolicy measure = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer4, 0);
                    int intValue8 = Long.hashCode(composer4.compoundKeyHash());
                    ValueMap currentCompositionRef6 = composer4.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(composer4, offset);
                    ComposeNodes.companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting()) {
                        composer4.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer4.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, composer4, measure);
                    Appliers.set(Alignments.setLocals, composer4, currentCompositionRef6);
                    Integer hash = intValue8;
                    Appliers.set(Alignments.setCompositeHash, composer4, hash);
                    Appliers.updateNode(composer4);
                    Appliers.set(Alignments.setModifier, composer4, materialized);
                    String stringResource3 = ResourceText.stringResource(R.string.sub_setting_remarks, composer4);
                    // The remarks field shows mutableState4 and writes through a ValueSetter with
                    // variant byte 10, rebuilt only when that state instance changes.
                    String str2 = (String) mutableState4.getValue();
                    boolean changed5 = composer4.changedInstance(mutableState4);
                    Object rememberedValue10 = composer4.rememberedValue();
                    if (changed5 || rememberedValue10 == Markers.EMPTY_MARKER) {
                        rememberedValue10 = new ValueSetter(mutableState4, (byte) 10);
                        composer4.updateRememberedValue(rememberedValue10);
                    }
                    // The ninth argument is the Boolean held in mutableState6; a null value there
                    // fails the unboxing.
                    ComposeUtils.textField(stringResource3, str2, (Action1) rememberedValue10, null, false, 0, null, 0, (Boolean) mutableState6.getValue(), null, composer4, 0, 760);
                    String stringResource4 = ResourceText.stringResource(R.string.title_url, composer4);
                    // The URL field mirrors the remarks field, with mutableState5 for text,
                    // ValueSetter variant byte 11 and mutableState7's Boolean.
                    String str3 = (String) mutableState5.getValue();
                    boolean changedInstance3 = composer4.changedInstance(mutableState5);
                    Object rememberedValue11 = composer4.rememberedValue();
                    if (changedInstance3 || rememberedValue11 == Markers.EMPTY_MARKER) {
                        rememberedValue11 = new ValueSetter(mutableState5, (byte) 11);
                        composer4.updateRememberedValue(rememberedValue11);
                    }
                    ComposeUtils.textField(stringResource4, str3, (Action1) rememberedValue11, null, false, 0, null, 0, (Boolean) mutableState7.getValue(), null, composer4, 0, 760);
                    // Spacer with a null modifier after the two fields, still inside the column.
                    Spacers.spacer(composer4, null);
                    composer4.endGroup(true);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4: row actions made of an optional search button, then a box holding a more
                // button and its dropdown menu.
                MutableState mutableState8 = (MutableState) this.first;
                MutableState mutableState9 = (MutableState) this.second;
                Action0 callback2 = (Action0) this.third;
                Action0 callback22 = (Action0) this.fourth;
                Object rowScope = (Object) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Same run-or-skip test as the other row and column kinds that read mask 17: flags
                // 16 give (0, false) and the body is skipped through composer.U.
                if (composer5.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The search button shows only while mutableState8 is false, and its
                    // StateAction with variant byte 4 acts on that same state.
                    if (!(Boolean) mutableState8.getValue()) {
                        composer5.startReplaceGroup(1865794589);
                        boolean changed6 = composer5.changedInstance(mutableState8);
                        Object rememberedValue12 = composer5.rememberedValue();
                        if (changed6 || rememberedValue12 == Markers.EMPTY_MARKER) {
                            rememberedValue12 = new StateAction(mutableState8, (byte) 4);
                            composer5.updateRememberedValue(rememberedValue12);
                        }
                        PlainViews.iconButton((Action0) rememberedValue12, null, false, null, null, IconSet.search, composer5, 1572864, 62);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(1866129017);
                        composer5.endGroup(false);
                    }
                    // Box aligned top-start with false as the second argument. The more button and
                    // the dropdown are both its children, so the menu is placed relative to the
                    // button.
                    MeasurePolicySpec measure = Boxes.boxPolicy(Alignments.topStart, false);
                    int intValue10 = Long.hashCode(composer5.compoundKeyHash());
                    ValueMap currentCompositionRef7 = composer5.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(composer5, ModifierRoot.INSTANCE);
                    ComposeNodes.companion.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting()) {
                        composer5.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer5.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, composer5, measure);
                    Appliers.set(Alignments.setLocals, composer5, currentCompositionRef7);
                    Integer hash = intValue10;
                    Appliers.set(Alignments.setCompositeHash, composer5, hash);
                    Appliers.updateNode(composer5);
                    Appliers.set(Alignments.setModifier, composer5, materialized);
                    // Created with no key check, only when the slot read returns Markers.EMPTY_MARKER. A later
                    // mutableState9 instance is therefore not picked up by either StateAction.
                    Object rememberedValue13 = composer5.rememberedValue();
                    if (rememberedValue13 == Markers.EMPTY_MARKER) {
                        rememberedValue13 = new StateAction(mutableState9, (byte) 5);
                        composer5.updateRememberedValue(rememberedValue13);
                    }
                    // The more button's action is the StateAction with variant byte 5.
                    PlainViews.iconButton((Action0) rememberedValue13, null, false, null, null, IconSet.more, composer5, 1572870, 62);
                    // The menu is expanded while mutableState9 holds true. Its dismiss action is a
                    // separate StateAction with variant byte 6 on the same state.
                    boolean booleanValue2 = (Boolean) mutableState9.getValue();
                    Object rememberedValue14 = composer5.rememberedValue();
                    if (rememberedValue14 == Markers.EMPTY_MARKER) {
                        rememberedValue14 = new StateAction(mutableState9, (byte) 6);
                        composer5.updateRememberedValue(rememberedValue14);
                    }
                    // Menu content is a remembered ScreenContent over both callbacks and
                    // mutableState9, with the container color from PlainColors.LOCAL.
                    PlainViews.dropdownMenu(booleanValue2, (Action0) rememberedValue14, null, 0L, null, null, null, ((PlainColors) composer5.consume(PlainColors.LOCAL)).menuContainer, 0.0f, unnamed.BuildersKt.rememberLambda(-2011677708, new ScreenContent(callback2, callback22, mutableState9, (byte) 3), composer5), composer5, 48, 1916);
                    composer5.endGroup(true);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5: the first capture produces the label, third is the content and fourth
                // the callback. The scope arrives as an sk0.
                xh1 function2 = (xh1) this.first;
                tk0 labelEditor = (tk0) this.second;
                Function3 content = (Function3) this.third;
                Action0 callback23 = (Action0) this.fourth;
                sk0 menuScope = (sk0) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer6.changedInstance(menuScope) ? 4 : 2;
                }
                if (composer6.R(intValue11 & 1, (intValue11 & 19) != 18)) {
                    // The label comes from calling i on function2 with the composer and 0, and it
                    // must not be blank.
                    String str4 = (String) function2.i(composer6, 0);
                    // Blank covers empty and whitespace-only labels. Both go to
                    // Errors.illegalArgument with the message "Label must not be blank".
                    if (StringsKt.isBlank(str4)) {
                        Errors.illegalArgument("Label must not be blank");
                    }
                    // getClass throws NullPointerException when labelEditor is null, although its
                    // value is not passed on.
                    labelEditor.getClass();
                    // The flags shift left by 9 and keep mask 0x1c00, moving bits 1 to 3 of the
                    // input to bits 10 to 12. For example, 4 becomes 2048 and 2 becomes 1024.
                    w4.k.b(str4, Boolean.TRUE, menuScope, content, callback23, composer6, intValue11 << 9 & 0x1c00);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 reads the list from second and the Action1 from fourth, as the kind 6
                // constructor stores them.
                Iterable iterable = (List) this.second;
                Action1 function12 = (Action1) this.fourth;
                MutableState mutableState10 = (MutableState) this.first;
                fd1 focusHandle = (fd1) this.third;
                Object columnScope = (Object) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer7.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // One menu item per string in the list, each with its own remembered label
                    // lambda and remembered select task. Slots are read per item in list order.
                    for (String str5 : (Iterable<String>) iterable) {
                        ActionHandler composableLambda = unnamed.BuildersKt.rememberLambda(365391433, new TextLambda(str5, (byte) 6), composer7);
                        // The select task is rebuilt when the callback, the string, the state
                        // instance or the focus handle changes, so each item keeps a task bound to
                        // its own string.
                        boolean changedInstance4 = composer7.changedInstance(function12) | composer7.changedInstance(str5) | composer7.changedInstance(mutableState10) | composer7.changed(focusHandle);
                        Object rememberedValue15 = composer7.rememberedValue();
                        if (changedInstance4 || rememberedValue15 == Markers.EMPTY_MARKER) {
                            CoroutineTask selectTask = new CoroutineTask(function12, str5, focusHandle, mutableState10, (byte) 4);
                            composer7.updateRememberedValue(selectTask);
                            rememberedValue15 = selectTask;
                        }
                        // Each item passes its label lambda and select task to uc.b with flags 6.
                        uc.b(composableLambda, (Action0) rememberedValue15, null, false, null, null, composer7, 6);
                    }
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7: up to four icon buttons in a row, the first only while mutableState11 is
                // false.
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                Action0 callback24 = (Action0) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState mutableState11 = (MutableState) this.fourth;
                Object rowScope2 = (Object) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer8.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    if (!(Boolean) mutableState11.getValue()) {
                        composer8.startReplaceGroup(871453459);
                        // Remembered once with no key, so a later mutableState11 instance is not
                        // seen by this StateAction.
                        Object rememberedValue16 = composer8.rememberedValue();
                        if (rememberedValue16 == Markers.EMPTY_MARKER) {
                            rememberedValue16 = new StateAction(mutableState11, (byte) 27);
                            composer8.updateRememberedValue(rememberedValue16);
                        }
                        PlainViews.iconButton((Action0) rememberedValue16, null, false, null, null, v75.k, composer8, 1572870, 62);
                        composer8.endGroup(false);
                    } else {
                        composer8.startReplaceGroup(871787887);
                        composer8.endGroup(false);
                    }
                    // ReportAction is keyed only on connectionHolder by changed, so a new holder
                    // that compares equal keeps the old action.
                    boolean changedInstance6 = composer8.changed(connectionHolder);
                    Object rememberedValue17 = composer8.rememberedValue();
                    if (changedInstance6 || rememberedValue17 == Markers.EMPTY_MARKER) {
                        rememberedValue17 = new ReportAction(connectionHolder, (byte) 0);
                        composer8.updateRememberedValue(rememberedValue17);
                    }
                    PlainViews.iconButton((Action0) rememberedValue17, null, false, null, null, v75.l, composer8, 1572864, 62);
                    // DelegatingAction wraps the Action0 and is rebuilt only when the callback
                    // instance changes.
                    boolean changedInstance7 = composer8.changedInstance(callback24);
                    Object rememberedValue18 = composer8.rememberedValue();
                    if (changedInstance7 || rememberedValue18 == Markers.EMPTY_MARKER) {
                        rememberedValue18 = new DelegatingAction(callback24, (byte) 1);
                        composer8.updateRememberedValue(rememberedValue18);
                    }
                    PlainViews.iconButton((Action0) rememberedValue18, null, false, null, null, v75.m, composer8, 1572864, 62);
                    // CoroutineTask2 captures both the scope and the holder, and is rebuilt when
                    // either changes.
                    boolean changed9 = composer8.changed(coroutineScope) | composer8.changed(connectionHolder);
                    Object rememberedValue19 = composer8.rememberedValue();
                    if (changed9 || rememberedValue19 == Markers.EMPTY_MARKER) {
                        rememberedValue19 = new CoroutineTask2(coroutineScope, connectionHolder, (byte) 6);
                        composer8.updateRememberedValue(rememberedValue19);
                    }
                    PlainViews.iconButton((Action0) rememberedValue19, null, false, null, null, v75.n, composer8, 1572864, 62);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8: renders the server form through four ServerTrojanActivity methods with a
                // profile config, field options and a coroutine scope.
                ServerTrojanActivity serverTrojanActivity = (ServerTrojanActivity) this.first;
                ProfileConfig profileConfig = (ProfileConfig) this.second;
                FieldOptions fieldOptions = (FieldOptions) this.third;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.fourth;
                Object contentScope = (Object) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                int i = ServerTrojanActivity.stableValue;
                contentScope.getClass();
                if (composer9.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The basic, general and network sections are emitted in this order before the
                    // security section. Their flags are 64, 64 and 512.
                    serverTrojanActivity.renderBasicFields(profileConfig, composer9, 64);
                    serverTrojanActivity.renderFields(profileConfig, composer9, 64);
                    serverTrojanActivity.renderNetworkFields(profileConfig, fieldOptions, composer9, 512);
                    // ServerFormCallback is rebuilt when the profile config or the activity
                    // changes, then passed to renderSecurityFields with flags 32768.
                    boolean changed10 = composer9.changed(profileConfig) | composer9.changed(serverTrojanActivity);
                    Object rememberedValue20 = composer9.rememberedValue();
                    if (changed10 || rememberedValue20 == Markers.EMPTY_MARKER) {
                        rememberedValue20 = new ServerFormCallback(profileConfig, serverTrojanActivity);
                        composer9.updateRememberedValue(rememberedValue20);
                    }
                    serverTrojanActivity.renderSecurityFields(profileConfig, fieldOptions, coroutineScope2, (Action0) rememberedValue20, composer9, 32768);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9: one navigation item per AccountTab entry, each with an icon, a label, an
                // optional badge and colors.
                UpdateInfo updateInfo = (UpdateInfo) this.first;
                HomeState homeState = (HomeState) this.second;
                NavigationState tabState = (NavigationState) this.third;
                ToggleStates screenState = (ToggleStates) this.fourth;
                Object rowScope3 = obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer10.changedInstance(rowScope3) ? 4 : 2;
                }
                if (composer10.shouldExecute(intValue15 & 1, (intValue15 & 19) != 18)) {
                    // Ordinals 0 to 3 map to home, servers, account and more, each with a drawable
                    // and a string resource. Any other ordinal calls noWhenBranchMatched and
                    // returns null from invoke.
                    for (AccountTab accountTab : (Iterable<AccountTab>) AccountTab.ENTRIES) {
                        int ordinal = accountTab.ordinal();
                        Pair pair;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        UnreachableBranch.noWhenBranchMatched();
                                        return null;
                                    }
                                    Integer moreIcon = R.drawable.ter_tab_more;
                                    Integer label = R.string.ter_tab_more;
                                    pair = new Pair(moreIcon, label);
                                } else {
                                    Integer accountIcon = R.drawable.ter_tab_account;
                                    Integer label = R.string.ter_tab_account;
                                    pair = new Pair(accountIcon, label);
                                }
                            } else {
                                Integer serversIcon = R.drawable.ter_tab_servers;
                                Integer label = R.string.ter_tab_servers;
                                pair = new Pair(serversIcon, label);
                            }
                        } else {
                            Integer homeIcon = R.drawable.ter_tab_home;
                            Integer label = R.string.ter_tab_home;
                            pair = new Pair(homeIcon, label);
                        }
                        Integer icon = (Integer) pair.getFirst();
                        int intValue16 = ((Number) pair.getSecond()).intValue();
                        // Badge rule: the More tab when an update is known, or the Account tab
                        // when homeState.supportUnread is set. For example, the Account tab with
                        // no unread flag shows no badge even when an update is known.
                        boolean z3 = accountTab == AccountTab.More && updateInfo != null || accountTab == AccountTab.Account && homeState.supportUnread;
                        // A tab is selected when the navigation state's screen equals it.
                        boolean z4 = tabState.screen == accountTab;
                        long selectedIcon = PlainColors.of(composer10).selectedContent;
                        long selectedText = PlainColors.of(composer10).selectedContent;
                        long indicator = PlainColors.of(composer10).indicator;
                        long unselectedIcon = PlainColors.of(composer10).unselectedContent;
                        long unselectedText = PlainColors.of(composer10).unselectedContent;
                        // Disabled colors start as PlainColors.UNSPECIFIED, so they take the
                        // defaults' disabled colors only when that value is 16L.
                        long disabled = PlainColors.UNSPECIFIED;
                        PlainColors colorScheme = (PlainColors) composer10.consume(PlainColors.LOCAL);
                        NavigationItemColors defaults = colorScheme.navigationItemDefaults;
                        // Defaults are built once per PlainColors instance and cached in
                        // navigationItemDefaults. Disabled icon and label use the inactive colors
                        // at 0.38 alpha.
                        if (defaults == null) {
                            int iconToken;
                            int textToken;
                            defaults = new NavigationItemColors(PlainColors.fromToken(colorScheme, PlainColors.TOKEN_ACTIVE_ICON), PlainColors.fromToken(colorScheme, PlainColors.TOKEN_ACTIVE_LABEL), PlainColors.fromToken(colorScheme, PlainColors.TOKEN_ACTIVE_INDICATOR), PlainColors.fromToken(colorScheme, iconToken = PlainColors.TOKEN_INACTIVE_ICON),
                                    PlainColors.fromToken(colorScheme, textToken = PlainColors.TOKEN_INACTIVE_LABEL), PlainColors.withAlpha(0.38F, PlainColors.fromToken(colorScheme, iconToken)), PlainColors.withAlpha(0.38F, PlainColors.fromToken(colorScheme, textToken)));
                            colorScheme.navigationItemDefaults = defaults;
                        }
                        // 16L marks an unspecified color, which falls back to the default
                        if (selectedIcon == 16L) {
                            selectedIcon = defaults.selectedIcon;
                        }
                        long l = selectedText != 16L ? selectedText : defaults.selectedText;
                        long l1 = indicator != 16L ? indicator : defaults.indicator;
                        long l2 = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIcon;
                        long l3 = unselectedText != 16L ? unselectedText : defaults.unselectedText;
                        long l4 = disabled != 16L ? disabled : defaults.disabledIcon;
                        long l5 = disabled != 16L ? disabled : defaults.disabledText;
                        // Mixes the PlainColors.of values with defaults field by field. For
                        // example, an indicator of 16L takes defaults.indicator, while any other
                        // value is kept.
                        NavigationItemColors itemColors = new NavigationItemColors(selectedIcon, l, l1, l2, l3, l4, l5);
                        // Sets only a minimum item height of 56 units, through heightIn with a
                        // mask of 2.
                        Object modifier3 = Sizing.heightIn(ModifierRoot.INSTANCE, 56.0F, 0.0F, 2);
                        // The click FlowBlock is keyed on the screen state and the tab ordinal, so
                        // each tab keeps its own action within the loop.
                        boolean changed11 = composer10.changed(screenState) | composer10.changed(accountTab.ordinal());
                        Object rememberedValue21 = composer10.rememberedValue();
                        if (changed11 || rememberedValue21 == Markers.EMPTY_MARKER) {
                            rememberedValue21 = new FlowBlock(screenState, accountTab, (byte) 4);
                            composer10.updateRememberedValue(rememberedValue21);
                        }
                        // The flag value keeps bits 1 to 3 of the incoming flags and adds
                        // 0x186c00. For example, incoming 4 becomes 0x186c04.
                        PlainViews.navigationItem(rowScope3, z4, (Action0) rememberedValue21, unnamed.BuildersKt.rememberLambda(-1352609243, new SwitchLabel(z3, icon, (byte) 6), composer10), modifier3, false,
                                unnamed.BuildersKt.rememberLambda(-951848510, new CountLabel(intValue16), composer10), false, itemColors, composer10, intValue15 & 0xe | 0x186c00);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10: two settings rows, for version and for theme.
                UpdateInfo updateInfo2 = (UpdateInfo) this.first;
                Action0 callback25 = (Action0) this.second;
                String str6 = (String) this.third;
                Action0 callback26 = (Action0) this.fourth;
                Object contentScope2 = (Object) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer11.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The version row's title formats ter_more_version with the fixed string
                    // 0.1.3.
                    String versionText = ResourceText.stringResourceArgs(R.string.ter_more_version, new Object[]{"0.1.3"}, composer11);
                    String statusText;
                    // With update info, the status text names the new version inside its own
                    // replace group. Without it, GroupedStrings.string supplies the up-to-date
                    // text under another key.
                    if (updateInfo2 != null) {
                        composer11.startReplaceGroup(1954849106);
                        statusText = ResourceText.stringResourceArgs(R.string.ter_more_new_version, new Object[]{updateInfo2.getVersion()}, composer11);
                        composer11.endGroup(false);
                    } else {
                        statusText = GroupedStrings.string(composer11, 1954851233, R.string.ter_more_up_to_date, composer11, false);
                    }
                    // The version row uses callback25 and a trailing lambda built from
                    // updateInfo2, with flags 199680 and mask 80.
                    TerComponentsKt.SettingsRow(versionText, statusText, callback25, true, 0L, unnamed.BuildersKt.rememberLambda(-2105082840, new TripleLambda(updateInfo2, (byte) 13), composer11), composer11, 199680, 80);
                    // The theme row shows the captured string as its value and runs callback26. It
                    // has no trailing content.
                    TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_more_theme, composer11), str6, callback26, false, 0L, null, composer11, 0, 120);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            }
            case 11:
                return composeReport(obj, obj2, obj3);
            case 12: {
                // Kind 12 builds a modifier from a text options value, a layout result, a text
                // state and a state store; its selection comes from textState.b.
                rz3 textOptions = (rz3) this.first;
                d62 layoutResult = (d62) this.second;
                vn4 textState = (vn4) this.third;
                long selection = textState.b;
                st2 stateStore = (st2) this.fourth;
                ContentState contentState2 = (ContentState) obj;
                UiComposer composer12 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                // This kind returns a modifier, not Unit.INSTANCE. When the conditions below fail, ModifierRoot.INSTANCE
                // is returned unchanged.
                ContentState result = ModifierRoot.INSTANCE;
                composer12.startReplaceGroup(-84507373);
                // vn0 is rebuilt whenever the Boolean read from mh0.y flips, so progressState
                // follows that local value.
                boolean booleanValue3 = (Boolean) composer12.consume(mh0.y);
                boolean changed12 = composer12.changedBoolean(booleanValue3);
                Object rememberedValue22 = composer12.rememberedValue();
                if (changed12 || rememberedValue22 == Markers.EMPTY_MARKER) {
                    rememberedValue22 = new vn0(booleanValue3);
                    composer12.updateRememberedValue(rememberedValue22);
                }
                vn0 progressState = (vn0) rememberedValue22;
                // hasColor is 0 when textOptions.a equals 16L, and 1 otherwise.
                int hasColor = textOptions.a == 16L ? 0 : 1;
                // All four checks must pass: the a call on the value from mh0.u, layoutResult.b,
                // wo4.d on the selection, and hasColor. If any fails, an empty group is opened and
                // the plain root modifier is returned.
                if (((w52) (a55) composer12.consume(mh0.u)).a() && layoutResult.b() && wo4.d(selection) && hasColor != 0) {
                    composer12.startReplaceGroup(-707487962);
                    ei annotatedText = textState.a;
                    wo4 range = new wo4(selection);
                    boolean changed13 = composer12.changed(progressState);
                    Object rememberedValue23 = composer12.rememberedValue();
                    if (changed13 || rememberedValue23 == Markers.EMPTY_MARKER) {
                        rememberedValue23 = new StateCoroutine(progressState, null, (byte) 7);
                        composer12.updateRememberedValue(rememberedValue23);
                    }
                    // Passes the annotated text, the selection range and the remembered
                    // StateCoroutine to v75.h.
                    v75.h(annotatedText, range, (xh1) rememberedValue23, composer12);
                    // The modifier lambda is rebuilt when any of its five inputs changes. Three
                    // are compared by changed and two by changedInstance.
                    boolean changed14 = composer12.changed(progressState) | composer12.changed(stateStore) | composer12.changedInstance(textState) | composer12.changed(layoutResult) | composer12.changedInstance(textOptions);
                    Object rememberedValue24 = composer12.rememberedValue();
                    if (changed14 || rememberedValue24 == Markers.EMPTY_MARKER) {
                        ReportModifierLambda modifierLambda = new ReportModifierLambda(progressState, stateStore, textState, layoutResult, textOptions, (byte) 6);
                        composer12.updateRememberedValue(modifierLambda);
                        rememberedValue24 = modifierLambda;
                    }
                    // Extends the incoming modifier, not the root, so the caller's chain is kept
                    // ahead of the added lambda.
                    result = contentState2.then((Action1) rememberedValue24);
                    composer12.endGroup(false);
                } else {
                    composer12.startReplaceGroup(-705473241);
                    composer12.endGroup(false);
                }
                // Closes the outer replace group opened at the start of this kind. It pairs with
                // every path through this case.
                composer12.endGroup(false);
                return result;
            }
            default: {
                // Default kind: three callbacks and a MutableState from the five-argument
                // constructor with any kind byte not matched above.
                Action0 callback27 = (Action0) this.first;
                Action0 callback28 = (Action0) this.second;
                Action0 callback29 = (Action0) this.third;
                MutableState mutableState12 = (MutableState) this.fourth;
                Object contentScope3 = (Object) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                if (composer13.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // ClickHandler with variant byte 3 is created once and never rebuilt, since it
                    // captures nothing.
                    Object rememberedValue25 = composer13.rememberedValue();
                    if (rememberedValue25 == Markers.EMPTY_MARKER) {
                        rememberedValue25 = new ClickHandler((byte) 3);
                        composer13.updateRememberedValue(rememberedValue25);
                    }
                    Action1 function13 = (Action1) rememberedValue25;
                    // SwitchContinuation is keyed only on the three callbacks. mutableState12 is
                    // captured when the callbacks last changed and is not part of the key.
                    boolean changed15 = composer13.changedInstance(callback27) | composer13.changedInstance(callback28) | composer13.changedInstance(callback29);
                    Object rememberedValue26 = composer13.rememberedValue();
                    if (changed15 || rememberedValue26 == Markers.EMPTY_MARKER) {
                        rememberedValue26 = new SwitchContinuation(callback27, callback28, callback29, mutableState12, (byte) 13);
                        composer13.updateRememberedValue(rememberedValue26);
                    }
                    Action1 function14 = (Action1) rememberedValue26;
                    // Passes m5.Y, the two remembered handlers and flags 48 to fb1.a.
                    fb1.a(m5.Y, function13, function14, composer13, 48);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 6. The list goes to second, the Action1 to fourth, the state to first and the
     * focus handle to third, matching case 6's casts.
     */
    public ReportLambda(List list, Action1 function1, MutableState mutableState, fd1 focusHandle) {
        this.kind = 6;
        this.second = list;
        this.fourth = function1;
        this.first = mutableState;
        this.third = focusHandle;
    }

    /**
     * Sets kind 2. The first MutableState goes to third and the second to fourth, so case 2 reads
     * third for the switch and fourth for the list.
     */
    public ReportLambda(MutableState mutableState, Object padding, List list, MutableState mutableState2) {
        this.kind = 2;
        this.third = mutableState;
        this.first = padding;
        this.second = list;
        this.fourth = mutableState2;
    }

    /**
     * Sets kind 5 with the slots in parameter order, matching case 5's casts.
     */
    public ReportLambda(xh1 function2, tk0 labelEditor, Function3 content, Action0 callback2) {
        this.kind = 5;
        this.first = function2;
        this.second = labelEditor;
        this.third = content;
        this.fourth = callback2;
    }

    /**
     * General form: the kind byte and all four slots come from the caller, who must place each
     * object where that kind's case casts it. A byte outside 0 to 12 selects the default branch.
     */
    public ReportLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
