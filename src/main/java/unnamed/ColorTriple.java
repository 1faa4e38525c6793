package unnamed;

/** Three values (a pill's background, text and dot colours). */
public final class ColorTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ColorTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
