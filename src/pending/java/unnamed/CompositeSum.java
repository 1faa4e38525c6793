/*
 * Combines two measures into one whose minimum and maximum widths and heights are the results of
 * the two components added together. equals, hashCode and toString treat the pair as a value, and
 * the inner value of the WrappedMeasure feeds the hash.
 */
package unnamed;

/**
 * A measure that sums the values of its two components.
 */
public final class CompositeSum implements Measure {
    /** first component */
    public final Measure first;

    /** second component */
    public final WrappedMeasure second;

    /**
     * Constructs an instance.
     *
     * @param first first measure
     * @param second second measure
     */
    public CompositeSum(Measure first, WrappedMeasure second) {
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public int measureMinWidth(MeasureContext c) {
        return first.measureMinWidth(c) + second.measureMinWidth(c);
    }

    /** {@inheritDoc} */
    @Override
    public int measureMinHeight(MeasureContext c) {
        return first.measureMinHeight(c) + second.measureMinHeight(c);
    }

    /** {@inheritDoc} */
    @Override
    public int measureMaxWidth(MeasureContext c, MeasureOffer offer) {
        // Both components get the same context and offer, so maximum widths of 10 and 15 give 25.
        return first.measureMaxWidth(c, offer) + second.measureMaxWidth(c, offer);
    }

    /** {@inheritDoc} */
    @Override
    public int measureMaxHeight(MeasureContext c, MeasureOffer offer) {
        return first.measureMaxHeight(c, offer) + second.measureMaxHeight(c, offer);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CompositeSum)) {
            return false;
        }

        CompositeSum o = (CompositeSum) obj;

        // Null fails the instanceof test above. Each component is then compared with its
        // counterpart in the same slot: first through kx1.o, and second through its own equals.
        return kx1.o(o.first, first) && o.second.equals(second);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The hash is the hash of first plus 31 times the hash of the inner value of second.
        return first.hashCode() + (31 * second.inner.hashCode());
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "(" + first + " + " + second + ")";
    }
}
