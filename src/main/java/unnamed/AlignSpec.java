package unnamed;

/** An alignment of children in a box, row or column, by name. */
public class AlignSpec {
    public final String name;

    public AlignSpec(String name) {
        this.name = name;
    }
}
