package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Sets one property of a layout node's view: its measure policy (a row lays out horizontally,
 * anything else vertically), its locals, its key hash, its modifier (the click, a toggle, descriptions,
 * a placed callback: PlacedElement, on the main looper).
 * Other names its callers use: NodeLambdas 0 to 3 (UiConstants.SET_*).
 */
public final class NodeSetter {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int COMPOSITE_HASH = 2;
    static final int MODIFIER = 3;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(View view, Object value) {
        switch (kind) {
            case MEASURE_POLICY:
                if (view instanceof LinearLayout) {
                    ((LinearLayout) view).setOrientation(value instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                }
                return;
            case MODIFIER: {
                ClickElement click = ((ContentState) value).click();
                if (click != null && click.enabled) {
                    view.setOnClickListener(v -> click.onClick.invoke());
                } else {
                    view.setOnClickListener(null);
                    view.setClickable(false);
                }
                ((ContentState) value).foldIn((unused, element) -> {
                    if (element instanceof ToggleableElement && ((ToggleableElement) element).enabled) {
                        ToggleableElement toggle = (ToggleableElement) element;
                        view.setOnClickListener(v -> toggle.onValueChange.invoke(!toggle.value));
                    } else if (element instanceof SemanticsElement) {
                        ((SemanticsElement) element).block.invoke(view);
                    } else if (element instanceof PlacedElement) {
                        new Handler(Looper.getMainLooper()).post(() -> ((PlacedElement) element).onPlaced.apply(view));
                    }
                    return null;
                }, null);
                return;
            }
            default:
                view.setTag(kind == LOCALS ? null : value);
        }
    }
}
