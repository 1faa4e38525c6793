/*
 * Five message states; code that relies on ordinals sees Editing as 0 and Bot as 4.
 */
package unnamed;

public enum MessageStatus {
    Editing, Sending, Sent, Offline, Bot;

    MessageStatus() {
    }
}
