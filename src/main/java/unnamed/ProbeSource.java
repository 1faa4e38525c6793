package unnamed;

/**
 * A text selection's owner as PolicyGroupSaver kind 0 uses it (selection handles moved in a text):
 * positions into its container's coordinates, touch mode, and the selection update. A plain type:
 * only the members that the kind calls; the plain views do no text selection, so nothing makes one.
 */
public interface ProbeSource {
    long toContainerPosition(LayoutCoordinates coordinates, long position);

    void setTouchMode(boolean touchMode);

    /** TaskSwitch kind 18: the selection and its dragged handle (library bodies). */
    default SelectionRange selection() {
        throw new IllegalStateException("no body for ProbeSource.selection in the build");
    }

    default SelectionHandle draggingHandle() {
        throw new IllegalStateException("no body for ProbeSource.draggingHandle in the build");
    }

    Object updateSelection(long start, long end, boolean isStartHandle, JqOptions adjustment);
}
