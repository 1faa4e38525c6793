package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The items of a drop-down field's menu (PolicyGroupScreen kind 1): each option a clickable text
 * that passes the option on and closes the menu.
 */
public final class MenuItemsLambda implements Function3 {
    private final List options;
    private final Action1 onValueChange;
    private final MutableState expanded;

    public MenuItemsLambda(List options, Action1 onValueChange, MutableState expanded, SelectionHandle selection) {
        this.options = options;
        this.onValueChange = onValueChange;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object option : options) {
            PlainViews.clickableText(String.valueOf(option), () -> {
                onValueChange.invoke(option);
                return ComposeUtils.set(expanded, Boolean.FALSE);
            }, (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
