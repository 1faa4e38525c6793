/*
 * Plain types that TextFieldState (first commit, in the build whole) names and that are in no
 * file here (called members only): its input session, its editor session (the undo history with
 * its pending value and its two queues) and the merge policy of a commit. Its buffer is
 * SnapshotListener, its value TextFieldValue. Nothing in the build builds a TextFieldState yet.
 */
package unnamed

/** The field's input session (built with its state; no member is called). */
class InputSession(state: TextFieldState)

/** The field's editor session: the pending value (a MutableState) and the two queues. */
class EditorSession(@JvmField val pending: Any?, @JvmField val queues: Any?)

class PendingQueues(@JvmField val first: MutableList<Any?>, @JvmField val second: MutableList<Any?>)

/** How a commit goes to the editor session: by ordinal, 0 may merge, 1 clears, 2 never merges. */
enum class MergePolicy { MergeIfPossible, ClearHistory, NeverMerge }
