/*
 * The server list's events to its view model (ChatController.handleEvent): InitEvent when the
 * screen is created (MainActivity.onCreate), NoOpAction when the stored list changed elsewhere
 * and is to be read again (ProfileEditorResultCallback: an editor saved or deleted a profile, the
 * settings changed the list).
 */
package unnamed

object InitEvent

object NoOpAction
