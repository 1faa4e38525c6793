package unnamed;

/** How a row spaces its children. */
public class HorizontalArrange {
}
