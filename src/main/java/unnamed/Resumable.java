package unnamed;

/**
 * The continuation handed to LazyCompute.compute.
 * A plain type of ShareLinkImporter kind 16: only the members that the kind uses.
 */
public interface Resumable {
}
