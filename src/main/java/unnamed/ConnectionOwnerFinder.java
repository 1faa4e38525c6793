package unnamed;

import android.app.Service;
import android.net.ConnectivityManager;
import android.os.Build;
import android.system.OsConstants;
import android.util.Log;

import java.net.InetSocketAddress;

import libv2ray.ProcessFinder;

public final class ConnectionOwnerFinder implements ProcessFinder {
  public final ConnectivityManager connectivityManager;

  public ConnectionOwnerFinder(Service service) {
    this.connectivityManager = service.getSystemService(ConnectivityManager.class);
  }

  /**
   * Find the owner UID of a connection.
   *
   * @param network Either "tcp" or "udp".
   * @param src IP address of the source.
   * @param srcPort Port number of the source.
   * @param destination IP address of the destination.
   * @param destinationPort Port number of the destination.
   * @return Owner UID, or -1 if the process cannot be determined.
   */
  @Override
  public final long findProcessByConnection(
      String network,
      String src,
      long srcPort,
      String destination,
      long destinationPort) {
    // getConnectionOwnerUid exists only from Android Q; a missing ConnectivityManager also yields
    // -1.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || connectivityManager == null) {
      return -1;
    }

    int protocol;
    // Only tcp and udp map to protocol numbers; any other network name yields -1.
    switch (network) {
      case "tcp":
        protocol = OsConstants.IPPROTO_TCP;
        break;
      case "udp":
        protocol = OsConstants.IPPROTO_UDP;
        break;
      default:
        return -1;
    }

    // Without a destination address or port no lookup is attempted; the attempt is only logged.
    if (StringUtils.isBlank(destination) || destinationPort == 0) {
      AppLogger.print(
          "com.example.app",
          Log.DEBUG,
          "ProcessFinder: Find "
              + network
              + " connection from "
              + src
              + ":"
              + srcPort
              + " to :"
              + destinationPort
              + ", (no dest)");
      return -1;
    }

    try {
      // Ports are narrowed to int; InetSocketAddress throws for a port outside 0 to 65535, which
      // ends in the catch.
      InetSocketAddress local = new InetSocketAddress(src, (int) srcPort);
      InetSocketAddress remote = new InetSocketAddress(destination, (int) destinationPort);
      int uid = connectivityManager.getConnectionOwnerUid(protocol, local, remote);
      AppLogger.print(
          "com.example.app",
          Log.DEBUG,
          "ProcessFinder: Find "
              + network
              + " connection from "
              + src
              + ":"
              + srcPort
              + " to "
              + destination
              + ":"
              + destinationPort
              + ", uid="
              + uid);
      return uid;
    } catch (Exception ignored) {
      // Any exception from building the addresses or from the lookup yields -1.
      return -1;
    }
  }
}
