package unnamed;

/** A value that stands only for itself, compared by identity (an arrangement, a scope). */
public interface Tag {
}
