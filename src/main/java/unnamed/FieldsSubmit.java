package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The submit action of two text fields: the tree's pending DispatchTask, its default case (kind 2,
 * the one AccountContent kind 3 builds), written alone because DispatchTask does not compile
 * whole yet. Each field's error state is set to whether the field is blank; onSubmit gets both
 * texts only when neither is.
 */
public final class FieldsSubmit implements Action0 {
    public final Action2 onSubmit;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState firstError;
    public final MutableState secondError;

    public FieldsSubmit(Action2 onSubmit, MutableState firstState, MutableState secondState, MutableState firstError, MutableState secondError) {
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstError = firstError;
        this.secondError = secondError;
    }

    @Override
    public final Object invoke() {
        boolean firstBlank = StringsKt.isBlank((String) firstState.getValue());
        boolean secondBlank = StringsKt.isBlank((String) secondState.getValue());
        firstError.setValue(Boolean.valueOf(firstBlank));
        secondError.setValue(Boolean.valueOf(secondBlank));
        if (!firstBlank && !secondBlank) {
            onSubmit.invoke((String) firstState.getValue(), (String) secondState.getValue());
        }
        return Unit.INSTANCE;
    }
}
