package unnamed;

/**
 * A value computed on demand with the continuation it is given.
 * A plain type of ShareLinkImporter kind 16: only the members that the kind uses.
 */
public interface LazyCompute {
    Object compute(Resumable continuation);
}
