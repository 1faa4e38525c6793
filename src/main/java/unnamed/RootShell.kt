/*
 * The root shell: runScript writes a script under the app's files (sys_cache/<name>) and runs it
 * as root through the device's su, as a process (su -c "sh <script>"), answering its exit code
 * and output (stdout and stderr together) as a RootResult. A shell that can't be started answers
 * -1 with the error. Other name callers used: ComposeUtils.runScript (ChainedBlock kinds 5 and 10).
 */
package unnamed

import android.content.Context
import java.io.File

class RootResult(@JvmField val exitCode: Int, @JvmField val output: String)

object RootShell {
    @JvmStatic
    fun runScript(context: Context, name: String, script: String): RootResult {
        val file = File(File(context.filesDir, "sys_cache").apply { mkdirs() }, name)
        return try {
            file.writeText(script)
            val process = ProcessBuilder("su", "-c", "sh " + file.absolutePath).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            RootResult(process.waitFor(), output)
        } catch (e: Exception) {
            RootResult(-1, e.toString())
        }
    }
}
