/*
 * Plain types of CacheEntryView (first commit, in the build whole): the entry view it implements
 * (CacheEntry2) and the cache node it reads (CacheNode). Called members only.
 */
package unnamed

interface CacheEntry2 {
    fun getWriteTime(): Long
    fun getAccessTime(): Long
    fun getValue(): Any?
    fun getIndex(): Int
    fun getKey(): Any?
}

class CacheNode {
    @JvmField
    var writeTime: Long = 0L

    @JvmField
    var accessTime: Long = 0L

    @JvmField
    var index: Int = 0

    @JvmField
    var key: Any? = null
}
