/*
 * Stands in for the proxy core's ProcessFinder callback (libv2ray): the app answers which uid owns
 * a connection, for per-app routing rules.
 */
package libv2ray;

public interface ProcessFinder {
    long findProcessByConnection(String network, String src, long srcPort, String destination, long destinationPort);
}
