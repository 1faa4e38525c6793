/*
 * Static composable helpers with shared size and padding constants. Each helper takes a zi1
 * composer plus int bit fields. It sets two-bit values per parameter from the composer's checks,
 * decides from those bits whether to run its body or call U(), and then stores an object built
 * from its arguments in scope.d when t() returns a scope. Section passes its arguments on to
 * Badge. Badge draws by looking up DefaultIndicator through the composer and calling a() on the
 * resulting op0.
 */
package unnamed;

/**
 * Composable building blocks and their default paddings.
 */
public abstract class ComposeComponents {
    public static final vy2 ContentPadding = new vy2(24.0F, 24.0F, 24.0F, 24.0F);
    /**
     * SmallIconSize and IconSize come from jg2.l with 16 and 24.
     */
    public static final vy2 SmallIconSize;
    public static final vy2 IconSize;
    public static final s01 DefaultIndicator;

    static {
        // Result is not used.
        jg2.l(16.0F);
        SmallIconSize = jg2.l(16.0F);
        IconSize = jg2.l(24.0F);
        z4 factory = new z4((byte) 2);
        // DefaultIndicator wraps a z4 built with tag 2, and Badge reads it back through
        // composer.j.
        DefaultIndicator = new s01(factory, (byte) 0);
    }

    public static final void Container(of0 content, ml2 modifier, xh1 header, xh1 footer, uv3 color,
            long backgroundColor, long firstColor, long secondColor, long thirdColor, long fourthColor,
            zi1 composer, int changed) {
        composer.b0(1378716401);
        // Each parameter has its own three-bit slot, starting at bit 1. A check result sets the
        // higher of the slot's two values, for example 2048 rather than 1024 for header. The
        // modifier slot is forced to 0x30, and slots 7 and 8 are checked against null and 0.0F
        // rather than the arguments.
        int dirty = changed | 0x30 | (composer.h(null) ? 256 : 128) | (composer.h(header) ? 2048 : 1024)
                | (composer.h(footer) ? 16384 : 8192) | (composer.f(color) ? 131072 : 65536)
                | (composer.e(backgroundColor) ? 1048576 : 524288) | (composer.c(0.0F) ? 8388608 : 4194304)
                | (composer.e(firstColor) ? 67108864 : 33554432) | (composer.e(secondColor) ? 536870912 : 268435456);
        int thirdFlag = composer.e(thirdColor) ? 4 : 2;
        int dirty1 = (composer.e(fourthColor) ? 32 : 16) | thirdFlag;
        ml2 appliedModifier;
        // The test is false only when bit 0 is clear and every slot holds its lower value.
        // 0x12492493 keeps bit 0 plus bits 1, 4, …, 28, and 306783378 is exactly bits 1, 4, …, 28
        // set. In dirty1, 0x13 and 18 apply the same rule to the third- and fourth-color values 2
        // and 16.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The lambda receives firstColor after the other three colors, not in parameter order.
            of0 body = yh2.Q(-652798794,
                    new i6(header, footer, secondColor, thirdColor, fourthColor, firstColor, content), composer);
            // Shifting by 12 moves color's bits 16-18 to 0x70 and backgroundColor's bits 19-21 to
            // 0x380, which are v64.a's second and third parameter slots. dirty >> 9 moves the 0.0F
            // slot at bits 22-24 into 0xe000.
            int shifted = dirty >> 12;
            jl2 defaultModifier = jl2.W;
            v64.a(defaultModifier, color, backgroundColor, 0L, 0.0F, 0.0F, body, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            // When the body runs, the caller's modifier is not used: jl2.W is passed to v64.a and
            // is also what the stored object captures.
            appliedModifier = defaultModifier;
        } else {
            composer.U();
            appliedModifier = modifier;
        }
        ec3 scope = composer.t();
        if (scope != null) {
            // The stored e6 holds the same arguments and the caller's original changed value
            // rather than the computed bits.
            scope.d = new e6(content, appliedModifier, header, footer, color, backgroundColor, firstColor,
                    secondColor, thirdColor, fourthColor, changed);
        }
    }

