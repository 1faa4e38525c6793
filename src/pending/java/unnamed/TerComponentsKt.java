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
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import online.lanvetro.ter.R;

public abstract class TerComponentsKt {

    /**
     * Key through which ThemeWrapper supplies a ColorSet and currentColors reads it. It is
     * constructed around a ColorPalette instance.
     */
    public static final y01 LocalTerColors;
    /**
     * Two-stop brush drawn behind highlighted TitledItem entries. It is built once here and shared
     * by every call instead of being rebuilt on each pass.
     */
    public static final c82 backgroundBrush;

    static {
        // Java runs this static block once, before any static method of the class runs, so both
        // fields are set before a composable reads them.
        ColorPalette defaultColors = new ColorPalette((byte) 5);
        LocalTerColors = new y01(defaultColors, (byte) 0);
        wc0[] gradientColors = new wc0[2];
        long firstColor = la.f(4294958681L);
        gradientColors[0] = new wc0(firstColor);
        long secondColor = la.f(4294955546L);
        gradientColors[1] = new wc0(secondColor);
        // The stops keep array order, with firstColor before secondColor, when they are handed to
        // hd5.J and then to the brush.
        List colorList = hd5.J(gradientColors);
        backgroundBrush = new c82(colorList, 0L, 9187343241974906880L);
    }

    /**
     * The cast assumes the value provided under LocalTerColors is a ColorSet. ThemeWrapper
     * provides ColorSet.DARK or ColorSet.LIGHT.
     */
    public static final ColorSet currentColors(fj1 composer) {
        return (ColorSet) composer.j(LocalTerColors);
    }

