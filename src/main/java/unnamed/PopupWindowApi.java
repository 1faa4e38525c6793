/*
 * Contract for a popup list control: callers set its adapter, background, title, animation, size
 * and offsets, read its hint and positions, and check or dismiss its showing state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowApi {
    void dismiss();

    Drawable getBackground();

    CharSequence getHint();

    int getListViewPosition();

    int getSelectedItemPosition();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setAnimationStyle(int i);

    void setBackgroundDrawable(Drawable drawable);

    void setContentSize(int i, int i2);

    void setHorizontalOffset(int i);

    void setTitle(CharSequence charSequence);

    void setVerticalOffset(int i);
}
