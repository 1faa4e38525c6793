package unnamed;

/** The remember sentinel under the name AppUiUtils reads it by: Markers.EMPTY_MARKER itself. */
public final class ComposeDefaults {
    public static final EmptyValue EMPTY = Markers.EMPTY_MARKER;

    private ComposeDefaults() {
    }
}
