/*
 * Plain types that BinderStub (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses BinderStub.
 */
package unnamed

/** The service interface BinderStub implements (no member is called). */
interface ServiceInterface
