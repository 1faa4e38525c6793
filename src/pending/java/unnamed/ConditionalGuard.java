/*
 * Renders one server row for a list item, marking it selected when its guid equals the stored
 * name, or skips to the end of the group when the composer reports that execution is not needed.
 */
package unnamed;

public final class ConditionalGuard implements TriFunction {
    public final ServerRowUiModel source;
    public final String name;
    public final ServerAction callback;

    public ConditionalGuard(ServerRowUiModel serverRowUiModel, String str, ServerAction serverAction) {
        this.source = serverRowUiModel;
        this.name = str;
        this.callback = serverAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The third argument is the changed-flags int whose low bits feed composer.shouldExecute;
        // itemScope.getClass() only rejects a null scope.
        int intValue = ((Number) obj3).intValue();
        itemScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ServerRowUiModel serverRowUiModel = this.source;
            Presenter.renderRow(serverRowUiModel, ObjectUtils.areEqual(serverRowUiModel.guid, this.name), this.callback, composer, ServerRowUiModel.STABLE_MARKER);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
