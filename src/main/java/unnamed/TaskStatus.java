/*
 * Four task states: Pending, Running, Ok and Fail.
 */
package unnamed;

public enum TaskStatus {
    Pending,
    Running,
    Ok,
    Fail
}
