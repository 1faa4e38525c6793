/*
 * Response body over a BufferedInput: contentLength returns the stored timestamp value, body
 * returns the source, and contentType parses rawValue on each call.
 */
package unnamed;

public final class ParsedEntry extends ResponseContent {
    public final String rawValue;
    public final long timestamp;
    public final BufferedInput source;

    public ParsedEntry(String str, long timestamp, BufferedInput source) {
        this.rawValue = str;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override // unnamed.ResponseContent
    public final long contentLength() {
        return this.timestamp;
    }

    @Override // unnamed.ResponseContent
    public final ni2 contentType() {
        String str = this.rawValue;
        if (str != null) {
            LogTag logTag = ni2.c;
            // A null rawValue, or one that FlowBuilders.parseMediaType rejects with
            // IllegalArgumentException, yields null instead of an exception.
            try {
                return FlowBuilders.parseMediaType(str);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override // unnamed.ResponseContent
    public final ByteInput body() {
        return this.source;
    }
}
