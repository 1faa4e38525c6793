package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas (the byte picks the body). 0 to 3 set a value on a layout node's view: its
 * policy (a row is horizontal, a column or box vertical), its locals, its position hash, its
 * modifier (clicks, toggles and descriptions). 9 adds a coroutine context element to an
 * accumulated context, replacing one of the same key.
 */
public final class NodeLambdas implements Function2<Object, Object, Object> {
    public final byte kind;

    public NodeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                if (first instanceof LinearLayout) {
                    ((LinearLayout) first).setOrientation(second instanceof RowPolicy
                            ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                }
                return null;
            case 1:
            case 2:
                return null;
            case 3:
                applyModifier((View) first, (UiModifier) second);
                return null;
            case 9: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext rest = ((CoroutineContext) first).minusKey(element.getKey());
                return rest == EmptyCoroutineContext.INSTANCE ? element : rest.plus(element);
            }
            default:
                throw new IllegalStateException("NodeLambdas case " + kind);
        }
    }

    private static void applyModifier(View view, UiModifier modifier) {
        view.setOnClickListener(null);
        view.setClickable(false);
        modifier.foldIn((unused, element) -> {
            if (element instanceof ClickElement) {
                ClickElement click = (ClickElement) element;
                view.setOnClickListener(v -> click.onClick.invoke());
                view.setEnabled(click.enabled);
            } else if (element instanceof ToggleableElement) {
                ToggleableElement toggle = (ToggleableElement) element;
                view.setOnClickListener(v -> toggle.onValueChange.invoke(!toggle.value));
                view.setEnabled(toggle.enabled);
            } else if (element instanceof SemanticsElement) {
                ((SemanticsElement) element).block.invoke(view);
            }
            return null;
        }, null);
    }
}
