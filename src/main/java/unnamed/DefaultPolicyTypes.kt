package unnamed

/*
 * The names DefaultPolicy.java (first commit, in the build whole; a library base class that nothing
 * in the program calls) uses and no file holds: plain types, called members only. DefaultArgs.a and
 * NothingValue.a are the shared default values its static block touches.
 */

object DefaultArgs {
    @JvmField val a: Any = Any()
}

object NothingValue {
    @JvmField val a: Any = Any()
}

interface PolicyParent

interface PolicyTarget

interface PolicyContext
