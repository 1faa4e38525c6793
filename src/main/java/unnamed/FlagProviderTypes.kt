package unnamed

/*
 * The names FlagProvider.java (first commit, in the build whole; a library flag that nothing in the
 * program calls) uses and no file holds: plain types, called members only. Its host is read as a
 * ModifierNodeBase (ll2: W -> node, j0 -> isAttached, as BuildersKt reads it).
 */

interface FlagSource {
    fun isEnabled(): Boolean
}

interface mt2
