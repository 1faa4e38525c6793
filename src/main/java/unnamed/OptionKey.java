package unnamed;

/** The key of one capture option (CaptureOptions). */
public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }
}
