/*
 * Plain types that DeflaterSink (first commit, in the build whole) names and that are in no file
 * here: the buffer it fills, the deflating output over that buffer (type 0) and the inflating input
 * it closes for type 1. Only the members it calls; a body that is in no file throws.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Deflater

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class DataBuffer

class DeflaterOutput(@JvmField val buffer: DataBuffer, @JvmField val deflater: Deflater) : Closeable {
    override fun close(): Unit = noBody("DeflaterOutput.close")
}

class InflaterInput : Closeable {
    override fun close(): Unit = noBody("InflaterInput.close")
}