    // Column drawn on a rounded card background with a border.
    public static final void ThemedColumn(xl2 modifier, sf0 content, fj1 composer, int changed, int defaults) {
        composer.b0(-1826594925);
        int modifierDefault = defaults & 1;
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // The modifier lives in slot 0, bits 1 to 3. A defaulted modifier sets both bits (6) and
        // is never compared. Otherwise the result of f records 4 or 2, unless the caller already
        // filled the slot.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x13 keeps the low bit and the bit worth 2 in slots 0 and 1. The comparison
        // with 18 is false only when the low bit is clear and both slots hold 2. Example: changed
        // 0 and defaults 1 give dirty 6, and 6 & 0x13 is 2, not 18, so the layout branch runs.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                // The parameter itself is overwritten, so the restart block below captures ul2.W
                // together with the unchanged defaults mask.
                modifier = ul2.W;
            }
            // The caller's modifier is wrapped outward by xx3.d at 1.0F, gi2.J, jx1.l with the
            // card color and kx1.r with width 1.0F and cardBorder. Every shape argument is
            // tj3.b(16.0F), so all the layers share one rounded outline.
            xl2 cardModifier = kx1.r(jx1.l(gi2.J(xx3.d(modifier, 1.0F), tj3.b(16.0F)), currentColors(composer).card,
                    tj3.b(16.0F)), 1.0F, currentColors(composer).cardBorder, tj3.b(16.0F));
            od0 measurePolicy = md0.a(nw.d, n6.j0, composer, 0);
            // Long.hashCode folds T into an int as (int)(T ^ (T >>> 32)).
            int keyHash = Long.hashCode(composer.T);
            o33 locals = composer.l();
            xl2 materialized = la.X(composer, cardModifier);
            wg0.j.getClass();
            // The node sequence is d0, then k with s12.O0 when S is set or m0 otherwise, then
            // setters for measure policy, locals, key hash and materialized modifier, in that
            // order. The p(true) further down closes it. Every layout node in this file repeats
            // this sequence.
            composer.d0();
            if (composer.S) {
                composer.k(s12.O0);
            } else {
                composer.m0();
            }
            db1.e0(n6.y0, composer, measurePolicy);
            db1.e0(n6.x0, composer, locals);
            Integer keyHashValue = keyHash;
            db1.e0(n6.z0, composer, keyHashValue);
            db1.a0(composer);
            db1.e0(n6.w0, composer, materialized);
            // 54 is 0x36, the pattern 6 in slots 0 and 1 of content's change argument.
            Integer contentChanged = 54;
            content.h(pd0.a, composer, contentChanged);
            composer.p(true);
        } else {
            composer.U();
        }
        // This runs on both paths. Only a non-null scope gets a restart block, built from the
        // arguments as they stand now plus the original changed and defaults.
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemedColumnBlock(modifier, content, changed, defaults);
        }
    }

    // Icon of the given size drawn with the given tint.
    public static final void TintedIcon(is1 icon, long tint, int size, fj1 composer, int changed) {
        // getClass is an explicit null check: a null icon throws NullPointerException before any
        // group is opened.
        icon.getClass();
        composer.b0(-1124215299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Tint goes in slot 1 (0x30) and is compared through e only when the caller has not filled
        // that slot already.
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(tint) ? 32 : 16;
        }
        // Size goes in slot 2 through d. Slot 3 is always forced to 0xc00 even though no fourth
        // value argument exists, and that pattern is later shifted into the icon call.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) | 0xc00;
        // 0x493 keeps the low bit and the 2-bit of slots 0 to 3, and 1170 is 0x492. The test is
        // false only when all four slots read 2 and the low bit is clear.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The flags are remapped to iq1.a's argument order. Icon stays in slot 0. The forced
            // 0xc00 of slot 3 shifts down by 6 into slot 1, the null second argument. Tint's bits
            // in slot 1 shift up by 6 into slot 3, where iq1.a takes the tint.
            iq1.a(icon, null, xx3.j(ul2.W, size), tint, composer,
                    dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll << 6 & 0x1c00, 0);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new TintedIconBlock(icon, tint, size, changed);
        }
    }

    // App logo clipped to rounded corners.
    public static final void Logo(int size, int cornerRadius, fj1 composer, int changed) {
        // Logo builds no flags of its own. The 0x13 test against 18 reads the caller's bits
        // directly. Example: changed 18 has a clear low bit and bits 1 and 4 set, so the check
        // fails and U runs.
        composer.b0(1467199588);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // The square edge comes from size and the corner shape from cornerRadius, both
            // converted from int to float. The drawable is loaded through mb1.R on every pass that
            // draws.
            d91.b(mb1.R(R.drawable.ter_logo, 0, composer), null, gi2.J(xx3.j(ul2.W, size), tj3.b(cornerRadius)), null,
                    null, 0.0F, composer, 56, 120);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new LogoBlock(size, cornerRadius, changed);
        }
    }

    // Outlined clickable row with an optional leading icon and a label.
    public static final void ActionButton(String label, nh1 onClick, xl2 modifier, boolean enabled, is1 icon, wc0 tint,
            fj1 composer, int changed, int defaults) {
        // Only label and onClick are null-checked. Icon and tint may be null: a null icon means no
        // icon, and a null tint means textPrimary.
        label.getClass();
        onClick.getClass();
        composer.b0(1361821568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // Bit i of defaults marks parameter i as defaulted: 4 is the modifier, 8 enabled, 0x10 the
        // icon and 0x20 the tint. Example: defaults 0x30 leaves both icon and tint null. A
        // defaulted slot is filled with the 6 pattern instead of being compared.
        int modifierDefault = defaults & 4;
        xl2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        is1 actualIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            actualIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            actualIcon = icon;
            dirty |= composer.f(icon) ? 16384 : 8192;
        } else {
            actualIcon = icon;
        }
        int tintDefault = defaults & 0x20;
        wc0 actualTint;
        if (tintDefault != 0) {
            dirty |= 0x30000;
            actualTint = tint;
        } else if ((0x30000 & changed) == 0) {
            actualTint = tint;
            dirty |= composer.f(tint) ? 131072 : 65536;
        } else {
            actualTint = tint;
        }
        // 0x12493 covers the low bit and the 2-bits of slots 0 to 5, and 74898 is 0x12492. All six
        // slots must read 2 with the low bit clear for the check to be false.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            ul2 companion = ul2.W;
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
            xl2 rowModifier = gi2.n0(pressFeedback(0, onClick, composer,
                    kx1.r(gi2.J(xx3.g(xx3.d(actualModifier, 1.0F), 52.0F, 0.0F, 2), tj3.b(16.0F)), 1.0F,
                            currentColors(composer).outline, tj3.b(16.0F)),
                    enabled), 16.0F, 12.0F);
            zk3 measurePolicy = yk3.a(nw.e, n6.h0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            o33 locals = composer.l();
            xl2 materialized = la.X(composer, rowModifier);
            wg0.j.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(s12.O0);
            } else {
                composer.m0();
            }
            db1.e0(n6.y0, composer, measurePolicy);
            db1.e0(n6.x0, composer, locals);
            Integer keyHashValue = keyHash;
            db1.e0(n6.z0, composer, keyHashValue);
            db1.a0(composer);
            db1.e0(n6.w0, composer, materialized);
            // Every a0 in a branch is matched by a p(false) on the same path. The empty branch
            // still opens its own key, so keep that pairing when adding cases.
            if (actualIcon != null) {
                composer.a0(948382812);
                long iconTint;
                // A null tint falls back to textPrimary. Otherwise the color is taken from the
                // wc0's a field.
                if (actualTint == null) {
                    composer.a0(169141280);
                    iconTint = currentColors(composer).textPrimary;
                    composer.p(false);
                } else {
                    composer.a0(169140784);
                    composer.p(false);
                    iconTint = actualTint.a;
                }
                // The icon's slot 4 bits (0xe000) shifted right by 12 land in slot 0. 0x180 marks
                // slot 2 with the 6 pattern because the size is the constant 20. The tint slot
                // stays 0 because the tint is resolved here.
                TintedIcon(actualIcon, iconTint, 20, composer, dirty >> 12 & 0xe | 0x180);
                // The 10-wide spacer is added only after an icon, so without an icon the label
                // starts at the padded edge.
                rb1.i(composer, xx3.n(companion, 10.0F));
            } else {
                composer.a0(948453926);
            }
            composer.p(false);
            long textColor;
            // A disabled row keeps its layout and only dims the label to textMuted.
            if (enabled) {
                composer.a0(169144064);
                textColor = currentColors(composer).textPrimary;
            } else {
                composer.a0(169144513);
                textColor = currentColors(composer).textMuted;
            }
            composer.p(false);
            // dirty & 0xe forwards the label's slot 0 bits unchanged to st4.b's first argument.
            st4.b(label, null, textColor, eb1.O(16), hf1.a0, 0L, new go4(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            composer.p(true);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            // The restart block gets the resolved modifier, icon and tint together with the
            // original defaults, which resolve them again on the next run.
            scope.d = new ChainedInvoker(label, onClick, actualModifier, enabled, actualIcon, actualTint, changed,
                    defaults);
        }
    }

    // Clickable item with a title and optional subtitle, drawn on the gradient when highlighted.
    public static final void TitledItem(String title, nh1 onClick, xl2 modifier, String subtitle, boolean highlighted,
            fj1 composer, int changed, int defaults) {
        // The defaults bits map to parameters by position: 4 is the modifier, 8 the subtitle and
        // 0x10 highlighted.
        title.getClass();
        onClick.getClass();
        composer.b0(1402538166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        xl2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(subtitle) ? 2048 : 1024;
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(highlighted) ? 16384 : 8192;
        }
        String actualSubtitle;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = ul2.W;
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
            xl2 clipped = gi2.J(xx3.g(xx3.d(actualModifier, 1.0F), 52.0F, 0.0F, 2), tj3.b(16.0F));
            wx brush;
            // The highlighted case reuses the shared gradient. Otherwise a new h04 with the
            // surface color is built on each pass.
            if (highlighted) {
                composer.a0(-780544767);
                composer.p(false);
                brush = backgroundBrush;
            } else {
                composer.a0(-780544214);
                brush = new h04(currentColors(composer).surface);
                composer.p(false);
            }
            xl2 withBackground = jx1.k(clipped, brush, tj3.b(16.0F), 4);
            // The subtitle's slot 3 sits in bits 10 to 12, and shifting by 9 moves it into slot 0
            // for the subtitle text call. Example: slot value 4 is 0x800, which becomes 4.
            int subtitleChanged = dirty >> 9;
            // highlighted doubles as the enabled argument of pressFeedback. A plain item therefore
            // gets zero overlay alpha and hands false to rn.o.
            xl2 columnModifier = gi2.n0(pressFeedback(0, onClick, composer, withBackground, highlighted), 16.0F, 12.0F);
            dv alignment = n6.k0;
            od0 measurePolicy = md0.a(nw.e, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            o33 locals = composer.l();
            xl2 materialized = la.X(composer, columnModifier);
            wg0.j.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(s12.O0);
            } else {
                composer.m0();
            }
            db1.e0(n6.y0, composer, measurePolicy);
            db1.e0(n6.x0, composer, locals);
            Integer keyHashValue = keyHash;
            db1.e0(n6.z0, composer, keyHashValue);
            db1.a0(composer);
            db1.e0(n6.w0, composer, materialized);
            long titleColor;
            // Title and subtitle share one color rule: accentText on the gradient, textMuted on
            // the surface.
            if (highlighted) {
                composer.a0(685752436);
                titleColor = currentColors(composer).accentText;
            } else {
                composer.a0(685753009);
                titleColor = currentColors(composer).textMuted;
            }
            composer.p(false);
            st4.b(title, null, titleColor, eb1.O(17), hf1.b0, 0L, new go4(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            // A null subtitle renders nothing, leaving the column with only the 17-size title.
            if (actualSubtitle != null) {
                composer.a0(685756663);
                long subtitleColor;
                if (highlighted) {
                    composer.a0(685757652);
                    subtitleColor = currentColors(composer).accentText;
                } else {
                    composer.a0(685758225);
                    subtitleColor = currentColors(composer).textMuted;
                }
                composer.p(false);
                st4.b(actualSubtitle, null, subtitleColor, eb1.O(13), hf1.Z, 0L, new go4(3), 0L, 0, false, 0, 0, null,
                        composer, subtitleChanged & 0xe | 0x186000, 0, 261034);
            } else {
                composer.a0(-216246346);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
            // On the skip path the caller's subtitle and modifier are kept, so the restart block
            // does not lose them.
            actualSubtitle = subtitle;
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new TitledItemBlock(title, onClick, actualModifier, actualSubtitle, highlighted, changed,
                    defaults);
        }
    }

    // Settings row with title, optional subtitle, optional trailing content and optional divider.
    public static final void SettingsRow(String title, String subtitle, nh1 onClick, boolean showDivider,
            long titleColor, ei1 trailing, fj1 composer, int changed, int defaults) {
        // Only the title is null-checked. Subtitle, onClick and trailing may be null. Slot 0 is
        // always compared, whatever the caller put in bits 1 to 3.
        title.getClass();
        composer.b0(1940888294);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showDivider) ? 2048 : 1024;
        }
        int titleColorFlag;
        // Unlike the other slots, a defaulted titleColor records 8192, the 2 pattern, rather than
        // 6. e is never called in that case, because && stops at the defaults test.
        if ((defaults & 0x10) == 0 && composer.e(titleColor)) {
            titleColorFlag = 16384;
        } else {
            titleColorFlag = 8192;
        }
        int dirtyWithColor = dirty | titleColorFlag;
        int trailingDefault = defaults & 0x20;
        ei1 actualTrailing;
        if (trailingDefault != 0) {
            dirtyWithColor |= 0x30000;
            actualTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            actualTrailing = trailing;
            dirtyWithColor |= composer.h(trailing) ? 131072 : 65536;
        } else {
            actualTrailing = trailing;
        }
        // 0x180000 fills slot 6, beyond the six value arguments, with the 6 pattern. The mask
        // 0x92493 then tests slots 0 to 6 against 599186, which is 0x92492.
        int dirtyAll = dirtyWithColor | 0x180000;
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.W();
            // Between W and q the defaults are handled. When the caller's low bit is set and A
            // returns false, U runs and the values are left as passed. Otherwise a defaulted
            // divider becomes false, the title color becomes textPrimary and a defaulted trailing
            // becomes jx1.d.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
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
                actualTrailing = trailingDefault != 0 ? jx1.d : actualTrailing;
            }
            composer.q();
            zm verticalArrangement = nw.d;
            dv horizontalAlignment = n6.j0;
            od0 outerPolicy = md0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            o33 outerLocals = composer.l();
            ul2 companion = ul2.W;
            xl2 outerMaterialized = la.X(composer, companion);
            wg0.j.getClass();
            composer.d0();
            boolean inserting = composer.S;
            ay0 nodeFactory = s12.O0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eg0 setMeasurePolicy = n6.y0;
            db1.e0(setMeasurePolicy, composer, outerPolicy);
            eg0 setLocals = n6.x0;
            db1.e0(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            eg0 setKeyHash = n6.z0;
            db1.e0(setKeyHash, composer, outerKeyHashValue);
            db1.a0(composer);
            eg0 setModifier = n6.w0;
            db1.e0(setModifier, composer, outerMaterialized);
            composer.a0(916161469);
            // The row is full width with a minimum height of 56. It is made clickable only when
            // onClick is non-null, and defaults 1 forces enabled true there.
            xl2 rowBase = xx3.g(xx3.d(companion, 1.0F), 56.0F, 0.0F, 2);
            if (onClick != null) {
                composer.a0(1850891131);
                rowBase = pressFeedback(1, onClick, composer, rowBase, false);
            } else {
                composer.a0(1850892472);
            }
            composer.p(false);
            composer.p(false);
            xl2 rowModifier = gi2.n0(rowBase, 16.0F, 10.0F);
            ev verticalAlignment = n6.h0;
            zk3 rowPolicy = yk3.a(nw.b, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            o33 rowLocals = composer.l();
            xl2 rowMaterialized = la.X(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            db1.e0(setMeasurePolicy, composer, rowPolicy);
            db1.e0(setLocals, composer, rowLocals);
            vm0.x(rowKeyHash, composer, setKeyHash, composer);
            db1.e0(setModifier, composer, rowMaterialized);
            composer.a0(138517705);
            composer.p(false);
            bl3 rowScope = bl3.a;
            // The text column takes its modifier from the row scope's a with true, and the
            // trailing content is placed after it.
            xl2 textColumnModifier = rowScope.a(companion, true);
            od0 textColumnPolicy = md0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.T);
            o33 textColumnLocals = composer.l();
            xl2 textColumnMaterialized = la.X(composer, textColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            db1.e0(setMeasurePolicy, composer, textColumnPolicy);
            db1.e0(setLocals, composer, textColumnLocals);
            vm0.x(textColumnKeyHash, composer, setKeyHash, composer);
            db1.e0(setModifier, composer, textColumnMaterialized);
            // dirtyAll >> 6 & 0x380 moves titleColor's slot 4 into slot 2, the color position of
            // st4.b.
            st4.b(title, null, titleColor, eb1.O(15), hf1.Z, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirtyAll & 0xe | 0x186000 | dirtyAll >> 6 & 0x380, 0, 262058);
            if (subtitle != null) {
                composer.a0(67858363);
                long subtitleColor = currentColors(composer).textSecondary;
                long subtitleSize = eb1.O(13);
                long subtitleLineHeight = eb1.O(18);
                // The subtitle uses textSecondary with size 13, line height 18 and a top padding
                // of 2. dirtyAll >> 3 & 0xe moves the subtitle's slot 1 into slot 0.
                st4.b(subtitle, gi2.q0(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, 0L,
                        null, subtitleLineHeight, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0x6030, 48,
                        260072);
            } else {
                composer.a0(67966956);
            }
            composer.p(false);
            composer.p(true);
            if (actualTrailing != null) {
                composer.a0(138867913);
                rb1.i(composer, xx3.n(companion, 10.0F));
                // The trailing content receives rowScope with the 6 pattern in slot 0, and its own
                // slot 5 bits shifted by 12 into slot 1.
                actualTrailing.h(rowScope, composer, dirtyAll >> 12 & 0x70 | 6);
            } else {
                composer.a0(138911158);
            }
            composer.p(false);
            composer.p(true);
            // The divider is inset 16 from the start, 1 high and drawn in the divider color below
            // the row. It is omitted unless showDivider is true, which is also the default.
            if (showDivider) {
                composer.a0(916182736);
                xw.a(jx1.l(xx3.g(gi2.q0(xx3.d(companion, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, 0.0F, 2),
                        currentColors(composer).divider, e15.n), composer, 0);
            } else {
                composer.a0(-1663013998);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            // The restart block captures showDivider, titleColor and trailing after default
            // resolution, with the original changed and defaults.
            scope.d = new SettingsRowBlock(title, subtitle, onClick, showDivider, titleColor, actualTrailing, changed,
                    defaults);
        }
    }

    // Top bar with an optional back button, a title and optional trailing actions.
    public static final void TopBar(String title, nh1 onBack, di1 actions, fj1 composer, int changed, int defaults) {
        // Only the title is null-checked. A null onBack hides the back button, and null or
        // defaulted actions leave the trailing side empty.
        title.getClass();
        composer.b0(-463504556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        int actionsDefault = defaults & 4;
        di1 actualActions;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            actualActions = actions;
        } else if ((changed & 0x180) == 0) {
            actualActions = actions;
            dirty |= composer.h(actions) ? 256 : 128;
        } else {
            actualActions = actions;
        }
        // 0x93 tests the low bit and the 2-bits of slots 0 to 2 against 146, which is 0x92.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            actualActions = actionsDefault != 0 ? null : actualActions;
            ul2 companion = ul2.W;
            // The start padding is 4 when a back button is present and 20 otherwise. The other
            // sides are 8, 16 and 6.
            xl2 rowModifier = gi2.p0(xx3.d(companion, 1.0F), onBack != null ? 4.0F : 20.0F, 8.0F, 16.0F, 6.0F);
            ev verticalAlignment = n6.h0;
            zk3 rowPolicy = yk3.a(nw.b, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            o33 rowLocals = composer.l();
            xl2 rowMaterialized = la.X(composer, rowModifier);
            wg0.j.getClass();
            composer.d0();
            boolean inserting = composer.S;
            ay0 nodeFactory = s12.O0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eg0 setMeasurePolicy = n6.y0;
            db1.e0(setMeasurePolicy, composer, rowPolicy);
            eg0 setLocals = n6.x0;
            db1.e0(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            eg0 setKeyHash = n6.z0;
            db1.e0(setKeyHash, composer, rowKeyHashValue);
            db1.a0(composer);
            eg0 setModifier = n6.w0;
            db1.e0(setModifier, composer, rowMaterialized);
            if (onBack != null) {
                composer.a0(85417579);
                // The back button is a 48 square clipped to tj3.a, with ui3(0) and onBack passed
                // to rn.p.
                xl2 backModifier = rn.p(gi2.J(xx3.j(companion, 48.0F), tj3.a), false, null, new ui3(0), onBack, 11);
                // The semantics block takes no inputs, so it is built only when the read value
                // equals ch0.a and is reused afterwards.
                Object semanticsBlock = composer.O();
                if (semanticsBlock == ch0.a) {
                    semanticsBlock = new SemanticsBlock((byte) 10);
                    composer.j0(semanticsBlock);
                }
                xl2 backSemantics = as3.a(backModifier, false, (ph1) semanticsBlock);
                oi2 boxPolicy = xw.c(n6.b0, false);
                int boxKeyHash = Long.hashCode(composer.T);
                o33 boxLocals = composer.l();
                xl2 boxMaterialized = la.X(composer, backSemantics);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                db1.e0(setMeasurePolicy, composer, boxPolicy);
                db1.e0(setLocals, composer, boxLocals);
                vm0.x(boxKeyHash, composer, setKeyHash, composer);
                db1.e0(setModifier, composer, boxMaterialized);
                is1 backIcon = TerIcons.Back;
                // The back icon's description comes from R.string.ter_back, and its tint is
                // textPrimary.
                String backLabel = gb1.M0(R.string.ter_back, composer);
                long backTint = currentColors(composer).textPrimary;
                iq1.a(backIcon, backLabel, xx3.j(companion, 22.0F), backTint, composer, 390, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(85731826);
                composer.p(false);
            }
            long titleColor = currentColors(composer).textPrimary;
            long titleSize = eb1.O(22);
            hf1 titleWeight = hf1.b0;
            // The title is drawn in textPrimary at size 22 with weight hf1.b0.
            st4.b(title, new i22(1.0F, true), titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, dirty & 0xe | 0x186000, 24960, 241576);
            if (actualActions == null) {
                composer.a0(85915593);
            } else {
                composer.a0(1388244792);
                // dirty >> 6 & 0xe forwards the actions' slot 2 bits into slot 0 of the actions
                // call.
                actualActions.i(composer, dirty >> 6 & 0xe);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new TopBarBlock(title, onBack, actualActions, changed, defaults);
        }
    }

    // Small caption text above a group of items.
    public static final void Caption(String text, fj1 composer, int changed) {
        text.getClass();
        composer.b0(153274643);
        // Slot 0 is always compared here. The mask 3 tested against 2 then requires the low bit
        // clear and the slot reading 2.
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            long textColor = currentColors(composer).textSecondary;
            long textSize = eb1.O(13);
            // The caption is padded 4 at the start, 14 above and 6 below, and drawn in
            // textSecondary at size 13.
            st4.b(text, gi2.q0(ul2.W, 4.0F, 14.0F, 0.0F, 6.0F, 4), textColor, textSize, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x6030, 0, 262120);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new CaptionBlock(text, changed, (byte) 11);
        }
    }

    // Pill that switches to simple mode; renders nothing without a hosting activity.
    public static final void ModeSwitch(int changed, fj1 composer) {
        // Unlike the other blocks, changed comes first here. The check receives changed != 0, so
        // any flag from the caller leads into the layout branch.
        composer.b0(598078403);
        if (composer.R(changed & 1, changed != 0)) {
            // When ba2.a yields no Activity, only a restart block is attached, and the return
            // skips the one at the end. The byte 4 marks this path, versus 5 below.
            Activity activity = (Activity) composer.j(ba2.a);
            if (activity == null) {
                sc3 scope = composer.t();
                if (scope != null) {
                    scope.d = new ModeSwitchBlock(changed, (byte) 4);
                    return;
                }
                return;
            }
            // Colors are chosen straight from LOCAL_DARK rather than through currentColors, so
            // this pill ignores any set supplied under LocalTerColors.
            ColorSet colors = ((Boolean) composer.j(ThemeLocals.LOCAL_DARK)).booleanValue() ? ColorSet.DARK
                    : ColorSet.LIGHT;
            ul2 companion = ul2.W;
            xl2 outerModifier = gi2.q0(e15.P(xx3.d(companion, 1.0F), e15.s), 12.0F, 6.0F, 0.0F, 2.0F, 4);
            ym horizontalArrangement = nw.b;
            zk3 outerPolicy = yk3.a(horizontalArrangement, n6.g0, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            o33 outerLocals = composer.l();
            xl2 outerMaterialized = la.X(composer, outerModifier);
            wg0.j.getClass();
            composer.d0();
            boolean inserting = composer.S;
            ay0 nodeFactory = s12.O0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eg0 setMeasurePolicy = n6.y0;
            db1.e0(setMeasurePolicy, composer, outerPolicy);
            eg0 setLocals = n6.x0;
            db1.e0(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            eg0 setKeyHash = n6.z0;
            db1.e0(setKeyHash, composer, outerKeyHashValue);
            db1.a0(composer);
            eg0 setModifier = n6.w0;
            db1.e0(setModifier, composer, outerMaterialized);
            // The pill is 44 high via xx3.g, clipped to tj3.a() and filled with accent.
            xl2 pillBackground = jx1.l(gi2.J(xx3.g(companion, 44.0F, 0.0F, 2), tj3.a()), colors.accent, tj3.a());
            ui3 role = new ui3(0);
            // The click handler is rebuilt when h reports a changed activity or nothing is stored
            // yet. It always holds the current activity.
            boolean activityChanged = composer.h(activity);
            Object clickHandler = composer.O();
            if (activityChanged || clickHandler == ch0.a) {
                clickHandler = new ActivityClickHandler(activity, (byte) 1);
                composer.j0(clickHandler);
            }
            // The click handling wraps the filled pill, and gi2.o0 adds 16 of padding on the
            // outside.
            xl2 pillModifier = gi2.o0(rn.p(pillBackground, false, null, role, (nh1) clickHandler, 11), 16.0F, 0.0F, 2);
            zk3 pillPolicy = yk3.a(horizontalArrangement, n6.h0, composer, 48);
            int pillKeyHash = Long.hashCode(composer.T);
            o33 pillLocals = composer.l();
            xl2 pillMaterialized = la.X(composer, pillModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            db1.e0(setMeasurePolicy, composer, pillPolicy);
            db1.e0(setLocals, composer, pillLocals);
            vm0.x(pillKeyHash, composer, setKeyHash, composer);
            db1.e0(setModifier, composer, pillMaterialized);
            is1 modeIcon = TerIcons.SimpleMode;
            long contentColor = colors.accentText;
            // The icon is 18 wide in accentText, followed by an 8 spacer and the
            // R.string.ter_simple_mode_pill label in the same color.
            iq1.a(modeIcon, null, xx3.j(companion, 18.0F), contentColor, composer, 438, 0);
            rb1.i(composer, xx3.n(companion, 8.0F));
            st4.b(gb1.M0(R.string.ter_simple_mode_pill, composer), null, colors.accentText, eb1.O(15), hf1.b0, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new ModeSwitchBlock(changed, (byte) 5);
        }
    }

    // Clickable row with centered text; the modifier argument is not applied to the layout.
    public static final void SectionHeader(String text, nh1 onClick, xl2 modifier, fj1 composer, int changed) {
        text.getClass();
        onClick.getClass();
        composer.b0(765337428);
        // text and onClick are always compared, and slot 2 is forced to 0x180 because the modifier
        // is not compared.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180;
        xl2 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ul2 companion = ul2.W;
            // defaults 1 makes pressFeedback force enabled true, so the header always responds to
            // clicks and shows feedback.
            xl2 boxModifier = pressFeedback(1, onClick, composer, xx3.g(xx3.d(companion, 1.0F), 48.0F, 0.0F, 2), false);
            oi2 boxPolicy = xw.c(n6.b0, false);
            int keyHash = Long.hashCode(composer.T);
            o33 locals = composer.l();
            xl2 materialized = la.X(composer, boxModifier);
            wg0.j.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(s12.O0);
            } else {
                composer.m0();
            }
            db1.e0(n6.y0, composer, boxPolicy);
            db1.e0(n6.x0, composer, locals);
            Integer keyHashValue = keyHash;
            db1.e0(n6.z0, composer, keyHashValue);
            db1.a0(composer);
            db1.e0(n6.w0, composer, materialized);
            // The header text uses the title color at size 15 with weight hf1.a0, centered by
            // go4(3).
            long textColor = currentColors(composer).title;
            long textSize = eb1.O(15);
            hf1 textWeight = hf1.a0;
            go4 textAlign = new go4(3);
            usedModifier = companion;
            st4.b(text, null, textColor, textSize, textWeight, 0L, textAlign, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            composer.p(true);
        } else {
            composer.U();
            usedModifier = modifier;
        }
        sc3 scope = composer.t();
        if (scope != null) {
            // After a full pass the restart block gets ul2.W rather than the caller's modifier.
            // Only the skip path passes the caller's modifier on.
            scope.d = new LatencyJob(text, onClick, usedModifier, changed, (byte) 21);
        }
    }

    // Provides the dark or light color set to the content.
    public static final void ThemeWrapper(sf0 content, fj1 composer, int changed) {
        composer.b0(-583246714);
        // Only the low bit and slot 0's 2-bit are tested: changed 2 fails the check, while changed
        // 0 or 4 builds.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ColorSet colors = ((Boolean) composer.j(ThemeLocals.LOCAL_DARK)).booleanValue() ? ColorSet.DARK
                    : ColorSet.LIGHT;
            // Both values of the dark flag map to a fixed ColorSet. The chosen set is paired with
            // LocalTerColors and handed to nw.a together with content.
            nw.a(LocalTerColors.a(colors), content, composer, 56);
        } else {
            composer.U();
        }
        sc3 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeWrapperBlock(content, changed, (byte) 6);
        }
    }

    // Builds a 24x24 vector icon from path strings, each drawn as a stroke.
    public static final is1 buildIcon(String name, String[] pathData, float strokeWidth) {
        // The 224 is passed to hs1 with the other sizes unchanged.
        hs1 builder = new hs1(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        // Paths are added in array order, so later entries draw over earlier ones. An empty array
        // yields an icon with no paths, and a null array throws NullPointerException in the loop.
        for (String path : pathData) {
            int ignored = t55.a;
            i31 emptyNodes = i31.W;
            List nodes;
            // A null entry still adds a path, but one built from the empty i31.W node list.
            if (path != null) {
                vy0 parser = new vy0((byte) 1);
                ArrayList parsed = parser.a;
                // The parser's list is created if absent and cleared otherwise, so every parse
                // starts from an empty list.
                if (parsed == null) {
                    parsed = new ArrayList<>();
                    parser.a = parsed;
                } else {
                    parsed.clear();
                }
                parser.b(path, parsed);
                nodes = parser.a;
                if (nodes == null) {
                    nodes = emptyNodes;
                }
            } else {
                nodes = emptyNodes;
            }
            // Every path gets the same h04(wc0.b) brush and the same strokeWidth, whatever its
            // position in the array.
            hs1.a(builder, nodes, null, new h04(wc0.b), strokeWidth, 1, 1, 15454);
        }
        return builder.b();
    }

    // Makes the modifier clickable and draws an animated overlay while it is interacted with.
    public static final xl2 pressFeedback(int defaults, nh1 onClick, fj1 composer, xl2 modifier, boolean enabled) {
        // Both the modifier and onClick are null-checked before any value is read from the
        // composer.
        modifier.getClass();
        onClick.getClass();
        // Bit 1 of defaults forces enabled to true. SettingsRow and SectionHeader call with 1,
        // while ActionButton and TitledItem pass 0 to keep their own flag.
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        // Each object below is built only when the value read back equals ch0.a, then stored
        // through j0 and reused on later passes. No branch skips a read, so the five reads always
        // come in the same order.
        Object sourceValue = composer.O();
        kv empty = ch0.a;
        if (sourceValue == empty) {
            sourceValue = new vn2();
            composer.j0(sourceValue);
        }
        vn2 interactionSource = (vn2) sourceValue;
        Object strongStateValue = composer.O();
        if (strongStateValue == empty) {
            strongStateValue = hb1.P(Boolean.FALSE);
            composer.j0(strongStateValue);
        }
        uo2 strongState = (uo2) strongStateValue;
        Object strongCollector = composer.O();
        if (strongCollector == empty) {
            // Two StateEffect collectors, tagged 3 and 2, each watch the same interaction source
            // and write into their own boolean state. mf5.g gets the source as its key.
            strongCollector = new StateEffect(interactionSource, strongState, null, (byte) 3);
            composer.j0(strongCollector);
        }
        mf5.g((di1) strongCollector, composer, interactionSource);
        boolean strongHighlight = (Boolean) strongState.getValue();
        Object softStateValue = composer.O();
        if (softStateValue == empty) {
            softStateValue = hb1.P(Boolean.FALSE);
            composer.j0(softStateValue);
        }
        uo2 softState = (uo2) softStateValue;
        Object softCollector = composer.O();
        if (softCollector == empty) {
            softCollector = new StateEffect(interactionSource, softState, null, (byte) 2);
            composer.j0(softCollector);
        }
        mf5.g((di1) softCollector, composer, interactionSource);
        boolean softHighlight = (Boolean) softState.getValue();
        boolean pressed = (Boolean) va1.l(interactionSource, composer, 6).getValue();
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
        x14 animatedAlpha = zg.b(overlayAlpha, qg2.S(140, null, 6), composer, 3120, 20);
        long overlayColor = currentColors(composer).accent;
        // The bitwise | evaluates both e and f, so both comparisons run even when the first one
        // reports a change.
        boolean drawInvalid = composer.e(overlayColor) | composer.f(animatedAlpha);
        Object drawBlock = composer.O();
        if (drawInvalid || drawBlock == empty) {
            drawBlock = new ShadowDrawBlock(overlayColor, animatedAlpha, (byte) 1);
            composer.j0(drawBlock);
        }
        // The overlay draw is attached through hd5.r before rn.o adds the click handling, with the
        // same interactionSource feeding both the collectors above and the click.
        return rn.o(hd5.r(modifier, (ph1) drawBlock), interactionSource, null, enabled, new ui3(0), onClick, 8);
    }
}