    public static final void Toolbar(of0 content, zi1 composer, int changed) {
        composer.b0(-917637668);
        // 0x93 keeps bit 0 and the first two slots, and 146 is their lower values 2 and 16 with
        // bit 0 clear; only then does the else branch run.
        if (composer.R(changed & 1, (changed & 0x93) != 146)) {
            // Measure policy is remembered across recompositions.
            Object remembered = composer.O();
            // A new eb is built only when the value read back equals yg0.a. Otherwise the earlier
            // object is cast and reused as the measure policy.
            if (remembered == yg0.a) {
                remembered = new eb((byte) 10);
                composer.j0(remembered);
            }
            gi2 measurePolicy = (gi2) remembered;
            int hash = w4.s(composer);
            a33 locals = composer.l();
            ml2 modifier = z95.b0(composer, jl2.W);
            composer.d0();
            if (composer.S) {
                composer.k(m12.O0);
            } else {
                composer.m0();
            }
            wa1.b0(n6.y0, composer, measurePolicy);
            wa1.b0(n6.x0, composer, locals);
            ag0 setHash = n6.z0;
            // r35.b runs only when S is set or the value from O() differs from the current hash
            // per ex1.l.
            if (composer.S || !ex1.l(composer.O(), hash)) {
                r35.b(hash, composer, hash, setHash);
            }
            wa1.b0(n6.w0, composer, modifier);
            // The 6 passed here is a fixed flag value, independent of changed.
            f81.t(6, content, composer, true);
        } else {
            composer.U();
        }
        ec3 scope = composer.t();
        if (scope != null) {
            scope.d = new g6(content, changed, (byte) 0);
        }
    }

    public static final void Section(hh1 callback, of0 content, ml2 modifier, xh1 extra, xh1 header, xh1 footer,
            uv3 color, long backgroundColor, long firstColor, long secondColor, long thirdColor, qu0 options,
            zi1 composer, int changed, int changed1) {
        composer.b0(-867616355);
        int dirty;
        // Each check runs only when the caller left that slot's bits zero; otherwise the caller's
        // bits are kept. For example, a nonzero changed & 0x30 means content is never checked.
        if ((changed & 6) == 0) {
            dirty = (composer.h(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(extra) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(header) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(footer) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(color) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(backgroundColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.e(firstColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.e(secondColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.e(thirdColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.c(0.0F) ? 256 : 128;
        }
        // dirty2 covers the 13th and 14th parameter slots, secondColor and thirdColor, then the
        // 0.0F check, then options at 0xc00.
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.f(options) ? 2048 : 1024) : dirty1;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // The flags are moved into Badge's layout. Callback stays in 0xe. Modifier's 0x180
            // bits shift right by 3 into 0x70, so 256 becomes 32, and options moves from dirty2's
            // 0xc00 into 0x380. 0xc00 is set for content, so Badge skips its own content check.
            Badge(callback, modifier, options, yh2.Q(527420759,
                    new l6(header, footer, color, backgroundColor, firstColor, secondColor, thirdColor, extra, content),
                    composer), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            composer.U();
        }
        ec3 scope = composer.t();
        if (scope != null) {
            scope.d = new d6(callback, content, modifier, extra, header, footer, color, backgroundColor, firstColor,
                    secondColor, thirdColor, options, changed, changed1);
        }
    }

    public static final void Badge(hh1 callback, ml2 modifier, qu0 options, of0 content, zi1 composer, int changed) {
        composer.b0(24925658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // Slot test as above: 0x493 keeps bit 0 and four slots, and 1170 is their lower values 2,
        // 16, 128 and 1024.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ((op0) composer.j(DefaultIndicator)).a(new qp(callback, modifier, options, content, (byte) 1), composer, 0);
        } else {
            composer.U();
        }
        ec3 scope = composer.t();
        if (scope != null) {
            scope.d = new f6(callback, modifier, options, content, changed, (byte) 0);
        }
    }
}
