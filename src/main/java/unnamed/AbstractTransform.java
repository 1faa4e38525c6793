/*
 * Abstract subtype of TransformBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTransform extends TransformBase {}
