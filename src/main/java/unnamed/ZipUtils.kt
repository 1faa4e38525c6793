/*
 * The restore's unzip (SuspendTask kind 2): a backup archive (BackupViewModel.backupAndZip's flat
 * zip of the store files) is written out into a directory. Written from its caller; ZIP_OPTIONS is
 * what the caller hands on (no option is read). No other names.
 */
package unnamed

import java.io.File
import java.util.zip.ZipInputStream

object ZipUtils {
    @JvmField
    val ZIP_OPTIONS: Any? = null

    @JvmStatic
    fun unzip(zip: File, dir: File, options: Any?) {
        dir.mkdirs()
        ZipInputStream(zip.inputStream()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                val out = File(dir, entry.name)
                if (!out.canonicalFile.startsWith(dir.canonicalFile)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}
