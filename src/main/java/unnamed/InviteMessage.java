/*
 * Invite message value whose equality, hash and text form depend only on its text.
 */
package unnamed;

/** An account screen event: a message about adding a device. */
public final class InviteMessage {
    public final String text;

    public InviteMessage(String text) {
        // Throws NullPointerException for null text, so equals and hashCode can use text directly.
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InviteMessage && this.text.equals(((InviteMessage) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "InviteMessage(text=" + this.text + ")";
    }
}
