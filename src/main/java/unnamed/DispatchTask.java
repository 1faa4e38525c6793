/*
 * Callback2 that runs one of three actions picked by kind, casting the receiver and four arguments
 * to the types that action needs. Kind 0 forwards them to TaskRunner.start. Kind 1 reads four
 * MutableState strings, builds a WebDavConfig and hands it to a Function1. Any other kind checks
 * two text states for blankness, writes the results into two error states and calls a Function2
 * with both texts only when neither is blank. Each branch returns Unit.
 */
package unnamed;

import com.belvetec.ang.dto.entities.WebDavConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DispatchTask implements Callback2 {
    public final byte kind;
    public final Object receiver;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;

    /**
     * Arguments arrive receiver first and kind last. Each kind expects them in its own positions
     * and types, and a mismatch fails with ClassCastException only when invoke runs.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argA = obj2;
        this.argB = obj3;
        this.argC = obj4;
        this.argD = obj5;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        Object obj = this.argD;
        Object obj2 = this.argC;
        Object obj3 = this.argB;
        Object obj4 = this.argA;
        Object obj5 = this.receiver;
        switch (kind) {
            case 0:
                ((TaskRunner) obj5).start((Callback2) obj4, (TaskSpec) obj3, (String) obj2, (TaskListener) obj);
                return done;
            case 1: {
                // The URL, user and folder are trimmed; the password is passed exactly as entered.
                String url = StringsKt.trim((String) ((MutableState) obj4).getValue()).toString();
                String user = StringsKt.trim((String) ((MutableState) obj3).getValue()).toString();
                // A user that is empty after trimming becomes null, and an empty folder falls back
                // to "backups".
                String userOrNull = user.length() == 0 ? null : user;
                String password = (String) ((MutableState) obj2).getValue();
                String folder = StringsKt.trim((String) ((MutableState) obj).getValue()).toString();
                String folderOrDefault = folder.length() == 0 ? "backups" : folder;
                ((Function1) obj5).invoke(new WebDavConfig(url, userOrNull, password, folderOrDefault, 0L, 16, null));
                return done;
            }
            default:
                Function2 onSubmit = (Function2) obj5;
                MutableState firstState = (MutableState) obj4;
                MutableState secondState = (MutableState) obj3;
                MutableState firstError = (MutableState) obj2;
                MutableState secondError = (MutableState) obj;
                boolean firstBlank = StringsKt.isBlank((String) firstState.getValue());
                boolean secondBlank = StringsKt.isBlank((String) secondState.getValue());
                // Both error flags are written on every call, so a field that was flagged clears
                // once it is filled in.
                firstError.setValue(Boolean.valueOf(firstBlank));
                secondError.setValue(Boolean.valueOf(secondBlank));
                if (!firstBlank && !secondBlank) {
                    onSubmit.invoke((String) firstState.getValue(), (String) secondState.getValue());
                }
                return done;
        }
    }
}
