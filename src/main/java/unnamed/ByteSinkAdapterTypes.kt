// Written plain type that ByteSinkAdapter (first commit) writes to; no file holds it.
package unnamed

/** Takes a chunk of bytes (null for an empty one): the called member only. */
interface ByteSink {
    fun write(bytes: ByteArray?)
}
