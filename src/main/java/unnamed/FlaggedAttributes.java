/*
 * Attribute record that adds hidden and locked flags, both false by default, and an optional state
 * that starts as null.
 */
package unnamed;

public final class FlaggedAttributes extends BaseAttributes {
    public boolean hidden = false;
    public boolean locked = false;
    public AttributeState state = null;
}
