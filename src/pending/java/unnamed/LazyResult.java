/*
 * Job that also exposes a value, a source, and a resolve taking a Continuation.
 */
package unnamed;

public interface LazyResult extends Job {
    Object getValue();

    MultiRoleHolder getSource();

    Object resolve(Continuation continuation);
}
