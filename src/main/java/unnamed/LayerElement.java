package unnamed;

/** A graphics layer (scale, alpha, shadow, rotation, clip); the plain views draw none of it. */
public final class LayerElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;

    public LayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance,
            long transformOrigin, ShapeSpec shape, boolean clip, long ambientShadowColor, long spotShadowColor,
            int compositingStrategy, int blendMode, Object colorFilter, NoInspector inspector) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
    }
}
