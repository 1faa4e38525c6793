package unnamed

// Plain type OptionMapper (first commit, in the build whole) uses and no file holds.

/** The disposer OptionMapper yields for its owner (kind 0 or 1). */
class EffectDisposer(@JvmField val owner: StateHolder?, @JvmField val kind: Byte)
