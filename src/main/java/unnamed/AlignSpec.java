package unnamed;

/** An alignment of content; the plain views keep only the orientation of rows and columns. */
public class AlignSpec {
    public final String name;

    public AlignSpec(String name) {
        this.name = name;
    }
}
