package unnamed;

/** How a column spaces its children. */
public class VerticalArrange {
}
