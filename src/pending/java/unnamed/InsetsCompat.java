/*
 * A default insets implementation that reports no insets, no cutout, not round and not consumed,
 * and whose setters do nothing. The three insets getters return the wrapped state unchanged. A
 * shared CONSUMED state is built once, when the class loads, by a builder chosen for the running
 * SDK level, and inset() returns it whatever offsets it is given.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
  public static final WindowInsetsState CONSUMED;

  static {
    // Picks the builder for the highest listed level the device meets, from 36 down to 29, and
    // uses the plain builder below 29.
    int sdk = Build.VERSION.SDK_INT;
    // Each step reads impl from the returned state and calls the next getter, ending with
    // getInsetsCopy, whose result becomes CONSUMED.
    CONSUMED = (sdk >= 36 ? new InsetsStateBuilderApi36()
        : sdk >= 35 ? new InsetsStateBuilderApi35()
        : sdk >= 34 ? new InsetsStateBuilderApi34()
        : sdk >= 31 ? new InsetsStateBuilderApi31()
        : sdk >= 30 ? new InsetsStateBuilderApi30()
        : sdk >= 29 ? new InsetsStateBuilderApi29()
        : new InsetsStateBuilder()).build().impl
        .getInsetsConsumed().impl.getInsetsCompat().impl.getInsetsCopy();
  }

  public final WindowInsetsState insets;

  public InsetsCompat(WindowInsetsState insets) {
    this.insets = insets;
  }

  public void setConsumedInsets(WindowInsetsState state) {
  }

  public WindowInsetsState getInsetsConsumed() {
    return insets;
  }

  public void setTypeInsets(InsetsValue[] values) {
  }

  public WindowInsetsState getInsetsCompat() {
    return insets;
  }

  public WindowInsetsState getInsetsCopy() {
    return insets;
  }

  /**
   * With bit 8 clear the answer is NONE; with it set the call logs that the IME maximum cannot be
   * queried and returns null, so callers must handle null.
   */
  public InsetsValue getMaxInsets(int typeMask) {
    if ((typeMask & 8) == 0)
      return InsetsValue.NONE;

    Logger.report("Unable to query the maximum insets for IME");
    return null;
  }

  public InsetsValue getInsetsFor(int typeMask) {
    return InsetsValue.NONE;
  }

  public InsetsValue getMandatoryInsets() {
    return getSystemWindowInsets();
  }

  public InsetsValue getStableInsets() {
    return InsetsValue.NONE;
  }

  public InsetsValue getSystemInsets() {
    return getSystemWindowInsets();
  }

  public CutoutInfo getDisplayCutout() {
    return null;
  }

  public InsetsValue getSystemWindowInsets() {
    return InsetsValue.NONE;
  }

  public InsetsValue getTappableInsets() {
    return getSystemWindowInsets();
  }

  public boolean isRound() {
    return false;
  }

  public boolean isConsumed() {
    return false;
  }

  public void setBoundingRects(Rect[][] rects) {
  }

  public void detachFromView(View view) {
  }

  public void setRootInsets(WindowInsetsState state) {
  }

  public void applyToView(View view) {
  }

  public void setSystemWindowInsets(InsetsValue value) {
  }

  public void setDisplayCutout(CutoutData cutout) {
  }

  public void setStableInsets(InsetsValue value) {
  }

  public void setTypeMask(int typeMask) {
  }

  /**
   * The offsets are ignored, and every caller gets the same shared CONSUMED instance.
   */
  public WindowInsetsState inset(int left, int top, int right, int bottom) {
    return CONSUMED;
  }

  public List<Rect> getBoundingRects(int typeMask) {
    return Collections.<Rect>emptyList();
  }

  public List<Rect> getTouchableRects(int typeMask) {
    return Collections.<Rect>emptyList();
  }

  public void reset() {
  }

  public void setTouchableRects(Rect[][] rects) {
  }

  /**
   * Every type is reported visible, whatever the mask.
   */
  public boolean isTypeVisible(int typeMask) {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;

    if (!(other instanceof InsetsCompat))
      return false;

    InsetsCompat that = (InsetsCompat)other;
    // Equality uses only overridable getters, not the insets field, so two plain InsetsCompat
    // objects wrapping different states are equal.
    return isRound() == that.isRound() && isConsumed() == that.isConsumed() && Objects.equals(getSystemWindowInsets(), that.getSystemWindowInsets()) && Objects.equals(getStableInsets(), that.getStableInsets()) && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
  }

  @Override
  public int hashCode() {
    // Hashes the same five values equals compares, so equal objects have equal hashes.
    return Objects.hash(new Object[]{Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemWindowInsets(), getStableInsets(), getDisplayCutout()});
  }
}
