/*
 * Holds mutable measuring state: an active flag, a data source and a timestamp.
 */
package unnamed;

public final class MeasureState extends MeasureBase {
    public boolean active;
    public DataSource source;
    public long timestamp;
}
