/*
 * Five fixed status values for a test, with None listed first.
 */
package unnamed;

public enum TestStatus {
    None,
    Attached,
    CodeUnavailable,
    Cooldown,
    Error
}
