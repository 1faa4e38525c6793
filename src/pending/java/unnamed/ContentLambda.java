/*
 * Captures the arguments for ContentRenderer.render, and when i is invoked it replays them with
 * the zi1 cast from p1 and a fixed set of change bits, then returns bx4.a.
 */
package unnamed;

public final class ContentLambda implements xh1 {

  public final cn0 scope;
  public final wg owner;
    public final Callback2 onClick;
  public final jh1 onLongClick;
  public final ContentState shape;
  public final BorderSpec border;
  public final float elevation;
  public final boolean enabled;
  public final ColorSpec colors;
  public final long pressDuration;
  public final long releaseDuration;
  public final float alpha;
  public final xh1 content;
  public final xh1 overlay;
  public final ActionHandler contentPadding;

  /**
   * The trailing changed parameter is not stored, so nothing from it reaches render.
   */
  public ContentLambda(wg owner, cn0 scope,
      Callback2 onClick, jh1 onLongClick, ContentState shape,
      BorderSpec border, float elevation, boolean enabled, ColorSpec colors, long
      pressDuration, long releaseDuration, float alpha, xh1 content,
      xh1 overlay, ActionHandler contentPadding, int changed) {
    this.owner = owner;
    this.scope = scope;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.shape = shape;
    this.border = border;
    this.elevation = elevation;
    this.enabled = enabled;
    this.colors = colors;
    this.pressDuration = pressDuration;
    this.releaseDuration = releaseDuration;
    this.alpha = alpha;
    this.content = content;
    this.overlay = overlay;
    this.contentPadding = contentPadding;
  }

  @Override
  public final Object i(Object p1, Object changed) {
      zi1 composer = (zi1) p1;
      ((Integer)changed).intValue();
      // The bits come from the constant 71 on every call, not from the changed argument, so each
      // render receives the same bits whatever the caller passes.
      int changedBits = PermissionUtils.changedBits(71);

      // The argument order must match render's parameter list; owner comes before scope here even
      // though the fields are declared the other way round.
      ContentRenderer.render(
        this.owner,
        this.scope,
        this.onClick,
        this.onLongClick,
        this.shape,
        this.border,
        this.elevation,
        this.enabled,
        this.colors,
        this.pressDuration,
        this.releaseDuration,
        this.alpha,
        this.content,
        this.overlay, this.contentPadding, composer, changedBits
      );

    return bx4.a;
  }
}
