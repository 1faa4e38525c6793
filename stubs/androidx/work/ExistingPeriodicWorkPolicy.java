/*
 * Stand-in for androidx.work.ExistingPeriodicWorkPolicy: what enqueuing a unique periodic work does
 * when work of that name is already there. KEEP leaves the existing work; REPLACE and UPDATE put
 * the new request in its place.
 */
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    REPLACE,
    KEEP,
    UPDATE
}
