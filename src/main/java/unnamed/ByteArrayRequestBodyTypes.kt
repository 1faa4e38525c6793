package unnamed

/*
 * The names ByteArrayRequestBody.java (first commit, in the build whole; a library HTTP request body
 * that nothing in the program calls) uses and no file holds: plain types, called members only.
 * sf3 is a request body (a = content length, b = content type, c = write to a sink); ni2 a media
 * type; wa3 a buffered sink (Y = closed, X its buffer, c = emit). The sink's bodies are in no file here.
 */

abstract class sf3 {
    abstract fun a(): Long
    abstract fun b(): ni2?
    abstract fun c(sink: wa3)
}

class ni2

class wa3(@JvmField val X: SinkBuffer) {
    @JvmField var Y: Boolean = false

    fun c(): Unit = throw IllegalStateException("no body for wa3.c in the build")
}

class SinkBuffer {
    fun c0(length: Int, bytes: ByteArray): Unit = throw IllegalStateException("no body for SinkBuffer.c0 in the build")
}
