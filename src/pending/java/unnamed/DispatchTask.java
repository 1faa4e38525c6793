package unnamed;

import com.belvetec.ang.dto.entities.WebDavConfig;

public final class DispatchTask implements Callback2 {
    public final byte kind;
    public final Object receiver;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;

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
        // kind 0 starts a task runner and kind 1 builds a WebDavConfig. Any other kind checks two
        // fields and submits them.
        byte kind = this.kind;
        bx4 done = bx4.a;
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
                String url = h34.P0((String) ((jo2) obj4).getValue()).toString();
                String user = h34.P0((String) ((jo2) obj3).getValue()).toString();
                // An empty user becomes null and an empty folder becomes "backups". The password
                // is passed on exactly as read, without the h34.P0 step.
                String userOrNull = user.length() == 0 ? null : user;
                String password = (String) ((jo2) obj2).getValue();
                String folder = h34.P0((String) ((jo2) obj).getValue()).toString();
                String folderOrDefault = folder.length() == 0 ? "backups" : folder;
                ((jh1) obj5).j(new WebDavConfig(url, userOrNull, password, folderOrDefault, 0L, 16, null));
                return done;
            }
            default:
                xh1 onSubmit = (xh1) obj5;
                jo2 firstState = (jo2) obj4;
                jo2 secondState = (jo2) obj3;
                jo2 firstError = (jo2) obj2;
                jo2 secondError = (jo2) obj;
                boolean firstBlank = h34.u0((String) firstState.getValue());
                boolean secondBlank = h34.u0((String) secondState.getValue());
                // Both error states are written on every call, so a field that now passes has its
                // flag set to false.
                firstError.setValue(Boolean.valueOf(firstBlank));
                secondError.setValue(Boolean.valueOf(secondBlank));
                // onSubmit runs only when both h34.u0 checks are false.
                if (!firstBlank && !secondBlank) {
                    onSubmit.i((String) firstState.getValue(), (String) secondState.getValue());
                }
                return done;
        }
    }
}
