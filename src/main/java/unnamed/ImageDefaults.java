package unnamed;

import kotlin.jvm.functions.Function1;

/** Defaults of an async image: the state transform keeps each state as it is. */
public final class ImageDefaults {
    public static final Function1 DEFAULT_TRANSFORM = state -> state;

    private ImageDefaults() {
    }
}
