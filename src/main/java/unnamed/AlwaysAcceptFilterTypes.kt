package unnamed

// Plain types AlwaysAcceptFilter (first commit, in the build whole) uses and no file holds.

/** The filter AlwaysAcceptFilter extends: accept decides for one context. */
abstract class FilterBase {
    abstract fun accept(action: FilterContext?): Boolean
}

/** The context a FilterBase is asked about. */
class FilterContext
