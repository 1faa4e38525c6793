package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts a value to an animation vector and back (the two functions it is built with). */
public final class ValueConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
