/*
 * Mutable box holding one ObjectStore reference, null until assigned.
 */
package unnamed;

public final class FieldHolder {
    public ObjectStore value;
}
