package unnamed;

/**
 * The owner of a camera request list that kind 14 orders and prunes.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public class ListHost {
}
