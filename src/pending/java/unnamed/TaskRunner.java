/*
 * Runs or starts work keyed by a MetadataKey; run also takes a Resumable.
 */
package unnamed;

public interface TaskRunner {
    Object run(MetadataKey metadataKey, Resumable resumable);

    Object start(MetadataKey metadataKey);
}
