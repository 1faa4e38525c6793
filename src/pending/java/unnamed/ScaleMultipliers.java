/*
 * Fixed map from nine `mw` keys to scale factors: six map to 1.0, two to 0.4 and one to 0.01.
 */
package unnamed;

import java.util.Map;

public abstract class ScaleMultipliers {
    public static final Map multipliers = sh2.l0(new a03(mw.E, Float.valueOf(1.0f)), new a03(mw.K, Float.valueOf(1.0f)), new a03(mw.J, Float.valueOf(1.0f)), new a03(mw.D, Float.valueOf(0.01f)), new a03(mw.L, Float.valueOf(1.0f)), new a03(mw.H, Float.valueOf(1.0f)), new a03(mw.I, Float.valueOf(1.0f)), new a03(mw.F, Float.valueOf(0.4f)), new a03(mw.G, Float.valueOf(0.4f)));
}
