/*
 * Stand-in for androidx.appcompat.widget.ActionBarContainer (appcompat), which Maven Central does
 * not serve: only what DrawableWrapper (kind 0, the action bar's background drawable) reads, under
 * the names it reads: the background (c0), the stacked background (d0), the split background (e0),
 * whether the bar is split (f0) and whether it is stacked (g0).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public Drawable c0;
    public Drawable d0;
    public Drawable e0;
    public boolean f0;
    public boolean g0;

    public ActionBarContainer(Context context) {
        super(context);
    }
}
