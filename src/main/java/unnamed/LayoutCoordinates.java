package unnamed;

/** The coordinates of a laid-out element (PolicyGroupSaver kind 0). A plain type: no members are called. */
public interface LayoutCoordinates {
}
