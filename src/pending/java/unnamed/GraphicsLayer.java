/*
 * Declares a drawing layer whose alpha, scale, rotation, translation, pivot, camera distance,
 * shadow colors and elevation, clip, outline, bounds, blend mode, color filter, render effect and
 * compositing strategy can be set or read. It also has record, which draws content into the layer,
 * and discard.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * Gives every implementation access to LayerDefaults.Instance through the interface.
     */
    LayerDefaults Default = LayerDefaults.Instance;

    /**
     * This default reports true unless an implementation overrides it.
     */
    default boolean isValid() {
        return true;
    }

    void setPivot(long offset);

    void setAlpha(float value);

    Matrix getMatrix();

    void setLayerBounds(int x, int y, long size);

    float getAlpha();

    void setScaleX(float value);

    float getScaleX();

    float getScaleY();

    void setScaleY(float value);

    float getTranslationX();

    int getCompositingStrategy();

    void setAmbientShadowColor(long color);

    long getSpotShadowColor();

    float getTranslationY();

    void setTranslationX(float value);

    void setTranslationY(float value);

    float getShadowElevation();

    void setColorFilter(ColorFilterSpec filter);

    void setShadowElevation(float value);

    void setRegion(int left, int top, int right, int bottom);

    float getRotationX();

    void record(LayerDensity density, Direction direction, LayerHost host, DrawBlock block);

    void setRotationX(float value);

    void setRotationY(float value);

    long getAmbientShadowColor();

    void setSpotShadowColor(long color);

    void setOutline(Outline outline, long size);

    void setRotationZ(float value);

    void setCompositingStrategy(int strategy);

    float getRotationY();

    void discard();

    float getRotationZ();

    void setRenderEffect(RenderEffectSpec effect);

    void setClip(boolean clip);

    int getBlendMode();

    float getCameraDistance();

    ColorFilterSpec getColorFilter();

    void setBlendMode(int mode);

    void setCameraDistance(float value);
}
