package unnamed;

/** The window properties of a dialog: dismissed by back and by a tap outside by default. */
public final class DialogProps {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogProps() {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
    }
}
