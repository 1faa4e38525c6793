package unnamed

// Plain types DelayedDispatchTask (first commit, in the build whole) uses and no file holds.

/** A task scheduled for a time (DelayedDispatchTask's base); run is the subclass's. */
abstract class e51(@JvmField val time: Long) : Runnable

/** The task a DelayedDispatchTask hands to its a80 (F). */
class g51
