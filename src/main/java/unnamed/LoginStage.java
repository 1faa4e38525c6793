/*
 * Enumerates the login screen stages, from Loading through to Home.
 */
package unnamed;

public enum LoginStage {
    Loading,
    LoginChoice,
    LoginWaiting,
    LinkPaste,
    Home;

    LoginStage() {
    }
}
