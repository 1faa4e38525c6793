/*
 * A shared kc2 subclass built with (0, 0, 3). Its a only calls i() on the writer and ignores every
 * other argument.
 */
package unnamed;

public final class LoopSpec extends kc2 {
    public static final LoopSpec instance = new LoopSpec(0, 0, 3);

    @Override
    public final void a(hb0 source, TreeApplier treeApplier, qx3 writer, ho0 observer, ProfileSource profileSource) {
        writer.i();
    }

    public LoopSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
