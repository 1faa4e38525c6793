/*
 * Adapts a ByteSink to a one-argument action. Kind 0 forwards a byte array as it is, and any other
 * kind first encodes a String as UTF-8. Both paths return Unit.
 */
package unnamed;

public final class ByteSinkAdapter implements Action1 {
    public final ByteSink sink;
    public final byte kind;

    public ByteSinkAdapter(ByteSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        byte[] bytes;
        ByteSink sink = this.sink;
        switch (kind) {
            case 0: {
                bytes = (byte[]) o;
                // The getClass call throws NullPointerException on a null argument before anything
                // reaches the sink.
                bytes.getClass();
                // empty payloads are passed on as null
                sink.write(bytes.length != 0 ? bytes : null);
                return unit;
            }
            default: {
                String text = (String) o;
                text.getClass();
                bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                sink.write(bytes.length != 0 ? bytes : null);
                return unit;
            }
        }
    }
}
