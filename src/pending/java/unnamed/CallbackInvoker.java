/*
 * Holds a callback and one argument; calling a passes the argument to callback.j and returns
 * bx4.a.
 */
package unnamed;

public final class CallbackInvoker implements hh1 {
    public final byte kind;
    public final jh1 callback;
    public final Object arg;

    public CallbackInvoker(byte kind, jh1 callback, Object arg) {
        this.kind = kind;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        byte mode = this.kind;
        bx4 unit = bx4.a;
        Object arg = this.arg;
        jh1 callback = this.callback;
        // Both branches do the same work, so kind does not change the result.
        switch (mode) {
            case 0: {
                callback.j(arg);
                return unit;
            }
            default: {
                callback.j(arg);
                return unit;
            }
        }
    }
}
