/*
 * Stand-in for androidx.work.WorkerParameters, what WorkManager hands a worker it creates. The app
 * reads none of it; a worker only passes it on to its base class.
 */
package androidx.work;

public final class WorkerParameters {
}
