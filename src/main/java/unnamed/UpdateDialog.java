package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import online.lanvetro.ter.R;

/**
 * The update screen's body (the ter_upd_* texts: title, up to date or the offered version with its
 * changelog, the download, verify and install steps, later and update), moved here from
 * PlatformHelpers, which holds it beside many unrelated helpers. Its state is UpdateManager's.
 * Other name its callers used: ActionBars.bar. Its restart block is ComposeContentLambda kind 23.
 */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    public static final void UpdateDialogContent(Action0 callback2, Action0 callback22, Action0 callback23, UiComposer composer, int i) {
        NodeSetter modifierSetter = Alignments.setModifier;
        NodeSetter hashSetter = Alignments.setCompositeHash;
        NodeSetter localsSetter = Alignments.setLocals;
        NodeSetter policySetter = Alignments.setMeasurePolicy;
        HorizontalArrange box = Arrange.START;
        HorizontalAlign rowPolicy = Alignments.start;
        VerticalAlign verticalAlignment = Alignments.centerVertically;
        composer.startRestartGroup(997924021);
        // Each callback gets two bits of the changed mask. They are 4, 32 or 256 when the composer
        // reports it changed, and 2, 16 or 128 when it reports it unchanged. These are ORed onto
        // whatever bits the caller passed in i.
        int i2 = i | (composer.changed(callback2) ? 4 : 2) | (composer.changed(callback22) ? 32 : 16)
                | (composer.changed(callback23) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus the three "unchanged" bits. It equals 146 only when bit 0
        // is clear and all three callbacks are reported unchanged, e.g. 2|16|128 = 146. Only then
        // is the second argument false, so only then may shouldExecute skip the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            UpdateManager updateManager = UpdateManager.INSTANCE;
            MutableState collectState = StateCollector.collectAsState(updateManager.getState(), composer, 0);
            UpdateInfo updateInfo = updateManager.getUpdateInfo();
            UpdateState updateState = (UpdateState) collectState.getValue();
            // 0 = idle, 1 = downloading, 2 = verifying, 3 = installing
            int stage = updateState instanceof DownloadingState ? 1
                    : updateState instanceof VerifyingState ? 2
                    : updateState instanceof InstallingState ? 3 : 0;
            ContentState modifierHolder = Sizing.fillMaxSize;
            ColumnPolicy rememberPolicy = Columns.columnPolicy(Arrange.TOP, rowPolicy, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap currentCompositionLocalScope = composer.currentLocals();
            ContentState modifier = TerUiUtils.materialize(composer, modifierHolder);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = NodeConstructors.layoutNode;
            // While inserting, the node is created fresh; on later recompositions useNode reuses
            // the node already in the slot table. The same create-or-reuse block follows each
            // startReusableNode below.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(policySetter, composer, rememberPolicy);
            Appliers.set(localsSetter, composer, currentCompositionLocalScope);
            HashSetters.setHash(hashCode, composer, hashSetter, composer);
            Appliers.set(modifierSetter, composer, modifier);
            // This group stays open across the title branch and is closed at the end of whichever
            // updateInfo branch runs. Every startReplaceableGroup needs exactly one end(false),
            // and every startReusableNode one end(true). They must close in the same order on
            // every path, or the slot table goes out of step.
            composer.startReplaceGroup(-1409770170);
            String str;
            if (updateInfo != null) {
                composer.startReplaceGroup(-1985142497);
                str = ResourceText.stringResourceArgs(R.string.ter_upd_title, new Object[]{updateInfo.getVersion()}, composer);
            } else {
                composer.startReplaceGroup(-1985140626);
                // With no update info, the title shows the fixed version "0.1.3". This is the same
                // literal used as the current version in the "now" line below.
                str = ResourceText.stringResourceArgs(R.string.ter_more_version, new Object[]{"0.1.3"}, composer);
            }
            composer.endGroup(false);
            // Shifts callback2's two bits (2 and 4) into the 16/32 slot that the callees use for
            // their second parameter, e.g. 4 << 3 = 32. TopBar and the Later row both take
            // callback2 second, so both reuse this value.
            int i3 = i2 << 3 & 0x70;
            TerComponentsKt.TopBar(str, callback2, null, composer, i3, 4);
            ModifierRoot contentState = ModifierRoot.INSTANCE;
            if (updateInfo == null) {
                composer.startReplaceGroup(-1409703614);
                ContentState sized = Paddings.paddingAll(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 24.0F);
                ColumnPolicy rememberPolicy2 = Columns.columnPolicy(Arrange.CENTER, Alignments.centerHorizontally, composer, 54);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope2 = composer.currentLocals();
                ContentState modifier2 = TerUiUtils.materialize(composer, sized);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy2);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope2);
                HashSetters.setHash(hashCode2, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier2);
                TextViews.text(ResourceText.stringResource(R.string.ter_more_up_to_date, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(16), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122);
                Spacers.spacer(composer, Sizing.height(contentState, 16.0F));
                // Shifts callback23's bits (128 and 256) down into the 16/32 slot, e.g. 256 >> 3 =
                // 32, because callback23 is OptionRow's second argument here.
                TerComponentsKt.ActionButton(ResourceText.stringResource(R.string.ter_upd_check, composer), callback23, null, false, null, null, composer, i2 >> 3 & 0x70, 60);
                composer.endGroup(true);
                composer.endGroup(false);
                // Closes the group opened before the title, leaving only the outer node for the
                // end(true) after the if/else.
                composer.endGroup(false);
            } else {
                // An empty group is still opened and closed here so that both updateInfo branches
                // begin with a group at this position.
                composer.startReplaceGroup(-1409283657);
                composer.endGroup(false);
                ContentState paddingWith = Paddings.paddingHV(ModifierOps.verticalScroll(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), ModifierOps.rememberScrollState(composer), true), 20.0F, 0.0F, 2);
                ColumnPolicy rememberPolicy3 = Columns.columnPolicy(new Spacing(14.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope3 = composer.currentLocals();
                ContentState modifier3 = TerUiUtils.materialize(composer, paddingWith);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy3);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope3);
                HashSetters.setHash(hashCode3, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier3);
                Number number = updateInfo.getSizeBytes();
                // With no size there is no suffix. Otherwise " · " and the size in megabytes are
                // appended to the "now" line.
                String str3 = number != null ? " · ".concat(AccountManager.formatMegabytes(context, number.longValue())) : "";
                TextViews.text(ResourceText.stringResourceArgs(R.string.ter_upd_now, new Object[]{"0.1.3"}, composer) + str3, null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(14), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.startReplaceGroup(1542235084);
                Iterable splitLines = StringsKt.lines(updateInfo.getNotes());
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitLines, 10));
                for (String line : (Iterable<String>) splitLines) {
                    arrayList.add(StringUtils.replaceChars(StringUtils.trim(line).toString(), (char) 8212, '-', (char) 8226, ' '));
                }
                ArrayList arrayList2 = new ArrayList<>();
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object next = arrayList.get(index);
                    index++;
                    String str4 = (String) next;
                    if (str4.length() > 0 && !StringsKt.contains(str4, ":", false)) {
                        arrayList2.add(next);
                    }
                }
                // The dialog lists at most 8 changelog lines, against 2 in the notification. Lines
                // are kept by the same rule in both places: non-empty and with no ':'.
                for (String str5 : (List<String>) CollectionsKt.take(arrayList2, 8)) {
                    RowPolicy rememberRow = Rows.rowPolicy(box, verticalAlignment, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope4 = composer.currentLocals();
                    ContentState modifier4 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope4);
                    HashSetters.setHash(hashCode4, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier4);
                    TextViews.text("•", null, TerComponentsKt.currentColors(composer).accent, Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                            0, 262122);
                    Spacers.spacer(composer, Sizing.width(contentState, 10.0F));
                    TextViews.text(str5, null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(15), null, 0L, null, Units.sp(21), 0, false, 0, 0, null, composer, 24576,
                            48, 260074);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                UpdateState updateState2 = (UpdateState) collectState.getValue();
                DownloadingState downloadingState;
                if (updateState2 instanceof DownloadingState) {
                    downloadingState = (DownloadingState) updateState2;
                } else {
                    downloadingState = null;
                }
                if (1 <= stage) {
                    composer.startReplaceGroup(1542245243);
                    ColumnPolicy rememberPolicy4 = Columns.columnPolicy(new Spacing(6.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope5 = composer.currentLocals();
                    ContentState modifier5 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberPolicy4);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope5);
                    HashSetters.setHash(hashCode5, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier5);
                    int progress;
                    // Only the downloading stage reports real progress, and it shows 0 when there
                    // is no DownloadingState. Verifying and installing pin both the bar and the
                    // label to 100.
                    if (stage == 1) {
                        if (downloadingState != null) {
                            progress = downloadingState.getProgress();
                        } else {
                            progress = 0;
                        }
                    } else {
                        progress = 100;
                    }
                    ContentState background = ModifierOps.background(Paddings.clip(Sizing.height(Sizing.fillMaxWidth(contentState, 1.0F), 8.0F), Corners.rounded(4.0F)), TerComponentsKt.currentColors(composer).divider, ShapeDefaults.rectangle);
                    MeasurePolicySpec createIcon = Boxes.boxPolicy(Alignments.topStart, false);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope6 = composer.currentLocals();
                    ContentState modifier6 = TerUiUtils.materialize(composer, background);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, createIcon);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope6);
                    HashSetters.setHash(hashCode6, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier6);
                    // The accent bar's weight is progress / 100, e.g. 45 gives 0.45.
                    Boxes.box(ModifierOps.background(Sizing.height(Sizing.fillMaxWidth(contentState, progress / 100.0F), 8.0F), TerComponentsKt.currentColors(composer).accent, Corners.rounded(4.0F)), composer, 0);
                    composer.endGroup(true);
                    ContentState weight2 = Sizing.fillMaxWidth(contentState, 1.0F);
                    RowPolicy rememberRow2 = Rows.rowPolicy(box, verticalAlignment, composer, 0);
                    int hashCode7 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope7 = composer.currentLocals();
                    ContentState modifier7 = TerUiUtils.materialize(composer, weight2);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow2);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope7);
                    HashSetters.setHash(hashCode7, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier7);
                    String statusText;
                    if (stage != 1) {
                        statusText = stage != 2 ? ResourceText.stringResourceKeyed(composer, 804779300, R.string.ter_update_installing, composer, false)
                                : ResourceText.stringResourceKeyed(composer, 804776896, R.string.ter_upd_verifying, composer, false);
                    } else {
                        composer.startReplaceGroup(804769973);
                        long total;
                        // Byte counts are shown only when total is positive. A zero or negative
                        // total falls back to the plain downloading text.
                        if (downloadingState != null && (total = downloadingState.getTotal()) > 0L) {
                            composer.startReplaceGroup(804771008);
                            Object[] args = new Object[2];
                            args[0] = AccountManager.formatMegabytes(context, downloadingState.getDownloaded());
                            args[1] = AccountManager.formatMegabytes(context, total);
                            statusText = ResourceText.stringResourceArgs(R.string.ter_upd_downloading_of, args, composer);
                            composer.endGroup(false);
                        } else {
                            statusText = ResourceText.stringResourceKeyed(composer, 804774530, R.string.ter_upd_downloading, composer, false);
                        }
                        composer.endGroup(false);
                    }
                    long j6 = TerComponentsKt.currentColors(composer).textPrimary;
                    long fontSize = Units.sp(13);
                    TextViews.text(statusText, new WeightModifier(1.0F, true), j6, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262120);
                    TextViews.text(progress + "%", null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                            0, 262122);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // The empty group keeps the slot layout the same whether or not the progress
                    // block is shown.
                    composer.startReplaceGroup(566002081);
                    composer.endGroup(false);
                }
                UpdateState updateState3 = (UpdateState) collectState.getValue();
                ErrorState2 errorState;
                if (updateState3 instanceof ErrorState2) {
                    errorState = (ErrorState2) updateState3;
                } else {
                    errorState = null;
                }
                if (errorState == null) {
                    // Same as above for the error text: an empty group stands in when there is no
                    // error state.
                    composer.startReplaceGroup(566052734);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(566052735);
                    TextViews.text(ResourceText.stringResource(errorState.getMessageRes(), composer), null, TerComponentsKt.currentColors(composer).error, Units.sp(14), null, 0L, null, Units.sp(20), 0, false, 0, 0,
                            null, composer, 24576, 48, 260074);
                    composer.endGroup(false);
                }
                ColumnPolicy rememberPolicy5 = Columns.columnPolicy(new Spacing(10.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                int hashCode8 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope8 = composer.currentLocals();
                ContentState modifier8 = TerUiUtils.materialize(composer, contentState);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy5);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope8);
                HashSetters.setHash(hashCode8, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier8);
                composer.startReplaceGroup(1798213116);
                Iterator it3 = CollectionsKt.listOf(new Integer[]{R.string.ter_upd_step1, R.string.ter_upd_step2,
                        R.string.ter_upd_step3}).iterator();
                int i12 = 0;
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    // i13 is the 1-based step number. With stage 2, step 1 is finished (check
                    // mark, success color), step 2 is in progress (accent, number shown) and step
                    // 3 is pending (divider color, number shown). At stage 0 every step is
                    // pending.
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) next2).intValue();
                    // i5: step already finished, i6: step in progress
                    int i5;
                    if (stage <= i13) {
                        i5 = 0;
                    } else {
                        i5 = 1;
                    }
                    int i6;
                    if (stage == i13) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    RowPolicy rememberRow3 = Rows.rowPolicy(box, verticalAlignment, composer, 48);
                    int hashCode9 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope9 = composer.currentLocals();
                    ContentState modifier9 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow3);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope9);
                    HashSetters.setHash(hashCode9, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier9);
                    ContentState sizeModifier = Sizing.size(contentState, 26.0F);
                    long j;
                    if (i5 != 0) {
                        composer.startReplaceGroup(100243760);
                        j = TerComponentsKt.currentColors(composer).success;
                    } else if (i6 != 0) {
                        composer.startReplaceGroup(100244529);
                        j = TerComponentsKt.currentColors(composer).accent;
                    } else {
                        composer.startReplaceGroup(100245039);
                        j = TerComponentsKt.currentColors(composer).divider;
                    }
                    composer.endGroup(false);
                    ContentState background2 = ModifierOps.background(sizeModifier, j, Corners.circle);
                    MeasurePolicySpec createIcon2 = Boxes.boxPolicy(Alignments.center, false);
                    int hashCode10 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope10 = composer.currentLocals();
                    ContentState modifier10 = TerUiUtils.materialize(composer, background2);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, createIcon2);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope10);
                    HashSetters.setHash(hashCode10, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier10);
                    if (i5 != 0) {
                        composer.startReplaceGroup(1270332970);
                        TerComponentsKt.TintedIcon(IconSet.check, ColorValue.WHITE, 14, composer, 432);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1270335413);
                        String valueOf = String.valueOf(i13);
                        long j7;
                        if (i6 != 0) {
                            composer.startReplaceGroup(1270336525);
                            j7 = TerComponentsKt.currentColors(composer).onAccent;
                        } else {
                            composer.startReplaceGroup(1270337100);
                            j7 = TerComponentsKt.currentColors(composer).textSecondary;
                        }
                        composer.endGroup(false);
                        TextViews.text(valueOf, null, j7, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    Spacers.spacer(composer, Sizing.width(contentState, 12.0F));
                    String stringResource = ResourceText.stringResource(intValue, composer);
                    long j2;
                    if (i6 != 0) {
                        composer.startReplaceGroup(100258991);
                        j2 = TerComponentsKt.currentColors(composer).title;
                    } else {
                        composer.startReplaceGroup(100259442);
                        j2 = TerComponentsKt.currentColors(composer).textPrimary;
                    }
                    composer.endGroup(false);
                    long fontSize15 = Units.sp(15);
                    long lineHeight21 = Units.sp(21);
                    TextViews.text(stringResource, Paddings.paddingEach(contentState, 0.0F, 2.0F, 0.0F, 0.0F, 13), j2, fontSize15, null, 0L, null, lineHeight21, 0, false, 0, 0, null,
                            composer, 24624, 48, 260072);
                    composer.endGroup(true);
                    i12 = i13;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // The hint is shown only while canRequestPackageInstalls returns false, and this
                // is checked on every recomposition.
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    composer.startReplaceGroup(567344536);
                    String stringResource2 = ResourceText.stringResource(R.string.ter_upd_perm_hint, composer);
                    long j3 = TerComponentsKt.currentColors(composer).textPrimary;
                    long fontSize13 = Units.sp(13);
                    long lineHeight19 = Units.sp(19);
                    TextViews.text(stringResource2,
                            Paddings.paddingAll(UiHelpers.border(ModifierOps.background(Paddings.clip(Sizing.fillMaxWidth(contentState, 1.0F), Corners.rounded(14.0F)), TerComponentsKt.currentColors(composer).noticeBackground, Corners.rounded(14.0F)), 1.0F,
                            TerComponentsKt.currentColors(composer).highlightBorder, Corners.rounded(14.0F)), 14.0F), j3, fontSize13, null, 0L, null, lineHeight19, 0, false, 0, 0, null, composer,
                            24576, 48, 260072);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(567705345);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                // Any stage from 1 to 3 counts as busy. !z is passed to the Update row, so that
                // argument is false during download, verification and installation.
                boolean z = 1 <= stage;
                ContentState paddingSymmetric = Paddings.padding(Sizing.fillMaxWidth(contentState, 1.0F), 20.0F, 12.0F);
                RowPolicy rememberRow4 = Rows.rowPolicy(new Spacing(10.0F, true, new SpacingAlign()), verticalAlignment, composer, 6);
                int hashCode11 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope11 = composer.currentLocals();
                ContentState modifier11 = TerUiUtils.materialize(composer, paddingSymmetric);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberRow4);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope11);
                HashSetters.setHash(hashCode11, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier11);
                TerComponentsKt.ActionButton(ResourceText.stringResource(R.string.ter_upd_later, composer), callback2, new WeightModifier(1.0F, true), false, null, null, composer, i3, 56);
                // callback22's bits already sit at 16 and 32, the slot of TitledRow's second
                // parameter, so they are only masked, not shifted.
                TerComponentsKt.TitledItem(ResourceText.stringResource(R.string.ter_update_button, composer), callback22, new WeightModifier(1.0F, true), null, !z, composer, i2 & 0x70, 8);
                composer.endGroup(true);
                // Closes the group opened before the title; the outer column node is closed after
                // the if/else.
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the stored
        // lambda re-runs this function with the same three callbacks and the caller's original i,
        // not the computed i2.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeContentLambda(callback22, (Callback2) callback2, callback23, i, (byte) 23);
        }
    }
}
