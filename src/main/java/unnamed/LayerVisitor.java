/*
 * Defines callbacks for a tree walk that filters thumb nodes, tests visibility and intersection,
 * and records hits into a HitResult. shouldDescend defaults to true, so every child is visited
 * unless an implementer overrides it.
 */
package unnamed;

public interface LayerVisitor {
    default boolean shouldDescend(ThumbNode thumbNode) {
        return true;
    }

    boolean accepts(ThumbNode thumbNode);

    int count();

    void draw(TreeNode node, long position, HitResult result, int type, boolean inLayer);

    boolean intersects(HitResult result, TreeNode node);

    boolean isVisible(TreeNode node);
}
