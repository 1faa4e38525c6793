package unnamed;

/**
 * An event handed to a HookHolder: ResetEvent or StartEvent.
 * A plain type of ShareLinkImporter kind 11: only the members that the kind uses.
 */
public interface HookEvent {
}
