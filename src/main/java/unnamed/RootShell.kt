/*
 * The root shell: runScript writes a script under the app's files (sys_cache/<name>) and runs it
 * as root through the device's su (example.device.RootHost here, a device without root),
 * answering its exit code and output as a RootResult. A shell that can't be started answers -1
 * with the error. Other name callers used: ComposeUtils.runScript (ChainedBlock kinds 5 and 10).
 */
package unnamed

import android.content.Context
import example.device.RootHost
import java.io.File

class RootResult(@JvmField val exitCode: Int, @JvmField val output: String)

object RootShell {
    @JvmStatic
    fun runScript(context: Context, name: String, script: String): RootResult {
        val file = File(File(context.filesDir, "sys_cache").apply { mkdirs() }, name)
        return try {
            file.writeText(script)
            val output = StringBuilder()
            val exitCode = RootHost.run(file, output)
            RootResult(exitCode, output.toString())
        } catch (e: Exception) {
            RootResult(-1, e.toString())
        }
    }
}
