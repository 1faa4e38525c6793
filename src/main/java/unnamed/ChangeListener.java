package unnamed;

/**
 * A listener of an ActionJob.
 * A plain type of ShareLinkImporter kind 12: only the members that the kind uses.
 */
public interface ChangeListener {
}
