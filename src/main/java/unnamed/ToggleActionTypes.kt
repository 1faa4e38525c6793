// Written plain types that ToggleAction (first commit) sends to its listener; no file holds them.
package unnamed

/** ToggleAction mode 0's event. */
object ActionZero

/** ToggleAction mode 1's event. */
object ActionOne

/** ToggleAction's event for any other mode. */
object ActionTwo
