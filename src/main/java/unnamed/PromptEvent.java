package unnamed;

/**
 * A prompt for the user: its mode and the text it is about. The no-argument state asks nothing.
 */
public final class PromptEvent {
    public final AskMode mode;
    public final String text;

    public PromptEvent(AskMode mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    public PromptEvent() {
        this(AskMode.None, null);
    }

    /** The same prompt in another mode (CoroutineTaskRunner kind 21). */
    public static PromptEvent withMode(PromptEvent event, AskMode mode) {
        return new PromptEvent(mode, event.text);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptEvent)) {
            return false;
        }
        PromptEvent event = (PromptEvent) other;
        return this.mode == event.mode && Equality.areEqual(this.text, event.text);
    }

    @Override
    public final int hashCode() {
        return (this.mode.hashCode() * 31) + (this.text == null ? 0 : this.text.hashCode());
    }
}
