package unnamed;

/** The expanded notification style that shows a longer text. */
public final class BigTextStyle {
    public CharSequence bigText;
}
