/*
 * Drawable that paints on behalf of another object chosen by kind. For kind 0 the wrapped object
 * is an ActionBarContainer, and its own drawables are drawn and outlined; for any other kind it is
 * an ImageBitmap that draws itself. Kind and wrapped object are fixed at construction, and every
 * override switches on kind, so the wrapped object must match the kind or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class DrawableWrapper extends Drawable {

    /**
     * Selects the behaviour: 0 means the wrapped object is an ActionBarContainer, and any other
     * value means it is an ImageBitmap.
     */
    public final byte kind;

    public final Object wrapped;

    public DrawableWrapper(Object wrapped, byte kind) {
        super();
        this.kind = kind;
        this.wrapped = wrapped;
    }


    @Override
    public final void draw(Canvas canvas) {
        byte kind = this.kind;
        Object obj = this.wrapped;
        switch (kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) obj;
                // When f0 is set, only e0 is painted and c0 and d0 are skipped; a null e0 paints
                // nothing at all.
                if (actionBarContainer.f0) {
                    Drawable drawable = actionBarContainer.e0;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        return;
                    }
                    return;
                }
                // Otherwise c0 is painted first, so d0, painted after it and only when g0 is set,
                // lands on top of it.
                Drawable baseDrawable = actionBarContainer.c0;
                if (baseDrawable != null) {
                    baseDrawable.draw(canvas);
                }
                Drawable overlayDrawable = actionBarContainer.d0;
                if (overlayDrawable != null && actionBarContainer.g0) {
                    overlayDrawable.draw(canvas);
                    return;
                }
                return;
            default:
                ((ImageBitmap) obj).draw(canvas);
                return;

        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.wrapped;
                // Picks the same drawable that draw picks, but d0 never contributes to the
                // outline; with f0 set and e0 null, the outline is left untouched.
                if (actionBarContainer.f0) {
                    if (actionBarContainer.e0 != null) {
                        actionBarContainer.e0.getOutline(outline);
                        return;
                    }
                    return;
                }
                Drawable drawable = actionBarContainer.c0;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                return;
            default:
                super.getOutline(outline);
                return;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
