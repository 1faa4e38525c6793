/*
 * Base node that gives empty bodies for placement, drawing, semantics and update callbacks, so
 * subclasses override only the ones they need.
 */
package unnamed;

public abstract class AbstractCallbackAdapter extends DelegatingNode implements DrawNode, SemanticsNode, PositionAwareNode {
    @Override
    public void onPlaced(Coordinates coordinates) {}

    public void update(TextFieldState state, TestHolder holder, TextStyle style, boolean enabled) {}

    @Override
    public void applySemantics(ContentResolverHost contentResolverHost) {}

    public void onDraw(DrawContent content) {}
}
