/*
 * Lists three input modes, with Default first in ordinal order.
 */
package unnamed;

public enum InputMode {

    Default,

    UserInput,

    PreventUserInput;

    InputMode() {}
}
