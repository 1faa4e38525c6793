/*
 * Shared themed building blocks for the app's screens: a card column, a tinted icon, the logo, an
 * outlined action row, a highlightable title item, a settings row, a top bar, a caption, a mode
 * pill, a centered header, a theme provider, a vector-icon builder and a press-feedback modifier.
 * ThemeWrapper picks the dark or light ColorSet and supplies it through LocalTerColors. The other
 * blocks read their colors back through currentColors, so what they draw follows the set that
 * ThemeWrapper supplies. Each composable has the same shape: b0 with a constant key, arguments
 * folded into change bits, then either the layout is built or U is called, and finally a restart
 * block holding the arguments is attached to the scope. ActionButton, TitledItem, SettingsRow and
 * SectionHeader send their clicks through pressFeedback.
 * Other names its callers use: TerTheme (colors is currentColors, icon TintedIcon, card ThemedColumn,
 * header TopBar, sectionTitle Caption, logo Logo, outlinedButton ActionButton), UiComponents, AppUi,
 * ListRowKt. ToggleRow (pending) is another version of this file.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

public abstract class TerComponentsKt {

    /**
     * Key through which ThemeWrapper supplies a ColorSet and currentColors reads it. It is
     * constructed around a ColorPalette instance.
     */
    public static final CompositionLocal LocalTerColors;
    /**
     * Two-stop brush drawn behind highlighted TitledItem entries. It is built once here and shared
     * by every call instead of being rebuilt on each pass.
     */
    public static final CommonValue backgroundBrush;

    static {
        // Java runs this static block once, before any static method of the class runs, so both
        // fields are set before a composable reads them.
        TerColors defaultColors = TerColors.LIGHT;
        LocalTerColors = new CompositionLocal(defaultColors);
        Long[] gradientColors = new Long[2];
        long firstColor = 4294958681L;
        gradientColors[0] = firstColor;
        long secondColor = 4294955546L;
        gradientColors[1] = secondColor;
        // The stops keep array order, with firstColor before secondColor, when they are handed to
        // hd5.J and then to the brush.
        List colorList = UiHelpers.listOf(gradientColors);
        backgroundBrush = CommonValue.gradientOf(colorList);
    }

    /**
     * The cast assumes the value provided under LocalTerColors is a ColorSet. ThemeWrapper
     * provides ColorSet.DARK or ColorSet.LIGHT.
     */
    public static final TerColors currentColors(UiComposer composer) {
        return (TerColors) composer.consume(LocalTerColors);
    }

    // Column drawn on a rounded card background with a border.
    public static final void ThemedColumn(ContentState modifier, ActionHandler content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1826594925);
        int modifierDefault = defaults & 1;
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // The modifier lives in slot 0, bits 1 to 3. A defaulted modifier sets both bits (6) and
        // is never compared. Otherwise the result of f records 4 or 2, unless the caller already
        // filled the slot.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x13 keeps the low bit and the bit worth 2 in slots 0 and 1. The comparison
        // with 18 is false only when the low bit is clear and both slots hold 2. Example: changed
        // 0 and defaults 1 give dirty 6, and 6 & 0x13 is 2, not 18, so the layout branch runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                // The parameter itself is overwritten, so the restart block below captures ModifierRoot.INSTANCE
                // together with the unchanged defaults mask.
                modifier = ModifierRoot.INSTANCE;
            }
            // The caller's modifier is wrapped outward by xx3.d at 1.0F, gi2.J, jx1.l with the
            // card color and kx1.r with width 1.0F and cardBorder. Every shape argument is
            // Corners.rounded(16.0F), so all the layers share one rounded outline.
            ContentState cardModifier = UiHelpers.border(ModifierOps.background(Paddings.clip(Sizing.fillMaxWidth(modifier, 1.0F), Corners.rounded(16.0F)), currentColors(composer).card,
                    Corners.rounded(16.0F)), 1.0F, currentColors(composer).cardBorder, Corners.rounded(16.0F));
            ColumnPolicy measurePolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            // Long.hashCode folds T into an int as (int)(T ^ (T >>> 32)).
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, cardModifier);
            ComposeNodes.companion.getClass();
            // The node sequence is d0, then k with NodeConstructors.layoutNode when S is set or m0 otherwise, then
            // setters for measure policy, locals, key hash and materialized modifier, in that
            // order. The p(true) further down closes it. Every layout node in this file repeats
            // this sequence.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Appliers.set(Alignments.setCompositeHash, composer, keyHashValue);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            // 54 is 0x36, the pattern 6 in slots 0 and 1 of content's change argument.
            Integer contentChanged = 54;
            content.invoke(ColumnArea.INSTANCE, composer, contentChanged);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both paths. Only a non-null scope gets a restart block, built from the
        // arguments as they stand now plus the original changed and defaults.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedColumnBlock(modifier, content, changed, defaults);
        }
    }

    // Icon of the given size drawn with the given tint.
    public static final void TintedIcon(Integer icon, long tint, int size, UiComposer composer, int changed) {
        // getClass is an explicit null check: a null icon throws NullPointerException before any
        // group is opened.
        icon.getClass();
        composer.startRestartGroup(-1124215299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Tint goes in slot 1 (0x30) and is compared through e only when the caller has not filled
        // that slot already.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(tint) ? 32 : 16;
        }
        // Size goes in slot 2 through d. Slot 3 is always forced to 0xc00 even though no fourth
        // value argument exists, and that pattern is later shifted into the icon call.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInt(size) ? 256 : 128) : dirty) | 0xc00;
        // 0x493 keeps the low bit and the 2-bit of slots 0 to 3, and 1170 is 0x492. The test is
        // false only when all four slots read 2 and the low bit is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The flags are remapped to iq1.a's argument order. Icon stays in slot 0. The forced
            // 0xc00 of slot 3 shifts down by 6 into slot 1, the null second argument. Tint's bits
            // in slot 1 shift up by 6 into slot 3, where iq1.a takes the tint.
            IconViews.icon(icon, null, Sizing.size(ModifierRoot.INSTANCE, size), tint, composer,
                    dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll << 6 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TintedIconBlock(icon, tint, size, changed);
        }
    }

    // App logo clipped to rounded corners.
    public static final void Logo(int size, int cornerRadius, UiComposer composer, int changed) {
        // Logo builds no flags of its own. The 0x13 test against 18 reads the caller's bits
        // directly. Example: changed 18 has a clear low bit and bits 1 and 4 set, so the check
        // fails and U runs.
        composer.startRestartGroup(1467199588);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The square edge comes from size and the corner shape from cornerRadius, both
            // converted from int to float. The drawable is loaded through mb1.R on every pass that
            // draws.
            IconViews.image(HttpUtilsKt.painterResource(R.drawable.ter_logo, 0, composer), null, Paddings.clip(Sizing.size(ModifierRoot.INSTANCE, size), Corners.rounded(cornerRadius)), null,
                    null, 0.0F, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LogoBlock(size, cornerRadius, changed);
        }
    }

    // Outlined clickable row with an optional leading icon and a label.
    public static final void ActionButton(String label, Action0 onClick, ContentState modifier, boolean enabled, Integer icon, Long tint,
            UiComposer composer, int changed, int defaults) {
        // Only label and onClick are null-checked. Icon and tint may be null: a null icon means no
        // icon, and a null tint means textPrimary.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1361821568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit i of defaults marks parameter i as defaulted: 4 is the modifier, 8 enabled, 0x10 the
        // icon and 0x20 the tint. Example: defaults 0x30 leaves both icon and tint null. A
        // defaulted slot is filled with the 6 pattern instead of being compared.
        int modifierDefault = defaults & 4;
        ContentState actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        Integer actualIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            actualIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            actualIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            actualIcon = icon;
        }
        int tintDefault = defaults & 0x20;
        Long actualTint;
        if (tintDefault != 0) {
            dirty |= 0x30000;
            actualTint = tint;
        } else if ((0x30000 & changed) == 0) {
            actualTint = tint;
            dirty |= composer.changed(tint) ? 131072 : 65536;
        } else {
            actualTint = tint;
        }
        // 0x12493 covers the low bit and the 2-bits of slots 0 to 5, and 74898 is 0x12492. All six
        // slots must read 2 with the low bit clear for the check to be false.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModifierRoot companion = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                actualIcon = null;
            }
            if (tintDefault != 0) {
                actualTint = null;
            }
            // The row is full width with a minimum height of 52 from xx3.g, has 16 rounded corners
            // and a 1.0F outline in the outline color, and gets 16 by 12 padding last.
            // pressFeedback gets defaults 0, so enabled passes through, and a disabled row gets
            // zero overlay alpha.
            ContentState rowModifier = Paddings.padding(pressFeedback(0, onClick, composer,
                    UiHelpers.border(Paddings.clip(Sizing.heightIn(Sizing.fillMaxWidth(actualModifier, 1.0F), 52.0F, 0.0F, 2), Corners.rounded(16.0F)), 1.0F,
                            currentColors(composer).outline, Corners.rounded(16.0F)),
                    enabled), 16.0F, 12.0F);
            RowPolicy measurePolicy = Rows.rowPolicy(Arrange.CENTER, Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, rowModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Appliers.set(Alignments.setCompositeHash, composer, keyHashValue);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            // Every a0 in a branch is matched by a p(false) on the same path. The empty branch
            // still opens its own key, so keep that pairing when adding cases.
            if (actualIcon != null) {
                composer.startReplaceGroup(948382812);
                long iconTint;
                // A null tint falls back to textPrimary. Otherwise the color is taken from the
                // wc0's a field.
                if (actualTint == null) {
                    composer.startReplaceGroup(169141280);
                    iconTint = currentColors(composer).textPrimary;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(169140784);
                    composer.endGroup(false);
                    iconTint = actualTint;
                }
                // The icon's slot 4 bits (0xe000) shifted right by 12 land in slot 0. 0x180 marks
                // slot 2 with the 6 pattern because the size is the constant 20. The tint slot
                // stays 0 because the tint is resolved here.
                TintedIcon(actualIcon, iconTint, 20, composer, dirty >> 12 & 0xe | 0x180);
                // The 10-wide spacer is added only after an icon, so without an icon the label
                // starts at the padded edge.
                Spacers.spacer(composer, Sizing.width(companion, 10.0F));
            } else {
                composer.startReplaceGroup(948453926);
            }
            composer.endGroup(false);
            long textColor;
            // A disabled row keeps its layout and only dims the label to textMuted.
            if (enabled) {
                composer.startReplaceGroup(169144064);
                textColor = currentColors(composer).textPrimary;
            } else {
                composer.startReplaceGroup(169144513);
                textColor = currentColors(composer).textMuted;
            }
            composer.endGroup(false);
            // dirty & 0xe forwards the label's slot 0 bits unchanged to st4.b's first argument.
            TextViews.text(label, null, textColor, Units.sp(16), FontWeights.semiBold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier, icon and tint together with the
            // original defaults, which resolve them again on the next run.
            scope.updateBlock = new ActionButtonBlock(label, onClick, actualModifier, enabled, actualIcon, actualTint, changed,
                    defaults);
        }
    }

    // Clickable item with a title and optional subtitle, drawn on the gradient when highlighted.
    public static final void TitledItem(String title, Action0 onClick, ContentState modifier, String subtitle, boolean highlighted,
            UiComposer composer, int changed, int defaults) {
        // The defaults bits map to parameters by position: 4 is the modifier, 8 the subtitle and
        // 0x10 highlighted.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(1402538166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ContentState actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        String actualSubtitle;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierRoot.INSTANCE;
            }
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            } else {
                actualSubtitle = subtitle;
            }
            if (highlightedDefault != 0) {
                // A defaulted highlighted becomes true, so TitledItem(title, onClick) with
                // defaults 0x1c draws on the gradient with accentText.
                highlighted = true;
            }
            ContentState clipped = Paddings.clip(Sizing.heightIn(Sizing.fillMaxWidth(actualModifier, 1.0F), 52.0F, 0.0F, 2), Corners.rounded(16.0F));
            CommonValue brush;
            // The highlighted case reuses the shared gradient. Otherwise a new h04 with the
            // surface color is built on each pass.
            if (highlighted) {
                composer.startReplaceGroup(-780544767);
                composer.endGroup(false);
                brush = backgroundBrush;
            } else {
                composer.startReplaceGroup(-780544214);
                brush = CommonValue.gradientOf(UiHelpers.listOf(new Object[] {currentColors(composer).surface}));
                composer.endGroup(false);
            }
            ContentState withBackground = ModifierOps.brush(clipped, brush, Corners.rounded(16.0F), 4);
            // The subtitle's slot 3 sits in bits 10 to 12, and shifting by 9 moves it into slot 0
            // for the subtitle text call. Example: slot value 4 is 0x800, which becomes 4.
            int subtitleChanged = dirty >> 9;
            // highlighted doubles as the enabled argument of pressFeedback. A plain item therefore
            // gets zero overlay alpha and hands false to rn.o.
            ContentState columnModifier = Paddings.padding(pressFeedback(0, onClick, composer, withBackground, highlighted), 16.0F, 12.0F);
            HorizontalAlign alignment = Alignments.centerHorizontally;
            ColumnPolicy measurePolicy = Columns.columnPolicy(Arrange.CENTER, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, columnModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Appliers.set(Alignments.setCompositeHash, composer, keyHashValue);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            long titleColor;
            // Title and subtitle share one color rule: accentText on the gradient, textMuted on
            // the surface.
            if (highlighted) {
                composer.startReplaceGroup(685752436);
                titleColor = currentColors(composer).accentText;
            } else {
                composer.startReplaceGroup(685753009);
                titleColor = currentColors(composer).textMuted;
            }
            composer.endGroup(false);
            TextViews.text(title, null, titleColor, Units.sp(17), FontWeights.bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            // A null subtitle renders nothing, leaving the column with only the 17-size title.
            if (actualSubtitle != null) {
                composer.startReplaceGroup(685756663);
                long subtitleColor;
                if (highlighted) {
                    composer.startReplaceGroup(685757652);
                    subtitleColor = currentColors(composer).accentText;
                } else {
                    composer.startReplaceGroup(685758225);
                    subtitleColor = currentColors(composer).textMuted;
                }
                composer.endGroup(false);
                TextViews.text(actualSubtitle, null, subtitleColor, Units.sp(13), FontWeights.medium, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        composer, subtitleChanged & 0xe | 0x186000, 0, 261034);
            } else {
                composer.startReplaceGroup(-216246346);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's subtitle and modifier are kept, so the restart block
            // does not lose them.
            actualSubtitle = subtitle;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextBinder(title, onClick, actualModifier, actualSubtitle, highlighted, changed,
                    defaults);
        }
    }

    // Settings row with title, optional subtitle, optional trailing content and optional divider.
    public static final void SettingsRow(String title, String subtitle, Action0 onClick, boolean showDivider,
            long titleColor, Function3 trailing, UiComposer composer, int changed, int defaults) {
        // Only the title is null-checked. Subtitle, onClick and trailing may be null. Slot 0 is
        // always compared, whatever the caller put in bits 1 to 3.
        title.getClass();
        composer.startRestartGroup(1940888294);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showDivider) ? 2048 : 1024;
        }
        int titleColorFlag;
        // Unlike the other slots, a defaulted titleColor records 8192, the 2 pattern, rather than
        // 6. e is never called in that case, because && stops at the defaults test.
        if ((defaults & 0x10) == 0 && composer.changedLong(titleColor)) {
            titleColorFlag = 16384;
        } else {
            titleColorFlag = 8192;
        }
        int dirtyWithColor = dirty | titleColorFlag;
        int trailingDefault = defaults & 0x20;
        Function3 actualTrailing;
        if (trailingDefault != 0) {
            dirtyWithColor |= 0x30000;
            actualTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            actualTrailing = trailing;
            dirtyWithColor |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            actualTrailing = trailing;
        }
        // 0x180000 fills slot 6, beyond the six value arguments, with the 6 pattern. The mask
        // 0x92493 then tests slots 0 to 6 against 599186, which is 0x92492.
        int dirtyAll = dirtyWithColor | 0x180000;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            // Between W and q the defaults are handled. When the caller's low bit is set and A
            // returns false, U runs and the values are left as passed. Otherwise a defaulted
            // divider becomes false, the title color becomes textPrimary and a defaulted trailing
            // becomes RowDefaults.TRAILING.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAll = (defaults & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll;
            } else {
                if (dividerDefault != 0) {
                    showDivider = false;
                }
                if ((defaults & 0x10) != 0) {
                    titleColor = currentColors(composer).textPrimary;
                    // Slot 4 is cleared because the color now comes from currentColors rather than
                    // the caller. The title call's dirtyAll >> 6 & 0x380 then forwards 0 for it.
                    dirtyAll &= ~0xe000;
                }
                actualTrailing = trailingDefault != 0 ? RowDefaults.TRAILING : actualTrailing;
            }
            composer.endDefaults();
            VerticalArrange verticalArrangement = Arrange.TOP;
            HorizontalAlign horizontalAlignment = Alignments.start;
            ColumnPolicy outerPolicy = Columns.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap outerLocals = composer.currentLocals();
            ModifierRoot companion = ModifierRoot.INSTANCE;
            ContentState outerMaterialized = TerUiUtils.materialize(composer, companion);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Appliers.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = Alignments.setCompositeHash;
            Appliers.set(setKeyHash, composer, outerKeyHashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, outerMaterialized);
            composer.startReplaceGroup(916161469);
            // The row is full width with a minimum height of 56. It is made clickable only when
            // onClick is non-null, and defaults 1 forces enabled true there.
            ContentState rowBase = Sizing.heightIn(Sizing.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2);
            if (onClick != null) {
                composer.startReplaceGroup(1850891131);
                rowBase = pressFeedback(1, onClick, composer, rowBase, false);
            } else {
                composer.startReplaceGroup(1850892472);
            }
            composer.endGroup(false);
            composer.endGroup(false);
            ContentState rowModifier = Paddings.padding(rowBase, 16.0F, 10.0F);
            VerticalAlign verticalAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap rowLocals = composer.currentLocals();
            ContentState rowMaterialized = TerUiUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Appliers.set(setMeasurePolicy, composer, rowPolicy);
            Appliers.set(setLocals, composer, rowLocals);
            HashSetters.setHash(rowKeyHash, composer, setKeyHash, composer);
            Appliers.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(138517705);
            composer.endGroup(false);
            RowArea rowScope = RowArea.INSTANCE;
            // The text column takes its modifier from the row scope's a with true, and the
            // trailing content is placed after it.
            ContentState textColumnModifier = rowScope.weight(companion, true);
            ColumnPolicy textColumnPolicy = Columns.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap textColumnLocals = composer.currentLocals();
            ContentState textColumnMaterialized = TerUiUtils.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Appliers.set(setMeasurePolicy, composer, textColumnPolicy);
            Appliers.set(setLocals, composer, textColumnLocals);
            HashSetters.setHash(textColumnKeyHash, composer, setKeyHash, composer);
            Appliers.set(setModifier, composer, textColumnMaterialized);
            // dirtyAll >> 6 & 0x380 moves titleColor's slot 4 into slot 2, the color position of
            // st4.b.
            TextViews.text(title, null, titleColor, Units.sp(15), FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirtyAll & 0xe | 0x186000 | dirtyAll >> 6 & 0x380, 0, 262058);
            if (subtitle != null) {
                composer.startReplaceGroup(67858363);
                long subtitleColor = currentColors(composer).textSecondary;
                long subtitleSize = Units.sp(13);
                long subtitleLineHeight = Units.sp(18);
                // The subtitle uses textSecondary with size 13, line height 18 and a top padding
                // of 2. dirtyAll >> 3 & 0xe moves the subtitle's slot 1 into slot 0.
                TextViews.text(subtitle, Paddings.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, 0L,
                        null, subtitleLineHeight, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0x6030, 48,
                        260072);
            } else {
                composer.startReplaceGroup(67966956);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            if (actualTrailing != null) {
                composer.startReplaceGroup(138867913);
                Spacers.spacer(composer, Sizing.width(companion, 10.0F));
                // The trailing content receives rowScope with the 6 pattern in slot 0, and its own
                // slot 5 bits shifted by 12 into slot 1.
                actualTrailing.invoke(rowScope, composer, dirtyAll >> 12 & 0x70 | 6);
            } else {
                composer.startReplaceGroup(138911158);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The divider is inset 16 from the start, 1 high and drawn in the divider color below
            // the row. It is omitted unless showDivider is true, which is also the default.
            if (showDivider) {
                composer.startReplaceGroup(916182736);
                Boxes.box(ModifierOps.background(Sizing.heightIn(Paddings.paddingEach(Sizing.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, 0.0F, 2),
                        currentColors(composer).divider, ShapeDefaults.rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(-1663013998);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures showDivider, titleColor and trailing after default
            // resolution, with the original changed and defaults.
            scope.updateBlock = new SettingsRowBlock(title, subtitle, onClick, showDivider, titleColor, actualTrailing, changed,
                    defaults);
        }
    }

    // Top bar with an optional back button, a title and optional trailing actions.
    public static final void TopBar(String title, Action0 onBack, ActionHandler actions, UiComposer composer, int changed, int defaults) {
        // Only the title is null-checked. A null onBack hides the back button, and null or
        // defaulted actions leave the trailing side empty.
        title.getClass();
        composer.startRestartGroup(-463504556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int actionsDefault = defaults & 4;
        ActionHandler actualActions;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            actualActions = actions;
        } else if ((changed & 0x180) == 0) {
            actualActions = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actualActions = actions;
        }
        // 0x93 tests the low bit and the 2-bits of slots 0 to 2 against 146, which is 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            actualActions = actionsDefault != 0 ? null : actualActions;
            ModifierRoot companion = ModifierRoot.INSTANCE;
            // The start padding is 4 when a back button is present and 20 otherwise. The other
            // sides are 8, 16 and 6.
            ContentState rowModifier = Paddings.paddingEach(Sizing.fillMaxWidth(companion, 1.0F), onBack != null ? 4.0F : 20.0F, 8.0F, 16.0F, 6.0F);
            VerticalAlign verticalAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap rowLocals = composer.currentLocals();
            ContentState rowMaterialized = TerUiUtils.materialize(composer, rowModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Appliers.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = Alignments.setCompositeHash;
            Appliers.set(setKeyHash, composer, rowKeyHashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, rowMaterialized);
            if (onBack != null) {
                composer.startReplaceGroup(85417579);
                // The back button is a 48 square clipped to Corners.circle, with ui3(0) and onBack passed
                // to rn.p.
                ContentState backModifier = Surface2.clickable(Paddings.clip(Sizing.size(companion, 48.0F), Corners.circle), false, null, new RoleSpec(0), onBack, 11);
                // The semantics block takes no inputs, so it is built only when the read value
                // equals Markers.EMPTY_MARKER and is reused afterwards.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == Markers.EMPTY_MARKER) {
                    semanticsBlock = new SemanticsBlock((byte) 10);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ContentState backSemantics = SemanticsUtil.apply(backModifier, false, (Action1) semanticsBlock);
                MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash());
                ValueMap boxLocals = composer.currentLocals();
                ContentState boxMaterialized = TerUiUtils.materialize(composer, backSemantics);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Appliers.set(setMeasurePolicy, composer, boxPolicy);
                Appliers.set(setLocals, composer, boxLocals);
                HashSetters.setHash(boxKeyHash, composer, setKeyHash, composer);
                Appliers.set(setModifier, composer, boxMaterialized);
                Integer backIcon = IconSet.back;
                // The back icon's description comes from R.string.ter_back, and its tint is
                // textPrimary.
                String backLabel = ResourceText.stringResource(R.string.ter_back, composer);
                long backTint = currentColors(composer).textPrimary;
                IconViews.icon(backIcon, backLabel, Sizing.size(companion, 22.0F), backTint, composer, 390, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(85731826);
                composer.endGroup(false);
            }
            long titleColor = currentColors(composer).textPrimary;
            long titleSize = Units.sp(22);
            Integer titleWeight = FontWeights.bold;
            // The title is drawn in textPrimary at size 22 with weight FontWeights.bold.
            TextViews.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, dirty & 0xe | 0x186000, 24960, 241576);
            if (actualActions == null) {
                composer.startReplaceGroup(85915593);
            } else {
                composer.startReplaceGroup(1388244792);
                // dirty >> 6 & 0xe forwards the actions' slot 2 bits into slot 0 of the actions
                // call.
                actualActions.invoke(composer, dirty >> 6 & 0xe);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarBlock(title, onBack, actualActions, changed, defaults);
        }
    }

    // Small caption text above a group of items.
    public static final void Caption(String text, UiComposer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(153274643);
        // Slot 0 is always compared here. The mask 3 tested against 2 then requires the low bit
        // clear and the slot reading 2.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long textColor = currentColors(composer).textSecondary;
            long textSize = Units.sp(13);
            // The caption is padded 4 at the start, 14 above and 6 below, and drawn in
            // textSecondary at size 13.
            TextViews.text(text, Paddings.paddingEach(ModifierRoot.INSTANCE, 4.0F, 14.0F, 0.0F, 6.0F, 4), textColor, textSize, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x6030, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionBlock(text, changed, (byte) 11);
        }
    }

    // Pill that switches to simple mode; renders nothing without a hosting activity.
    public static final void ModeSwitch(int changed, UiComposer composer) {
        // Unlike the other blocks, changed comes first here. The check receives changed != 0, so
        // any flag from the caller leads into the layout branch.
        composer.startRestartGroup(598078403);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // When ba2.a yields no Activity, only a restart block is attached, and the return
            // skips the one at the end. The byte 4 marks this path, versus 5 below.
            Activity activity = Locals.activity(composer);
            if (activity == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ModeSwitchBlock(changed, (byte) 4);
                    return;
                }
                return;
            }
            // Colors are chosen straight from LOCAL_DARK rather than through currentColors, so
            // this pill ignores any set supplied under LocalTerColors.
            TerColors colors = ((Boolean) composer.consume(ThemeLocals.LOCAL_DARK)).booleanValue() ? TerColors.DARK
                    : TerColors.LIGHT;
            ModifierRoot companion = ModifierRoot.INSTANCE;
            ContentState outerModifier = Paddings.paddingEach(Sizing.fillMaxWidth(companion, 1.0F), 12.0F, 6.0F, 0.0F, 2.0F, 4);
            HorizontalArrange horizontalArrangement = Arrange.START;
            RowPolicy outerPolicy = Rows.rowPolicy(horizontalArrangement, Alignments.top, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap outerLocals = composer.currentLocals();
            ContentState outerMaterialized = TerUiUtils.materialize(composer, outerModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Appliers.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = Alignments.setCompositeHash;
            Appliers.set(setKeyHash, composer, outerKeyHashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, outerMaterialized);
            // The pill is 44 high via xx3.g, clipped to Corners.circle and filled with accent.
            ContentState pillBackground = ModifierOps.background(Paddings.clip(Sizing.heightIn(companion, 44.0F, 0.0F, 2), Corners.circle), colors.accent, Corners.circle);
            RoleSpec role = new RoleSpec(0);
            // The click handler is rebuilt when h reports a changed activity or nothing is stored
            // yet. It always holds the current activity.
            boolean activityChanged = composer.changedInstance(activity);
            Object clickHandler = composer.rememberedValue();
            if (activityChanged || clickHandler == Markers.EMPTY_MARKER) {
                clickHandler = new ActivityClickHandler(activity, (byte) 1);
                composer.updateRememberedValue(clickHandler);
            }
            // The click handling wraps the filled pill, and gi2.o0 adds 16 of padding on the
            // outside.
            ContentState pillModifier = Paddings.paddingHV(Surface2.clickable(pillBackground, false, null, role, (Action0) clickHandler, 11), 16.0F, 0.0F, 2);
            RowPolicy pillPolicy = Rows.rowPolicy(horizontalArrangement, Alignments.centerVertically, composer, 48);
            int pillKeyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap pillLocals = composer.currentLocals();
            ContentState pillMaterialized = TerUiUtils.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Appliers.set(setMeasurePolicy, composer, pillPolicy);
            Appliers.set(setLocals, composer, pillLocals);
            HashSetters.setHash(pillKeyHash, composer, setKeyHash, composer);
            Appliers.set(setModifier, composer, pillMaterialized);
            Integer modeIcon = IconSet.simpleMode;
            long contentColor = colors.accentText;
            // The icon is 18 wide in accentText, followed by an 8 spacer and the
            // R.string.ter_simple_mode_pill label in the same color.
            IconViews.icon(modeIcon, null, Sizing.size(companion, 18.0F), contentColor, composer, 438, 0);
            Spacers.spacer(composer, Sizing.width(companion, 8.0F));
            TextViews.text(ResourceText.stringResource(R.string.ter_simple_mode_pill, composer), null, colors.accentText, Units.sp(15), FontWeights.bold, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModeSwitchBlock(changed, (byte) 5);
        }
    }

    // Clickable row with centered text; the modifier argument is not applied to the layout.
    public static final void SectionHeader(String text, Action0 onClick, ContentState modifier, UiComposer composer, int changed) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(765337428);
        // text and onClick are always compared, and slot 2 is forced to 0x180 because the modifier
        // is not compared.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        ContentState usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot companion = ModifierRoot.INSTANCE;
            // defaults 1 makes pressFeedback force enabled true, so the header always responds to
            // clicks and shows feedback.
            ContentState boxModifier = pressFeedback(1, onClick, composer, Sizing.heightIn(Sizing.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), false);
            MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, boxModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, boxPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Appliers.set(Alignments.setCompositeHash, composer, keyHashValue);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            // The header text uses the title color at size 15 with weight FontWeights.semiBold, centered by
            // go4(3).
            long textColor = currentColors(composer).title;
            long textSize = Units.sp(15);
            Integer textWeight = FontWeights.semiBold;
            TextAlignment textAlign = new TextAlignment(3);
            usedModifier = companion;
            TextViews.text(text, null, textColor, textSize, textWeight, 0L, textAlign, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full pass the restart block gets ModifierRoot.INSTANCE rather than the caller's modifier.
            // Only the skip path passes the caller's modifier on.
            scope.updateBlock = new SectionHeaderBlock(text, onClick, usedModifier, changed);
        }
    }

    // Provides the dark or light color set to the content.
    public static final void ThemeWrapper(ActionHandler content, UiComposer composer, int changed) {
        composer.startRestartGroup(-583246714);
        // Only the low bit and slot 0's 2-bit are tested: changed 2 fails the check, while changed
        // 0 or 4 builds.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TerColors colors = ((Boolean) composer.consume(ThemeLocals.LOCAL_DARK)).booleanValue() ? TerColors.DARK
                    : TerColors.LIGHT;
            // Both values of the dark flag map to a fixed ColorSet. The chosen set is paired with
            // LocalTerColors and handed to nw.a together with content.
            composer.provide(LocalTerColors, colors);
            content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemeWrapperBlock(content, changed, (byte) 6);
        }
    }

    // Builds a 24x24 vector icon from path strings, each drawn as a stroke.
    public static final Integer buildIcon(String name, String[] pathData, float strokeWidth) {
        // The 224 is passed to hs1 with the other sizes unchanged.
        IconBuilder builder = new IconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        // Paths are added in array order, so later entries draw over earlier ones. An empty array
        // yields an icon with no paths, and a null array throws NullPointerException in the loop.
        for (String path : pathData) {
            int ignored = IconBuilder.DEFAULT_FILL_TYPE;
            List emptyNodes = CollectionsKt.emptyList();
            List nodes;
            // A null entry still adds a path, but one built from the empty i31.W node list.
            if (path != null) {
                PathParser parser = new PathParser();
                ArrayList parsed = parser.a;
                // The parser's list is created if absent and cleared otherwise, so every parse
                // starts from an empty list.
                if (parsed == null) {
                    parsed = new ArrayList<>();
                    parser.a = parsed;
                } else {
                    parsed.clear();
                }
                parser.parse(path, parsed);
                nodes = parser.a;
                if (nodes == null) {
                    nodes = emptyNodes;
                }
            } else {
                nodes = emptyNodes;
            }
            // Every path gets the same h04(wc0.b) brush and the same strokeWidth, whatever its
            // position in the array.
            IconBuilder.addPath(builder, nodes, null, 0xFF000000L, strokeWidth, 1, 1, 15454);
        }
        return builder.build();
    }

    // Makes the modifier clickable and draws an animated overlay while it is interacted with.
    public static final ContentState pressFeedback(int defaults, Action0 onClick, UiComposer composer, ContentState modifier, boolean enabled) {
        // Both the modifier and onClick are null-checked before any value is read from the
        // composer.
        modifier.getClass();
        onClick.getClass();
        // Bit 1 of defaults forces enabled to true. SettingsRow and SectionHeader call with 1,
        // while ActionButton and TitledItem pass 0 to keep their own flag.
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        // Each object below is built only when the value read back equals Markers.EMPTY_MARKER, then stored
        // through j0 and reused on later passes. No branch skips a read, so the five reads always
        // come in the same order.
        Object sourceValue = composer.rememberedValue();
        EmptyValue empty = Markers.EMPTY_MARKER;
        if (sourceValue == empty) {
            sourceValue = new InteractionSource();
            composer.updateRememberedValue(sourceValue);
        }
        InteractionSource interactionSource = (InteractionSource) sourceValue;
        Object strongStateValue = composer.rememberedValue();
        if (strongStateValue == empty) {
            strongStateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(strongStateValue);
        }
        MutableState strongState = (MutableState) strongStateValue;
        Object strongCollector = composer.rememberedValue();
        if (strongCollector == empty) {
            // Two StateEffect collectors, tagged 3 and 2, each watch the same interaction source
            // and write into their own boolean state. mf5.g gets the source as its key.
            strongCollector = new StateEffect(interactionSource, strongState, null, (byte) 3);
            composer.updateRememberedValue(strongCollector);
        }
        Effects.launchedEffect((Function2) strongCollector, composer, interactionSource);
        boolean strongHighlight = (Boolean) strongState.getValue();
        Object softStateValue = composer.rememberedValue();
        if (softStateValue == empty) {
            softStateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(softStateValue);
        }
        MutableState softState = (MutableState) softStateValue;
        Object softCollector = composer.rememberedValue();
        if (softCollector == empty) {
            softCollector = new StateEffect(interactionSource, softState, null, (byte) 2);
            composer.updateRememberedValue(softCollector);
        }
        Effects.launchedEffect((Function2) softCollector, composer, interactionSource);
        boolean softHighlight = (Boolean) softState.getValue();
        boolean pressed = (Boolean) InteractionSource.collectIsPressedAsState(interactionSource, composer, 6).getValue();
        float overlayAlpha = 0.0F;
        // Pressed or strong gives alpha 0.075, and soft alone gives 0.045. Anything else, or a
        // disabled target, gives 0. Example: enabled with soft true and pressed false yields
        // 0.045.
        if (enabled) {
            if (!strongHighlight && !pressed) {
                if (softHighlight) {
                    overlayAlpha = 0.045F;
                }
            } else {
                overlayAlpha = 0.075F;
            }
        }
        // The target alpha goes to zg.b with qg2.S(140, null, 6), and the returned object, not a
        // plain float, is what the draw block reads.
        MutableState animatedAlpha = Tweens.animateFloat(overlayAlpha, Tweens.tween(140, null, 6), composer, 3120, 20);
        long overlayColor = currentColors(composer).accent;
        // The bitwise | evaluates both e and f, so both comparisons run even when the first one
        // reports a change.
        boolean drawInvalid = composer.changedLong(overlayColor) | composer.changed(animatedAlpha);
        Object drawBlock = composer.rememberedValue();
        if (drawInvalid || drawBlock == empty) {
            drawBlock = new ShadowDrawBlock(overlayColor, animatedAlpha, (byte) 1);
            composer.updateRememberedValue(drawBlock);
        }
        // The overlay draw is attached through hd5.r before rn.o adds the click handling, with the
        // same interactionSource feeding both the collectors above and the click.
        return Surface2.clickable(UiHelpers.drawBehind(modifier, (Action1) drawBlock), enabled, null, new RoleSpec(0), onClick, 0);
    }
}
