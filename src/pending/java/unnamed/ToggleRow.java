/*
 * Builds the shared pieces of a settings-style screen as restartable UI functions: cards, option
 * and choice rows, a settings row, a top bar, headers, a link row, a pill, a theme wrapper and a
 * path-to-icon helper. Each UI function opens a restart group on the Arg, folds a two-bit "changed
 * or same" flag per parameter into an int mask, runs or skips its body from that mask, and on
 * leaving stores an update object holding its arguments so the group can be rerun alone. Colours
 * come from the ThemeStyle that themed provides under lightThemeStyle and that currentTheme reads
 * back. Code that reads currentTheme therefore gets the dark or light style chosen by themed.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import online.lanvetro.ter.R;

/**
 * Shared composables: cards, rows, headers and the theme wrapper.
 */
public abstract class ToggleRow {

    /**
     * Key under which themed provides the active ThemeStyle and from which currentTheme reads it;
     * despite the name it carries the dark or the light style, whichever DARK_MODE selects.
     */
    public static final SharedSpec lightThemeStyle;

    /**
     * Two-stop brush that choiceRow uses as its background while enabled; the same instance is
     * shared by every call.
     */
    public static final GradientColors gradientColors;

    static {
        // Both fields are set once when the class loads, before any UI function can read them.
        lightThemeStyle = new SharedSpec(new ThemeDefaults((byte) 3), (byte) 0);
        gradientColors = new GradientColors(NodeUtils.listOf(new ColorValue[]{new ColorValue(Converter.color(4294948167L)), new ColorValue(Converter.color(4294933053L))}));
    }

