/*
 * Save action for a settings form whose fields live in jo2 state delegates. Calling a() first
 * writes h34.u0's verdict on the host value into the valid-state delegate. Only when that verdict
 * is false does it hand the host, the version, both option indices, the xUa flag and the user info
 * to saver.e.
 */
package unnamed;

import java.util.List;

public final class ConnectionSettingsAction implements hh1 {
    public final List $firstOptions;
    public final List $secondOptions;
    public final bi1 $saver;
    public final jo2 $hostState$delegate;
    public final jo2 $validState$delegate;
    public final jo2 $firstSelection$delegate;
    public final jo2 $secondSelection$delegate;
    public final jo2 $versionState$delegate;
    public final jo2 $xUaState$delegate;
    public final jo2 $userInfoState$delegate;

    public ConnectionSettingsAction(List firstOptions, List secondOptions, bi1 saver, jo2 hostState, jo2 validState, jo2 firstSelection, jo2 secondSelection, jo2 versionState, jo2 xUaState, jo2 userInfoState) {
        this.$firstOptions = firstOptions;
        this.$secondOptions = secondOptions;
        this.$saver = saver;
        this.$hostState$delegate = hostState;
        this.$validState$delegate = validState;
        this.$firstSelection$delegate = firstSelection;
        this.$secondSelection$delegate = secondSelection;
        this.$versionState$delegate = versionState;
        this.$xUaState$delegate = xUaState;
        this.$userInfoState$delegate = userInfoState;
    }

    @Override
    public final Object a() {
        boolean blank = h34.u0((String) this.$hostState$delegate.getValue());
        Boolean boolValueOf = Boolean.valueOf(blank);
        this.$validState$delegate.setValue(boolValueOf);
        if (!blank) {
            // Each selection maps to its index in its own option list; a selection missing from
            // the list gives indexOf -1, which Math.max lifts to 0, so an unknown first selection
            // is saved as index 0.
            int firstIndex = Math.max(this.$firstOptions.indexOf((String) this.$firstSelection$delegate.getValue()), 0);
            int secondIndex = Math.max(this.$secondOptions.indexOf((String) this.$secondSelection$delegate.getValue()), 0);
            // The xUa value is unboxed and then reboxed, so a null in that delegate throws
            // NullPointerException before anything is saved.
            this.$saver.e((String) this.$hostState$delegate.getValue(), (String) this.$versionState$delegate.getValue(), Integer.valueOf(firstIndex), Integer.valueOf(secondIndex), Boolean.valueOf(((Boolean) this.$xUaState$delegate.getValue()).booleanValue()), (String) this.$userInfoState$delegate.getValue());
        }
        // bx4.a is returned whether or not the save ran.
        return bx4.a;
    }
}
