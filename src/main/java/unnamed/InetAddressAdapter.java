/*
 * Converts InetAddress values to and from JSON strings. A JSON null maps to a null address, and a
 * null address is written as a null value.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends ValueAdapter {
    @Override
    public final Object read(final JsonInput input) throws UnknownHostException {
        // 9 marks a null token
        if (input.peek() == 9) {
            input.nextNull();
            return null;
        }
        // getByName may perform a name lookup when given a host name rather than a literal
        // address, and throws UnknownHostException if it cannot resolve it.
        return InetAddress.getByName(input.nextString());
    }

    @Override
    public final void write(final JsonOutput output, Object value) throws IOException {
        InetAddress inetAddress = (InetAddress) value;
        // Writes the numeric address text, not a host name.
        output.value(inetAddress == null ? null : inetAddress.getHostAddress());
    }
}
