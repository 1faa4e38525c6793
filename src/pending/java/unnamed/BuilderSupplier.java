/*
 * Produces one of three values chosen by the byte id. Ids 0 and 1 register a supplier with the
 * owner's registry and return whatever that registration left in a fresh xc3 holder. Any other id
 * computes anchor-relative bounds. Id 1 nests a second supplier with id 2, so the positioner
 * registration ends up running the bounds branch.
 */
package unnamed;

public final class BuilderSupplier implements Callback2 {
    public final byte id;
    public final BuilderOwner owner;
    public final PositionResolver arg;

    public BuilderSupplier(BuilderOwner owner, PositionResolver arg, byte id) {
        this.id = id;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object produce() {
        BuilderOwner owner = this.owner;
        PositionResolver arg = this.arg;
        // id selects which value this supplier produces
        switch (id) {
            case 0: {
                DataSupplier supplier = new DataSupplier(arg, (byte) 4);
                xc3 result = new xc3();
                owner.registry.register("dataBuilder", owner.dataKey, new CaptureLambda(result, supplier, (byte) 4));
                Object value = result.W;
                // The holder is read straight after register returns. If nothing was stored, ex1.E
                // is called and throw null raises a NullPointerException.
                if (value == null) {
                    ex1.E("result");
                    throw null;
                }
                return value;
            } case 1: {
                BuilderSupplier supplier = new BuilderSupplier(owner, arg, (byte) 2);
                xc3 result = new xc3();
                owner.registry.register("positioner", owner.positionerKey, new CaptureLambda(result, supplier, (byte) 4));
                Object value = result.W;
                if (value == null) {
                    ex1.E("result");
                    throw null;
                }
                return value;
            } default: {
                AnchorEntry anchor = (AnchorEntry) owner.anchorSource.get();
                // A detached anchor yields Rect2.ZERO without calling the resolver.
                if (!anchor.isAttached()) {
                    return Rect2.ZERO;
                }
                return arg.resolve(anchor).translatePacked(anchor.getOffset(0L));
            }
        }
    }
}
