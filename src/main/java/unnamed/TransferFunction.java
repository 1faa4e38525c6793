package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A space's transfer function handed to the platform's ColorSpace.Rgb: kind 0 its opto-electronic
 * curve (oetf), 1 its electro-optical one (eotf); both apply the wrapped function.
 */
public final class TransferFunction implements DoubleUnaryOperator {
    private final DoubleUnaryOperator function;
    private final byte kind;

    public TransferFunction(DoubleUnaryOperator function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.applyAsDouble(value);
    }
}
