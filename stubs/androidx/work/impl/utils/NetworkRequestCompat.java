/*
 * Stand-in for androidx.work.impl.utils.NetworkRequestCompat: the platform NetworkRequest a work
 * needs, or null when only the NetworkType counts.
 */
package androidx.work.impl.utils;

public final class NetworkRequestCompat {
    public NetworkRequestCompat(Object wrapped) {
    }
}
