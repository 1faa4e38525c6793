package unnamed;

/**
 * The type AppUiUtils gives the remember sentinel (ComposeDefaults.EMPTY, which is
 * Markers.EMPTY_MARKER) and a future's owner; EmptyValue implements it.
 */
public interface Token {
}
