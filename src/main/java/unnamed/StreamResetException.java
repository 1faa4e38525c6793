/*
 * IOException carrying the ErrorCode of a reset stream, which is also written into its message.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;


    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
