/*
 * Closes a socket when its task is recycled after a timeout, and builds the SocketTimeoutException
 * reported for that timeout; close failures are logged as warnings.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends PoolableTask {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onRecycle() {
        Socket socket = this.socket;
        try {
            socket.close();
            return;
        } catch (Exception e) {
            SocketSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is swallowed only when SocketSupport recognises it as a known
            // close failure; any other is rethrown.
            if (!SocketSupport.isKnownCloseError(e)) {
                throw e;
            }
            SocketSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // With a null cause the exception has none; otherwise the original IOException stays
        // reachable through getCause.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
