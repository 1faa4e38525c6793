/*
 * Lists three input policy values; code that reads them gives them their effect.
 */
package unnamed;

public enum UserInputPolicy {
   Default,
   UserInput,
   PreventUserInput;

}
