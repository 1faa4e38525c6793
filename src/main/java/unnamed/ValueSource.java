/*
 * Reports whether something is enabled and which source handle backs it.
 */
package unnamed;

public interface ValueSource {
    boolean isEnabled();

    SourceHandle getSource();
}
