/*
 * Plain types of StateRunnable (first commit, in the build whole): the target it applies, restores
 * or clears (StateTarget) and the argument it hands on (StateArgument). Called members only.
 */
package unnamed

interface StateTarget {
    fun apply(argument: StateArgument)
    fun restore(argument: StateArgument)
    fun clear(argument: StateArgument)
}

class StateArgument
