/*
 * An EdgeEffect that records the screen density from Renderer when constructed. It resets
 * pullDistance to zero before forwarding each pull, release and absorb to the platform
 * implementation.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
  /**
   * Every overridden callback resets this to zero, and nothing in this class sets any other value.
   */
  public float pullDistance;
  public final float density;

  public OverscrollEdgeEffect(Context context) {
    super(context);
    this.density = Renderer.fromContext(context).density * 1.0f;
  }

  @Override
  public void onAbsorb(int velocity) {
    this.pullDistance = 0.0f;
    super.onAbsorb(velocity);
  }

  @Override
  public void onPull(float deltaDistance, float displacement) {
    this.pullDistance = 0.0f;
    super.onPull(deltaDistance, displacement);
  }

  @Override
  public void onRelease() {
    this.pullDistance = 0.0f;
    super.onRelease();
  }

  @Override
  public void onPull(float deltaDistance) {
    this.pullDistance = 0.0f;
    super.onPull(deltaDistance);
  }
}
