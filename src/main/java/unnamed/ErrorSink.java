package unnamed;

/**
 * Takes the errors handed to kind 13.
 * A plain type of ShareLinkImporter kind 13: only the members that the kind uses.
 */
public interface ErrorSink {
    void onError(Throwable error);
}
