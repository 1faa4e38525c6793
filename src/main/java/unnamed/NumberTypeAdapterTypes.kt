package unnamed

import java.io.IOException

/*
 * The names NumberTypeAdapter.java (first commit, in the build whole; a library JSON adapter that
 * nothing in the program calls) uses and no file holds: plain types, called members only. The reader
 * reports tokens as ints (9 = a JSON null), so these are not gson's stream classes; their bodies are
 * in no file here, so the members throw.
 */

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

abstract class TypeAdapter {
    abstract fun read(reader: JsonReader): Any?

    @Throws(IOException::class)
    abstract fun write(writer: JsonWriter, value: Any?)
}

open class JsonReader {
    open fun peek(): Int = noBody("JsonReader.peek")
    open fun nextNull(): Unit = noBody("JsonReader.nextNull")
    open fun nextString(): String = noBody("JsonReader.nextString")
}

open class JsonWriter {
    @Throws(IOException::class)
    open fun nullValue(): JsonWriter = noBody("JsonWriter.nullValue")

    @Throws(IOException::class)
    open fun value(value: String?): JsonWriter = noBody("JsonWriter.value")
}
