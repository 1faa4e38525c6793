package unnamed;

/**
 * A camera capture request being put together: its options builder (PlatformHelpers
 * .applyHdrPlusRequest sets the HDR+ key on it). Other files naming it: SwitchDispatcher.kt,
 * RequestContinuation (pending).
 */
public final class RequestHolder {
    public final CaptureRequestBuilder requestBuilder = new CaptureRequestBuilder();
}
