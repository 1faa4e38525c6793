package unnamed

/*
 * The names ContentHelper.java (first commit, in the build whole; a library helper that nothing in
 * the program calls) uses and no file holds: plain types, no members called. InterceptorWrapper is
 * the element it adds to a modifier (ContentState.then; its withInterceptor) for a non-null interceptor.
 */

interface InterceptorFactory

interface Interceptor

class InterceptorWrapper(@JvmField val factory: InterceptorFactory?, @JvmField val interceptor: Interceptor)
