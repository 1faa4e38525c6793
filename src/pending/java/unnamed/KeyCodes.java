/*
 * Named long constants copied from fields of c03 when the class loads. Several names are aliases
 * that take the value of an earlier constant, so two or three names can share one value.
 */
package unnamed;

public abstract class KeyCodes {
    public static final long keyCode01 = c03.x;
    public static final long keyCode02 = c03.e;
    public static final long keyCode03 = c03.g;
    public static final long keyCode04 = c03.v;
    public static final long keyCode05 = c03.I;
    public static final long keyCode06 = c03.m;
    public static final long keyCode07 = c03.i;
    public static final long keyCode08 = c03.b;
    public static final long keyCode09 = c03.a;
    public static final long keyCode10 = c03.E;
    public static final long keyCode11 = c03.D;
    /**
     * An alias may only name a constant declared above it, because Java rejects a simple-name
     * forward reference in a static initializer. keyCode12 equals keyCode11; keyCode16, keyCode22,
     * keyCode28 and keyCode33 likewise repeat the constant just before them.
     */
    public static final long keyCode12 = keyCode11;
    public static final long keyCode13 = c03.G;
    public static final long keyCode14 = c03.L;
    public static final long keyCode15 = c03.K;
    public static final long keyCode16 = keyCode15;
    public static final long keyCode17 = c03.N;
    /**
     * keyCode18 reaches back to keyCode07, so it shares the value of c03.i.
     */
    public static final long keyCode18 = keyCode07;
    public static final long keyCode19 = c03.y;
    public static final long keyCode20 = c03.S;
    public static final long keyCode21 = c03.R;
    public static final long keyCode22 = keyCode21;
    public static final long keyCode23 = c03.U;
    public static final long keyCode24 = c03.z;
    public static final long keyCode25 = c03.B;
    public static final long keyCode26 = c03.H;
    public static final long keyCode27 = c03.J;
    public static final long keyCode28 = keyCode27;
    /**
     * keyCode29 equals keyCode05, the value of c03.I.
     */
    public static final long keyCode29 = keyCode05;
    public static final long keyCode30 = c03.h;
    public static final long keyCode31 = c03.O;
    public static final long keyCode32 = c03.Q;
    public static final long keyCode33 = keyCode32;
    public static final long keyCode34 = c03.P;
    /**
     * keyCode35 and keyCode36 both resolve to keyCode01, the value of c03.x, giving three names
     * for one code.
     */
    public static final long keyCode35 = keyCode01;
    public static final long keyCode36 = keyCode35;
    public static final long keyCode37 = c03.u;
    public static final long keyCode38 = c03.t;
    public static final long keyCode39 = c03.s;
    public static final long keyCode40 = c03.w;
    public static final long keyCode41 = c03.j;
    public static final long keyCode42 = c03.r;
    public static final long keyCode43 = c03.C;
    public static final long keyCode45 = c03.V;
    public static final long keyCode46 = c03.X;
    /**
     * keyCode47 repeats keyCode46, the value of c03.X.
     */
    public static final long keyCode47 = keyCode46;
    public static final long keyCode48 = c03.W;
}