    /**
     * Draws a full-width rounded box with the theme's card background and border, and places
     * callback's content inside it, stacked from the top-start. Bit 0 of i2 marks scope as
     * omitted, and EmptyScope is then used.
     */
    public static final void card(Scope scope, Callback callback, Arg arg, int i, int i2) {
        int i3;
        arg.startRestartGroup(-1826594925);
        // Non-zero when the caller left scope out, so it gets the default instead of being
        // compared.
        int i4 = i2 & 1;
        if (i4 != 0) {
            // An omitted scope gets both flag bits (6), so it is never compared and counts as
            // unchanged in the skip test below.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // Only when the caller passed no flags for scope (bits 1–2 clear) is it compared: 4
            // means changed, 2 means the same.
            i3 = (arg.changed(scope) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The body runs unless bit 0 is clear and the masked bits equal 18, meaning scope is
        // unchanged (2) and callback carries the caller's 16. Example: i3 = 18 gives 18 & 19 = 18,
        // so the body can be skipped; i3 = 20 (scope changed) gives 16, so it runs.
        if (arg.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (i4 != 0) {
                // Reassigning the parameter means FrameUpdate below captures the substituted
                // EmptyScope when the body ran.
                scope = EmptyScope.INSTANCE;
            }
            // The clip to a 16-unit rounded shape comes before the background and border, so both
            // follow the same rounded outline; the border is 1 unit wide in the theme's cardBorder
            // colour.
            Scope l = NodeUtils2Wrapper.border(NodeUtils2Wrapper.background(Layout.clip(Sizing.fillMaxWidth(scope, 1.0f), Dimens.rounded(16.0f)), currentTheme(arg).cardBackground, Dimens.rounded(16.0f)), 1.0f, currentTheme(arg).cardBorder, Dimens.rounded(16.0f));
            // A top-arranged, start-aligned column policy, so the content stacks downward from the
            // top-left.
            VerticalPolicy e = BoxLayouts.measurePolicy(Arrangements.TOP, Alignments.START, arg, 0);
            // The key hash, the current locals and the materialized modifier are all read before
            // the node is opened, because the setters below write them into it.
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, l);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            // On first composition a node is built with NodeOwner.CONSTRUCTOR, and otherwise the
            // node already at this position is reused. The setters after this run in both cases
            // and update only what differs.
            if (arg.inserting) {
                arg.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(Alignments.SET_MEASURE_POLICY, arg, e);
            ComposeHelper.set(Alignments.SET_LOCALS, arg, s);
            ComposeHelper.set(Alignments.SET_KEY_HASH, arg, Integer.valueOf(f));
            // The key hash is committed right after it is set and before the modifier, the same
            // order every node emission in this class uses.
            ComposeHelper.commitKeyHash(arg);
            ComposeHelper.set(Alignments.SET_MODIFIER, arg, d);
            // The content runs inside the node with MeasureDefaults.INSTANCE as its receiver, so
            // whatever it emits becomes children of this box.
            callback.invoke(MeasureDefaults.INSTANCE, arg, Integer.valueOf(54));
            // Closes the node opened by startReusableNode; every emitted node here is closed by
            // end(true), while replace groups close with end(false).
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        // A null result means nothing needs rerunning; otherwise the block holds the original
        // flags and arguments, so a rerun rebuilds the same call.
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new FrameUpdate(scope, callback, i, i2);
        }
    }

    /**
     * Draws painter as a square of size i tinted with colour j. Its flag mask has three compared
     * slots and a fourth slot that is always marked as supplied.
     */
    public static final void tintedIcon(VectorIcon painter, long j, int i, Arg arg, int i2) {
        int i3;
        // Throws NullPointerException at once when painter is null, before any group is opened.
        painter.getClass();
        arg.startRestartGroup(-1124215299);
        if ((i2 & 6) == 0) {
            i3 = i2 | (arg.changed(painter) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= arg.changedLong(j) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= arg.changedInt(i) ? 256 : 128;
        }
        // Bits 10–11 (3072) mark the fourth slot as supplied, so it never counts as changed.
        int i5 = i3 | 3072;
        // The mask 1171 covers bit 0 plus one bit from each slot. It equals 1170 only when painter
        // (2), j (16) and i (128) are all unchanged, with the fixed 1024 always set, so then the
        // call is skipped.
        if (arg.shouldExecute(i5 & 1, (i5 & 1171) != 1170)) {
            // Flags are moved to the icon call's own slots. Painter's bits 1–3 stay in place, j's
            // bits 4–6 shift up to 10–12, and the fixed bits 10–11 shift down to 4–5 for the null
            // description. For example, j changed (32) becomes 32 << 6 = 2048.
            IconRenderer.icon(painter, null, Sizing.size(EmptyScope.INSTANCE, i), j, arg, (i5 << 6) & 7168 | (i5 >> 6) & 112 | (i5 & 14), 0);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new TintedIconUpdate(painter, j, i, i2);
        }
    }

    /**
     * Draws the ter_logo drawable at square size i, clipped to corners rounded by i2. Neither size
     * is compared, so only the caller's bits in i3 decide whether it is skipped.
     */
    public static final void logo(int i, int i2, Arg arg, int i3) {
        arg.startRestartGroup(1467199588);
        if (arg.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ImageRenderer.image(JsonParser.painter(R.drawable.ter_logo, 0, arg), null, Layout.clip(Sizing.size(EmptyScope.INSTANCE, i), Dimens.rounded(i2)), null, null, 0.0f, arg, 56, 120);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new LogoUpdate(i, i2, i3);
        }
    }

    /**
     * Outlined full-width row with an optional leading icon and a label. Bits 4, 8, 16 and 32 of
     * i2 mark scope, z, painter and constraints as omitted, which default to EmptyScope, true,
     * null and null. The row is clickable only while z is true.
     */
    public static final void optionRow(String str, Action action, Scope scope, boolean z, VectorIcon painter, ColorValue constraints, Arg arg, int i, int i2) {
        int i3;
        str.getClass();
        action.getClass();
        arg.startRestartGroup(1361821568);
        if ((i & 6) == 0) {
            i3 = (arg.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= arg.changedInstance(action) ? 32 : 16;
        }
        // Each default bit also gives its slot both flag bits (for example 384 for scope), so an
        // omitted parameter counts as unchanged.
        int i9 = i2 & 4;
        Scope scope2 = scope;
        if (i9 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= arg.changed(scope) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= arg.changedBoolean(z) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        VectorIcon painter2 = painter;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= arg.changed(painter) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= arg.changed(constraints) ? 131072 : 65536;
        }
        ColorValue constraints2;
        // The mask 74899 picks bit 0 and the "same" bit of all six slots (2, 16, 128, 1024, 8192,
        // 65536). The call skips only when every one of those slots reports unchanged and bit 0 is
        // clear.
        if (arg.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            EmptyScope empty = EmptyScope.INSTANCE;
            if (i9 != 0) {
                scope2 = empty;
            }
            if (i4 != 0) {
                z = true;
            }
            // constraints2 starts as null and takes the caller's value only when bit 32 of i2 was
            // clear.
            constraints2 = null;
            if (i5 != 0) {
                painter2 = null;
            }
            if (i6 == 0) {
                constraints2 = constraints;
            }
            // The modifiers are applied in order: fill the width, a minimum height of 52, a clip
            // to 16-unit corners, then a 1-unit outline border. Next comes a click handler enabled
            // by z, and 16/12 padding last, so the click area includes the padding.
            Scope l = Layout.paddingSymmetric(Clickable.clickable(NodeUtils2Wrapper.border(Layout.clip(Sizing.heightIn(Sizing.fillMaxWidth(scope2, 1.0f), 52.0f, 0.0f, 2), Dimens.rounded(16.0f)), 1.0f, currentTheme(arg).outline, Dimens.rounded(16.0f)), z, null, new ClickRole(0), action, 10), 16.0f, 12.0f);
            // A horizontal policy with centred arrangement and vertically centred children, so
            // icon and label sit together in the middle of the row.
            HorizontalPolicy e = ColumnLayouts.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, arg, 54);
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, l);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(Alignments.SET_MEASURE_POLICY, arg, e);
            ComposeHelper.set(Alignments.SET_LOCALS, arg, s);
            ComposeHelper.set(Alignments.SET_KEY_HASH, arg, Integer.valueOf(f));
            ComposeHelper.commitKeyHash(arg);
            ComposeHelper.set(Alignments.SET_MODIFIER, arg, d);
            // The icon branch and the no-icon branch use different replace-group keys, so showing
            // or hiding the icon does not disturb the slots that follow.
            if (painter2 != null) {
                arg.startReplaceGroup(948382812);
                long iconColor;
                // An explicit constraints colour tints the icon; otherwise the theme's textPrimary
                // is used.
                if (constraints2 == null) {
                    arg.startReplaceGroup(169141280);
                    iconColor = currentTheme(arg).textPrimary;
                    arg.end(false);
                } else {
                    arg.startReplaceGroup(169140784);
                    arg.end(false);
                    iconColor = constraints2.value;
                }
                // (i3 >> 12) & 14 moves painter's flags from bits 13–15 into tintedIcon's first
                // slot. The 384 marks the fixed size 20 as supplied, leaving the colour to be
                // compared there.
                tintedIcon(painter2, iconColor, 20, arg, (i3 >> 12) & 14 | 384);
                Spacers.spacer(arg, Sizing.width(empty, 10.0f));
            } else {
                arg.startReplaceGroup(948453926);
            }
            arg.end(false);
            long textColor;
            // A disabled row (z false) draws its label in textDisabled, matching its disabled
            // click handler.
            if (z) {
                arg.startReplaceGroup(169144064);
                textColor = currentTheme(arg).textPrimary;
            } else {
                arg.startReplaceGroup(169144513);
                textColor = currentTheme(arg).textDisabled;
            }
            arg.end(false);
            // Only str's own flags (i3 & 14) go to the text call, in its first slot.
            TextRenderer.text(str, null, textColor, DimensionUtil.toSp(16), TextWeights.SEMI_BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, arg, (i3 & 14) | 1597440, 0, 261034);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
            // When skipped, the caller's constraints are kept, so the update object below rebuilds
            // the call with the same argument.
            constraints2 = constraints;
        }
        ScopeUpdate b02 = arg.endRestartGroup();
        if (b02 != null) {
            // The update stores the values after defaulting, alongside the original i and i2, so a
            // rerun sees the same default bits again.
            b02.block = new OptionRowUpdate(str, action, scope2, z, painter2, constraints2, i, i2);
        }
    }

    /**
     * Filled rounded row with a centred title and an optional subtitle under it. Bits 4, 8 and 16
     * of i2 default scope to EmptyScope, str2 to null and z to true. While enabled it uses the
     * shared gradient; while disabled, the theme's disabledFill.
     */
    public static final void choiceRow(String str, Action action, Scope scope, String str2, boolean z, Arg arg, int i, int i2) {
        int i3;
        str.getClass();
        action.getClass();
        arg.startRestartGroup(1402538166);
        if ((i & 6) == 0) {
            i3 = (arg.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= arg.changedInstance(action) ? 32 : 16;
        }
        int i7 = i2 & 4;
        Scope scope2 = scope;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= arg.changed(scope) ? 256 : 128;
        }
        int i8 = i2 & 8;
        String str3 = str2;
        if (i8 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= arg.changed(str2) ? 2048 : 1024;
        }
        int i9 = i2 & 16;
        if (i9 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= arg.changedBoolean(z) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the "same" bit of each of the five slots. The row skips only when
        // str, action, scope, str2 and z all report unchanged.
        if (arg.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            if (i7 != 0) {
                scope2 = EmptyScope.INSTANCE;
            }
            if (i8 != 0) {
                str3 = null;
            }
            if (i9 != 0) {
                z = true;
            }
            Scope y = Layout.clip(Sizing.heightIn(Sizing.fillMaxWidth(scope2, 1.0f), 52.0f, 0.0f, 2), Dimens.rounded(16.0f));
            FillBrush brush;
            // Brush choice in its own replace group: gradientColors when enabled, otherwise a new
            // SolidFill of disabledFill.
            if (z) {
                arg.startReplaceGroup(-780544767);
                arg.end(false);
                brush = gradientColors;
            } else {
                arg.startReplaceGroup(-780544214);
                brush = new SolidFill(currentTheme(arg).disabledFill);
                arg.end(false);
            }
            // The background is drawn on the clipped shape, then the click handler (enabled by z)
            // is applied, then padding, so the whole filled shape is clickable.
            Scope l = Layout.paddingSymmetric(Clickable.clickable(NodeUtils2Wrapper.backgroundBrush(y, brush, Dimens.rounded(16.0f), 4), z, null, new ClickRole(0), action, 10), 16.0f, 12.0f);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // A vertically centred, horizontally centred column, so title and subtitle stack in
            // the middle.
            VerticalPolicy e = BoxLayouts.measurePolicy(Arrangements.CENTER, centerHorizontally, arg, 54);
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, l);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(Alignments.SET_MEASURE_POLICY, arg, e);
            ComposeHelper.set(Alignments.SET_LOCALS, arg, s);
            ComposeHelper.set(Alignments.SET_KEY_HASH, arg, Integer.valueOf(f));
            ComposeHelper.commitKeyHash(arg);
            ComposeHelper.set(Alignments.SET_MODIFIER, arg, d);
            long titleColor;
            // The text colour follows the fill: onAccent on the gradient, textDisabled on the
            // disabled fill.
            if (z) {
                arg.startReplaceGroup(685752436);
                titleColor = currentTheme(arg).onAccent;
            } else {
                arg.startReplaceGroup(685753009);
                titleColor = currentTheme(arg).textDisabled;
            }
            arg.end(false);
            TextRenderer.text(str, null, titleColor, DimensionUtil.toSp(17), TextWeights.BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, arg, (i3 & 14) | 1597440, 0, 261034);
            // The subtitle appears only for a non-null str3 (str2 after defaulting), in a smaller
            // medium weight.
            if (str3 != null) {
                arg.startReplaceGroup(685756663);
                long subtitleColor;
                if (z) {
                    arg.startReplaceGroup(685757652);
                    subtitleColor = currentTheme(arg).onAccent;
                } else {
                    arg.startReplaceGroup(685758225);
                    subtitleColor = currentTheme(arg).textDisabled;
                }
                arg.end(false);
                // (i3 >> 9) & 14 moves str2's flags from bits 10–12 into the text call's first
                // slot.
                TextRenderer.text(str3, null, subtitleColor, DimensionUtil.toSp(13), TextWeights.MEDIUM, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, arg, (i3 >> 9) & 14 | 1597440, 0, 261034);
            } else {
                arg.startReplaceGroup(-216246346);
            }
            arg.end(false);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new TextBinder(str, action, scope2, str3, z, i, i2);
        }
    }

    /**
     * Settings list row: a title with an optional secondary subtitle, an optional trailing slot,
     * and an optional divider below. action may be null, in which case the row is not clickable.
     * Default bits in i2: 8 makes z false, 16 gives j the theme's textPrimary, and 32 gives
     * tripleFunction DEFAULT_TRAILING.
     */
    public static final void settingsRow(String str, String str2, Action action, boolean z, long j, TripleFunction tripleFunction, Arg arg, int i, int i2) {
        str.getClass();
        arg.startRestartGroup(1940888294);
        // str is always compared here, whatever flags the caller passed for it.
        int i3 = (arg.changed(str) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i3 |= arg.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= arg.changedInstance(action) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= arg.changedBoolean(z) ? 2048 : 1024;
        }
        int i5;
        // j is compared only when it was not left to default; a defaulted or unchanged j gets
        // 8192.
        if ((i2 & 16) == 0 && arg.changedLong(j)) {
            i5 = 16384;
        } else {
            i5 = 8192;
        }
        int i6 = i3 | i5;
        int i7 = i2 & 32;
        TripleFunction tripleFunction2 = tripleFunction;
        if (i7 != 0) {
            i6 |= 196608;
        } else if ((196608 & i) == 0) {
            i6 |= arg.changedInstance(tripleFunction) ? 131072 : 65536;
        }
        // 1572864 sets bits 19–20, marking the slot after tripleFunction as supplied. 599187 then
        // picks bit 0 plus the "same" bit of each slot.
        int i8 = i6 | 1572864;
        if (arg.shouldExecute(i8 & 1, (599187 & i8) != 599186)) {
            // Defaults are worked out inside startDefaults and endDefaults. When bit 0 of i is set
            // and the stored defaults are still valid, the previous values are kept and only the
            // flag bookkeeping is redone.
            arg.startDefaults();
            if ((i & 1) != 0 && !arg.getDefaultsInvalid()) {
                arg.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    // -57345 clears bits 13–15, j's slot, whenever j was defaulted. The text call
                    // then receives no flags for the colour. Example: i8 with 8192 for j drops to
                    // 0 in that slot.
                    i8 &= -57345;
                }
            } else {
                if (i4 != 0) {
                    z = false;
                }
                if ((i2 & 16) != 0) {
                    j = currentTheme(arg).textPrimary;
                    i8 &= -57345;
                }
                if (i7 != 0) {
                    // The trailing content becomes null only if the caller passes null explicitly;
                    // an omitted one gets DEFAULT_TRAILING.
                    tripleFunction2 = NodeUtils2Wrapper.DEFAULT_TRAILING;
                }
            }
            arg.endDefaults();
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            // The outer column has no modifier of its own and holds the row plus the optional
            // divider under it.
            VerticalPolicy e = BoxLayouts.measurePolicy(top, start, arg, 0);
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            EmptyScope empty = EmptyScope.INSTANCE;
            Scope d = Converter.materialize(arg, empty);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            boolean inserting = arg.inserting;
            NodeFactory nodeFactory = NodeOwner.CONSTRUCTOR;
            if (inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeHelper.set(setMeasurePolicy, arg, e);
            NodeSetter setLocals = Alignments.SET_LOCALS;
            ComposeHelper.set(setLocals, arg, s);
            NodeSetter setKeyHash = Alignments.SET_KEY_HASH;
            ComposeHelper.set(setKeyHash, arg, Integer.valueOf(f));
            ComposeHelper.commitKeyHash(arg);
            NodeSetter setModifier = Alignments.SET_MODIFIER;
            ComposeHelper.set(setModifier, arg, d);
            // The row is at least 56 tall and gets a click handler only when action is non-null,
            // so rows without an action take no clicks.
            Scope rowScope = Sizing.heightIn(Sizing.fillMaxWidth(empty, 1.0f), 56.0f, 0.0f, 2);
            if (action != null) {
                rowScope = Clickable.clickable(rowScope, false, null, new ClickRole(0), action, 11);
            }
            Scope l = Layout.paddingSymmetric(rowScope, 16.0f, 10.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The inner row is start-arranged and vertically centred, so the text block and the
            // trailing content line up on their centres.
            HorizontalPolicy e2 = ColumnLayouts.measurePolicy(Arrangements.START, centerVertically, arg, 48);
            int f2 = Long.hashCode(arg.compoundKeyHash);
            LocalValues s2 = arg.currentLocals();
            Scope d2 = Converter.materialize(arg, l);
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(setMeasurePolicy, arg, e2);
            ComposeHelper.set(setLocals, arg, s2);
            NodeHelper.setKeyHash(f2, arg, setKeyHash, arg);
            ComposeHelper.set(setModifier, arg, d2);
            arg.startReplaceGroup(138517705);
            arg.end(false);
            WeightScope weightScope = WeightScope.INSTANCE;
            // The weight given to the text column makes it take the width the trailing content
            // leaves over, so the trailing content is pushed to the end.
            Scope a = weightScope.weight(empty, true);
            VerticalPolicy e3 = BoxLayouts.measurePolicy(top, start, arg, 0);
            int f3 = Long.hashCode(arg.compoundKeyHash);
            LocalValues s3 = arg.currentLocals();
            Scope d3 = Converter.materialize(arg, a);
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(setMeasurePolicy, arg, e3);
            ComposeHelper.set(setLocals, arg, s3);
            NodeHelper.setKeyHash(f3, arg, setKeyHash, arg);
            ComposeHelper.set(setModifier, arg, d3);
            // (i8 >> 6) & 896 moves j's flags from bits 13–15 to bits 7–9, the colour slot. If
            // they were cleared above, the colour is passed without flags.
            TextRenderer.text(str, null, j, DimensionUtil.toSp(15), TextWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, arg, (i8 & 14) | 1597440 | ((i8 >> 6) & 896), 0, 262058);
            if (str2 != null) {
                arg.startReplaceGroup(67858363);
                long j4 = currentTheme(arg).textSecondary;
                long sp = DimensionUtil.toSp(13);
                long sp2 = DimensionUtil.toSp(18);
                // The subtitle has 2 units of top padding, size 13 and line height 18. (i8 >> 3) &
                // 14 moves str2's flags into the first slot.
                TextRenderer.text(str2, Layout.paddingEachMasked(empty, 0.0f, 2.0f, 0.0f, 0.0f, 13), j4, sp, null, 0L, null, sp2, 0, false, 0, 0, null, arg, ((i8 >> 3) & 14) | 24624, 48, 260072);
            } else {
                arg.startReplaceGroup(67966956);
            }
            arg.end(false);
            arg.end(true);
            // The trailing content follows a 10-unit spacer and runs with the row's weight scope
            // as receiver. Its flags shift from bits 16–18 into the second slot, and 6 marks the
            // receiver as supplied.
            if (tripleFunction2 != null) {
                arg.startReplaceGroup(138867913);
                Spacers.spacer(arg, Sizing.width(empty, 10.0f));
                tripleFunction2.invoke(weightScope, arg, ((i8 >> 12) & 112) | 6);
            } else {
                arg.startReplaceGroup(138911158);
            }
            arg.end(false);
            arg.end(true);
            // The divider is a 1-unit-high full-width strip with 16 units of start inset. It sits
            // inside the column but below the row, so it spans under the text and the trailing
            // content.
            if (z) {
                arg.startReplaceGroup(916183088);
                Divider.box(NodeUtils2Wrapper.background(Sizing.heightIn(Layout.paddingEachMasked(Sizing.fillMaxWidth(empty, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f, 0.0f, 2), currentTheme(arg).divider, Closer.RECTANGLE), arg, 0);
            } else {
                arg.startReplaceGroup(-1663003086);
            }
            arg.end(false);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new SettingsCardUpdate(str, str2, action, z, j, tripleFunction2, i, i2);
        }
    }

    /**
     * Top bar with an optional back button, a title of at most two lines, and optional trailing
     * content. Bit 4 of i2 omits function2. A null action hides the back button and widens the
     * start padding.
     */
    public static final void topBar(String str, Action action, SlotContent function2, Arg arg, int i, int i2) {
        int i3;
        str.getClass();
        arg.startRestartGroup(-463504556);
        if ((i & 6) == 0) {
            i3 = (arg.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= arg.changedInstance(action) ? 32 : 16;
        }
        int i5 = i2 & 4;
        SlotContent function22 = function2;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= arg.changedInstance(function2) ? 256 : 128;
        }
        // 147 covers bit 0 and the "same" bits of str (2), action (16) and function2 (128). The
        // bar skips only when all three report unchanged.
        if (arg.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            function22 = i5 != 0 ? null : function22;
            EmptyScope empty = EmptyScope.INSTANCE;
            // Less start padding when the back button takes the leading space.
            Scope y = Layout.paddingEach(Sizing.fillMaxWidth(empty, 1.0f), action != null ? 4.0f : 20.0f, 8.0f, 16.0f, 6.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalPolicy e = ColumnLayouts.measurePolicy(Arrangements.START, centerVertically, arg, 48);
            int i6 = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, y);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            boolean z = arg.inserting;
            NodeFactory nodeFactory = NodeOwner.CONSTRUCTOR;
            if (z) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeHelper.set(setMeasurePolicy, arg, e);
            NodeSetter setLocals = Alignments.SET_LOCALS;
            ComposeHelper.set(setLocals, arg, s);
            NodeSetter setKeyHash = Alignments.SET_KEY_HASH;
            ComposeHelper.set(setKeyHash, arg, Integer.valueOf(i6));
            ComposeHelper.commitKeyHash(arg);
            NodeSetter setModifier = Alignments.SET_MODIFIER;
            ComposeHelper.set(setModifier, arg, d);
            if (action != null) {
                arg.startReplaceGroup(85417579);
                // The back button is a 48-unit circular click target; its icon is centred inside
                // it by the box policy.
                Scope c2 = Clickable.clickable(Layout.clip(Sizing.size(empty, 48.0f), Dimens.CIRCLE), false, null, new ClickRole(0), action, 11);
                // The semantics argument is created once for this position and stored, so later
                // runs reuse the same instance.
                Object rememberedValue = arg.rememberedValue();
                if (rememberedValue == RememberMarker.EMPTY) {
                    rememberedValue = new LambdaDispatcher((byte) 7);
                    arg.updateRememberedValue(rememberedValue);
                }
                Scope a = Focusables.semantics(c2, false, (ActionTarget) rememberedValue);
                BoxPolicy c3 = Divider.boxPolicy(Alignments.CENTER, false);
                int i7 = Long.hashCode(arg.compoundKeyHash);
                LocalValues s2 = arg.currentLocals();
                Scope d2 = Converter.materialize(arg, a);
                arg.startReusableNode();
                if (arg.inserting) {
                    arg.createNode(nodeFactory);
                } else {
                    arg.useNode();
                }
                ComposeHelper.set(setMeasurePolicy, arg, c3);
                ComposeHelper.set(setLocals, arg, s2);
                NodeHelper.setKeyHash(i7, arg, setKeyHash, arg);
                ComposeHelper.set(setModifier, arg, d2);
                VectorIcon backIcon = AppIcons.BACK;
                // The icon's description comes from the ter_back string resource, read during
                // composition.
                String backLabel = StringResources.get(R.string.ter_back, arg);
                long backColor = currentTheme(arg).textPrimary;
                IconRenderer.icon(backIcon, backLabel, Sizing.size(empty, 22.0f), backColor, arg, 390, 0);
                arg.end(true);
                arg.end(false);
            } else {
                arg.startReplaceGroup(85731826);
                arg.end(false);
            }
            long titleColor = currentTheme(arg).textPrimary;
            long titleSize = DimensionUtil.toSp(22);
            TextWeights bold = TextWeights.BOLD;
            TextRenderer.text(str, new TextShadow(1.0f, true), titleColor, titleSize, bold, 0L, null, 0L, 2, false, 2, 0, null, arg, (i3 & 14) | 1597440, 24960, 241576);
            if (function22 == null) {
                arg.startReplaceGroup(85915593);
            } else {
                arg.startReplaceGroup(1388244792);
                // (i3 >> 6) & 14 moves function2's flags from bits 7–9 into its first slot.
                function22.invoke(arg, (i3 >> 6) & 14);
            }
            arg.end(false);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new TopBarUpdate(str, action, function22, i, i2);
        }
    }

    /**
     * Section heading in the theme's secondary colour at size 13, padded 4 at the start, 14 on top
     * and 6 below. It skips only when str reports unchanged (2) and bit 0 is clear.
     */
    public static final void sectionHeader(String str, Arg arg, int i) {
        str.getClass();
        arg.startRestartGroup(153274643);
        int i2 = i | (arg.changed(str) ? 4 : 2);
        if (arg.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            TextRenderer.text(str, Layout.paddingEachMasked(EmptyScope.INSTANCE, 4.0f, 14.0f, 0.0f, 6.0f, 4), currentTheme(arg).textSecondary, DimensionUtil.toSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, arg, (i2 & 14) | 24624, 0, 262120);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new TextLambda(str, i, (byte) 11);
        }
    }

    /**
     * Full-width pill under the status bars that shows a bolt icon and the simple-mode label. Its
     * click action is built from the hosting activity. The function has no parameters to compare,
     * so any non-zero i lets the body run.
     */
    public static final void simpleModePill(int i, Arg arg) {
        Activity activity;
        arg.startRestartGroup(598078403);
        if (arg.shouldExecute(i & 1, i != 0)) {
            // The context is used only if it is an Activity; any other context leaves activity
            // null.
            Object context = arg.consume(AndroidLocals.CONTEXT);
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // Without an activity there is nothing to finish, so the pill is not shown.
            if (activity == null) {
                // The early return ends the restart group itself before leaving, so the group
                // stays balanced even though no node is emitted.
                ScopeUpdate b0 = arg.endRestartGroup();
                if (b0 != null) {
                    b0.block = new ModePillUpdate(i, (byte) 3);
                    return;
                }
                return;
            }
            // The style is picked straight from DARK_MODE instead of through currentTheme, so the
            // pill is coloured the same whether or not it sits inside themed.
            ThemeStyle themeStyle = ((Boolean) arg.consume(ThemeLocals.DARK_MODE)).booleanValue() ? ThemeStyle.DARK : ThemeStyle.LIGHT;
            EmptyScope empty = EmptyScope.INSTANCE;
            // Status-bar insets come first, then 12 units of start padding, 6 on top and 2 below.
            Scope h0 = Layout.paddingEachMasked(SystemInsets.padding(Sizing.fillMaxWidth(empty, 1.0f), SystemInsets.STATUS_BARS), 12.0f, 6.0f, 0.0f, 2.0f, 4);
            HorizontalArrangement start = Arrangements.START;
            HorizontalPolicy e = ColumnLayouts.measurePolicy(start, Alignments.TOP, arg, 0);
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, h0);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            boolean z = arg.inserting;
            NodeFactory nodeFactory = NodeOwner.CONSTRUCTOR;
            if (z) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeHelper.set(setMeasurePolicy, arg, e);
            NodeSetter setLocals = Alignments.SET_LOCALS;
            ComposeHelper.set(setLocals, arg, s);
            NodeSetter setKeyHash = Alignments.SET_KEY_HASH;
            ComposeHelper.set(setKeyHash, arg, Integer.valueOf(f));
            ComposeHelper.commitKeyHash(arg);
            NodeSetter setModifier = Alignments.SET_MODIFIER;
            ComposeHelper.set(setModifier, arg, d);
            // A minimum height of 44, clipped to a circle shape, filled with the style's
            // pillBackground.
            Scope y = NodeUtils2Wrapper.background(Layout.clip(Sizing.heightIn(empty, 44.0f, 0.0f, 2), Dimens.circle()), themeStyle.pillBackground, Dimens.circle());
            ClickRole clickRole = new ClickRole(0);
            // The click action is rebuilt whenever the activity instance changes, so it never
            // holds on to an earlier activity.
            boolean changed = arg.changedInstance(activity);
            Object rememberedValue = arg.rememberedValue();
            if (changed || rememberedValue == RememberMarker.EMPTY) {
                rememberedValue = new ActivityFinisher(activity, (byte) 1);
                arg.updateRememberedValue(rememberedValue);
            }
            // 16 units of horizontal padding are applied after the click handler, so the padded
            // area is part of the click target.
            Scope y2 = Layout.paddingSymmetricMasked(Clickable.clickable(y, false, null, clickRole, (Action) rememberedValue, 11), 16.0f, 0.0f, 2);
            HorizontalPolicy e2 = ColumnLayouts.measurePolicy(start, Alignments.CENTER_VERTICALLY, arg, 48);
            int f2 = Long.hashCode(arg.compoundKeyHash);
            LocalValues s2 = arg.currentLocals();
            Scope d2 = Converter.materialize(arg, y2);
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(nodeFactory);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(setMeasurePolicy, arg, e2);
            ComposeHelper.set(setLocals, arg, s2);
            NodeHelper.setKeyHash(f2, arg, setKeyHash, arg);
            ComposeHelper.set(setModifier, arg, d2);
            VectorIcon boltIcon = AppIcons.BOLT;
            long iconColor = themeStyle.onAccent;
            IconRenderer.icon(boltIcon, null, Sizing.size(empty, 18.0f), iconColor, arg, 438, 0);
            Spacers.spacer(arg, Sizing.width(empty, 8.0f));
            TextRenderer.text(StringResources.get(R.string.ter_simple_mode_pill, arg), null, themeStyle.onAccent, DimensionUtil.toSp(15), TextWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, arg, 1597440, 0, 262058);
            arg.end(true);
            arg.end(true);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b02 = arg.endRestartGroup();
        if (b02 != null) {
            b02.block = new ModePillUpdate(i, (byte) 4);
        }
    }

    /**
     * Clickable full-width row at least 48 tall showing str centred in the theme's accent colour.
     * 384 marks the scope slot as supplied, so only str and action are compared.
     */
    public static final void linkRow(String str, Action action, Scope scope, Arg arg, int i) {
        str.getClass();
        action.getClass();
        arg.startRestartGroup(765337428);
        int i4 = i | (arg.changed(str) ? 4 : 2) | (arg.changedInstance(action) ? 32 : 16) | 384;
        Scope scope2;
        if (arg.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            EmptyScope empty = EmptyScope.INSTANCE;
            Scope l = Clickable.clickable(Sizing.heightIn(Sizing.fillMaxWidth(empty, 1.0f), 48.0f, 0.0f, 2), false, null, new ClickRole(0), action, 11);
            BoxPolicy c = Divider.boxPolicy(Alignments.CENTER, false);
            int f = Long.hashCode(arg.compoundKeyHash);
            LocalValues s = arg.currentLocals();
            Scope d = Converter.materialize(arg, l);
            Defaults2.DEFAULT.getClass();
            arg.startReusableNode();
            if (arg.inserting) {
                arg.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                arg.useNode();
            }
            ComposeHelper.set(Alignments.SET_MEASURE_POLICY, arg, c);
            ComposeHelper.set(Alignments.SET_LOCALS, arg, s);
            ComposeHelper.set(Alignments.SET_KEY_HASH, arg, Integer.valueOf(f));
            ComposeHelper.commitKeyHash(arg);
            ComposeHelper.set(Alignments.SET_MODIFIER, arg, d);
            // The text gets str's flags (i4 & 14) in its first slot, with semibold weight at size
            // 15.
            TextRenderer.text(str, null, currentTheme(arg).accent, DimensionUtil.toSp(15), TextWeights.SEMI_BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, arg, (i4 & 14) | 1597440, 0, 261034);
            arg.end(true);
            scope2 = empty;
        } else {
            arg.skipToGroupEnd();
            scope2 = scope;
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new LinkRowUpdate(str, action, scope2, i, (byte) 22);
        }
    }

    /**
     * Chooses the dark or light ThemeStyle from DARK_MODE and provides it under lightThemeStyle
     * while callback runs. Every currentTheme call inside the content therefore reads that choice.
     */
    public static final void themed(Callback callback, Arg arg, int i) {
        arg.startRestartGroup(-583246714);
        if (arg.shouldExecute(i & 1, (i & 3) != 2)) {
            ThemeStyle themeStyle = ((Boolean) arg.consume(ThemeLocals.DARK_MODE)).booleanValue() ? ThemeStyle.DARK : ThemeStyle.LIGHT;
            // 56 is the fixed flag value passed with the provided value and the content.
            Clickable.provide(lightThemeStyle.provides(themeStyle), callback, arg, 56);
        } else {
            arg.skipToGroupEnd();
        }
        ScopeUpdate b0 = arg.endRestartGroup();
        if (b0 != null) {
            b0.block = new ThemeWrapperUpdate(callback, i, (byte) 6);
        }
    }

    /**
     * Returns the nearest ThemeStyle provided under lightThemeStyle; the rows above call it at
     * each place they need a colour.
     */
    public static final ThemeStyle currentTheme(Arg composer) {
        return (ThemeStyle) composer.consume(lightThemeStyle);
    }

    /**
     * Builds a 24 by 24 vector with one solid-filled path per string, each at fillAlpha. A null
     * string adds an empty path, so the path count always equals paths.length, and an empty array
     * yields a vector with no paths.
     */
    public static final VectorIcon vectorFromPaths(String name, String[] paths, float fillAlpha) {
        VectorBuilder vectorBuilder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        for (String str : paths) {
            int fillType = ColorConstants.DEFAULT_FILL;
            ChoiceKind emptyNodes = ChoiceKind.EMPTY;
            List nodes;
            if (str != null) {
                // Each string gets its own parser, whose points list is created or cleared before
                // parsing, so no commands carry over from a previous string.
                PathParser pathParser = new PathParser((byte) 1);
                ArrayList arrayList = pathParser.points;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                    pathParser.points = arrayList;
                } else {
                    arrayList.clear();
                }
                pathParser.parse(str, arrayList);
                nodes = pathParser.points;
                // If parsing leaves no list, the empty node set is used, so addPath always
                // receives a list.
                if (nodes == null) {
                    nodes = emptyNodes;
                }
            } else {
                nodes = emptyNodes;
            }
            VectorBuilder.addPath(vectorBuilder, nodes, null, new SolidFill(ColorValue.DEFAULT_COLOR), fillAlpha, 1, 1, 15454);
        }
        // The vector is built only after every path has been added.
        return vectorBuilder.build();
    }
}
