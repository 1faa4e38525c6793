package unnamed

// Plain types ValueProducer (first commit, in the build whole) uses and no file holds.

/** The text-selection handle's style that ValueProducer tag 3 reads. */
class HandleStyle

/** Handle defaults: STYLE, the style ValueProducer tag 3 reads. */
object HandleDefaults {
    @JvmField val STYLE: HandleStyle = HandleStyle()
}
