/*
 * Forwards all four intrinsic size queries to the measurable held in delegate. It reads the
 * holder's value on every call, so each answer comes from whatever object getValue returns at that
 * moment.
 */
package unnamed;

public final class IntrinsicsDelegate implements IntrinsicMeasurable {

    public final MutableState delegate;

    public IntrinsicsDelegate(IntrinsicMeasurable c) {
        // The constructor argument is wrapped by HttpUtilsKt.lazy, and the result is only ever
        // read through getValue.
        this.delegate = HttpUtilsKt.lazy( c );
    }

    @Override
    public final int minIntrinsicHeight(DensityScope qs) {
        return ( (IntrinsicMeasurable) this.delegate.getValue() ).minIntrinsicHeight( qs );
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope qs) {
        return ( (IntrinsicMeasurable) this.delegate.getValue() ).maxIntrinsicHeight( qs );
    }

    @Override
    public final int minIntrinsicWidth(DensityScope qs, IntrinsicSize v) {
        return ( (IntrinsicMeasurable) this.delegate.getValue() ).minIntrinsicWidth( qs, v );
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope qs, IntrinsicSize v) {
        return ( (IntrinsicMeasurable) this.delegate.getValue() ).maxIntrinsicWidth( qs, v );
    }
}
