package unnamed

/*
 * Plain types for the kinds of ValueProvider (first commit, in the build whole) that no job of the
 * build reaches yet: compose library values (11, 14, 15, 27) and the server lists of kinds 23/24
 * (the server list flows). Called members only.
 */

object DimensionDefaults {
    @JvmField
    val DEFAULT = 0f
}

object DefaultValueHolder

class EmptyCallback

class NewObjectProvider

/** The path that PathMeasureWrapper.extractSegment writes into. */
class PathHolder {
    @JvmField
    val path = android.graphics.Path()
}

/** The server list flows, read by ValueProvider kinds 23/24: empty until a job joins them. */
object ConfigListFlow {
    @JvmField
    val primaryItems: MutableState<List<Any>> = StateFactory.mutableStateOf(emptyList<Any>())

    @JvmField
    val secondaryItems: MutableState<List<Any>> = StateFactory.mutableStateOf(emptyList<Any>())
}

/** The filters of kinds 23/24 (16, 17): keep every item. */
class FilterPredicate(@JvmField val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = true
}

object ListUpdater {
    @JvmStatic
    fun update() {
    }
}
