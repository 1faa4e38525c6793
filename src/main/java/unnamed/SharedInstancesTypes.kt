/*
 * Plain type that SharedInstances (first commit, in the build whole) implements and that is in no
 * file here. Called members only (none).
 */
package unnamed

/** The kind that SharedInstances' four instances are. */
interface InstanceKind
