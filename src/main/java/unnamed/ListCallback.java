package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The Tasker setting screen's list content (ReportLambda kind 2 hands it to the list as ListCallback(list,
 * selected, (byte) 29)); its body is in no file of the tree, so it is written plainly from its caller: one row
 * per entry (TaskerEntry: "Default", then the profiles), each a switch that is on for the chosen entry and the
 * entry's title; a click on either chooses the entry (selected takes its index). The list scope is the
 * composer, as the plain stand-in's lazy list hands it.
 */
public final class ListCallback implements Action1 {
    public final List list;
    public final MutableState selected;
    public final byte kind;

    public ListCallback(List list, MutableState selected, byte kind) {
        this.list = list;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        UiComposer composer = (UiComposer) scope;
        for (int i = 0; i < list.size(); i++) {
            int index = i;
            TaskerEntry entry = (TaskerEntry) list.get(i);
            composer.startReplaceGroup(entry.guid.hashCode());
            PlainViews.row((r, flags) -> {
                PlainViews.toggle((Integer) selected.getValue() == index, checked -> choose(index), (UiComposer) r);
                PlainViews.clickableText(entry.title, () -> choose(index), (UiComposer) r);
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    private Object choose(int index) {
        selected.setValue(index);
        return Unit.INSTANCE;
    }
}
