/*
 * Plain type of ResumableContinuation (first commit, in the build whole): the owner it resumes
 * (SuspendTarget.continueWith). Its base is ContinuationBase (BuildersKtTypes.kt). Called members only.
 */
package unnamed

interface SuspendTarget {
    fun continueWith(continuation: ResumableContinuation): Any?
}
