package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 3: a button's content, its title as text (RoutingSettingsContent: the app picker button). */
public final class TitleLambda implements Function3 {
    public final String title;
    public final byte kind;

    public TitleLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PlainViews.text(title, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
