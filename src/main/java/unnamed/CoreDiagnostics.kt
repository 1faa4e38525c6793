package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * What a problem report attaches about the core: its version and the last lines of the app's log.
 * The core stand-in is not in the build yet, so the version is null. CoreTaskLambda's default case
 * is the same job.
 */
object CoreDiagnostics {
    /** The version and at most 50 of the last 400 log lines of the app's tags, each cut to 220. */
    @JvmStatic
    fun collect(): Pair<String?, List<String>> {
        val lines: List<String> = try {
            val process = Runtime.getRuntime().exec(
                arrayOf("logcat", "-d", "-v", "time", "-t", "400", "-s", "GoLog,online.lanvetro.ter,AndroidRuntime,System.err"),
            )
            BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8)).use { it.readLines() }
        } catch (e: Exception) {
            emptyList()
        }
        return Pair(null, lastLines(lines))
    }

    /** Blank lines and "---" separator lines are dropped; the last 50 stay, each cut to 220. */
    @JvmStatic
    fun lastLines(lines: List<String>): List<String> =
        lines.filter { it.isNotBlank() && !it.startsWith("---") }.takeLast(50).map { it.take(220) }
}
