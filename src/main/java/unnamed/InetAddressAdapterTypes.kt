// Written plain types that InetAddressAdapter (first commit) names and no file holds: a JSON value
// adapter over a token reader and writer (peek answers the token's number; 9 is null).
package unnamed

/** Reads and writes one kind of value as JSON. */
abstract class ValueAdapter {
    @Throws(java.io.IOException::class)
    abstract fun read(input: JsonInput): Any?
    @Throws(java.io.IOException::class)
    abstract fun write(output: JsonOutput, value: Any?)
}

/** A JSON token reader: the called members only. */
interface JsonInput {
    fun peek(): Int
    fun nextNull()
    fun nextString(): String
}

/** A JSON token writer: the called members only. */
interface JsonOutput {
    fun value(value: String?)
}
