package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * One-argument bodies by kind. 4 and 7 (ScreenContent kinds 6 and default): a drop-down's pick,
 * handed to the target. 29 (ReportLambda kind 2): the Tasker setting screen's list content, in no
 * file of the tree, written plainly from its caller: one row per entry (TaskerEntry: "Default",
 * then the profiles), each a switch that is on for the chosen entry and the entry's title; a click
 * on either chooses the entry (selected takes its index). Its list scope is the composer, as the
 * plain stand-in's lazy list hands it.
 */
public final class ListCallback implements ActionTarget {
    public final ActionTarget target;
    public final List list;
    public final MutableState selected;
    public final byte kind;

    public ListCallback(ActionTarget target, byte kind) {
        this.target = target;
        this.list = null;
        this.selected = null;
        this.kind = kind;
    }

    public ListCallback(List list, MutableState selected, byte kind) {
        this.target = null;
        this.list = list;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 29) {
            return target.apply(value);
        }
        UiComposer composer = (UiComposer) value;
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
