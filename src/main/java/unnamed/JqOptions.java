package unnamed;

/** How a text selection is adjusted (PolicyGroupSaver kind 0). A plain type: no members are called. */
public interface JqOptions {
}
