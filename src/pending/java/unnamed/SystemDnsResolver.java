/*
 * Resolves host names through the platform's InetAddress lookup and reports its mode as SYSTEM.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements DnsResolver {
    public final String toString() {
        return "Dns.SYSTEM";
    }

    @Override // unnamed.DnsResolver
    public final List lookup(String str) {
        // Touching NetPlatform.current throws NullPointerException early if no platform is set.
        NetPlatform.current.getClass();
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                return CollectionUtils.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (UnknownHostException e) {
            // The checked UnknownHostException is rethrown unchanged even though lookup declares
            // none, so callers must still expect it.
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.DnsResolver
    public final DnsResult resolve(DnsRequest request) {
        // No lookup happens here: the request is wrapped with the default values and the SYSTEM
        // mode.
        NetPlatform.current.getClass();
        return new DnsResult(DnsDefaults.DEFAULT_VALUE, DnsMode.SYSTEM, request);
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the same throwable is thrown as it is. The
        // RuntimeException return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
